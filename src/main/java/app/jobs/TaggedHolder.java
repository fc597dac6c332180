/*
 * Packs many unrelated helpers into one class: an int kind chosen by the constructor says how the
 * two untyped slots first and second are read, and each method casts them to the types its kind
 * stored. Event dispatch methods map a period id through a session holder and post runnables on
 * the dispatcher's handler. The installation methods pair a cross-process file lock with a JSON
 * file written through a temp file and a rename. The stream methods scan pack headers for seek
 * points and register payload readers from table entries. A method only works on a holder built by
 * the matching constructor, otherwise its casts throw ClassCastException.
 */
package app.jobs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;

import actions.SetHolder;

import api.ApiClient;

import availability.AvailabilityChecker;
import availability.IdStore;

import binary.BinaryReply;

import binding.BindingOptions;
import binding.BindingRequest;
import binding.ProxyInstallable;

import bits.BitReader;
import bits.IntEventRunnable;

import channels.BasicMessageChannel;
import channels.BasicMessageChannelListener;
import channels.MessageChannelListener;
import channels.MessageCodec;
import channels.MessageReplyCallback;
import channels.MessageSink;

import checks.Validate;

import codecs.MessageCodecHolder;

import collect.ElementIterator;
import collect.ImmutableSet;

import continuations.MessageArgs;

import app.dispatch.DialogHolder;
import app.dispatch.DispatchRunnable;

import entry.EntryBuilder;

import errors.ErrorHolder;

import eventing.EventListener;

import events.LoadEventInfo;
import events.MediaPeriodId;
import events.MediaSourceListener;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.TrackOutputArray;
import extractor.TrackOutputCallback;

import guard.Guard;

import installations.InstallationEntry;
import installations.RegistrationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import la.shichida.parent.R;

import load.MediaLoadData;

import manifest.MediaItem;

import media.Counters;
import app.media.LoadErrorEvent;

import messenger.MessengerBridge;
import messenger.MessengerCompat;
import messenger.MessengerConstants;

import nal.NalUnitUtil;

import org.json.JSONException;
import org.json.JSONObject;

import output.ErrorListener;
import output.TrackOutputProvider;

import parsing.TrackOutput;

import platform.InstallationContext;

import registry.ListenerRegistry;
import registry.RequestHeaders;

import seek.SeekResult;

import settings.ConfigGeneration;
import settings.MethodResult;
import settings.SettingsQueue;

import source.CaptionFormat;
import source.EventDispatcher;
import source.EventTarget;
import source.FormatBuilder;
import source.LoadEventRunnable;
import source.PairEventRunnable;
import source.SessionHolder;
import source.SimpleEventRunnable;

import tasks.TaskCompletionSource;
import tasks.TaskHandle;
import tasks.TaskListener;
import tasks.TaskResult;

import tracks.ParsableBits;
import tracks.SeekMap;

import ts.TsExtractorFactory;
import ts.TsPayloadReader;
import ts.TsSectionFactory;
import ts.TsSession;

import util.HandlerWrapper;
import util.ParsableByteArray;
import util.SystemHandlerWrapper;
import util.TrackInfo;
import util.TsPadding;

import video.CounterRunnable;

public final class TaggedHolder
        implements MediaSourceListener,
                TrackOutputProvider,
                TrackOutputCallback,
                TsExtractorFactory,
                TrackOutput,
                ProxyInstallable,
                TaskListener,
                TaskCompletionSource,
                EventListener,
                MessageChannelListener,
                BasicMessageChannelListener {
    /**
     * Selects how first and second are interpreted; each constructor sets it, and toString and
     * handleMessage branch on it.
     */
    public int kind;
    /**
     * Untyped slot whose meaning depends on kind, e.g. the FileChannel for kind 21 or the listener
     * set for kind 5; getInstallationFile fills it lazily for kind 22.
     */
    public Object first;
    public Object second;

    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Creates the lock file in the app files directory and blocks in FileChannel.lock until this
     * process holds it, so only one process at a time gets past this call; the caller must later
     * call release. Returns null instead of throwing when the file cannot be opened or locked,
     * after releasing whatever was obtained.
     */
    public static TaggedHolder acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            // Kind 21 keeps the channel in first and the lock in second, the layout release casts
            // to.
            return new TaggedHolder(channel, lock, 21);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // Errors are caught alongside IOExceptions and overlapping locks, so all three end
            // with null.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public final void clear() {
        this.first = null;
        this.second = null;
    }

    /**
     * Kind 4: first is the handler postCounters posts to and may be null; second is the event
     * listener.
     */
    public TaggedHolder(final Handler eventHandler, final EventTarget eventListener) {
        this.kind = 4;
        this.first = eventHandler;
        this.second = eventListener;
    }

    /**
     * Kind 5: first becomes an empty listener set that notifyError drains.
     */
    public TaggedHolder(final SetHolder listener) {
        this.kind = 5;
        this.first = new HashSet<ErrorListener>();
    }

    /**
     * Kind 17: second is the object whose simple class name toString prints; first collects the
     * key=value strings appendPair adds.
     */
    public TaggedHolder(final Object o) {
        kind = 17;
        Guard.checkNotNull(o);
        second = o;
        first = new ArrayList<String>();
    }

    /**
     * Kind 8: the output array has one slot per caption format in the list, filled by
     * createTracks.
     */
    public TaggedHolder(List list) {
        kind = 8;
        this.first = list;
        this.second = new TrackOutputArray[list.size()];
    }

    /**
     * Kind 9: first is a 4-byte scratch reader that parsePatPacket refills for each 4-byte entry.
     */
    public TaggedHolder(final TsSession tsSession) {
        kind = 9;
        second = tsSession;
        first = new BitReader(7, new byte[4]);
    }

    /**
     * Argument order is second, kind, first, unlike the constructor below; handleBinaryMessage and
     * the codec constructor rely on this order.
     */
    public TaggedHolder(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Argument order is first, second, kind; acquire, newWrapper and createChild build holders
     * through this one.
     */
    public TaggedHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 12: wraps the binder by its interface descriptor, a Messenger in first for the platform
     * messenger interface or a MessengerCompat in second for the compat one, leaving the other
     * slot null. Any other descriptor is logged and rejected with RemoteException.
     */
    public TaggedHolder(IBinder binder) throws RemoteException {
        kind = 12;
        String iMessengerCompat = binder.getInterfaceDescriptor();
        if (Objects.equals(iMessengerCompat, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (!Objects.equals(iMessengerCompat, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", new StringBuilder(String.valueOf(iMessengerCompat).length() + 29).append("Invalid interface descriptor: ").append(iMessengerCompat).toString());
                throw new RemoteException();
            }
            this.second = new MessengerCompat(binder);
            this.first = null;
        }
    }

    /**
     * Kind 7: second is the scratch buffer extractSeekPoint reads into; first converts raw clock
     * values into times.
     */
    public TaggedHolder(final TrackInfo trackInfo) {
        kind = 7;
        this.first = trackInfo;
        this.second = new ParsableByteArray();
    }

    public TaggedHolder(final TrackInfo trackInfo, final int excludeSidebandTracks) {
        this(trackInfo);
    }

    /**
     * Kind 18: keeps the Resources and the package name that owns a known string resource, so
     * getString resolves names within that package.
     */
    public TaggedHolder(Context context) {
        kind = 18;
        Guard.checkNotNull(context);
        Resources resources = context.getResources();
        first = resources;
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 19: first caches availability results keyed by minimum version for getAvailability;
     * second is the shared checker instance.
     */
    public TaggedHolder(IdRequest idRequest) {
        IdStore idStore = IdStore.INSTANCE;
        kind = 19;
        first = new SparseIntArray();
        second = idStore;
    }

    /**
     * Kind 16: the dialog holder goes in second and the dialog in first.
     */
    public TaggedHolder(DialogHolder dialogHolder, AlertDialog alertDialog) {
        kind = 16;
        second = dialogHolder;
        first = alertDialog;
    }

    /**
     * Kind 22: first stays null until getInstallationFile derives the path from the context in
     * second.
     */
    public TaggedHolder(InstallationContext installationContext) {
        kind = 22;
        second = installationContext;
    }

    /**
     * Kind 28: second holds the codec holder and first the channel, the layout handleBinaryMessage
     * expects.
     */
    public TaggedHolder(MessageCodecHolder codecHolder, BasicMessageChannel channel) {
        this(codecHolder, 28, channel);
    }

    /**
     * Copies the listener set and clears it before calling anyone, so each registered listener is
     * told once and a listener added during a callback waits for a later error. Recoverable errors
     * are reported with code 1, others with 3.
     */
    public final void notifyError(Exception error, boolean recoverable) {
        second = null;
        ImmutableSet listeners = ImmutableSet.copyOf((Set) first);
        ((Set) first).clear();
        ElementIterator iterator = listeners.listIterator(0);
        while (iterator.hasNext()) {
            ErrorListener listener = (ErrorListener) iterator.next();
            listener.onError(recoverable ? 1 : 3, error);
        }
    }

    /**
     * Reads the installation JSON file in 16 KiB chunks and builds an entry from it; a missing,
     * unreadable or malformed file is treated as an empty object, giving null strings, zero times
     * and the status with ordinal 0.
     */
    public final InstallationEntry readEntry() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try (FileInputStream input = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = input.read(buffer, 0, 16384);
                if (read < 0) {
                    json = new JSONObject(stream.toString());
                    break;
                }
                stream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String error = json.optString("FisError", null);
        EntryBuilder builder = new EntryBuilder();
        builder.tokenCreationTime = 0L;
        // This status is replaced a few lines below, so the stored ordinal always decides the
        // final value.
        builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresIn = 0L;
        builder.fid = fid;
        // writeEntry stores the status as an enum ordinal, so reordering RegistrationStatus
        // changes the meaning of saved files, and an ordinal outside its range throws here.
        builder.setStatus(RegistrationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationTime = tokenCreationTime;
        builder.expiresIn = expiresIn;
        builder.error = error;
        return builder.build();
    }

    /**
     * Releases the lock before closing its channel; only valid on a holder returned by acquire. An
     * IOException is logged and otherwise ignored.
     */
    public final void release() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Answers from the per-version cache in first; on a miss, a cached 0 for any higher minimum
     * version is reused as 0, otherwise the checker is asked. Whichever result is found is cached
     * under the requested version. Example: with {12: 0} cached, asking for 10 returns 0 without a
     * check; with {12: 2} it calls the checker.
     */
    public final int getAvailability(Context context, ApiClient client) {
        Guard.checkNotNull(context);
        Guard.checkNotNull(client);
        int minVersion = client.getMinVersion();
        // -1 marks a version that was never cached.
        int availability = ((SparseIntArray) first).get(minVersion, -1);
        if (availability == -1) {
            availability = 0;
            int i = 0;
            // a cached success for a higher version also covers this one
            while (true) {
                if (i >= ((SparseIntArray) first).size()) {
                    availability = -1;
                    break;
                }
                int key = ((SparseIntArray) first).keyAt(i);
                if (key > minVersion && ((SparseIntArray) first).get(key) == 0) {
                    break;
                }
                i++;
            }
            if (availability == -1) {
                availability = ((AvailabilityChecker) second).check(context, minVersion);
            }
            ((SparseIntArray) first).put(minVersion, availability);
            return availability;
        }
        return availability;
    }

    /**
     * Creates one track per caption format, in list order, and records each in the array sized by
     * the constructor. generateNewId runs before getTrackId and getFormatId so each track gets a
     * fresh id. A format whose mime type is neither of the two caption types fails validation; a
     * null id falls back to the generated format id.
     */
    public final void createTracks(ExtractorOutput output, SeekMap idGenerator) {
        for (int i = 0; i < ((TrackOutputArray[]) second).length; i++) {
            idGenerator.generateNewId();
            TrackOutputArray trackOutput = output.track(idGenerator.getTrackId(), 3);
            CaptionFormat format = (CaptionFormat) ((List) first).get(i);
            String mimeType = format.mimeType;
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Validate.check("Invalid closed caption mime type provided: " + mimeType, valid);
            String id = format.id;
            if (id == null) {
                id = idGenerator.getFormatId();
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.flags = format.flags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            // The format is rebuilt from its fields with the resolved id rather than passed
            // through.
            trackOutput.setFormat(new CaptionFormat(builder));
            ((TrackOutputArray[]) second)[i] = trackOutput;
        }
    }

    /**
     * Refreshes the counters before posting so the runnable sees current values; with no handler
     * nothing is posted.
     */
    public final void postCounters(Counters counters) {
        counters.ensureUpdated();
        Handler handler = (Handler) first;
        if (handler != null) {
            handler.post(new CounterRunnable(this, counters, 0));
        }
    }

    /**
     * Maps a period id onto the session: it must share a sequence number with one of the session's
     * period ids, and the copy gets a uid pairing the session uid with the original period uid.
     * Returns null when no id matches, which makes every dispatch method drop the event; a null
     * periodId passes through as null. The number is shifted by the session's index offset, e.g. 2
     * with offset 5 gives 7.
     */
    public final Pair resolvePair(int number, MediaPeriodId periodId) {
        MediaPeriodId resolved = null;
        if (periodId != null) {
            SessionHolder session = (SessionHolder) this.first;
            for (int i = 0; i < session.periodIds.size(); i++) {
                if (((MediaPeriodId) session.periodIds.get(i)).sequenceNumber == periodId.sequenceNumber) {
                    Object uid = session.uid;
                    resolved = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid));
                    break;
                }
            }
            if (resolved == null) {
                return null;
            }
        }
        return Pair.create(number + ((SessionHolder) this.first).indexOffset, resolved);
    }

    /**
     * Looks up a string resource by name in the stored package; identifier 0 means no such
     * resource, and null is returned.
     */
    public final String getString(String name) {
        String packageName = (String) second;
        int identifier = ((Resources) first).getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) first).getString(identifier);
    }

    /**
     * Serialises the entry, writes it to a temporary file in the files directory, then renames
     * that file over the installation file. A failed write deletes the temp file; JSON and IO
     * failures, including a failed rename, are caught here.
     */
    public final void writeEntry(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.fid);
            // Stored as an ordinal, which readEntry maps back through RegistrationStatus.values().
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationTime);
            json.put("ExpiresInSecs", entry.expiresIn);
            json.put("FisError", entry.error);
            InstallationContext app = (InstallationContext) second;
            app.ensureInit();
            File file = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            if (!file.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Each dispatch method follows one pattern: resolve the pair, drop the event when resolvePair
     * returns null, else post a runnable on the dispatcher's handler, which must be a
     * SystemHandlerWrapper or the cast throws. The final runnable argument tells apart runnables
     * of the same class, e.g. 2 here versus 3 in dispatchRemoved and 0 in dispatchStopped.
     */
    @Override
    public final void dispatchAdded(int number, MediaPeriodId periodId) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new SimpleEventRunnable(this, pair, 2));
        }
    }

    /**
     * The exception travels with the resolved pair into the runnable.
     */
    @Override
    public final void dispatchError(int number, MediaPeriodId periodId, Exception e) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new DispatchRunnable(this, pair, e, 14));
        }
    }

    /**
     * The three load runnables share one class and differ only in the final argument: 0 here, 1
     * for the cancelled-flag variant and 2 for completion.
     */
    @Override
    public final void dispatchLoadCanceled(int number, MediaPeriodId periodId,
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new LoadEventRunnable(this, pair, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public final void dispatchLoadCancelledFlag(int number, MediaPeriodId periodId,
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new LoadEventRunnable(this, pair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public final void dispatchLoadCompleted(int number, MediaPeriodId periodId,
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new LoadEventRunnable(this, pair, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * The error and the wasCanceled flag are handed to the runnable unchanged.
     */
    @Override
    public final void dispatchLoadError(int number, MediaPeriodId periodId, LoadEventInfo loadEventInfo,
        MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(
                new LoadErrorEvent(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 2));
        }
    }

    /**
     * Load-started and started-with-loader share one runnable class, told apart by 0 and 1.
     */
    @Override
    public final void dispatchLoadStarted(int number, MediaPeriodId periodId, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new PairEventRunnable(this, pair, mediaLoadData, 0));
        }
    }

    @Override
    public final void dispatchRemoved(int number, MediaPeriodId periodId) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new SimpleEventRunnable(this, pair, 3));
        }
    }

    @Override
    public final void dispatchSimple(int number, MediaPeriodId periodId) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new SimpleEventRunnable(this, pair, 1));
        }
    }

    @Override
    public final void dispatchStartedWithLoader(int number, MediaPeriodId periodId, MediaLoadData mediaLoadData) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new PairEventRunnable(this, pair, mediaLoadData, 1));
        }
    }

    @Override
    public final void dispatchStopped(int number, MediaPeriodId periodId) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new SimpleEventRunnable(this, pair, 0));
        }
    }

    /**
     * The extra int travels with the pair into the runnable.
     */
    @Override
    public final void dispatchWithIndex(int number, MediaPeriodId periodId, int value) {
        Pair pair = resolvePair(number, periodId);
        if (pair != null) {
            HandlerWrapper handler = ((EventDispatcher) second).handler;
            ((SystemHandlerWrapper) handler).post(new IntEventRunnable(this, pair, value, 5));
        }
    }

    @Override
    public final void onFinished() {
    }

    /**
     * Only kind 17 has a custom form: the simple class name of second followed by the collected
     * strings in braces, e.g. Foo{a=1, b=2} after appendPair(1, "a") and appendPair(2, "b"); every
     * other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 17:
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(second.getClass().getSimpleName()).append('{');
                int size = ((List)this.first).size();
                for (int i = 0; i < size; ++i) {
                    stringBuilder.append((String)((List)this.first).get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }
                return stringBuilder.append('}').toString();
        }
    }

    /**
     * When the task succeeded with a bundle holding the messenger key checked below, sends the
     * stored bundle through the bridge and returns that follow-up task, continued with the
     * response handler; any other outcome returns the original task.
     */
    @Override
    public final Object checkMessengerResult(TaskResult task) {
        MessengerBridge messengerBridge = (MessengerBridge)first;
        Bundle bundle = (Bundle)second;
        // getClass only forces a NullPointerException when no bridge is stored.
        messengerBridge.getClass();
        if (task.isSuccessful()) {
            Bundle bundle2 = (Bundle) task.getResult();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                task = messengerBridge.sendMessage(bundle).continueWith(MessengerConstants.RESPONSE, MessageArgs.DEFAULT);
            }
        }
        return task;
    }

    /**
     * Removes the handle in first from the registry's listeners; the task result is not consulted.
     */
    @Override
    public final void removeListener(final TaskResult taskResult) {
        ((ListenerRegistry)this.second).listeners.remove((TaskHandle) this.first);
    }

    public final void fail() {
        ((ErrorHolder)((DialogHolder)second).value).getClass();
        throw null;
    }

    /**
     * Decodes the incoming bytes with the holder's codec and hands the value to the channel along
     * with a kind 27 reply holder, which keeps this holder in second and the raw reply in first.
     * If decoding or the handler throws a RuntimeException, the error is logged under the channel
     * name and null is replied so the sender still gets an answer.
     */
    @Override
    public final void handleBinaryMessage(ByteBuffer byteBuffer, BinaryReply binaryReply) {
        try {
            BasicMessageChannel channel = (BasicMessageChannel)this.first;
            MessageCodecHolder codecHolder = (MessageCodecHolder)second;
            final Object decode = ((MessageCodec) codecHolder.codec).decodeMessage(byteBuffer);
            channel.send(decode, new TaggedHolder(this, 27, binaryReply));
        }
        catch (RuntimeException ex) {
            Log.e("BasicMessageChannel#" + (String) ((MessageCodecHolder)second).name, "Failed to handle message", ex);
            binaryReply.reply(null);
        }
    }

    /**
     * For the default kinds, which include the kind 27 reply holder, encodes the reply with the
     * same codec that decoded the request, reached through the parent holder in second, and passes
     * it to the raw reply. Kind 26 instead removes its config generation from the settings queue.
     */
    @Override
    public final void handleMessage(Object o) {
        switch (kind) {
            default:
                ((MessageReplyCallback)this.first).reply(((MessageCodec)((MessageCodecHolder)((TaggedHolder)this.second).second).codec).encodeMessage(o));
                return;
            case 26:
                ((ConcurrentLinkedQueue)((SettingsQueue)this.second).queue).remove((ConfigGeneration)this.first);
                if (!((ConcurrentLinkedQueue)((SettingsQueue)this.second).queue).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + ((ConfigGeneration)this.first).id);
                    return;
                }
        }
    }

    /**
     * Reads a key from second, which may be a Map or a JSONObject; a null second gives null, and
     * any other type throws ClassCastException.
     */
    public final Object getValue(String key) {
        final Object second = this.second;
        if (second == null) {
            return null;
        }
        if (second instanceof Map) {
            return ((Map)second).get(key);
        }
        if (second instanceof JSONObject) {
            return ((JSONObject)second).opt(key);
        }
        throw new ClassCastException();
    }

    @Override
    public final void onTrackData(final TrackInfo trackInfo, final ExtractorOutput extractorOutput, final SeekMap seekMap) {
    }

    /**
     * Appends the text key=value, e.g. appendPair(3, "n") adds n=3.
     */
    public final void appendPair(final Object obj, final String s) {
        final String string = s + "=" + obj;
        ((List)this.first).add(string);
    }

    /**
     * Forwards to the sink in first as an error with the code sqlite_error.
     */
    @Override
    public final void reportSqliteError(final String s, final HashMap hashMap) {
        ((MethodResult)(MessageSink)this.first).error("sqlite_error", s, hashMap);
    }

    /**
     * Wraps the wrapped provider's new wrapper in another kind 10 holder carrying the same list,
     * so the list reaches every level.
     */
    @Override
    public final TrackOutput newWrapper() {
        return new TaggedHolder(((ProxyInstallable)first).newWrapper(), (List)second, 10);
    }

    @Override
    public final void sendMessage(Serializable object) {
        ((MethodResult)(MessageSink)this.first).send(object);
    }

    @Override
    public final TrackOutput createChild(BindingRequest bindingRequest, BindingOptions bindingOptions) {
        // Children get the same treatment as newWrapper: a kind 10 holder sharing this holder's
        // list.
        return new TaggedHolder(((ProxyInstallable)this.first).createChild(bindingRequest, bindingOptions), (List)this.second, 10);
    }

    /**
     * Delegates to the wrapped output, then attaches the headers list unless it is null or empty,
     * in which case the item is returned unchanged.
     */
    @Override
    public final Object resolveUri(final Uri uri, final RequestHeaders requestHeaders) throws IOException {
        final MediaItem resolveUri = (MediaItem)((TrackOutput)this.first).resolveUri(uri, requestHeaders);
        final List headers = (List)this.second;
        if (headers == null || headers.isEmpty()) {
            return resolveUri;
        }
        return (MediaItem) resolveUri.withHeaders((List)this.second);
    }

    /**
     * Builds the file path on first use with double-checked locking; the name embeds the app
     * identifier, so each identifier gets its own file. ensureInit runs before the context is
     * read.
     */
    public final File getInstallationFile() {
        if ((File) this.first == null) {
            synchronized (this) {
                if ((File) this.first == null) {
                    final InstallationContext init = (InstallationContext) this.second;
                    init.ensureInit();
                    this.first = new File(init.context.getFilesDir(), "PersistedInstallation." + ((InstallationContext) this.second).getAppIdentifier() + ".json");
                }
            }
        }
        return (File) first;
    }

    /**
     * Scans at most 20000 bytes from the current position for pack headers, converts each readable
     * clock value through the TrackInfo, and picks a seek answer relative to targetTimestamp. The
     * first value past the target ends the scan: with no earlier value it returns code -1 with
     * that time, otherwise a seek to just after the previous value. A value within 100000 below
     * the target seeks to the current offset. Example: values 100000, 350000 then 600000 with
     * target 500000 seek to the offset after 350000.
     */
    @Override
    public final SeekResult extractSeekPoint(ExtractorInput extractorInput, final long targetTimestamp) throws IOException {
        final long position = extractorInput.getPosition();
        final int bytesToSearch = (int)Math.min(20000L, extractorInput.getLength() - position);
        ((ParsableByteArray)second).reserve(bytesToSearch);
        extractorInput.readFully(((ParsableByteArray)second).data, 0, bytesToSearch);
        final ParsableByteArray parsableByteArray = (ParsableByteArray)second;
        int lastPackEnd = -1;
        // Long.MIN_VALUE + 1 marks both that no value has been seen yet and an unreadable clock
        // value.
        long lastScrTime = -9223372036854775807L;
        int lastScrPosition = -1;
        while (true) {
            final int limit = parsableByteArray.limit;
            final int start = parsableByteArray.position;
            // Fewer than 4 bytes left ends the scan: with any value seen it reports code -2, that
            // time and the end of the last pack, otherwise NONE.
            if (limit - start < 4) {
                return lastScrTime != -9223372036854775807L
                        ? new SeekResult(-2, lastScrTime, position + lastPackEnd)
                        : SeekResult.NONE;
            }
            // 442 is the pack start code
            if (NalUnitUtil.peekInt(start, parsableByteArray.data) != 442) {
                // Not a pack start, so slide one byte and retry.
                parsableByteArray.skipBytes(1);
                continue;
            }
            parsableByteArray.skipBytes(4);
            final long scrValue = ParsableBits.readScrValue(parsableByteArray);
            if (scrValue != -9223372036854775807L) {
                final long adjustTime = ((TrackInfo)first).adjustTime(scrValue);
                if (adjustTime > targetTimestamp) {
                    if (lastScrTime == -9223372036854775807L) {
                        return new SeekResult(-1, adjustTime, position);
                    }
                    return SeekResult.seekTo(position + lastScrPosition);
                }
                if (100000L + adjustTime > targetTimestamp) {
                    return SeekResult.seekTo(position + parsableByteArray.position);
                }
                // The offset is taken after the clock value was read; a later overshoot seeks to
                // it.
                lastScrPosition = parsableByteArray.position;
                lastScrTime = adjustTime;
            }
            // skip the rest of the pack header and its packets; on short data jump to the end
            final int packLimit = parsableByteArray.limit;
            skipped: {
                invalid: {
                    // Needs 10 bytes: 9 are skipped, then a byte whose low 3 bits give the
                    // stuffing length, e.g. 0xFA gives 2.
                    if (packLimit - parsableByteArray.position >= 10) {
                        parsableByteArray.skipBytes(9);
                        final int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
                        if (parsableByteArray.limit - parsableByteArray.position >= stuffingLength) {
                            parsableByteArray.skipBytes(stuffingLength);
                            final int headerLimit = parsableByteArray.limit;
                            final int headerStart = parsableByteArray.position;
                            if (headerLimit - headerStart >= 4) {
                                // An optional header with code 443 carries a 2-byte length; a
                                // length longer than the remaining data abandons the pack and
                                // jumps to the end.
                                if (NalUnitUtil.peekInt(headerStart, parsableByteArray.data) == 443) {
                                    parsableByteArray.skipBytes(4);
                                    final int headerLength = parsableByteArray.readUnsignedShort();
                                    if (parsableByteArray.limit - parsableByteArray.position < headerLength) {
                                        break invalid;
                                    }
                                    parsableByteArray.skipBytes(headerLength);
                                }
                                // Skips following packets, each a start code whose top three bytes
                                // are 00 00 01 plus a 2-byte length, clamping at the buffer limit;
                                // another 442 or 441 code, any other word, or fewer than 4 bytes
                                // stops here with the position left at that code.
                                while (true) {
                                    final int current = parsableByteArray.position;
                                    if (parsableByteArray.limit - current < 4) {
                                        break skipped;
                                    }
                                    final int startCode = NalUnitUtil.peekInt(current, parsableByteArray.data);
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break skipped;
                                    }
                                    parsableByteArray.skipBytes(4);
                                    if (parsableByteArray.limit - parsableByteArray.position < 2) {
                                        // A missing length field leaves the loop and falls through
                                        // to the jump to the buffer end.
                                        break;
                                    }
                                    final int packetLength = parsableByteArray.readUnsignedShort();
                                    parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + packetLength));
                                }
                            }
                        }
                    }
                }
                // Any incomplete structure lands here and moves to packLimit, which ends the scan
                // on the next pass.
                parsableByteArray.setPosition(packLimit);
            }
            // Recorded as the end of the last pack for the -2 result.
            lastPackEnd = parsableByteArray.position;
        }
    }

    @Override
    public final void writePadding() {
        // The whole padding array is appended to the buffer in second.
        final ParsableByteArray parsableByteArray = (ParsableByteArray)second;
        final byte[] padding = TsPadding.PADDING;
        parsableByteArray.getClass();
        parsableByteArray.append(padding.length, padding);
    }

    /**
     * Accepts only a table whose first byte is 0 and whose next byte has its top bit set, then
     * skips 6 bytes and reads the rest as 4-byte entries, ignoring trailing partial bytes, e.g. 14
     * bytes give 3 entries. Each entry holds a 16-bit number, 3 skipped bits and a 13-bit key;
     * entries numbered 0 are skipped, and every other key without a reader gets a new one, counted
     * in trackCount.
     */
    @Override
    public final void parsePatPacket(final ParsableByteArray parsableByteArray) {
        if (parsableByteArray.readUnsignedByte() != 0) {
            return;
        }
        if ((parsableByteArray.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        parsableByteArray.skipBytes(6);
        for (int n = (parsableByteArray.limit - parsableByteArray.position) / 4, i = 0; i < n; ++i) {
            final BitReader bitReader = (BitReader)first;
            // The 4 bytes are copied into the reusable reader's buffer, and it is rewound before
            // each entry.
            parsableByteArray.readBytes(bitReader.data, 0, 4);
            bitReader.setPosition(0);
            final int bits = ((BitReader)first).readBits(16);
            ((BitReader)first).skipBits(3);
            if (bits == 0) {
                ((BitReader)first).skipBits(13);
            }
            else {
                // An existing reader for the key is kept, so a duplicate key adds no second reader
                // and no count.
                final int bits2 = ((BitReader)first).readBits(13);
                if (((TsSession)second).payloadReaders.get(bits2) == null) {
                    final TsSession session = (TsSession)second;
                    session.payloadReaders.put(bits2, new TsPayloadReader(new TsSectionFactory(session, bits2)));
                    ++((TsSession)second).trackCount;
                }
            }
        }
        // Outside mode 2 the reader at key 0 is removed once all entries are processed.
        if (((TsSession)second).mode != 2) {
            ((TsSession)second).payloadReaders.remove(0);
        }
    }

}
