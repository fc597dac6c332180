/*
 * Runs one deferred callback chosen by an integer kind, casting the stored target and payload to
 * the types that kind expects. Most kinds forward to a single call: analytics dispatches, listener
 * events, loader restarts, result callbacks and a job completion. Two kinds fold acknowledged
 * playback updates into player state once no operations are pending. Two kinds refresh a
 * controller's seek and duration data. One kind releases an audio track and updates a counter
 * shared through a lock, and one logs and rethrows a policy violation; every kind without its own
 * case falls to the default branch.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import analytics.ErrorEvent;
import analytics.EventCollector;
import analytics.EventRunnable;
import analytics.EventStamp;

import audio.AudioTrackPool;

import callback.Callback;

import checks.NullChecks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import common.FrameSize;
import common.MediaTimeline;
import common.TrackFormat;

import component.Action;
import component.Component;

import conditions.Conditions;

import control.Controller;
import control.Notification;

import drm.Manager;
import drm.Request;

import drmsession.RequestHandle;
import drmsession.TrackOutputManager;

import engine.EventMessage;
import engine.MessageSender;
import engine.PendingMessage;
import engine.PlaybackSnapshot;
import engine.PlayerCore;
import engine.PlayerFailure;
import engine.PlayerWrapper;
import engine.SeekTimeline;
import engine.SourceFormat;
import engine.StateUpdate;
import engine.TrackHolder;
import engine.TrackTimeline;

import events.EventDispatcher;
import events.EventInfo;
import events.EventInfoRunnable;

import extractor.OperationHandler;
import extractor.Position;
import extractor.UnsetPosition;

import holder.Holder;

import install.Installer;

import layout.LayoutInfo;

import lists.ListUpdater;

import loader.UriLoader;

import media.PeriodKey;
import media.PlaybackController;

import operation.Operation;

import player.Message;
import player.PeriodHolder;
import player.PlaybackFailure;
import player.PlaybackLoop;
import player.PlaybackStatus;
import player.PlayerInternal;
import player.QueuedMessage;
import player.Session;
import player.WindowTimeline;

import profile.HandlerFactory;
import profile.ProfileRunnable;

import seeking.SourcePosition;
import seeking.UnsetSourcePosition;

import sink.OutputSink;

import source.PeriodId;
import source.SourceController;

import strictmode.Violation;

import support.OutputHolder;
import support.SystemLogger;

import app.jobs.TaggedHolder;

import update.PlaybackUpdate;

import util.Listener;
import util.Logger;
import util.Result;

import video.SessionHolder;

import windowlayout.LayoutDispatcher;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Runs one of several deferred callbacks, chosen by kind, on a target with a payload. */
public final class DispatchTask implements Runnable {
	/**
	 * Selects the branch in run; values with no case of their own, such as 1, 2 or 13, take the
	 * default branch.
	 */
	public final int kind;
	/**
	 * Cast in run to whatever type the chosen branch expects, so a kind paired with the wrong
	 * target fails with a ClassCastException only when run executes; kinds 6, 17 and 21 never read
	 * it.
	 */
	public final Object target;
	public final Object payload;

	/**
	 * Stores the three values as given; nothing is checked or cast until run.
	 */
	public DispatchTask(Object target, int kind, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// The target is cast to ComponentBase and used through its OperationHandler type
				// to handle the operation.
				OperationHandler component = (ComponentBase) target;
				Operation operation = (Operation) payload;
				NullChecks.checkParameter(component, "this$0");
				NullChecks.checkParameter(operation, "$operation");
				component.handle(operation);
				return;
			}
			case 3: {
				String fragmentName = (String) target;
				Violation violation = (Violation) payload;
				NullChecks.checkParameter(violation, "$violation");
				// The violation is logged with the fragment name and then thrown out of run, so
				// the thread running this task ends with it unless a caller catches it.
				Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
				throw violation;
			}
			case 4: {
				// Only the result's value reaches the callback, not the Result itself.
				Result source = (Result) target;
				((Callback) payload).onResult(source.value());
				return;
			}
			case 5: {
				PlayerInternal player = (PlayerInternal) target;
				PlaybackUpdate update = (PlaybackUpdate) payload;
				// Each update acknowledges some operations; for example pendingOperations 3 with
				// operationAcks 2 leaves 1, so the update only records its discontinuity flag and
				// the state is applied by a later update that brings the count to 0.
				player.pendingOperations -= update.operationAcks;
				// Stays at this constant unless a discontinuity below sets it, and is passed to
				// updatePlaybackInfo either way.
				long positionUs = -9223372036854775807L;
				if (update.positionDiscontinuity) {
					player.pendingDiscontinuityReason = update.discontinuityReason;
					player.pendingDiscontinuity = true;
				}

				if (player.pendingOperations == 0) {
					PlaybackStatus status = (PlaybackStatus) update.info;
					MediaTimeline newTimeline = status.timeline;
					// Going from a non-empty timeline to an empty one resets the masking window
					// index to -1 and the masking position to 0.
					if (!player.playbackStatus.timeline.isEmpty() && newTimeline.isEmpty()) {
						player.maskingWindowIndex = -1;
						player.maskingPositionMs = 0L;
					}
					if (!newTimeline.isEmpty()) {
						List timelines = Arrays.asList(((WindowTimeline) newTimeline).timelines);
						// The new timeline must hold one child timeline per source entry, because
						// entry i receives child i in the loop below.
						Conditions.ensure(timelines.size() == player.sourceEntries.size());
						for (int periodIndex = 0; periodIndex < timelines.size(); periodIndex++) {
							((PeriodHolder) player.sourceEntries.get(periodIndex)).timeline = (MediaTimeline) timelines.get(periodIndex);
						}
					}

					boolean positionDiscontinuity = false;
					if (player.pendingDiscontinuity) {
						// A discontinuity flagged by any earlier update is reported only if the
						// period id changed or the requested position differs from the current
						// position; same period and same position drops it.
						positionDiscontinuity = (status.periodId.equals(player.playbackStatus.periodId) && status.requestedPositionUs == player.playbackStatus.positionUs) ? false : true;
						if (positionDiscontinuity) {
							if (!newTimeline.isEmpty() && !status.periodId.isAd()) {
								PeriodKey periodKey = status.periodId;
								long startPositionUs = status.requestedPositionUs;
								newTimeline.lookupPeriod(periodKey.uid, player.period);
								// lookupPeriod fills player.period, whose window offset shifts the
								// requested position; for example 2,000,000 us requested with a
								// 500,000 us offset gives 2,500,000 us, while ads and empty
								// timelines keep the requested position.
								positionUs = startPositionUs + player.period.windowOffsetUs;
							} else {
								positionUs = status.requestedPositionUs;
							}
						}
					}

					// Cleared before updatePlaybackInfo so the next batch starts with no pending
					// discontinuity, while pendingDiscontinuityReason keeps its last value.
					player.pendingDiscontinuity = false;
					player.updatePlaybackInfo(status, 1, positionDiscontinuity, player.pendingDiscontinuityReason, positionUs, -1);
				}

				return;
			}
			case 6: {
				QueuedMessage message = (QueuedMessage) payload;
				try {
					// The delivery failure is a checked type, so it is logged and rethrown wrapped
					// in a RuntimeException that leaves run.
					PlaybackLoop.deliverMessage(message);
					return;
				} catch (PlaybackFailure e) {
					Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
			}
			case 7: {
				Holder holder = (Holder) target;
				String name = (String) payload;
				Session session = (Session) holder.listener;
				EventCollector collector = (EventCollector) session.player.analytics;
				EventStamp eventTime = collector.createEventTime();
				// Dispatches analytics event 1012 carrying the name, stamped with the event time
				// created just before.
				collector.dispatch(eventTime, 1012, new EventRunnable(eventTime, name, 0));
				return;
			}
			case 8: {
				Request request = (Request) target;
				TrackFormat format = (TrackFormat) payload;
				Manager manager = request.manager;
				// A session is acquired only while the manager's prepare count is nonzero and the
				// request is not released; otherwise the format is dropped without effect.
				if (manager.prepareCount != 0 && !request.released) {
					Looper looper = manager.playbackLooper;
					// getClass makes a null looper throw a NullPointerException here rather than
					// inside acquireSession.
					looper.getClass();
					request.session = manager.acquireSession(looper, request.eventDispatcher, format, false);
					// Only requests that got a session are added to pendingRequests.
					manager.pendingRequests.add(request);
				}
				return;
			}
			case 9: {
				Controller controller = (Controller) target;
				Notification notification = (Notification) payload;
				// Only the notification's state reaches the delegate.
				controller.delegate.update(notification.state);
				return;
			}
			case 10: {
				UriLoader loader = (UriLoader) target;
				Uri uri = (Uri) payload;
				// The loading flag is cleared before load is called on the same loader with the
				// uri.
				loader.loading = false;
				loader.load(uri);
				return;
			}
			case 11:
				ListUpdater.apply((ListUpdater) target, (List) payload);
				return;
			case 12: {
				PlaybackController controller = (PlaybackController) target;
				Position position = (Position) payload;
				// With a header present the seek position becomes an unset position; without one
				// the new position is used as is.
				controller.seekPosition = controller.header == null ? position : new UnsetPosition(-9223372036854775807L);
				controller.durationUs = position.getDurationUs();
				// Live only when the length is not known and the duration equals the constant
				// above, which gives dataType 7; otherwise dataType is 1.
				controller.isLive = !controller.lengthKnown && position.getDurationUs() == -9223372036854775807L;
				controller.dataType = !controller.isLive ? 1 : 7;
				// Once prepared, the listener receives the refreshed duration, seekability and
				// live flag; before that, finishPrepare runs instead and the listener is not
				// called here.
				if (controller.prepared) {
					controller.listener.onInfoRefreshed(controller.durationUs, position.isSeekable(), controller.isLive);
				} else {
					controller.finishPrepare();
				}
				return;
			}
			case 14: {
				Holder holder = (Holder) target;
				Exception error = (Exception) payload;
				SessionHolder listener = (SessionHolder) holder.listener;
				EventCollector collector = (EventCollector) ((Session) listener).player.analytics;
				EventStamp eventTime = collector.createEventTime();
				// Error events use id 1030 and carry the exception in an ErrorEvent.
				collector.dispatch(eventTime, 1030, new ErrorEvent(eventTime, error, 0));
				return;
			}
			case 15: {
				Holder holder = (Holder) target;
				FrameSize frameSize = (FrameSize) payload;
				SessionHolder listener = (SessionHolder) holder.listener;
				PlayerInternal player = ((Session) listener).player;
				// The frame size is stored on the player before event 25 is sent with it to the
				// listeners.
				player.frameSize = frameSize;
				Message message = new Message(6, frameSize);
				player.listeners.sendEvent(25, message);
				return;
			}
			case 16: {
				Holder holder = (Holder) target;
				String name = (String) payload;
				SessionHolder listener = (SessionHolder) holder.listener;
				EventCollector collector = (EventCollector) ((Session) listener).player.analytics;
				EventStamp eventTime = collector.createEventTime();
				collector.dispatch(eventTime, 1019, new EventRunnable(eventTime, name, 1));
				return;
			}
			case 17: {
				Context context = (Context) payload;
				// From API 28 the handler comes from HandlerFactory.createAsync, on older versions
				// a plain Handler; both use the main looper.
				Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper())
						: new Handler(Looper.getMainLooper());
				// Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the total delay is
				// 5000 to 5999 ms.
				int delay = new Random().nextInt(Math.max(1000, 1));
				handler.postDelayed(new ProfileRunnable(context, 0), delay + 5000);
				return;
			}
			case 18: {
				LayoutDispatcher dispatcher = (LayoutDispatcher) target;
				LayoutInfo layoutInfo = (LayoutInfo) payload;
				NullChecks.checkParameter(dispatcher, "this$0");
				NullChecks.checkParameter(layoutInfo, "$newLayoutInfo");
				dispatcher.consumer.accept(layoutInfo);
				return;
			}
			case 19: {
				JobService service = (JobInfoSchedulerService) target;
				JobParameters params = (JobParameters) payload;
				// Passing false to jobFinished tells JobScheduler the job needs no rescheduling.
				service.jobFinished(params, false);
				return;
			}
			case 20: {
				PlayerCore player = (PlayerCore) target;
				StateUpdate update = (StateUpdate) payload;
				// Same flow as kind 5, except that a play-when-ready reason is also recorded when
				// an update reports a change, and that reason is passed on to updatePlaybackInfo.
				long positionUs = -9223372036854775807L;
				player.pendingOperations -= update.operationAcks;
				if (update.positionDiscontinuity) {
					player.pendingDiscontinuityReason = update.discontinuityReason;
					player.pendingDiscontinuity = true;
				}

				if (update.playWhenReadyChanged) {
					player.pendingPlayWhenReadyReason = update.playWhenReadyReason;
				}

				if (player.pendingOperations == 0) {
					PlaybackSnapshot snapshot = update.info;
					TrackTimeline newTimeline = snapshot.timeline;
					if (!player.playbackSnapshot.timeline.isEmpty() && newTimeline.isEmpty()) {
						player.maskingWindowIndex = -1;
						player.maskingPositionMs = 0L;
					}

					if (!newTimeline.isEmpty()) {
						List timelines = Arrays.asList(((SeekTimeline) newTimeline).timelines);
						// Operation.requireArgument enforces one child timeline per source entry
						// before the loop assigns them by index.
						Operation.requireArgument(timelines.size() == player.sourceEntries.size());
						for (int periodIndex = 0; periodIndex < timelines.size(); periodIndex++) {
							((TrackHolder) player.sourceEntries.get(periodIndex)).timeline = (TrackTimeline) timelines.get(periodIndex);
						}
					}

					boolean positionDiscontinuity = false;
					if (player.pendingDiscontinuity) {
						positionDiscontinuity = (snapshot.periodId.equals(player.playbackSnapshot.periodId) && snapshot.requestedPositionUs == player.playbackSnapshot.positionUs) ? false : true;
						if (positionDiscontinuity) {
							if (!newTimeline.isEmpty() && !snapshot.periodId.isAd()) {
								PeriodId mediaPeriodId = snapshot.periodId;
								long startPositionUs = snapshot.requestedPositionUs;
								newTimeline.lookupPeriod(mediaPeriodId.uid, player.period);
								positionUs = startPositionUs + player.period.windowOffsetUs;
							} else {
								positionUs = snapshot.requestedPositionUs;
							}
						}
					}

					player.pendingDiscontinuity = false;
					player.updatePlaybackInfo(snapshot, 1, player.pendingPlayWhenReadyReason, false, positionDiscontinuity, player.pendingDiscontinuityReason, positionUs, -1, false);
				}

				return;
			}
			case 21: {
				PendingMessage message = (PendingMessage) payload;
				try {
					// As in kind 6, the checked failure is logged and rethrown wrapped so it
					// leaves run.
					MessageSender.deliverMessage(message);
					return;
				} catch (PlayerFailure e) {
					SystemLogger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
			}
			case 22: {
				TaggedHolder holder = (TaggedHolder) target;
				String name = (String) payload;
				PlayerWrapper wrapper = (PlayerWrapper) holder.second;
				EventDispatcher dispatcher = (EventDispatcher) wrapper.player.analytics;
				EventInfo info = dispatcher.createEventInfo();
				// Same event id as kind 7 but with an EventInfoRunnable flag of 1 instead of 0.
				dispatcher.dispatch(info, 1012, new EventInfoRunnable(info, name, 1));
				return;
			}
			case 23: {
				AudioTrack audioTrack = (AudioTrack) target;
				Listener listener = (Listener) payload;
				// Releases the track, then shuts the shared executor down once no release is pending.
				try {
					audioTrack.flush();
					audioTrack.release();
				} finally {
					// Signaling and the count decrement sit in finally, so both happen even when
					// flush or release throws.
					listener.signal();
					synchronized (AudioTrackPool.releaseLock) {
						// The decrement and shutdown run under releaseLock; the executor is shut
						// down and its field cleared only when the count reaches 0.
						if (--AudioTrackPool.pendingReleaseCount == 0) {
							AudioTrackPool.releaseExecutor.shutdown();
							AudioTrackPool.releaseExecutor = null;
						}
					}
				}
				return;
			}
			case 24: {
				RequestHandle request = (RequestHandle) target;
				SourceFormat format = (SourceFormat) payload;
				TrackOutputManager manager = request.manager;
				// Same guard as kind 8: no session is acquired once the manager's prepare count is
				// 0 or the request is released.
				if (manager.prepareCount != 0 && !request.released) {
					Looper looper = manager.playbackLooper;
					looper.getClass();
					request.session = manager.acquireSession(looper, request.eventDispatcher, format, false);
					manager.pendingRequests.add(request);
				}
				return;
			}
			case 25: {
				SourceController controller = (SourceController) target;
				SourcePosition position = (SourcePosition) payload;
				controller.seekPosition = controller.header == null ? position : new UnsetSourcePosition(-9223372036854775807L);
				controller.durationUs = position.getDurationUs();
				controller.isLive = !controller.lengthKnown && position.getDurationUs() == -9223372036854775807L;
				controller.dataType = !controller.isLive ? 1 : 7;
				// Unlike kind 12, the listener is notified every time, and finishPrepare also runs
				// when the controller is not yet prepared.
				controller.listener.onInfoRefreshed(controller.durationUs, position.isSeekable(), controller.isLive);
				if (!controller.prepared) {
					controller.finishPrepare();
				}

				return;
			}
			case 26: {
				Installer installer = (Installer) target;
				Uri uri = (Uri) payload;
				// The installer's loading flag is cleared before load is called with the uri.
				installer.loading = false;
				installer.load(uri);
				return;
			}
			case 27: {
				OutputHolder holder = (OutputHolder) target;
				((OutputSink) payload).onResult(holder.value());
				return;
			}
			case 28: {
				Component component = (Component) target;
				String name = (String) payload;
				EventDispatcher dispatcher = (EventDispatcher) ((PlayerWrapper) component.listener).player.analytics;
				EventInfo info = dispatcher.createEventInfo();
				// Dispatches event 1019 with flag 0, the same id kind 16 uses with flag 1.
				dispatcher.dispatch(info, 1019, new EventInfoRunnable(info, name, 0));
				return;
			}
			// Every kind without its own case lands here, including 1, 2, 13 and any value above
			// 28 or below 0; the target must be a Component whose listener is a PlayerWrapper.
			default: {
				Component component = (Component) target;
				Action action = (Action) payload;
				PlayerCore player = ((PlayerWrapper) component.listener).player;
				EventMessage message = new EventMessage(1, action);
				// The action is wrapped in an EventMessage of type 1 and sent to the player's
				// listeners as event 25.
				player.listeners.sendEvent(25, message);
				return;
			}
		}
	}
}
