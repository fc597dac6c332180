/*
 * Abstract provider holding an untyped config object set at construction. Subclasses create a
 * state snapshot and a context-bound session, and send or schedule requests and handler messages.
 * Each send and schedule call returns a boolean and declares its own checked failure type.
 */
package app.dispatch;

import android.content.Context;

import codec.DecodeFailure;

import errors.RequestFailure;

import media.PlaybackFailure;
import media.StateSnapshot;

import mediautil.OutgoingRequest;

import player.LegacyPlaybackFailure;

import source.SessionHandle;

public abstract class ChannelProvider {
  public final Object config;

  public ChannelProvider(Object config) {
    this.config = config;
  }

  public abstract StateSnapshot createState();

  public abstract SessionHandle createSession(Context context);

  public abstract boolean sendRequest(OutgoingRequest request)
      throws RequestFailure;

  public abstract boolean sendMessage(o5.HandlerMessage message)
      throws DecodeFailure;

  public abstract boolean scheduleRequest(long executionTimeMs, OutgoingRequest request)
      throws PlaybackFailure;

  public abstract boolean scheduleMessage(long timeMs, o5.HandlerMessage message)
      throws LegacyPlaybackFailure;
}
