package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TaggedFactory implements l6.Function, y3.ExtractorFactory, k4.CodecScorer, q4.FramePredicate, o5.Consumer, t3.BundleCreator, m7.e_2, u6.RegistrarProcessor, k6.Continuation, e0.ListenerEvent, p8.f0_2, p8.s, p8.b0_2, u6.ComponentFactory {
    public final int variant;

    public TaggedFactory(j0.b_2 base, String str, long first, long second, int i) {
        this.variant = i;
    }

    public static x4.ChunkExtractor createSampleReader(int trackId, t3.Format mediaFormat, boolean ac3Injected, ArrayList closedCaptions, y3.TrackOutput output) {
        String codec = mediaFormat.D;
        if (!o5.MimeTypes.j(codec)) {
            // Any MIME type with a WebM or Matroska prefix selects container type 1; all other
            // types, and a null codec, select 0.
            int containerType = (codec == null || (!codec.startsWith("video/webm") && !codec.startsWith("audio/webm") && !codec.startsWith("application/webm") && !codec.startsWith("video/x-matroska") && !codec.startsWith("audio/x-matroska") && !codec.startsWith("application/x-matroska"))) ? 0 : 1;
            y3.Extractor delegate = containerType != 0
                ? new e4.MatroskaExtractor(1)
                : new g4.FragmentedMp4Extractor(ac3Injected ? 4 : 0, null, closedCaptions, output);
            return new x4.ChunkExtractor(delegate, trackId, mediaFormat);
        }
        // When the codec check at the top passes, no reader is made and the caller gets null.
        return null;
    }

    @Override
    public void a(Object o) {
        switch (this.variant) {
            case 1: {
                Void value = (Void) o;
                return;
            }
            case 2: {
                Void value = (Void) o;
                return;
            }
            case 3: {
                Void value = (Void) o;
                return;
            }
            case 4: {
                Void value = (Void) o;
                return;
            }
            case 5: {
                Void value = (Void) o;
                return;
            }
            case 6: {
                Void value = (Void) o;
                return;
            }
            case 7: {
                Void value = (Void) o;
                return;
            }
            case 8: {
                Void value = (Void) o;
                return;
            }
            case 9: {
                Void value = (Void) o;
                return;
            }
            case 10: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 11: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 12: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 13: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 14: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 15: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 16: {
                Void value = (Void) o;
                int marker = p8.r0_2.h;
                return;
            }
            case 17: {
                Void value = (Void) o;
                return;
            }
            case 18: {
                Void value = (Void) o;
                return;
            }
            case 19: {
                Void value = (Void) o;
                return;
            }
            case 20: {
                Void value = (Void) o;
                return;
            }
            case 21: {
                Void value = (Void) o;
                return;
            }
            case 22: {
                Void value = (Void) o;
                return;
            }
            case 23: {
                Void value = (Void) o;
                return;
            }
            case 24: {
                Void value = (Void) o;
                return;
            }
            case 25: {
                Void value = (Void) o;
                return;
            }
            case 26: {
                Void value = (Void) o;
                return;
            }
            case 27: {
                Void value = (Void) o;
                int marker = p8.s0_2.d;
                return;
            }
            case 28: {
                Void value = (Void) o;
                int marker = p8.s0_2.d;
                return;
            }
            default: {
                Void value = (Void) o;
                int marker = p8.s0_2.d;
                return;
            }
        }
    }

    @Override
    public void accept(Object o) {
        ((v4.SampleMetadata) o).b.release();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return new j0.AnalyticsCollector((e0.Clock) obj);
            case 1: {
                z0.ChunkSampleStream entry = (z0.ChunkSampleStream) obj;
                Pattern pattern = l0.g_2.R;
                return m6.ImmutableList.t(entry.t);
            }
            case 2: {
                o0.SampleStreamWrapper session = (o0.SampleStreamWrapper) obj;
                session.v();
                y0.TrackGroupArray format = session.b0_3;
                format.getClass();
                return m6.ImmutableList.o(u9.f_2.C(new TaggedFactory(6), format.b));
            }
            case 3:
                return m6.ImmutableList.t(((z0.ChunkSampleStream) obj).t);
            case 4:
                return ((g1.Extractor) obj).h().getClass().getSimpleName();
            case 5: {
                y0.TrackGroupArray state = ((y0.MediaPeriod) obj).e();
                state.getClass();
                return m6.ImmutableList.o(u9.f_2.C(new TaggedFactory(6), state.b));
            }
            case 6: {
                b0.TrackGroup item = (b0.TrackGroup) obj;
                y0.TrackGroupArray empty = y0.TrackGroupArray.d;
                return item.c;
            }
            case 7: {
                b2.TimedCues span = (b2.TimedCues) obj;
                m6.g0_2 key = a1.c_2.u;
                return span.b;
            }
            case 8: {
                b2.TimedCues span = (b2.TimedCues) obj;
                m6.g0_2 key = a1.c_2.u;
                return span.c;
            }
            case 9:
                return (z1.Track) obj;
            case 10: {
                Bundle bundle = (Bundle) obj;
                CharSequence charSequence = bundle.getCharSequence(d0.Cue.r);
                if (charSequence != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(d0.Cue.s);
                    if (parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        charSequence = spannable;
                        for (Bundle spanBundle : (ArrayList<Bundle>) parcelableArrayList) {
                            int start = spanBundle.getInt(d0.SpanBundle.a);
                            int end = spanBundle.getInt(d0.SpanBundle.b);
                            int flags = spanBundle.getInt(d0.SpanBundle.c);
                            int type = spanBundle.getInt(d0.SpanBundle.d, -1);
                            BaseBundle extras = spanBundle.getBundle(d0.SpanBundle.e);
                            Object span;
                            // Span type codes: 1 carries a string and an int in its extras, 2
                            // carries three ints, 3 has no extras. Any other code, including the
                            // -1 default for a missing type, skips that entry without failing.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        continue;
                                    }
                                    spannable.setSpan(new d0.HorizontalInVerticalSpan(), start, end, flags);
                                    continue;
                                }
                                // Types 1 and 2 require an extras bundle; a missing one fails here
                                // instead of producing a half-built span.
                                extras.getClass();
                                span = new d0.EmphasisSpan(extras.getInt(d0.EmphasisSpan.d), extras.getInt(d0.EmphasisSpan.e), extras.getInt(d0.EmphasisSpan.f));
                            } else {
                                extras.getClass();
                                // A null string in the extras is rejected rather than stored in
                                // the span.
                                span = new d0.RubySpan(Objects.requireNonNull(extras.getString(d0.RubySpan.c)), extras.getInt(d0.RubySpan.d));
                            }
                            spannable.setSpan(span, start, end, flags);
                        }
                    }
                } else {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(d0.Cue.t);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment lineAlignment = (Layout.Alignment) bundle.getSerializable(d0.Cue.u);
                if (lineAlignment == null) {
                    lineAlignment = null;
                }
                Bitmap bitmap = null;
                // A Bitmap stored directly in the bundle takes precedence; the encoded byte array
                // is only decoded when no Bitmap is present.
                Bitmap storedBitmap = (Bitmap) bundle.getParcelable(d0.Cue.v);
                if (storedBitmap == null) {
                    byte[] byteArray = bundle.getByteArray(d0.Cue.w);
                    if (byteArray != null) {
                        // If the bytes cannot be decoded, the result is null and the cue is built
                        // without a bitmap.
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                } else {
                    bitmap = storedBitmap;
                }
                String keyLine = d0.Cue.x;
                float line;
                int lineType;
                // Line and line type are read only as a pair; if either key is missing, both take
                // the unset sentinels (-Float.MAX_VALUE and Integer.MIN_VALUE), so a value is
                // never paired with a stale type.
                if (bundle.containsKey(keyLine)) {
                    String keyLineType = d0.Cue.y;
                    if (bundle.containsKey(keyLineType)) {
                        line = bundle.getFloat(keyLine);
                        lineType = bundle.getInt(keyLineType);
                    } else {
                        line = -3.4028235E38f;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                String keyPosition = d0.Cue.z;
                int position = bundle.containsKey(keyPosition) ? bundle.getInt(keyPosition) : Integer.MIN_VALUE;
                String keyTextSize = d0.Cue.A;
                float textSize = bundle.containsKey(keyTextSize) ? bundle.getFloat(keyTextSize) : -3.4028235E38f;
                String keySize = d0.Cue.B;
                int size = bundle.containsKey(keySize) ? bundle.getInt(keySize) : Integer.MIN_VALUE;
                String keyWidth = d0.Cue.D;
                float width;
                int widthType;
                // Width and width type follow the same pair rule as line and line type.
                if (bundle.containsKey(keyWidth)) {
                    String keyWidthType = d0.Cue.C;
                    if (bundle.containsKey(keyWidthType)) {
                        width = bundle.getFloat(keyWidth);
                        widthType = bundle.getInt(keyWidthType);
                    } else {
                        widthType = Integer.MIN_VALUE;
                        width = -3.4028235E38f;
                    }
                } else {
                    widthType = Integer.MIN_VALUE;
                    width = -3.4028235E38f;
                }
                String keyShadow = d0.Cue.E;
                float shadow = bundle.containsKey(keyShadow) ? bundle.getFloat(keyShadow) : -3.4028235E38f;
                String keyPadding = d0.Cue.F;
                float padding = bundle.containsKey(keyPadding) ? bundle.getFloat(keyPadding) : -3.4028235E38f;
                String keyColor = d0.Cue.G;
                int color;
                boolean colorSet;
                // When no color key is present, the fallback is opaque black (-16777216 is
                // 0xFF000000).
                if (bundle.containsKey(keyColor)) {
                    color = bundle.getInt(keyColor);
                    colorSet = true;
                } else {
                    color = -16777216;
                    colorSet = false;
                }
                // The color counts as set only when the flag is true and a color value is actually
                // present; a flag without a value is ignored.
                boolean hasColor = bundle.getBoolean(d0.Cue.H, false) && colorSet;
                String keyBackground = d0.Cue.I;
                int background = bundle.containsKey(keyBackground) ? bundle.getInt(keyBackground) : Integer.MIN_VALUE;
                String keyFill = d0.Cue.J;
                // Fill defaults to 0, not to the float sentinel used by the other optional floats.
                float fill = bundle.containsKey(keyFill) ? bundle.getFloat(keyFill) : 0.0F;
                // Constructed from the values read above; each missing key leaves its sentinel, so
                // a bundle written by variant 11 comes back with the same fields.
                return new d0.Cue(charSequence, alignment, lineAlignment, bitmap, line, lineType, position, textSize, size, widthType, width, shadow, padding, hasColor, color, background, fill);
            }
            // Writes a cue into a Bundle using the same keys variant 10 reads, so the two must
            // stay in step.
            case 11: {
                d0.Cue cue = (d0.Cue) obj;
                cue.getClass();
                Bundle bundle4 = new Bundle();
                CharSequence text = cue.a;
                if (text != null) {
                    bundle4.putCharSequence(d0.Cue.r, text);
                    // Only span classes that variant 10 can rebuild are written, tagged 1, 2 and 3
                    // to match its switch. Any other span on the text is dropped.
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        String startKey = d0.SpanBundle.a;
                        ArrayList arrayList = new ArrayList();
                        for (d0.RubySpan familySpan : spanned.getSpans(0, spanned.length(), d0.RubySpan.class)) {
                            familySpan.getClass();
                            Bundle familyBundle = new Bundle();
                            familyBundle.putString(d0.RubySpan.c, familySpan.a);
                            familyBundle.putInt(d0.RubySpan.d, familySpan.b);
                            arrayList.add(d0.SpanBundle.a(spanned, familySpan, 1, familyBundle));
                        }
                        for (d0.EmphasisSpan sizeSpan : spanned.getSpans(0, spanned.length(), d0.EmphasisSpan.class)) {
                            sizeSpan.getClass();
                            Bundle sizeBundle = new Bundle();
                            sizeBundle.putInt(d0.EmphasisSpan.d, sizeSpan.a);
                            sizeBundle.putInt(d0.EmphasisSpan.e, sizeSpan.b);
                            sizeBundle.putInt(d0.EmphasisSpan.f, sizeSpan.c);
                            arrayList.add(d0.SpanBundle.a(spanned, sizeSpan, 2, sizeBundle));
                        }
                        for (d0.HorizontalInVerticalSpan defaultSpan : spanned.getSpans(0, spanned.length(), d0.HorizontalInVerticalSpan.class)) {
                            arrayList.add(d0.SpanBundle.a(spanned, defaultSpan, 3, null));
                        }
                        // The span list is written only when it is not empty; the reader treats a
                        // missing list as plain text.
                        if (!arrayList.isEmpty()) {
                            bundle4.putParcelableArrayList(d0.Cue.s, arrayList);
                        }
                    }
                }
                // The scalar fields are always written, sentinels included; because every key is
                // then present, a round trip keeps the unset values.
                bundle4.putSerializable(d0.Cue.t, cue.b);
                bundle4.putSerializable(d0.Cue.u, cue.c);
                bundle4.putFloat(d0.Cue.x, cue.e);
                bundle4.putInt(d0.Cue.y, cue.f);
                bundle4.putInt(d0.Cue.z, cue.g);
                bundle4.putFloat(d0.Cue.A, cue.h);
                bundle4.putInt(d0.Cue.B, cue.i);
                bundle4.putInt(d0.Cue.C, cue.n);
                bundle4.putFloat(d0.Cue.D, cue.o);
                bundle4.putFloat(d0.Cue.E, cue.j);
                bundle4.putFloat(d0.Cue.F, cue.k);
                bundle4.putBoolean(d0.Cue.H, cue.l);
                bundle4.putInt(d0.Cue.G, cue.m);
                bundle4.putInt(d0.Cue.I, cue.p);
                bundle4.putFloat(d0.Cue.J, cue.q);
                Bitmap cueBitmap = cue.d;
                // The bitmap is stored as PNG bytes under the byte-array key, never as a
                // parcelable. Quality 0 has no effect because PNG is lossless.
                if (cueBitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // A failed compress is passed to the check here before the bytes are stored.
                    k9.w_2.h(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle4.putByteArray(d0.Cue.w, byteArrayOutputStream.toByteArray());
                }
                return bundle4;
            }
            case 12: {
                b2.TimedCues span = (b2.TimedCues) obj;
                m6.v_2 version = b2.c_2.v;
                long start = span.b;
                // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset time and is mapped to
                // 0.
                return start == -9223372036854775807L ? 0L : start;
            }
            case 13:
                return new u3.AnalyticsCollector((o5.Clock) obj);
            default:
                return (g4.Track) obj;
        }
    }

    @Override
    public void b(Object o) {
        switch (this.variant) {
            case 0:
                ((j0.AnalyticsListener) o).getClass();
                return;
            default:
                ((j0.AnalyticsListener) o).getClass();
                return;
        }
    }

    public y3.Extractor[] createDefaultExtractors() {
        return new y3.Extractor[]{new j4.d_2()};
    }

    @Override
    public y3.Extractor[] c(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    @Override
    public int d(Object obj) {
        switch (this.variant) {
            case 3: {
                k4.CodecInfo codecInfo = (k4.CodecInfo) obj;
                Pattern pattern = k4.w_2.a;
                String name = codecInfo.a;
                // Codec ranking: software codecs whose names start with "OMX.google" or
                // "c2.android" rank 1. The named MTK raw-audio decoder ranks -1 only while
                // o5.BuildVersion.a is below 26; everything else ranks 0.
                return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (o5.BuildVersion.a >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            }
            default: {
                k4.CodecInfo codecInfo = (k4.CodecInfo) obj;
                Pattern pattern = k4.w_2.a;
                // Other variants rank only names starting with "OMX.google" above the rest.
                return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public boolean e(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public Object f(h3.ComponentContainer componentContainer) {
        switch (this.variant) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                u6.Lazy executor = ExecutorsRegistrar.a;
                return v6.MainThreadExecutor.INSTANCE;
            }
            case 4:
                return TransportRegistrar.b(componentContainer);
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.a(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            // The first two checks in the block below read the singleton without a lock; the check
            // is repeated inside the lock so only one instance is ever created.
            default: {
                Set all = componentContainer.g(m7.LibraryVersion.class);
                m7.LibraryVersionRegistrar singleton = m7.LibraryVersionRegistrar.b;
                if (singleton == null) {
                    synchronized (m7.LibraryVersionRegistrar.class) {
                        singleton = m7.LibraryVersionRegistrar.b;
                        if (singleton == null) {
                            singleton = new m7.LibraryVersionRegistrar();
                            m7.LibraryVersionRegistrar.b = singleton;
                        }
                    }
                }
                return new m7.UserAgentPublisher(all, singleton);
            }
        }
    }

    @Override
    public List g(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public t3.Bundleable h(Bundle bundle) {
        switch (this.variant) {
            case 7: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(v4.TrackGroup.y);
                m6.ImmutableCollection formats;
                // A missing format list gives an empty group with an empty id, not an error.
                if (parcelableArrayList == null) {
                    m6.n0_2 emptyList = m6.ImmutableList.u;
                    formats = m6.EmptyImmutableList.x;
                } else {
                    formats = d5.g_2.r(t3.Format.I0, parcelableArrayList);
                }
                String id = bundle.getString(v4.TrackGroup.z, "");
                return new v4.TrackGroup(id, (t3.Format[]) formats.toArray(new t3.Format[0]));
            }
            case 8: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(v4.TrackGroupArray.x);
                return parcelableArrayList == null ? new v4.TrackGroupArray() : new v4.TrackGroupArray((v4.TrackGroup[]) d5.g_2.r(v4.TrackGroup.A, parcelableArrayList).toArray(new v4.TrackGroup[0]));
            }
            case 9: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(w4.AdPlaybackState.A);
                w4.AdGroup[] adGroups;
                if (parcelableArrayList == null) {
                    adGroups = new w4.AdGroup[0];
                } else {
                    // Each entry in the list is decoded as a Bundle in its original order; an
                    // entry that is not a Bundle fails the cast.
                    adGroups = new w4.AdGroup[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        adGroups[index] = (w4.AdGroup) w4.AdGroup.J.h((Bundle) parcelableArrayList.get(index));
                    }
                }
                long adResumePosition = bundle.getLong(w4.AdPlaybackState.B, 0L);
                // A missing duration defaults to the unset marker -9223372036854775807, not to 0.
                long duration = bundle.getLong(w4.AdPlaybackState.C, -9223372036854775807L);
                int removedAdGroupCount = bundle.getInt(w4.AdPlaybackState.D, 0);
                return new w4.AdPlaybackState(adGroups, adResumePosition, duration, removedAdGroupCount);
            }
            case 10: {
                long time = bundle.getLong(w4.AdGroup.B);
                int count = bundle.getInt(w4.AdGroup.C);
                int state = bundle.getInt(w4.AdGroup.I);
                ArrayList uriList = bundle.getParcelableArrayList(w4.AdGroup.D);
                int[] states = bundle.getIntArray(w4.AdGroup.E);
                long[] durations = bundle.getLongArray(w4.AdGroup.F);
                long position = bundle.getLong(w4.AdGroup.G);
                boolean original = bundle.getBoolean(w4.AdGroup.H);
                // Missing arrays become empty arrays so the constructor never receives null.
                return new w4.AdGroup(time, count, state, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations, position, original);
            }
            case 13: {
                CharSequence charSequence = bundle.getCharSequence(c5.LegacyCue.L);
                if (charSequence == null) {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(c5.LegacyCue.M);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment lineAlignment = (Layout.Alignment) bundle.getSerializable(c5.LegacyCue.N);
                if (lineAlignment == null) {
                    lineAlignment = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(c5.LegacyCue.O);
                if (bitmap == null) {
                    bitmap = null;
                }
                String keyLine = c5.LegacyCue.P;
                float line;
                int lineType;
                if (bundle.containsKey(keyLine)) {
                    String keyLineType = c5.LegacyCue.Q;
                    if (bundle.containsKey(keyLineType)) {
                        line = bundle.getFloat(keyLine);
                        lineType = bundle.getInt(keyLineType);
                    } else {
                        line = -3.4028235E38f;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                String keyPosition = c5.LegacyCue.R;
                int position = bundle.containsKey(keyPosition) ? bundle.getInt(keyPosition) : Integer.MIN_VALUE;
                String keyTextSize = c5.LegacyCue.S;
                float textSize = bundle.containsKey(keyTextSize) ? bundle.getFloat(keyTextSize) : -3.4028235E38f;
                String keySize = c5.LegacyCue.T;
                int size = bundle.containsKey(keySize) ? bundle.getInt(keySize) : Integer.MIN_VALUE;
                String keyWidth = c5.LegacyCue.V;
                int widthType;
                float width;
                if (bundle.containsKey(keyWidth)) {
                    String keyWidthType = c5.LegacyCue.U;
                    if (bundle.containsKey(keyWidthType)) {
                        width = bundle.getFloat(keyWidth);
                        widthType = bundle.getInt(keyWidthType);
                    } else {
                        widthType = Integer.MIN_VALUE;
                        width = -3.4028235E38f;
                    }
                } else {
                    widthType = Integer.MIN_VALUE;
                    width = -3.4028235E38f;
                }
                String keyShadow = c5.LegacyCue.W;
                float shadow = bundle.containsKey(keyShadow) ? bundle.getFloat(keyShadow) : -3.4028235E38f;
                String keyPadding = c5.LegacyCue.X;
                float padding = bundle.containsKey(keyPadding) ? bundle.getFloat(keyPadding) : -3.4028235E38f;
                String keyColor = c5.LegacyCue.Y;
                int color;
                boolean colorSet;
                if (bundle.containsKey(keyColor)) {
                    color = bundle.getInt(keyColor);
                    colorSet = true;
                } else {
                    colorSet = false;
                    color = -16777216;
                }
                boolean hasColor = bundle.getBoolean(c5.LegacyCue.Z, false) && colorSet;
                String keyBackground = c5.LegacyCue.a0;
                int background = bundle.containsKey(keyBackground) ? bundle.getInt(keyBackground) : Integer.MIN_VALUE;
                String keyFill = c5.LegacyCue.b0;
                float fill = bundle.containsKey(keyFill) ? bundle.getFloat(keyFill) : 0.0f;
                return new c5.LegacyCue(charSequence, alignment, lineAlignment, bitmap, line, lineType, position, textSize, size, widthType, width, shadow, padding, hasColor, color, background, fill);
            }
            case 16: {
                int first = bundle.getInt(m5.SelectionOverride.w, -1);
                int[] values = bundle.getIntArray(m5.SelectionOverride.x);
                int second = bundle.getInt(m5.SelectionOverride.y, -1);
                // Both indices must be present and non-negative; their -1 defaults fail this
                // check.
                d5.g_2.f(first >= 0 && second >= 0);
                // The int array is required; a missing one fails here.
                values.getClass();
                return new m5.SelectionOverride(first, second, values);
            }
            case 17: {
                Bundle groupBundle = bundle.getBundle(m5.TrackSelectionOverride.v);
                // The group bundle and the index array are both required and fail fast when
                // absent.
                groupBundle.getClass();
                v4.TrackGroup group = (v4.TrackGroup) v4.TrackGroup.A.h(groupBundle);
                int[] indices = bundle.getIntArray(m5.TrackSelectionOverride.w);
                indices.getClass();
                return new m5.TrackSelectionOverride(group, u9.g_2.a(indices));
            }
            case 19:
                return new p5.ColorInfo(bundle.getInt(p5.ColorInfo.y, -1), bundle.getInt(p5.ColorInfo.z, -1), bundle.getInt(p5.ColorInfo.A, -1), bundle.getByteArray(p5.ColorInfo.B));
            default: {
                int first = bundle.getInt(p5.VideoSize.x, 0);
                int second = bundle.getInt(p5.VideoSize.y, 0);
                int third = bundle.getInt(p5.VideoSize.z, 0);
                // A missing factor defaults to 1.0 and the three ints default to 0.
                float factor = bundle.getFloat(p5.VideoSize.A, 1.0f);
                return new p5.VideoSize(first, second, third, factor);
            }
        }
    }

    public TaggedFactory(int i) {
        this.variant = i;
    }

    @Override
    public Object o(k6.Task ref) {
        switch (this.variant) {
            case 27: {
                Object instance = k7.i_2.c;
                // Variant 27 returns the constant 403; every other variant returns -1.
                return 403;
            }
            default: {
                Object instance = k7.i_2.c;
                return -1;
            }
        }
    }
}
