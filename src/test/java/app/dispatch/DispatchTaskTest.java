/*
 * Tests DispatchTask, which takes a target, an integer kind and a payload; the kind decides what
 * happens to the other two. Each test builds plain fixture objects and runs the task through the
 * run helper. It then checks the fields, events or logs the task left behind. Where a kind posts
 * work to the main looper, the Robolectric looper shadow advances time before the checks. The same
 * kind number can act on different target classes, and different kinds can share a target class.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import app.jobs.TaggedHolder;
import audio.AudioTrackPool;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import common.FrameSize;
import common.MediaTimeline;
import common.TrackFormat;
import component.*;
import drm.*;
import drmsession.*;
import engine.*;
import events.EventInfoRunnable;
import extractor.*;
import holder.Holder;
import install.Installer;
import java.util.*;
import java.util.concurrent.*;
import layout.LayoutInfo;
import lists.ListUpdater;
import loader.UriLoader;
import media.PeriodKey;
import media.PlaybackController;
import operation.Operation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import player.*;
import seeking.*;
import source.*;
import strictmode.Violation;
import update.PlaybackUpdate;
import util.Listener;
import windowlayout.LayoutDispatcher;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
  /**
   * Equals Long.MIN_VALUE + 1 and serves as the unset-time marker in the seek-map cases.
   */
  static final long UNSET = -9223372036854775807L;

  /**
   * Builds a fresh task for every call and runs it on the test thread, so assertions can follow
   * the call directly.
   */
  static void run(Object target, int kind, Object payload) {
    new DispatchTask(target, kind, payload).run();
  }

  /**
   * The arguments follow the AudioTrack constructor order: stream type, sample rate, channel mask,
   * encoding, buffer size in bytes and mode. A real track is needed so that releasing it can be
   * observed through getState.
   */
  static AudioTrack track() {
    return new AudioTrack(3, 44100, 4, 2, 4096, 1);
  }

  /**
   * Fills the four fields that kind 5 reads: the new status, how many pending operations it
   * acknowledges, and whether and why the position jumped.
   */
  static PlaybackUpdate update(Object info, int acks, boolean disc, int reason) {
    PlaybackUpdate u = new PlaybackUpdate();
    u.info = info;
    u.operationAcks = acks;
    u.positionDiscontinuity = disc;
    u.discontinuityReason = reason;
    return u;
  }

  @Test
  public void playbackUpdate() {
    var b = new MediaTimeline.Period();
    b.uid = "b";
    b.windowOffsetUs = 500_000;
    var p = new PlayerInternal();
    p.sourceEntries.add(new PeriodHolder());
    p.pendingOperations = 2;
    var tl = new WindowTimeline(new MediaTimeline(b));
    var st = new PlaybackStatus(tl, new PeriodKey("b", -1), 2_000_000, 0);
    // pendingOperations is 2 and this update acknowledges only 1, so the status is held back and
    // only the discontinuity and its reason 3 are remembered.
    run(p, 5, update(st, 1, true, 3));
    assertTrue(p.pendingDiscontinuity);
    assertNotSame(st, p.playbackStatus);
    // The second acknowledgement brings the pending count to zero, so the held status is applied
    // now and the remembered discontinuity is reported even though this update carries none.
    run(p, 5, update(st, 1, false, 0));
    assertSame(st, p.playbackStatus);
    assertArrayEquals(new Object[] {0, 1}, p.listeners.events.get(0));
    assertSame(tl.timelines[0], ((PeriodHolder) p.sourceEntries.get(0)).timeline);
    assertFalse(p.pendingDiscontinuity);
    // The expected position 2_500_000 is the status position 2_000_000 plus the period's
    // windowOffsetUs of 500_000, reported with the remembered reason 3.
    assertArrayEquals(new long[] {3, 2_500_000}, (long[]) p.listeners.events.get(1)[1]);
    p.maskingWindowIndex = 4;
    // An update with an empty timeline resets the masking window index to -1.
    run(p, 5, update(new PlaybackStatus(new WindowTimeline(), st.periodId, 0, 0), 0, false, 0));
    assertEquals(-1, p.maskingWindowIndex);
    p.playbackStatus = st;
    // A second holder against a one-period timeline makes the counts disagree, and kind 5 rejects
    // that with IllegalStateException.
    p.sourceEntries.add(new PeriodHolder());
    assertThrows(IllegalStateException.class, () -> run(p, 5, update(st, 0, false, 0)));
  }

  @Test
  public void stateUpdate() {
    var a = new TrackTimeline.Period();
    a.uid = "a";
    a.windowOffsetUs = 100;
    var p = new PlayerCore();
    var ad = new PeriodId("a");
    ad.adGroupIndex = 0;
    var tl = new SeekTimeline(new TrackTimeline(a));
    p.sourceEntries.add(new TrackHolder());
    p.pendingOperations = 1;
    var u = new StateUpdate();
    u.info = new PlaybackSnapshot(tl, new PeriodId("a"), 900, 0);
    u.operationAcks = 1;
    u.positionDiscontinuity = u.playWhenReadyChanged = true;
    u.discontinuityReason = 2;
    u.playWhenReadyReason = 5;
    // One acknowledgement clears the single pending operation, so the status applies at once
    // together with play-when-ready reason 5.
    run(p, 20, u);
    assertEquals(5, p.pendingPlayWhenReadyReason);
    assertSame(tl.timelines[0], ((TrackHolder) p.sourceEntries.get(0)).timeline);
    // 900 plus the period's windowOffsetUs of 100 gives the reported 1000.
    assertArrayEquals(new long[] {2, 1000}, (long[]) p.listeners.events.get(1)[1]);
    // For an ad period the position 700 is expected as is, without the window offset added.
    u.info = new PlaybackSnapshot(tl, ad, 700, 0);
    u.operationAcks = 0;
    run(p, 20, u);
    assertArrayEquals(new long[] {2, 700}, (long[]) p.listeners.events.get(2)[1]);
    p.sourceEntries.add(new TrackHolder());
    // Same holder/period count mismatch as in kind 5, but this path signals it with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> run(p, 20, u));
  }

  @Test
  public void messages() {
    List<Object> got = new ArrayList<>();
    // With a null target, kinds 6 and 21 still deliver each message's payload to its handler, in
    // call order.
    run(null, 6, new QueuedMessage(got::add, "m"));
    run(null, 21, new PendingMessage(got::add, "n"));
    assertEquals(Arrays.asList("m", "n"), got);
    var f = new PlaybackFailure("x");
    // A handler failure comes back wrapped in a RuntimeException whose cause is the original
    // error, and the log check below expects one entry per failure.
    assertSame(f, assertThrows(RuntimeException.class, () -> run(null, 6, new QueuedMessage(m -> { throw f; }, 0))).getCause());
    var g = new PlayerFailure("y");
    assertSame(g, assertThrows(RuntimeException.class, () -> run(null, 21, new PendingMessage(m -> { throw g; }, 0))).getCause());
    assertEquals(2, ShadowLog.getLogsForTag("ExoPlayerImplInternal").size());
  }

  @Test
  public void decoderEvents() {
    PlayerInternal p = new PlayerInternal();
    Holder h = new Holder(new Session(p));
    // Kinds 7 and 16 each produce one analytics event through the session, flagged audio and
    // non-audio respectively; kind 14 produces an event that carries the given exception.
    run(h, 7, "aac");
    run(h, 16, "avc");
    Exception err = new Exception();
    run(h, 14, err);
    List<Object[]> ev = p.analytics.events;
    assertTrue(1012 == (int) ev.get(0)[1] && ((analytics.EventRunnable) ev.get(0)[2]).audio);
    assertTrue(1019 == (int) ev.get(1)[1] && !((analytics.EventRunnable) ev.get(1)[2]).audio);
    assertTrue(1030 == (int) ev.get(2)[1] && err == ((analytics.ErrorEvent) ev.get(2)[2]).error);
    PlayerCore core = new PlayerCore();
    EventTarget t = new EventTarget();
    t.player = core;
    Component c = new Component();
    c.listener = t;
    // Kinds 22 and 28 reach the same two event codes by other routes: a TaggedHolder wrapping the
    // EventTarget, and a Component whose listener is that target.
    run(new TaggedHolder(null, t), 22, "opus");
    run(c, 28, "vp9");
    ev = core.analytics.events;
    assertTrue(1012 == (int) ev.get(0)[1] && ((EventInfoRunnable) ev.get(0)[2]).audio);
    assertTrue(1019 == (int) ev.get(1)[1] && !((EventInfoRunnable) ev.get(1)[2]).audio);
  }

  @Test
  public void videoSize() {
    PlayerInternal p = new PlayerInternal();
    FrameSize size = new FrameSize();
    // Kind 15 both stores the size on the player and queues listener event 25 carrying the same
    // object.
    run(new Holder(new Session(p)), 15, size);
    assertSame(size, p.frameSize);
    assertEquals(25, p.listeners.events.get(0)[0]);
    assertSame(size, ((player.Message) p.listeners.events.get(0)[1]).frameSize);
    PlayerWrapper w = new PlayerWrapper();
    w.player = new PlayerCore();
    Component c = new Component();
    c.listener = w;
    Action action = new Action();
    // Kind 13 goes through the component's listener to the wrapped player and raises the same
    // event 25, this time carrying the action.
    run(c, 13, action);
    assertEquals(25, w.player.listeners.events.get(0)[0]);
    assertSame(action, ((EventMessage) w.player.listeners.events.get(0)[1]).action);
  }

  @Test
  public void drmPreacquire() {
    Request r = new Request();
    r.manager = new Manager();
    r.manager.playbackLooper = Looper.getMainLooper();
    TrackFormat format = new TrackFormat();
    // With prepareCount still zero, the request is ignored.
    run(r, 8, format);
    assertNull(r.session);
    r.manager.prepareCount = 1;
    r.released = true;
    // A prepared manager still does nothing for a request that is already marked released.
    run(r, 8, format);
    assertNull(r.session);
    r.released = false;
    // Only when the manager is prepared and the request is not released does the request acquire a
    // session for the format and register itself in pendingRequests.
    run(r, 8, format);
    assertSame(format, r.session.format);
    assertEquals(Arrays.asList(r), r.manager.pendingRequests);
    RequestHandle h = new RequestHandle();
    h.manager = new TrackOutputManager();
    h.manager.prepareCount = 1;
    // Kind 24 needs the manager's playback looper; without it the call fails with
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> run(h, 24, new SourceFormat()));
    h.manager.playbackLooper = Looper.getMainLooper();
    run(h, 24, new SourceFormat());
    assertSame(Looper.getMainLooper(), h.session.looper);
    assertEquals(Arrays.asList(h), h.manager.pendingRequests);
  }

  @Test
  public void seekMap() {
    List<String> calls = new ArrayList<>();
    PlaybackController c = new PlaybackController();
    c.listener = (d, s, l) -> calls.add(d + " " + s + " " + l);
    // An unset duration marks the controller live with data type 7 and prepared, without calling
    // the listener.
    run(c, 12, new UnsetPosition(UNSET));
    assertTrue(c.isLive);
    assertEquals(7, c.dataType);
    assertTrue(c.prepared);
    c.header = new Object();
    c.lengthKnown = true;
    // With a header and a known length, duration 50 goes to the listener and the data type becomes
    // 1, while the stored seek position reports UNSET as its duration.
    run(c, 12, new UnsetPosition(50));
    assertEquals(Arrays.asList("50 false false"), calls);
    assertEquals(1, c.dataType);
    assertEquals(UNSET, c.seekPosition.getDurationUs());
    SourceController s = new SourceController();
    // Records prepared at call time, so the expected "false true" shows that kind 25 calls the
    // listener before it sets prepared.
    s.listener = (d, sk, l) -> calls.add(s.prepared + " " + l);
    var pos = new UnsetSourcePosition(UNSET);
    run(s, 25, pos);
    assertSame(pos, s.seekPosition);
    assertTrue(s.prepared);
    assertEquals("false true", calls.get(1));
  }

  @Test
  public void audioTrackRelease() {
    var exec = Executors.newSingleThreadExecutor();
    AudioTrackPool.releaseExecutor = exec;
    // Two releases are counted as pending, so the executor should survive the first release and be
    // shut down after the second.
    AudioTrackPool.pendingReleaseCount = 2;
    AudioTrack track = track();
    Listener l = new Listener();
    run(track, 23, l);
    // The listener is signalled once the release has run on the executor thread.
    assertTrue(l.block(1));
    assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
    assertFalse(exec.isShutdown());
    // The second release drops the pending count to zero; the shared executor is then shut down
    // and the static field cleared.
    run(track(), 23, new Listener());
    assertTrue(exec.isShutdown());
    assertNull(AudioTrackPool.releaseExecutor);
  }

  @Test
  public void operation() {
    List<Operation> got = new ArrayList<>();
    ComponentBase c = new ComponentBase() {
      @Override
      public void handle(Operation o) {
        got.add(o);
      }
    };
    Operation op = new Operation();
    run(c, 0, op);
    assertEquals(Arrays.asList(op), got);
    // A null operation fails with a NullPointerException whose message names the parameter
    // $operation.
    assertTrue(assertThrows(NullPointerException.class, () -> run(c, 0, null)).getMessage().contains("$operation"));
  }

  @Test
  public void strictMode() {
    Violation v = new Violation("v");
    // Kind 3 both logs the violation under FragmentStrictMode and rethrows the same instance.
    assertSame(v, assertThrows(Violation.class, () -> run("Frag", 3, v)));
    assertSame(v, ShadowLog.getLogsForTag("FragmentStrictMode").get(0).throwable);
  }

  @Test
  public void deliveries() {
    List<Object> got = new ArrayList<>();
    // Kinds 4 and 27 take a value from the target and push it into the payload callback; the
    // expected list order follows the order of these calls.
    run((util.Result) () -> "r", 4, (callback.Callback) got::add);
    run((support.OutputHolder) () -> "o", 27, (sink.OutputSink) got::add);
    var ctl = new control.Controller();
    ctl.delegate = got::add;
    var n = new control.Notification();
    n.state = "s";
    // Kind 9 forwards the notification's state to the controller's delegate.
    run(ctl, 9, n);
    LayoutInfo info = new LayoutInfo();
    run(new LayoutDispatcher(got::add), 18, info);
    ListUpdater u = new ListUpdater();
    // Kind 11 installs the payload list on the updater, so u.list ends up as the very list the
    // other kinds filled.
    run(u, 11, got);
    assertEquals(Arrays.asList("r", "o", "s", info), got);
    assertSame(got, u.list);
    UriLoader loader = new UriLoader();
    Installer inst = new Installer();
    loader.loading = inst.loading = true;
    Uri uri = Uri.parse("u");
    // Both targets have loading set, and kinds 10 and 26 still store the URI on them.
    run(loader, 10, uri);
    run(inst, 26, uri);
    assertSame(uri, loader.uri);
    assertSame(uri, inst.uri);
  }

  @Test
  public void profileWriteDelayed() throws InterruptedException {
    long now = SystemClock.uptimeMillis();
    run(null, 17, RuntimeEnvironment.getApplication());
    // Kind 17 posts its work to the main looper instead of running it, scheduled between 5 and 6
    // seconds ahead.
    long at = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
    assertTrue(at >= now + 5000 && at < now + 6000);
    List<Throwable> died = new Vector<>();
    var handler = Thread.getDefaultUncaughtExceptionHandler();
    // The delayed work may start background threads; swapping the default handler records any
    // exception they throw, and the original handler is restored afterwards.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> died.add(e));
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(6000));
    // Joining every thread that appeared since the snapshot ensures their failures, if any, are
    // recorded before the check.
    for (Thread t : Thread.getAllStackTraces().keySet()) if (!before.contains(t)) t.join();
    Thread.setDefaultUncaughtExceptionHandler(handler);
    assertEquals(List.of(), died);
  }

  @Test
  public void jobFinished() {
    var s = new JobInfoSchedulerService();
    // Kind 19 with no payload should finish the service's job without asking for a reschedule.
    run(s, 19, null);
    assertTrue(shadowOf(s).getIsJobFinished());
    assertFalse(shadowOf(s).getIsRescheduleNeeded());
  }
}
