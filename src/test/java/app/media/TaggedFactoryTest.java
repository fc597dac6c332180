/*
 * Exercises TaggedFactory, whose constructor integer selects what each of its methods does.
 * Covered are Bundle conversion of cues and media descriptors, codec scoring, sample-reader and
 * extractor choice, mapping functions, component factories and assorted callbacks. The same
 * integer can mean unrelated things for different methods. Cues are round-tripped through a real
 * Parcel so that only marshalled data is compared; restored objects are then checked field by
 * field against the expected defaults.
 */
package app.media;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout.Alignment;
import android.text.SpannableString;
import android.text.Spanned;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedFactoryTest {
  /**
   * The value unset float cue fields are expected to hold; it appears wherever an expected list
   * has a missing float.
   */
  static final float U = -Float.MAX_VALUE;
  /**
   * The value unset int cue fields are expected to hold, used the same way as U.
   */
  static final int N = Integer.MIN_VALUE;

  static Object apply(int v, Object o) {
    return new TaggedFactory(v).apply(o);
  }

  static Object fromBundle(int v, Bundle b) {
    return new TaggedFactory(v).fromBundle(b);
  }

  /**
   * Lists the comparable cue fields with text as a plain string, so spans and the bitmap are
   * checked separately.
   */
  static List<Object> fields(d0.Cue c) {
    return Arrays.asList(c.text == null ? null : c.text.toString(), c.alignment, c.lineAlignment, c.line, c.lineType, c.position, c.textSize, c.size, c.shadow, c.padding, c.hasColor, c.color, c.widthType, c.width, c.background, c.fill);
  }

  /**
   * Returns an ArrayList, which Bundle.putParcelableArrayList requires as its parameter type.
   */
  static <T> ArrayList<T> list(T... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  @Test
  public void cueRoundTrip() {
    SpannableString text = new SpannableString("hello world");
    // The range and flags given to each span are expected back unchanged after the round trip.
    text.setSpan(new d0.RubySpan("ruby", 1), 0, 5, 33);
    text.setSpan(new d0.EmphasisSpan(1, 2, 3), 6, 11, 17);
    text.setSpan(new d0.HorizontalInVerticalSpan(), 2, 4, 33);
    Bitmap bmp = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
    bmp.setPixel(1, 2, Color.RED);
    d0.Cue cue = new d0.Cue(text, Alignment.ALIGN_CENTER, Alignment.ALIGN_OPPOSITE, bmp, .5f, 1, 2, .25f, 3, 4, .1f, .8f, U, true, 0xFF00FF00, N, 7f);
    // Mode 11 turns the cue into a Bundle and mode 10 turns a Bundle back into a cue.
    Bundle b = (Bundle) apply(11, cue);
    // Adds an empty span bundle to the stored list; the restored text still has exactly three
    // spans, so an entry without span data adds nothing.
    b.<Bundle>getParcelableArrayList(d0.Cue.KEY_SPANS).add(new Bundle());
    // Marshalling through a Parcel means the restore works on copies, not on the original span or
    // bitmap instances.
    Parcel p = Parcel.obtain();
    p.writeBundle(b);
    p.setDataPosition(0);
    d0.Cue r = (d0.Cue) apply(10, p.readBundle());
    assertEquals(fields(cue), fields(r));
    Spanned s = (Spanned) r.text;
    d0.RubySpan ruby = s.getSpans(0, 11, d0.RubySpan.class)[0];
    d0.EmphasisSpan em = s.getSpans(0, 11, d0.EmphasisSpan.class)[0];
    d0.HorizontalInVerticalSpan hv = s.getSpans(0, 11, d0.HorizontalInVerticalSpan.class)[0];
    assertEquals(Arrays.asList("ruby", 1, 0, 5, 33, 1, 2, 3, 6, 11, 17, 2, 4, 3),
        Arrays.asList(ruby.text, ruby.position, s.getSpanStart(ruby), s.getSpanEnd(ruby), s.getSpanFlags(ruby), em.shape, em.fill, em.position,
            s.getSpanStart(em), s.getSpanEnd(em), s.getSpanFlags(em), s.getSpanStart(hv), s.getSpanEnd(hv), s.getSpans(0, 11, Object.class).length));
    assertEquals(Arrays.asList(2, 3, Color.RED), Arrays.asList(r.bitmap.getWidth(), r.bitmap.getHeight(), r.bitmap.getPixel(1, 2)));
    Bitmap other = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    // When the bundle is not marshalled, a Bitmap stored under KEY_BITMAP comes back as the same
    // instance.
    b.putParcelable(d0.Cue.KEY_BITMAP, other);
    assertSame(other, ((d0.Cue) apply(10, b)).bitmap);
    Bundle partial = new Bundle();
    partial.putFloat(d0.Cue.KEY_LINE, 1f);
    partial.putFloat(d0.Cue.KEY_WIDTH, 1f);
    partial.putBoolean(d0.Cue.KEY_HAS_COLOR, true);
    // Only line, width and hasColor are present; the expected list has line and width unset,
    // hasColor false and color 0xFF000000.
    d0.Cue empty = (d0.Cue) apply(10, partial);
    assertEquals(Arrays.asList(null, null, null, U, N, N, U, N, U, U, false, 0xFF000000, N, U, N, 0f), fields(empty));
    assertNull(empty.bitmap);
  }

  @Test
  public void restoresFromBundles() {
    Bundle fmt = new Bundle();
    // The container mime type is read from key D.
    fmt.putString("D", "video/mp4");
    Bundle g = new Bundle();
    g.putParcelableArrayList(v4.TrackGroup.KEY_FORMATS, list(fmt));
    g.putString(v4.TrackGroup.KEY_ID, "g1");
    v4.TrackGroup group = (v4.TrackGroup) fromBundle(7, g);
    assertEquals("g1video/mp41", group.id + group.formats[0].containerMimeType + group.formats.length);
    // An empty bundle yields an empty id and no formats rather than an error.
    v4.TrackGroup none = (v4.TrackGroup) fromBundle(7, new Bundle());
    assertEquals("0", none.id + none.formats.length);
    Bundle arr = new Bundle();
    arr.putParcelableArrayList(v4.TrackGroupArray.KEY_GROUPS, list(g, g));
    assertEquals("g1", ((v4.TrackGroupArray) fromBundle(8, arr)).groups[1].id);
    assertEquals(0, ((v4.TrackGroupArray) fromBundle(8, new Bundle())).groups.length);

    Bundle ad = new Bundle();
    ad.putLong(w4.AdGroup.KEY_TIME, 5);
    ad.putInt(w4.AdGroup.KEY_COUNT, 2);
    ad.putInt(w4.AdGroup.KEY_ORIGINAL_COUNT, 3);
    ad.putParcelableArrayList(w4.AdGroup.KEY_URIS, list(android.net.Uri.parse("a:b")));
    ad.putIntArray(w4.AdGroup.KEY_STATES, new int[] {1});
    ad.putLongArray(w4.AdGroup.KEY_DURATIONS, new long[] {9});
    ad.putLong(w4.AdGroup.KEY_RESUME_OFFSET, 6);
    ad.putBoolean(w4.AdGroup.KEY_SERVER_SIDE_INSERTED, true);
    w4.AdGroup a = (w4.AdGroup) fromBundle(10, ad);
    assertEquals(Arrays.asList(5L, 2, 3, "a:b", 1, 9L, 6L, true), Arrays.asList(a.timeUs, a.count, a.originalCount,
        a.uris[0].toString(), a.states[0], a.durationsUs[0], a.resumeOffsetUs, a.serverSideInserted));
    w4.AdGroup blank = (w4.AdGroup) fromBundle(10, new Bundle());
    assertEquals(0, blank.states.length + blank.uris.length + blank.durationsUs.length);
    Bundle st = new Bundle();
    // The first ad group is empty and the second is the full one; the state itself expects resume
    // position 0, duration Long.MIN_VALUE + 1 and no removed groups.
    st.putParcelableArrayList(w4.AdPlaybackState.KEY_AD_GROUPS, list(new Bundle(), ad));
    w4.AdPlaybackState state = (w4.AdPlaybackState) fromBundle(9, st);
    assertEquals(Arrays.asList(2, 5L, 0L, -9223372036854775807L, 0), Arrays.asList(state.adGroups.length,
        state.adGroups[1].timeUs, state.resumePositionUs, state.durationUs, state.removedCount));
    assertEquals(0, ((w4.AdPlaybackState) fromBundle(9, new Bundle())).adGroups.length);

    Bundle c = new Bundle();
    c.putCharSequence(c5.LegacyCue.KEY_TEXT, "hi");
    c.putSerializable(c5.LegacyCue.KEY_ALIGNMENT, Alignment.ALIGN_NORMAL);
    c.putFloat(c5.LegacyCue.KEY_LINE, 2f);
    c.putInt(c5.LegacyCue.KEY_LINE_TYPE, 1);
    c.putInt(c5.LegacyCue.KEY_WIDTH_TYPE, 4);
    c.putFloat(c5.LegacyCue.KEY_WIDTH, 3f);
    c.putInt(c5.LegacyCue.KEY_COLOR, 5);
    c.putBoolean(c5.LegacyCue.KEY_HAS_COLOR, true);
    c.putFloat(c5.LegacyCue.KEY_FILL, 9f);
    // Mode 13 restores only the keys present; the others take the U and N defaults, and the line
    // anchor stays null.
    assertEquals(Arrays.asList("hi", Alignment.ALIGN_NORMAL, null, 2f, 1, N, U, N, U, U, true, 5, 4, 3f, N, 9f), fields((c5.LegacyCue) fromBundle(13, c)));

    Bundle o = new Bundle();
    o.putInt(m5.SelectionOverride.KEY_GROUP_INDEX, 1);
    o.putInt(m5.SelectionOverride.KEY_TYPE, 2);
    o.putIntArray(m5.SelectionOverride.KEY_TRACKS, new int[] {4});
    m5.SelectionOverride sel = (m5.SelectionOverride) fromBundle(16, o);
    assertEquals("124", "" + sel.groupIndex + sel.type + sel.tracks[0]);
    o.remove(m5.SelectionOverride.KEY_TRACKS);
    // Without the track array the restore fails with NullPointerException; a type of -2 is
    // rejected with IllegalArgumentException.
    assertThrows(NullPointerException.class, () -> fromBundle(16, o));
    o.putInt(m5.SelectionOverride.KEY_TYPE, -2);
    assertThrows(IllegalArgumentException.class, () -> fromBundle(16, o));
    o.remove(m5.SelectionOverride.KEY_GROUP_INDEX);
    assertThrows(IllegalArgumentException.class, () -> fromBundle(16, o));

    Bundle t = new Bundle();
    t.putIntArray(m5.TrackSelectionOverride.KEY_INDICES, new int[] {1, 2});
    // Mode 17 needs the group bundle; once it is present, the group is restored and the index list
    // is kept.
    assertThrows(NullPointerException.class, () -> fromBundle(17, t));
    t.putBundle(m5.TrackSelectionOverride.KEY_GROUP, g);
    m5.TrackSelectionOverride tso = (m5.TrackSelectionOverride) fromBundle(17, t);
    assertEquals("g1[1, 2]", tso.group.id + tso.indices);

    Bundle ci = new Bundle();
    ci.putInt(p5.ColorInfo.KEY_SPACE, 1);
    ci.putByteArray(p5.ColorInfo.KEY_HDR_INFO, new byte[] {7});
    p5.ColorInfo color = (p5.ColorInfo) fromBundle(19, ci);
    // An absent range or transfer defaults to -1.
    assertEquals(Arrays.asList(1, -1, -1, (byte) 7), Arrays.asList(color.space, color.range, color.transfer, color.hdrInfo[0]));
    Bundle vs = new Bundle();
    vs.putInt(p5.VideoSize.KEY_HEIGHT, 480);
    p5.VideoSize size = (p5.VideoSize) fromBundle(0, vs);
    // Mode 0 on a bundle with only a height leaves width and rotation at 0 and the pixel ratio at
    // 1.
    assertEquals(Arrays.asList(0, 480, 0, 1f), Arrays.asList(size.width, size.height, size.rotation, size.ratio));
  }

  @Test
  public void codecRanking() {
    String[] names = {"OMX.google.aac", "c2.android.aac", "OMX.MTK.AUDIO.DECODER.RAW", "OMX.qcom"};
    int[] v3 = new int[4], v0 = new int[4], old = new int[4];
    int sdk = o5.BuildVersion.SDK_INT;
    for (int i = 0; i < 4; i++) {
      v3[i] = new TaggedFactory(3).score(new k4.CodecInfo(names[i]));
      v0[i] = new TaggedFactory(0).score(new k4.CodecInfo(names[i]));
      // The static SDK level is set to 25 for one call and restored at once, so the other scores
      // and later tests use the real level.
      o5.BuildVersion.SDK_INT = 25;
      old[i] = new TaggedFactory(3).score(new k4.CodecInfo(names[i]));
      o5.BuildVersion.SDK_INT = sdk;
    }
    assertArrayEquals(new int[] {1, 1, 0, 0}, v3);
    assertArrayEquals(new int[] {1, 0, 0, 0}, v0);
    // Only at SDK 25 does the third codec score -1; mode 0 ranks only the first name above zero.
    assertArrayEquals(new int[] {1, 1, -1, 0}, old);
  }

  @Test
  public void extractorChoice() {
    ArrayList cc = new ArrayList();
    y3.TrackOutput out = new y3.TrackOutput() {};
    t3.Format webm = new t3.Format("video/webm");
    // The reader is chosen by mime type: webm gives a Matroska extractor with flags 1, and
    // text/vtt gives none. Other types give a fragmented MP4 extractor whose flags are 4 when the
    // boolean is true and 0 when it is false.
    x4.ChunkExtractor r = TaggedFactory.createSampleReader(2, webm, true, cc, out);
    assertEquals(Arrays.asList(1, 2, webm), Arrays.asList(((e4.MatroskaExtractor) r.extractor).flags, r.trackType, r.format));
    assertNull(TaggedFactory.createSampleReader(3, new t3.Format("text/vtt"), true, cc, out));
    g4.FragmentedMp4Extractor mp4 = (g4.FragmentedMp4Extractor) TaggedFactory.createSampleReader(1, new t3.Format("video/mp4"), true, cc, out).extractor;
    assertEquals(Arrays.asList(4, cc, out), Arrays.asList(mp4.flags, mp4.captionFormats, mp4.output));
    assertEquals(0, ((g4.FragmentedMp4Extractor) TaggedFactory.createSampleReader(1, new t3.Format(null), false, cc, out).extractor).flags);
    y3.Extractor[] ex = new TaggedFactory(0).createExtractors(android.net.Uri.EMPTY, null);
    assertTrue(ex.length == 1 && ex[0] instanceof j4.d_2);
    // Each call creates new extractor instances rather than sharing one.
    assertNotSame(ex[0], new TaggedFactory(0).createDefaultExtractors()[0]);
  }

  @Test
  public void mappingFunctions() {
    e0.Clock clock = new e0.Clock() {};
    assertSame(clock, ((j0.AnalyticsCollector) apply(0, clock)).clock);
    assertEquals(List.of(3), apply(1, new z0.ChunkSampleStream(3)));
    assertEquals(List.of(4), apply(3, new z0.ChunkSampleStream(4)));
    y0.TrackGroupArray groups = new y0.TrackGroupArray(new b0.TrackGroup(1), new b0.TrackGroup(2));
    o0.SampleStreamWrapper w = new o0.SampleStreamWrapper();
    w.trackGroups = groups;
    // Reading the groups of an unprepared wrapper throws IllegalStateException; once prepared, the
    // values of both groups come back.
    assertThrows(IllegalStateException.class, () -> apply(2, w));
    w.prepared = true;
    assertEquals(List.of(1, 2), apply(2, w));
    assertEquals(List.of(1, 2), apply(5, (y0.MediaPeriod) () -> groups));
    g1.Extractor inner = new g1.Extractor() {
      public g1.Extractor underlying() {
        return null;
      }
    };
    // Mode 4 yields the simple class name of the underlying extractor.
    assertEquals(inner.getClass().getSimpleName(), apply(4, (g1.Extractor) () -> inner));
    assertEquals(2, apply(6, new b0.TrackGroup(2)));
    b2.TimedCues cues = new b2.TimedCues(-9223372036854775807L, 5);
    // Mode 7 passes the unset start time through and mode 8 returns the second value. Mode 12 maps
    // an unset start to 0 and returns a set start as is.
    assertEquals(Arrays.asList(-9223372036854775807L, 5L, 0L, 7L),
        Arrays.asList(apply(7, cues), apply(8, cues), apply(12, cues), apply(12, new b2.TimedCues(7, 1))));
    z1.Track track = new z1.Track();
    assertSame(track, apply(9, track));
    o5.Clock legacy = new o5.Clock() {};
    assertSame(legacy, ((u3.AnalyticsCollector) apply(13, legacy)).clock);
    g4.Track mp4 = new g4.Track();
    assertSame(mp4, apply(14, mp4));
  }

  @Test
  public void componentFactories() throws Exception {
    Object[] e = new Object[3];
    for (int i = 0; i < 3; i++) {
      e[i] = new TaggedFactory(i).create(null);
      assertTrue(e[i] instanceof java.util.concurrent.ScheduledExecutorService);
      // Modes 0 to 2 each return the same ScheduledExecutorService on repeated calls, and
      // neighbouring modes return different ones.
      assertSame(e[i], new TaggedFactory(i).create(null));
    }
    assertTrue(e[0] != e[1] && e[1] != e[2]);
    assertEquals((Object) 7, ((java.util.concurrent.ScheduledExecutorService) e[0]).submit(() -> 7).get());
    assertSame(v6.MainThreadExecutor.INSTANCE, new TaggedFactory(3).create(null));
    h3.ComponentContainer box = type -> java.util.Set.of(type.getSimpleName());
    String[] b = new String[3];
    for (int i = 4; i < 7; i++) {
      // Modes 4 to 6 build factories over the same container, each with its own backend.
      com.google.firebase.datatransport.TransportRegistrar.Factory t = (com.google.firebase.datatransport.TransportRegistrar.Factory) new TaggedFactory(i).create(box);
      assertSame(box, t.container);
      b[i - 4] = t.backend;
    }
    // Set.of throws on duplicate elements, so this line also fails if two backends are equal.
    assertEquals(3, java.util.Set.of(b).size());
    assertSame(box, ((com.google.firebase.installations.FirebaseInstallationsRegistrar.Service) new TaggedFactory(7).create(box)).container);
    m7.UserAgentPublisher ua = (m7.UserAgentPublisher) new TaggedFactory(8).create(box);
    // The container answers with the simple name of the requested type, so the versions set holds
    // just that name.
    assertEquals(java.util.Set.of("LibraryVersion"), ua.versions);
    assertSame(ua.registrar, ((m7.UserAgentPublisher) new TaggedFactory(9).create(box)).registrar);
    List comps = List.of("x");
    // processRegistrar returns the registrar's component list unchanged.
    assertSame(comps, new TaggedFactory(0).processRegistrar(() -> comps));
  }

  @Test
  public void callbacksAsWritten() {
    int[] released = {0};
    // accept releases the sample metadata exactly once.
    new TaggedFactory(0).accept(new v4.SampleMetadata(() -> released[0]++));
    assertEquals(1, released[0]);
    // then returns 403 in mode 27 and -1 in mode 26.
    assertEquals(403, new TaggedFactory(27).then(null));
    assertEquals(-1, new TaggedFactory(26).then(null));
    assertFalse(new TaggedFactory(0).evaluate(1, 2, 3, 4, 5));
    new TaggedFactory(0).invoke(new j0.AnalyticsListener() {});
    assertThrows(NullPointerException.class, () -> new TaggedFactory(1).invoke(null));
    // onReply accepts null in every mode from 0 to 29, while mode 12 rejects a String with
    // ClassCastException.
    for (int i = 0; i < 30; i++) new TaggedFactory(i).onReply(null);
    assertThrows(ClassCastException.class, () -> new TaggedFactory(12).onReply("x"));
  }
}
