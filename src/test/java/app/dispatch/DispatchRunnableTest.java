/*
 * Runs DispatchRunnable with three operands and a type code, grouping cases by event kind. Most
 * groups run a current path, with PeriodId and AnalyticsHub, and a legacy path, with
 * LegacyPeriodId and LegacyAnalyticsHub. Hub events are recorded as Object arrays, and the ev,
 * stamp and fmt helpers read them by index. Several cases reassign t to a fresh TaskListenerHolder
 * before reusing it.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;

import analytics.*;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import app.jobs.TaggedHolder;
import bridge.CallbackHolder;
import collect.ListBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import engine.*;
import firebasecore.*;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.*;
import source.PeriodId;
import stats.*;
import tasks.TaskListenerHolder;
import ui.*;
import v4.LegacyPeriodId;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
  PeriodId a = new PeriodId("a"), b = new PeriodId("b");
  LegacyPeriodId la = new LegacyPeriodId(), lb = new LegacyPeriodId();
  Exception err = new Exception();
  AnalyticsHub hub = new AnalyticsHub();
  LegacyAnalyticsHub lhub = new LegacyAnalyticsHub();
  List seen = new ArrayList<>();
  TaskListenerHolder t = new TaskListenerHolder();

  void run(Object f, Object s, Object t, int type) {
    new DispatchRunnable(f, s, t, type).run();
  }

  Object[] ev(List l, int i) {
    return (Object[]) l.get(i);
  }

  /**
   * Several codes expect their first operand to be a CallbackHolder whose target is the real
   * receiver.
   */
  CallbackHolder hold(Object target) {
    CallbackHolder h = new CallbackHolder();
    h.target = target;
    return h;
  }

  @Test
  public void periodQueue() {
    TrackTimeline.Period p = new TrackTimeline.Period();
    p.uid = "a";
    TrackTimeline tl = new TrackTimeline(p);
    PlayerCore core = new PlayerCore();
    core.playbackSnapshot = new PlaybackSnapshot(tl, new PeriodId("b"), 0, 0);
    hub.player = core;
    ListenerBinding bind = new ListenerBinding();
    bind.collector = hub;
    ListBuilder list = new ListBuilder();
    list.addAll(asList(a, b));
    // Code 3 takes the list as the queue and b as the reading period; playing is expected to be
    // the list head a, and current b.
    run(bind, list, b, 3);
    PeriodTracker pt = hub.periodTracker;
    assertEquals(asList(a, b), pt.queue);
    assertSame(a, pt.playingPeriod);
    assertSame(b, pt.readingPeriod);
    assertSame(b, pt.currentPeriod);
    // The timeline's only period has uid "a", so a gets a timeline entry and b gets none.
    assertEquals(singletonMap(a, tl), pt.timelines);
    core.playbackSnapshot.periodId = a;
    // An empty list with no reading period empties the queue, yet current is expected to stay b
    // and playing a, although the snapshot now points at a.
    run(bind, new ListBuilder(), null, 3);
    assertTrue(pt.queue.isEmpty());
    assertSame(b, pt.currentPeriod);
    assertSame(a, pt.playingPeriod);

    LegacyPlayerCore lcore = new LegacyPlayerCore();
    lcore.currentPeriodId = la;
    lhub.player = lcore;
    LegacyListenerBinding lbind = new LegacyListenerBinding();
    lbind.collector = lhub;
    list.clear();
    list.addAll(asList(lb, la));
    // Legacy code 13 is expected to set current to la, the player's currentPeriodId, even though
    // la is last in the list.
    run(lbind, list, la, 13);
    LegacyPeriodTracker lt = lhub.periodTracker;
    assertSame(la, lt.currentPeriod);
  }

  /**
   * Checks the window index and period of the stamp held first in event i, whichever stamp class
   * it is.
   */
  void stamp(List l, int i, int w, Object p) {
    Object s = ev(l, i)[0];
    boolean m = s instanceof EventStamp;
    assertEquals(w, m ? ((EventStamp) s).windowIndex : ((LegacyEventStamp) s).windowIndex);
    assertSame(p, m ? ((EventStamp) s).periodId : ((LegacyEventStamp) s).periodId);
  }

  @Test
  public void sessionError() {
    PlayerHandle handle = new PlayerHandle();
    handle.analytics = hub;
    // Code 4 stamps with the Pair's window 2 and period a; code 6 stamps with the SessionEvent's 3
    // and b, and both land on hub in order.
    run(hold(handle), Pair.create(2, a), err, 4);
    session.SessionEvent se = new session.SessionEvent();
    se.windowIndex = 3;
    se.periodId = b;
    run(se, hub, err, 6);
    stamp(hub.events, 0, 2, a);
    stamp(hub.events, 1, 3, b);

    EventDispatcher d = new EventDispatcher();
    d.analytics = lhub;
    // Legacy codes 14 and 16 mirror codes 4 and 6, giving stamps (4, la) and (5, lb).
    run(new TaggedHolder(null, d, 0), Pair.create(4, la), err, 14);
    extract.TrackEvent te = new extract.TrackEvent();
    te.windowIndex = 5;
    te.periodId = lb;
    run(te, lhub, err, 16);
    stamp(lhub.events, 0, 4, la);
    stamp(lhub.events, 1, 5, lb);
  }

  @Test
  public void loadDataEvent() {
    y0.MediaLoadData data = new y0.MediaLoadData();
    source.LoadNotice n = new source.LoadNotice();
    n.windowIndex = 1;
    n.periodId = a;
    // Codes 9 and 17 pass the notice's window index, its period and the load data, in that order,
    // to the listener.
    run(n, (source.SourceListener) (w, p, x) -> seen.add(asList(w, p, x)), data, 9);
    v4.LegacyLoadNotice ln = new v4.LegacyLoadNotice();
    ln.windowIndex = 2;
    ln.periodId = la;
    run(ln, (v4.MediaSourceListener) (w, p, x) -> seen.add(asList(w, p, x)), data, 17);
    assertEquals(asList(1, a, data), seen.get(0));
    assertEquals(asList(2, la, data), seen.get(1));
  }

  /**
   * An event array holds the id at index 1 and the format event, whose flag is checked, at index
   * 2.
   */
  void fmt(Object[] e, int id, int flag) {
    assertEquals(id, e[1]);
    assertEquals(flag, e[2] instanceof FormatEvent ? ((FormatEvent) e[2]).flag : ((LegacyFormatEvent) e[2]).flag);
  }

  @Test
  public void formatChange() {
    PlayerCore core = new PlayerCore();
    core.analyticsCollector = hub;
    hub.periodTracker.readingPeriod = b;
    ComponentListener cl = new ComponentListener();
    cl.player = core;
    run(hold(cl), new media.TrackFormat(), new DecoderStats(), 5);
    run(hold(cl), new media.TrackFormat(), new DecoderStats(), 12);
    // Code 5 records id 1009 with flag 1, and code 12 records id 1017 with flag 0; legacy codes 15
    // and 18 give the same ids with the flags swapped.
    fmt(ev(hub.events, 0), 1009, 1);
    fmt(ev(hub.events, 1), 1017, 0);

    LegacyComponentListener lcl = new LegacyComponentListener();
    lcl.player = new LegacyPlayerCore();
    lcl.player.analyticsCollector = lhub;
    video.RendererEvents re = new video.RendererEvents();
    re.listener = lcl;
    run(new TaggedHolder(null, lcl, 4), new CaptionFormat(), new decoder.CounterSet(), 15);
    run(re, new CaptionFormat(), new decoder.CounterSet(), 18);
    fmt(ev(lhub.events, 0), 1009, 0);
    fmt(ev(lhub.events, 1), 1017, 1);
  }

  @Test
  public void transitions() {
    FrameLayout c = new FrameLayout(RuntimeEnvironment.getApplication());
    View v = new View(c.getContext());
    c.addView(v);
    c.startViewTransition(v);
    c.removeView(v);
    int[] done = {0};
    TransitionEffect fx = new TransitionEffect() { public void complete() { done[0]++; } };
    // Code 0 ends the transition started before removeView, so v loses its parent, and completes
    // the effect once.
    run(c, v, fx, 0);
    assertNull(v.getParent());
    assertEquals(1, done[0]);
    run(new d5.g_2(), new d5.g_2(), fx, 1);
    // Code 1 with a null second operand is expected to throw NullPointerException.
    assertThrows(NullPointerException.class, () -> run(new d5.g_2(), null, fx, 1));
    c.addView(v);
    Robolectric.setupActivity(android.app.Activity.class).setContentView(c);
    v.layout(10, 20, 40, 60);
    int[] at = new int[2];
    c.getLocationOnScreen(at);
    Rect r = new Rect();
    // Code 2 fills r with v's bounds in screen coordinates: with c at (x, y), layout(10, 20, 40,
    // 60) gives (x+10, y+20, x+40, y+60).
    run(null, v, r, 2);
    assertEquals(new Rect(at[0] + 10, at[1] + 20, at[0] + 40, at[1] + 60), r);
  }

  @Test
  public void savedState() {
    ViewStateHost host = new ViewStateHost();
    StatefulView v = host.view = new StatefulView(RuntimeEnvironment.getApplication());
    StateCallback cb = new StateCallback();
    cb.owner = hold(host);
    SavedState[] state = {null};
    StateSource src = new StateSource() {
      public SavedState savedState() { return state[0]; }
      public int key() { return 7; }
    };
    // With a null saved state, code 7 sets the label and invalidates the view, but stores nothing
    // and leaves dirty false.
    run(cb, "x", src, 7);
    assertEquals("x", host.label);
    assertTrue(v.registry.store.entries.isEmpty());
    assertFalse(v.dirty);
    assertTrue(Shadows.shadowOf(v).wasInvalidated());
    state[0] = new SavedState();
    // A non-null state is stored under the source's key 7 and marks the view dirty.
    run(cb, "y", src, 7);
    assertSame(state[0], v.registry.store.entries.get(7));
    assertTrue(v.dirty);
  }

  @Test
  public void channelWrite() {
    ChannelWriter w = new ChannelWriter();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    w.output = out;
    run(w, new byte[] {1, 2}, null, 8);
    assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
    w.output = new OutputStream() {
      public void write(int b) throws IOException { throw new IOException(); }
    };
    w.owner.listener = this;
    // With a stream that throws IOException and a listener set, the case passes only if run lets
    // no exception escape.
    run(w, new byte[] {3}, null, 8);
  }

  @Test
  public void completion() {
    run(new events.EventQueue(), (events.Completion) () -> seen.add(11), null, 11);
    assertEquals(asList(11), seen);
    Intent in = new Intent();
    service.IntentHandlerService s = new service.IntentHandlerService() {
      public void handleIntent(Intent i) {
        seen.add(i);
        if (seen.size() > 2) throw new IllegalStateException();
      }
    };
    // Code 19 hands the intent to handleIntent and completes t; seen becomes [11, in], size 2, so
    // nothing is thrown.
    run(s, in, t, 19);
    assertSame(in, seen.get(1));
    assertTrue(t.complete);
    TaskListenerHolder bad = new TaskListenerHolder();
    // This third handleIntent call makes seen size 3 and throws; the exception is expected to
    // escape run, with bad still marked complete.
    assertThrows(IllegalStateException.class, () -> run(s, in, bad, 19));
    assertTrue(bad.complete);
  }

  @Test
  public void keyUp() {
    keys.KeyEventSender sender = new keys.KeyEventSender();
    events.KeyPress p = new events.KeyPress();
    p.keyCode = 29;
    p.scanCode = 30;
    run(sender, p, new KeyEvent(100, 200, 0, 29, 0), 20);
    KeyEvent up = sender.sent.get(0);
    // Code 20 sends an ACTION_UP (1) copy of the key, with the KeyPress scan code 30 and the
    // original event time 200.
    assertEquals("1 29 30 200", up.getAction() + " " + up.getKeyCode() + " " + up.getScanCode() + " " + up.getEventTime());
  }

  @Test
  public void initializeResponse() {
    apps.InstallationContext app = new apps.InstallationContext();
    app.name = "main";
    app.options = singletonMap("apiKey", "k");
    app.dataCollectionEnabled = true;
    FlutterFirebasePluginRegistry.plugins.put("ch", x -> x.name);
    // Code 21 is expected to set on t a response with the app's name, options and data-collection
    // flag, plus plugin constants from the registry, where the "ch" plugin returns the app name.
    run(new CoreBridge(), app, t, 21);
    InitializeResponse r = (InitializeResponse) t.result;
    assertEquals("main", r.name);
    assertEquals(app.options, r.options);
    assertTrue(r.dataCollectionEnabled);
    assertEquals(singletonMap("ch", "main"), r.pluginConstants);
    app.deleted = true;
    // A deleted app fails the new holder with IllegalStateException instead of setting a result.
    run(new CoreBridge(), app, t = new TaskListenerHolder(), 21);
    assertTrue(t.exception instanceof IllegalStateException);
  }

  @Test
  public void autoInit() {
    push.MessagingBridge mb = new push.MessagingBridge();
    // Code 10 sets auto-init from the "enabled" entry and answers with an isAutoInitEnabled map.
    run(mb, singletonMap("enabled", false), t, 10);
    assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled());
    assertEquals(singletonMap("isAutoInitEnabled", false), t.result);
    // Code 99 is expected to turn auto-init on, as code 10 does.
    run(mb, singletonMap("enabled", true), t = new TaskListenerHolder(), 99);
    assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
    run(mb, new HashMap(), t = new TaskListenerHolder(), 10);
    // A missing key and a non-Boolean value fail the holder with NullPointerException and
    // ClassCastException rather than throwing out of run.
    assertTrue(t.exception instanceof NullPointerException);
    run(mb, singletonMap("enabled", "no"), t = new TaskListenerHolder(), 10);
    assertTrue(t.exception instanceof ClassCastException);
  }
}
