/*
 * Exercises TaggedHolder, a holder whose behaviour depends on which constructor built it, across
 * unrelated roles. These are persisting an installation entry as JSON under the files directory,
 * an exclusive file lock, a package availability check and string lookup, transport-stream PAT
 * parsing and seeking over timed records, and caption track creation. The rest are error and
 * binary-message callbacks, media-source event dispatch with index shifting, and messenger and
 * reply wrappers. Each test builds the holder from the fixture its role needs and inspects the
 * public first, second and kind fields or the calls the fixture recorded.
 */
package app.jobs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static installations.RegistrationStatus.*;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import channels.*;
import events.*;
import extractor.*;
import installations.*;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import manifest.MediaItem;
import messenger.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import output.ErrorListener;
import parsing.TrackOutput;
import settings.*;
import seek.SeekResult;
import source.*;
import source.EventDispatcher;
import tasks.*;
import tracks.SeekMap;
import ts.*;
import util.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
  Context c = RuntimeEnvironment.getApplication();

  /**
   * The (byte) cast keeps only the low eight bits of each int, so the helper yields exactly one
   * byte per argument.
   */
  static ParsableByteArray bytes(int... v) {
    ParsableByteArray p = new ParsableByteArray();
    for (int x : v) p.append(1, new byte[] {(byte) x});
    return p;
  }

  /**
   * Flattens an entry in field order so a whole entry can be compared with one assertEquals; the
   * two times appear as boxed longs.
   */
  static List fields(InstallationEntry e) {
    return asList(e.fid, e.status, e.authToken, e.refreshToken, e.tokenCreationTime, e.expiresIn, e.error);
  }

  @Test
  public void installationsAvailabilityStrings() throws Exception {
    platform.InstallationContext ic = new platform.InstallationContext();
    ic.context = c;
    ic.name = "n";
    ic.appId = "a";
    TaggedHolder h = new TaggedHolder(ic);
    // The file name joins the context's name and app id with "+" between a fixed prefix and
    // suffix.
    assertEquals(new File(c.getFilesDir(), "PersistedInstallation.n+a.json"), h.getInstallationFile());
    // With no file yet, readEntry returns an entry marked ATTEMPT_MIGRATION with null strings and
    // zero times, not null.
    assertEquals(asList(null, ATTEMPT_MIGRATION, null, null, 0L, 0L, null), fields(h.readEntry()));
    InstallationEntry e = new InstallationEntry();
    e.fid = "f";
    e.status = REGISTERED;
    e.authToken = "t";
    e.refreshToken = "r";
    e.tokenCreationTime = 5;
    e.expiresIn = 6;
    e.error = "x";
    h.writeEntry(e);
    // A second holder over the same context reads back every field, which shows the data
    // round-trips through the file rather than holder memory.
    assertEquals(asList("f", REGISTERED, "t", "r", 5L, 6L, "x"), fields(new TaggedHolder(ic).readEntry()));
    // Malformed JSON yields an entry without a fid instead of an exception.
    java.nio.file.Files.write(h.getInstallationFile().toPath(), "{bad".getBytes());
    assertNull(h.readEntry().fid);

    // acquire returns null while the lock is held; after release the FileLock kept in second is
    // invalid and the lock can be taken again.
    TaggedHolder l = TaggedHolder.acquire(c);
    assertNull(TaggedHolder.acquire(c));
    l.release();
    assertFalse(((java.nio.channels.FileLock) l.second).isValid());
    TaggedHolder.acquire(c).release();

    String gms = "com.google.android.gms";
    TaggedHolder a = new TaggedHolder(new IdRequest());
    assertEquals(1, a.getAvailability(c, () -> 20));
    PackageInfo p = new PackageInfo();
    p.packageName = gms;
    p.setLongVersionCode(30);
    // Registers the package with long version code 30 through the shadow package manager, so the
    // availability check sees it as installed.
    shadowOf(c.getPackageManager()).installPackage(p);
    assertEquals(1, a.getAvailability(c, () -> 20));
    assertEquals(0, a.getAvailability(c, () -> 25));
    // After removal, 22 gives 0 but 26 gives 1, so the outcome depends on the supplied value as
    // well as on installation.
    shadowOf(c.getPackageManager()).removePackage(gms);
    assertEquals(0, a.getAvailability(c, () -> 22));
    assertEquals(1, a.getAvailability(c, () -> 26));

    TaggedHolder s = new TaggedHolder(c);
    assertEquals("This app is having trouble with Google Play services.",
        s.getString("common_google_play_services_unknown_issue"));
    // Unknown resource names give null rather than throwing.
    assertNull(s.getString("nope"));
  }

  /**
   * Returns 22 ints: fixed leading bytes, then the scr value spread across five bytes with shifts
   * and masks, then fixed trailing bytes. seek appends exactly 22 bytes per value, so the two must
   * stay in step.
   */
  static int[] pack(long scr) {
    return new int[] {0, 0, 1, 0xBA, (int) (0x44 | (scr >> 30 & 7) << 3 | scr >> 28 & 3), (int) (scr >> 20),
        (int) ((scr >> 15 & 0x1F) << 3 | 4 | scr >> 13 & 3), (int) (scr >> 5), (int) ((scr & 0x1F) << 3 | 4), 1, 1, 1, 3,
        0xF8, 0, 0, 1, 0xE0, 0, 2, 0xAA, 0xBB};
  }

  /**
   * Concatenates one record per scr into a single buffer and presents it as an ExtractorInput
   * starting at position 0, so byte positions in the result count from the first record.
   */
  static SeekResult seek(TaggedHolder h, long target, long... scrs) throws IOException {
    ParsableByteArray in = new ParsableByteArray();
    for (long s : scrs) in.append(22, bytes(pack(s)).data);
    return h.extractSeekPoint(new ExtractorInput() {
      public long getPosition() { return 0; }
      public long getLength() { return in.limit; }
      public void readFully(byte[] t, int o, int n) { in.readBytes(t, o, n); }
    }, target);
  }

  @Test
  public void tsPatAndPsSeek() throws IOException {
    TsSession s = new TsSession();
    s.payloadReaders.put(0, "pat");
    // Expected to leave two tracks and two payload readers, one of them holding a section reader
    // whose pid is 0x101.
    new TaggedHolder(s).parsePatPacket(bytes(0, 0x80, 0, 0, 0, 0, 0, 0,
        0, 0, 0xE0, 0x10, 0, 1, 0xE1, 0, 0, 2, 0xE1, 0, 0, 3, 0xE1, 1, 9));
    assertEquals(2, s.trackCount);
    assertEquals(2, s.payloadReaders.size());
    assertEquals(0x101, ((TsPayloadReader) s.payloadReaders.get(0x101)).sectionReader.pid);
    s = new TsSession();
    // In mode 2, none of the three packets that follow creates a track, and the PAT reader
    // registered at 0 stays in place.
    s.mode = 2;
    s.payloadReaders.put(0, "pat");
    TaggedHolder h = new TaggedHolder(s);
    h.parsePatPacket(bytes(2, 0x80, 0, 0, 0, 0, 0, 0, 0, 1, 0xE1, 0));
    h.parsePatPacket(bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0xE1, 0));
    h.parsePatPacket(bytes(0, 0x80, 0, 0, 0, 0, 0, 0));
    assertEquals(0, s.trackCount);
    assertEquals("pat", s.payloadReaders.get(0));

    h = new TaggedHolder(new TrackInfo(0));
    // The records sit at bytes 0, 22 and 44; both targets fall between the second record's time
    // and the third's, and both expect byte 26.
    assertEquals(26, seek(h, 2_050_000, 90000, 180000, 270000).bytePosition);
    assertEquals(26, seek(h, 2_500_000, 90000, 180000, 270000).bytePosition);
    // A target before the first record gives type -1 with that record's time 1_000_000 and
    // position 0. A target after the last gives type -2 with 2_000_000 at position 44, the end of
    // the two 22-byte records.
    SeekResult r = seek(h, 500_000, 90000, 180000);
    assertEquals(asList(-1, 1_000_000L, 0L), asList(r.type, r.timestamp, r.bytePosition));
    r = seek(h, 9_000_000, 90000, 180000);
    assertEquals(asList(-2, 2_000_000L, 44L), asList(r.type, r.timestamp, r.bytePosition));
    // Input with no records yields the shared NONE result.
    assertSame(SeekResult.NONE, seek(h, 0));
    // writePadding fills the ParsableByteArray held in second with exactly TsPadding.PADDING, up
    // to its limit.
    h.writePadding();
    ParsableByteArray b = (ParsableByteArray) h.second;
    assertArrayEquals(TsPadding.PADDING, Arrays.copyOf(b.data, b.limit));
  }

  /**
   * A null id lets createTracks supply one from the seek map.
   */
  static CaptionFormat fmt(String mime, String id) {
    FormatBuilder b = new FormatBuilder();
    b.mimeType = mime;
    b.id = id;
    return new CaptionFormat(b);
  }

  @Test
  public void captionTracksAndHeaderWrapper() throws IOException {
    String c6 = "application/cea-608", c7 = "application/cea-708";
    List made = new ArrayList();
    ExtractorOutput out = (id, type) -> f -> made.add(asList(id, type, f.id, f.mimeType));
    TaggedHolder h = new TaggedHolder(asList(fmt(c6, null), fmt(c7, "cc")));
    // The first format has no id, so it gets the prefix "1/" plus its track id 5; the second keeps
    // "cc" and gets track id 7, which is 5 plus the step 2. Both are created as type 3.
    h.createTracks(out, new SeekMap("1/", 5, 2));
    assertEquals(asList(asList(5, 3, "1/5", c6), asList(7, 3, "cc", c7)), made);
    TaggedHolder bad = new TaggedHolder(asList(fmt("text/vtt", null)));
    // A mime type other than the two caption types is rejected.
    assertThrows(IllegalArgumentException.class, () -> bad.createTracks(out, new SeekMap("", 0, 1)));

    TrackOutput p = (u, in) -> new MediaItem();
    List hs = asList("h");
    // A non-empty header list is passed on to the resolved item, while an empty list becomes null.
    assertSame(hs, ((MediaItem) new TaggedHolder(p, hs, 10).resolveUri(Uri.EMPTY, null)).headers);
    assertNull(((MediaItem) new TaggedHolder(p, new ArrayList(), 10).resolveUri(Uri.EMPTY, null)).headers);
    // Both newWrapper and createChild are expected to return a new holder of kind 10, whose first
    // is the factory's wrapper and whose second is the shared header list.
    TaggedHolder f = new TaggedHolder(new binding.ProxyInstallable() {
      public TrackOutput newWrapper() { return p; }
      public TrackOutput createChild(binding.BindingRequest r, binding.BindingOptions o) { return p; }
    }, hs, 11);
    for (Object o : asList(f.newWrapper(), f.createChild(null, null))) {
      TaggedHolder w = (TaggedHolder) o;
      assertEquals(asList(10, p, hs), asList(w.kind, w.first, w.second));
    }
  }

  @Test
  public void callbacks() {
    TaggedHolder h = new TaggedHolder(new actions.SetHolder());
    Set set = (Set) h.first;
    List codes = new ArrayList();
    // Adds the code only if the set is already empty when the listener runs, otherwise -1; the
    // expected 1, 1 shows the set is emptied before the listeners are notified.
    ErrorListener a = (code, e) -> codes.add(set.isEmpty() ? code : -1);
    set.add(a);
    set.add((ErrorListener) (code, e) -> codes.add(code));
    // Code 1 is expected for true and 3 for false; each call empties the set, which is why
    // listener a must be added again.
    h.notifyError(new Exception(), true);
    set.add(a);
    h.notifyError(new Exception(), false);
    assertEquals(asList(1, 1, 3), codes);

    TaggedHolder t = new TaggedHolder((Object) "s");
    // appendPair takes the value first and the label second; toString prefixes the simple class
    // name of the wrapped object.
    t.appendPair(3, "size");
    t.appendPair("x", "mode");
    assertEquals("String{size=3, mode=x}", t.toString());

    codecs.MessageCodecHolder ch = new codecs.MessageCodecHolder();
    ch.codec = new MessageCodec() {
      public Object decodeMessage(ByteBuffer b) { return b.get(); }
      public ByteBuffer encodeMessage(Object o) { return ByteBuffer.wrap(new byte[] {(Byte) o}); }
    };
    BasicMessageChannel bmc = new BasicMessageChannel();
    h = new TaggedHolder(ch, bmc);
    List<ByteBuffer> replies = new ArrayList<>();
    // The incoming buffer is decoded by the codec and handed to the channel together with a reply
    // listener; calling that listener encodes the reply and passes it to the reply callback.
    h.handleBinaryMessage(ByteBuffer.wrap(new byte[] {5}), replies::add);
    Pair p = (Pair) bmc.received.get(0);
    assertEquals((byte) 5, p.first);
    ((MessageChannelListener) p.second).handleMessage((byte) 6);
    assertEquals(6, replies.get(0).get());
    // An empty buffer produces a null reply instead of a decoded message.
    h.handleBinaryMessage(ByteBuffer.allocate(0), replies::add);
    assertNull(replies.get(1));

    SettingsQueue q = new SettingsQueue();
    ConfigGeneration g = new ConfigGeneration();
    q.queue.addAll(asList(g, new ConfigGeneration()));
    // Kind 26 removes the given generation from the settings queue.
    new TaggedHolder(q, 26, g).handleMessage(null);
    assertFalse(q.queue.contains(g));
  }

  static MediaPeriodId pid(long seq) {
    MediaPeriodId m = new MediaPeriodId();
    m.sequenceNumber = seq;
    m.periodUid = "p";
    return m;
  }

  @Test
  public void mediaSourceEventsAndCounters() {
    SessionHolder s = new SessionHolder();
    s.uid = "S";
    // Window indexes are shifted by indexOffset, so 1 becomes 11 and 3 becomes 13.
    s.indexOffset = 10;
    s.periodIds.add(pid(7));
    EventDispatcher d = new EventDispatcher();
    Handler main = new Handler(Looper.getMainLooper());
    d.handler = new SystemHandlerWrapper(main);
    d.analytics = new stats.LegacyAnalyticsHub();
    TaggedHolder h = new TaggedHolder(s, d, 0);
    MediaPeriodId q = pid(7);
    LoadEventInfo i = new LoadEventInfo();
    load.MediaLoadData m = new load.MediaLoadData();
    IOException x = new IOException();
    // pid(7) matches the registered period, so its events are forwarded with the period uid
    // rewritten to a pair of the session uid and the original uid.
    h.dispatchAdded(1, q);
    h.dispatchRemoved(1, q);
    h.dispatchSimple(1, q);
    h.dispatchStopped(1, q);
    h.dispatchLoadCanceled(1, q, i, m);
    h.dispatchLoadCancelledFlag(1, q, i, m);
    h.dispatchLoadCompleted(1, q, i, m);
    h.dispatchLoadError(1, q, i, m, x, true);
    h.dispatchLoadStarted(1, q, m);
    h.dispatchStartedWithLoader(1, q, m);
    h.dispatchWithIndex(1, q, 4);
    // dispatchError goes to the analytics hub rather than the event list, stamped with the shifted
    // window index 11.
    h.dispatchError(1, q, x);
    // Sequence number 8 is not among the session's period ids, so this event is dropped, which is
    // why "added" appears once below.
    h.dispatchAdded(2, pid(8));
    // A null period id is still forwarded, with only the window index shifted.
    h.dispatchRemoved(3, null);
    EventTarget t = new EventTarget(), none = new EventTarget();
    media.Counters k = new media.Counters();
    new TaggedHolder(main, t).postCounters(k);
    // Without a handler, the counters are not delivered.
    new TaggedHolder((Handler) null, none).postCounters(k);
    // Idles the main looper so anything posted through either handler has run before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    String names = "";
    for (Object o : d.events) {
      List e = (List) o;
      names += e.get(0) + " ";
      q = (MediaPeriodId) e.get(2);
      if (q != null) assertEquals(asList(11, Pair.create("S", "p"), 7L), asList(e.get(1), q.periodUid, q.sequenceNumber));
    }
    assertEquals("added removed simple stopped loadCanceled loadCancelledFlag loadCompleted loadError loadStarted "
        + "startedWithLoader withIndex removed ", names);
    // Index 7 is the load error, carrying info, data, exception and the boolean in that order.
    assertEquals(asList(i, m, x, true), ((List) d.events.get(7)).subList(3, 7));
    assertEquals(4, ((List) d.events.get(10)).get(3));
    assertEquals(asList("removed", 13, null), d.events.get(11));
    Object[] err = (Object[]) ((stats.LegacyAnalyticsHub) d.analytics).events.get(0);
    assertEquals(asList(1024, x, 11), asList(err[1], err[2], ((stats.LegacyEventStamp) err[0]).windowIndex));
    assertSame(k, t.counters);
    assertNull(none.counters);
  }

  @Test
  public void messengerAndSinks() throws Exception {
    Binder b = new Binder();
    // The interface descriptor decides the wrapper: the platform messenger descriptor fills first,
    // the compat descriptor fills second, and any other descriptor throws RemoteException.
    b.attachInterface(null, "android.os.IMessenger");
    assertTrue(new TaggedHolder(b).first instanceof Messenger);
    b.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
    assertTrue(new TaggedHolder(b).second instanceof MessengerCompat);
    b.attachInterface(null, "x");
    assertThrows(RemoteException.class, () -> new TaggedHolder(b));

    MessengerBridge br = new MessengerBridge();
    Bundle orig = new Bundle();
    TaggedHolder h = new TaggedHolder(br, orig, 0);
    TaskResult t0 = new TaskResult();
    t0.complete(new Bundle(), null);
    // A result bundle without the messenger key is returned unchanged.
    assertSame(t0, h.checkMessengerResult(t0));
    Bundle m = new Bundle();
    m.putString("google.messenger", "x");
    TaskResult t = new TaskResult();
    t.complete(m, null);
    // With the key present, the original bundle is resent through the bridge, and the returned
    // result carries what that resend completes with.
    TaskResult r = (TaskResult) h.checkMessengerResult(t);
    Pair sent = (Pair) br.sent.get(0);
    assertSame(orig, sent.first);
    ((TaskResult) sent.second).complete(m, null);
    assertSame(m, r.getResult());

    registry.ListenerRegistry reg = new registry.ListenerRegistry();
    TaskHandle th = new TaskHandle();
    reg.listeners.add(th);
    // removeListener drops the handle from the registry's listeners.
    new TaggedHolder(th, reg, 0).removeListener(t);
    assertTrue(reg.listeners.isEmpty());

    MethodResult res = new MethodResult();
    HashMap det = new HashMap();
    TaggedHolder s = new TaggedHolder(res, null, 0);
    // SQLite errors reply with a three-item list tagged sqlite_error, while sendMessage replies
    // with the value itself.
    s.reportSqliteError("m", det);
    s.sendMessage("ok");
    assertEquals(asList(asList("sqlite_error", "m", det), "ok"), res.replies);

    // getValue reads from a Map or a JSONObject held in second; a null second gives null, and any
    // other type fails with ClassCastException.
    TaggedHolder a = new TaggedHolder(null, Map.of("k", 1), 0);
    assertEquals(1, a.getValue("k"));
    a.second = new org.json.JSONObject().put("k", 2);
    assertEquals(2, a.getValue("k"));
    a.second = null;
    assertNull(a.getValue("k"));
    a.second = "s";
    assertThrows(ClassCastException.class, () -> a.getValue("k"));
  }
}
