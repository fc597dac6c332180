/*
 * Runs a deferred callback chosen by type, with up to three untyped arguments cast to whatever
 * that branch expects, so the constructor's order (first, second, third, then type) must match the
 * branch. The branches cover view transitions, analytics forwarding for two parallel player
 * stacks, view state restore, byte writes, key events and task-backed calls. The task-backed
 * branches settle the given TaskListenerHolder: 19 sets a null result in a finally block, while 21
 * and the default branch set either a result or the caught exception.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import analytics.AnalyticsHub;
import analytics.AnalyticsSink;
import analytics.EventStamp;
import analytics.FormatEvent;
import analytics.PeriodTracker;

import apps.InstallationContext;

import bridge.CallbackHolder;

import collect.ItemList;
import collect.ListBuilder;

import com.google.firebase.messaging.FirebaseMessaging;

import decoder.CounterSet;

import engine.ComponentListener;
import engine.DecoderStats;
import engine.ListenerBinding;
import engine.PlayerCore;
import engine.PlayerHandle;

import events.Completion;
import events.EventQueue;
import events.KeyPress;
import events.OutputOwner;

import extract.TrackEvent;
import extract.TrackOutputProvider;

import firebasecore.AppOptions;
import firebasecore.CoreBridge;
import firebasecore.InitializeResponse;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.Map;
import java.util.Objects;

import app.jobs.TaggedHolder;

import keys.KeyEventSender;

import m6.ImmutableList;

import media.PlaybackTarget;
import media.TrackFormat;

import player.CaptionFormat;
import player.EventDispatcher;
import player.LegacyComponentListener;
import player.LegacyListenerBinding;
import player.LegacyPlayer;
import player.LegacyPlayerCore;

import push.AutoInitResult;
import push.MessagingBridge;

import service.IntentHandlerService;

import session.SessionEvent;
import session.SessionListener;

import source.LoadNotice;
import source.PeriodId;
import source.SourceListener;

import stats.LegacyAnalyticsHub;
import stats.LegacyAnalyticsSink;
import stats.LegacyEventStamp;
import stats.LegacyFormatEvent;
import stats.LegacyPeriodTracker;

import tasks.TaskListenerHolder;

import ui.ChannelWriter;
import ui.SavedState;
import ui.StateCallback;
import ui.StateRegistry;
import ui.StateSource;
import ui.StatefulView;
import ui.ViewStateHost;

import v4.LegacyLoadNotice;
import v4.LegacyPeriodId;
import v4.MediaSourceListener;

import video.RenderListener;
import video.RendererEvents;

// Runs one of several deferred callbacks; type selects which, the three fields carry its arguments.
public final class DispatchRunnable implements Runnable {
  public final int type;
  public final Object first;
  public final Object second;
  public final Object third;

  public DispatchRunnable(Object first, Object second, Object third, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    // Any type without its own case below, 10 included, runs the default branch.
    switch (this.type) {
      case 0: {
        ViewGroup container = (ViewGroup) this.first;
        View view = (View) this.second;
        TransitionEffect effect = (TransitionEffect) this.third;
        // The view's transition ends before effect.complete, so the effect finishes after the
        // container has let go of the view.
        container.endViewTransition(view);
        effect.complete();
        return;
      }
      case 1: {
        d5.g_2 enterState = (d5.g_2) this.first;
        d5.g_2 exitState = (d5.g_2) this.second;
        TransitionEffect effect = (TransitionEffect) this.third;
        // This branch calls nothing else; it only throws NullPointerException if any of the three
        // arguments is null.
        enterState.getClass();
        exitState.getClass();
        effect.getClass();
        return;
      }
      case 2: {
        TransitionBackend impl = (TransitionBackend) this.first;
        View view = (View) this.second;
        Rect epicenter = (Rect) this.third;
        // Writes the view's on-screen bounds into the passed Rect through the static helper.
        TransitionBackend.getBoundsOnScreen(view, epicenter);
        return;
      }
      case 3: {
        ListenerBinding binding = (ListenerBinding) this.first;
        ListBuilder builder = (ListBuilder) this.second;
        PeriodId readingId = (PeriodId) this.third;
        binding.getClass();
        // The built list replaces the tracker's queue as a copy; only a non-empty list updates the
        // playing period, to its first entry, and the reading period, to the third argument, which
        // must then be non-null.
        ItemList periods = builder.build();
        AnalyticsHub hub = (AnalyticsHub) binding.collector;
        PlaybackTarget player = hub.player;
        player.getClass();
        PeriodTracker tracker = hub.periodTracker;
        tracker.getClass();
        tracker.queue = ImmutableList.copyOf(periods);
        if (!periods.isEmpty()) {
          tracker.playingPeriod = (PeriodId) periods.get(0);
          readingId.getClass();
          tracker.readingPeriod = readingId;
        }

        // An existing current period is kept; one is looked up from the player, queue, playing
        // period and period only when none is set, before the refresh against the current
        // timeline.
        if (tracker.currentPeriod == null) {
          tracker.currentPeriod = PeriodTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
        }

        tracker.refresh(((PlayerCore) player).currentTimeline());
        return;
      }
      case 4: {
        CallbackHolder holder = (CallbackHolder) this.first;
        Pair event = (Pair) this.second;
        Exception error = (Exception) this.third;
        AnalyticsSink sink = ((PlayerHandle) holder.target).analytics;
        // The Pair carries the window index first and the period id second; both go with the error
        // to the analytics hub.
        int windowIndex = (Integer) event.first;
        PeriodId periodId = (PeriodId) event.second;
        ((AnalyticsHub) sink).onSessionError(windowIndex, periodId, error);
        return;
      }
      case 5: {
        CallbackHolder holder = (CallbackHolder) this.first;
        TrackFormat format = (TrackFormat) this.second;
        DecoderStats stats = (DecoderStats) this.third;
        ComponentListener listener = (ComponentListener) holder.target;
        PlayerCore player = listener.player;
        player.getClass();
        AnalyticsHub hub = (AnalyticsHub) player.analyticsCollector;
        EventStamp eventTime = hub.newEventTime();
        // Event code 1009 with flag 1; branch 12 sends 1017 with flag 0, while legacy branches 15
        // and 18 send 1009 with 0 and 1017 with 1.
        hub.dispatch(eventTime, 1009, new FormatEvent(eventTime, format, stats, 1));
        return;
      }
      case 6: {
        SessionEvent event = (SessionEvent) this.first;
        SessionListener listener = (SessionListener) this.second;
        Exception error = (Exception) this.third;
        // Unpacks the event's window index and period id and forwards the error; branch 16 does
        // the same for a TrackOutputProvider.
        listener.onSessionError(event.windowIndex, event.periodId, error);
        return;
      }
      case 7: {
        StateCallback callback = (StateCallback) this.first;
        String label = (String) this.second;
        StateSource source = (StateSource) this.third;
        ViewStateHost host = (ViewStateHost) callback.owner.target;
        // The label is set whether or not state exists; a non-null saved state is stored under the
        // source's key and marks the view dirty, and refresh runs either way.
        host.label = label;
        SavedState state = source.savedState();
        StatefulView view = host.view;
        if (state != null) {
          StateRegistry registry = view.registry;
          int key = source.key();
          registry.store.entries.put(key, state);
          view.dirty = true;
        }

        view.refresh();
        return;
      }
      case 8: {
        ChannelWriter writer = (ChannelWriter) this.first;
        byte[] data = (byte[]) this.second;
        writer.getClass();

        try {
          // Any exception from the write is caught here and not rethrown, so run returns normally.
          writer.output.write(data);
        } catch (Exception e) {
          if (!writer.owner.closed) {
            writer.owner.listener.getClass();
          }
        }

        return;
      }
      case 9: {
        LoadNotice notice = (LoadNotice) this.first;
        SourceListener listener = (SourceListener) this.second;
        y0.MediaLoadData loadData = (y0.MediaLoadData) this.third;
        // Forwards load data with the notice's window index and period id; branch 17 does the same
        // for the legacy listener types.
        listener.onDataEvent(notice.windowIndex, notice.periodId, loadData);
        return;
      }
      case 11: {
        EventQueue queue = (EventQueue) this.first;
        Completion completion = (Completion) this.second;
        queue.getClass();
        // The queue is only checked for null before the completion resumes.
        completion.resume();
        return;
      }
      case 12: {
        CallbackHolder holder = (CallbackHolder) this.first;
        TrackFormat format = (TrackFormat) this.second;
        DecoderStats stats = (DecoderStats) this.third;
        OutputOwner owner = (OutputOwner) holder.target;
        PlayerCore player = ((ComponentListener) owner).player;
        player.getClass();
        AnalyticsHub hub = (AnalyticsHub) player.analyticsCollector;
        EventStamp eventTime = hub.newEventTime();
        hub.dispatch(eventTime, 1017, new FormatEvent(eventTime, format, stats, 0));
        return;
      }
      case 13: {
        LegacyListenerBinding binding = (LegacyListenerBinding) this.first;
        ListBuilder builder = (ListBuilder) this.second;
        LegacyPeriodId readingId = (LegacyPeriodId) this.third;
        binding.getClass();
        ItemList periods = builder.build();
        LegacyAnalyticsHub hub = (LegacyAnalyticsHub) binding.collector;
        LegacyPlayer player = hub.player;
        player.getClass();
        LegacyPeriodTracker tracker = hub.periodTracker;
        tracker.getClass();
        // Same steps as branch 3 on the legacy tracker types: the copied queue replaces the old
        // one, a non-empty list sets the playing and reading periods, and the current period is
        // looked up only when unset.
        tracker.queue = ImmutableList.copyOf(periods);
        if (!periods.isEmpty()) {
          tracker.playingPeriod = (LegacyPeriodId) periods.get(0);
          readingId.getClass();
          tracker.readingPeriod = readingId;
        }

        if (tracker.currentPeriod == null) {
          tracker.currentPeriod = LegacyPeriodTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
        }

        tracker.refresh(((LegacyPlayerCore) player).currentTimeline());
        return;
      }
      case 14: {
        TaggedHolder holder = (TaggedHolder) this.first;
        Pair event = (Pair) this.second;
        Exception error = (Exception) this.third;
        // Here the sink comes from the holder's second field rather than a target field as in
        // branch 4.
        LegacyAnalyticsSink sink = ((EventDispatcher) holder.second).analytics;
        int windowIndex = (Integer) event.first;
        LegacyPeriodId periodId = (LegacyPeriodId) event.second;
        ((LegacyAnalyticsHub) sink).onSessionError(windowIndex, periodId, error);
        return;
      }
      case 15: {
        TaggedHolder holder = (TaggedHolder) this.first;
        CaptionFormat format = (CaptionFormat) this.second;
        CounterSet counters = (CounterSet) this.third;
        LegacyComponentListener listener = (LegacyComponentListener) holder.second;
        listener.getClass();
        LegacyPlayerCore player = ((LegacyComponentListener) holder.second).player;
        player.getClass();
        LegacyAnalyticsHub hub = (LegacyAnalyticsHub) player.analyticsCollector;
        LegacyEventStamp eventTime = hub.newEventTime();
        hub.dispatch(eventTime, 1009, new LegacyFormatEvent(eventTime, format, counters, 0));
        return;
      }
      case 16: {
        TrackEvent event = (TrackEvent) this.first;
        TrackOutputProvider provider = (TrackOutputProvider) this.second;
        Exception error = (Exception) this.third;
        provider.onSessionError(event.windowIndex, event.periodId, error);
        return;
      }
      case 17: {
        LegacyLoadNotice notice = (LegacyLoadNotice) this.first;
        MediaSourceListener listener = (MediaSourceListener) this.second;
        y0.MediaLoadData loadData = (y0.MediaLoadData) this.third;
        listener.onDataEvent(notice.windowIndex, notice.periodId, loadData);
        return;
      }
      case 18: {
        RendererEvents events = (RendererEvents) this.first;
        CaptionFormat format = (CaptionFormat) this.second;
        CounterSet counters = (CounterSet) this.third;
        events.getClass();
        RenderListener listener = events.listener;
        listener.getClass();
        LegacyPlayerCore player = ((LegacyComponentListener) listener).player;
        player.getClass();
        LegacyAnalyticsHub hub = (LegacyAnalyticsHub) player.analyticsCollector;
        LegacyEventStamp eventTime = hub.newEventTime();
        hub.dispatch(eventTime, 1017, new LegacyFormatEvent(eventTime, format, counters, 1));
        return;
      }
      case 19: {
        IntentHandlerService service = (IntentHandlerService) this.first;
        Intent intent = (Intent) this.second;
        TaskListenerHolder completion = (TaskListenerHolder) this.third;
        service.getClass();

        try {
          // setResult(null) sits in finally, so the holder completes even when handleIntent
          // throws; that exception still propagates out of run.
          service.handleIntent(intent);
        } finally {
          completion.setResult(null);
        }

        return;
      }
      case 20: {
        KeyEventSender sender = (KeyEventSender) this.first;
        KeyPress press = (KeyPress) this.second;
        KeyEvent event = (KeyEvent) this.third;
        sender.getClass();
        // Sends false as the first argument, then the press's key and scan codes and the
        // KeyEvent's event time.
        sender.send(false, press.keyCode, press.scanCode, event.getEventTime());
        return;
      }
      case 21: {
        CoreBridge bridge = (CoreBridge) this.first;
        InstallationContext app = (InstallationContext) this.second;
        TaskListenerHolder completion = (TaskListenerHolder) this.third;
        bridge.getClass();

        try {
          // checkNotDeleted runs before the name is read and again before the options, so a
          // deleted app ends in setException with no response.
          app.checkNotDeleted();
          String name = app.name;
          app.checkNotDeleted();
          AppOptions options = CoreBridge.toOptions(app.options);
          Boolean dataCollectionEnabled = app.isDataCollectionEnabled();
          // The plugin constants are awaited before the name null check, so the await runs even
          // when name is null.
          Map pluginConstants = (Map) d5.g_2.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
          InitializeResponse response = new InitializeResponse();
          // These null checks throw IllegalStateException, which the catch below reports through
          // setException instead of a response.
          if (name == null) {
            throw new IllegalStateException("Nonnull field \"name\" is null.");
          }
          response.name = name;
          response.options = options;
          response.dataCollectionEnabled = dataCollectionEnabled;
          if (pluginConstants == null) {
            throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
          }
          response.pluginConstants = pluginConstants;
          completion.setResult(response);
        } catch (Exception e) {
          completion.setException(e);
        }

        return;
      }
      default: {
        MessagingBridge plugin = (MessagingBridge) this.first;
        Map arguments = (Map) this.second;
        TaskListenerHolder completion = (TaskListenerHolder) this.third;
        plugin.getClass();

        try {
          FirebaseMessaging messaging = FirebaseMessaging.getInstance();
          // A missing enabled key makes requireNonNull throw and a non-Boolean value makes the
          // cast throw; both reach setException before setAutoInitEnabled is called.
          Object enabled = arguments.get("enabled");
          Objects.requireNonNull(enabled);
          messaging.setAutoInitEnabled((Boolean) enabled);
          completion.setResult(new AutoInitResult(plugin, messaging));
        } catch (Exception e) {
          completion.setException(e);
        }

        return;
      }
    }
  }
}
