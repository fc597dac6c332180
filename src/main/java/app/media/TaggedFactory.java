/*
 * Picks media extractors, ranks codecs, converts subtitle cues, track groups, ad state,
 * track-selection overrides and video formats to and from Android Bundles, and builds Firebase
 * component instances. One class implements many callback interfaces, and the int `variant` chosen
 * at construction decides which branch each interface method runs. That int is the only instance
 * state and never changes, so one instance always behaves the same way. A caller must build the
 * instance with the variant that matches the method it will call. A variant with no case of its
 * own falls through to that method's default branch. Several branches create further instances,
 * such as variant 6 for track-group mapping.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

/**
 * Any instance can be passed where any of these interfaces is expected. Each method handles only
 * the variants its switch lists and sends every other value to its default branch, so a wrong
 * variant gives a default result rather than an error.
 */
public final class TaggedFactory implements l6.Function, y3.ExtractorFactory, k4.CodecScorer, q4.FramePredicate, o5.Consumer, t3.BundleCreator, m7.e_2, u6.RegistrarProcessor, k6.Continuation, e0.ListenerEvent, p8.f0_2, p8.s, p8.b0_2, u6.ComponentFactory {
    /**
     * Set once by either constructor. It is the switch key for apply, create, fromBundle, score,
     * then, invoke and onReply.
     */
    public final int variant;

    /**
     * Only `i` is stored; `base`, `str`, `first` and `second` are read by nothing here.
     */
    public TaggedFactory(j0.b_2 base, String str, long first, long second, int i) {
        this.variant = i;
    }

    /**
     * Wraps a container extractor for one track in a chunk extractor, or returns null for text
     * formats. The extractor type depends only on the container mime type's prefix.
     */
    public static x4.ChunkExtractor createSampleReader(int trackId, t3.Format mediaFormat, boolean ac3Injected, ArrayList closedCaptions, y3.TrackOutput output) {
        String codec = mediaFormat.containerMimeType;
        // Text formats get no extractor at all: the method skips straight to the null return
        // below.
        if (!o5.MimeTypes.isText(codec)) {
            // Example: "audio/x-matroska" matches a prefix, so containerType is 1. "video/mp4"
            // matches none, so it is 0, and a null mime type that passes the text check also gives
            // 0.
            int containerType = (codec == null || (!codec.startsWith("video/webm") && !codec.startsWith("audio/webm") && !codec.startsWith("application/webm") && !codec.startsWith("video/x-matroska") && !codec.startsWith("audio/x-matroska") && !codec.startsWith("application/x-matroska"))) ? 0 : 1;
            // A WebM or Matroska container gets a Matroska extractor; anything else gets the
            // fragmented-MP4 extractor. That extractor receives flag 4 when ac3Injected is true,
            // else 0, plus the closed-caption formats and the output.
            y3.Extractor delegate = containerType != 0
                ? new e4.MatroskaExtractor(1)
                : new g4.FragmentedMp4Extractor(ac3Injected ? 4 : 0, null, closedCaptions, output);
            return new x4.ChunkExtractor(delegate, trackId, mediaFormat);
        }
        // Callers must handle null here; it means the format is text.
        return null;
    }

    @Override
    public void onReply(Object o) {
        // Every variant, default included, does the same thing: it casts the reply to Void and
        // discards it. Any non-null argument that is not a Void fails the cast with
        // ClassCastException.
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
                return;
            }
            case 11: {
                Void value = (Void) o;
                return;
            }
            case 12: {
                Void value = (Void) o;
                return;
            }
            case 13: {
                Void value = (Void) o;
                return;
            }
            case 14: {
                Void value = (Void) o;
                return;
            }
            case 15: {
                Void value = (Void) o;
                return;
            }
            case 16: {
                Void value = (Void) o;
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
                return;
            }
            case 28: {
                Void value = (Void) o;
                return;
            }
            default: {
                Void value = (Void) o;
                return;
            }
        }
    }

    /**
     * Ignores `variant`. The argument must be a v4.SampleMetadata, whose session is released right
     * away.
     */
    @Override
    public void accept(Object o) {
        ((v4.SampleMetadata) o).session.release();
    }

    @Override
    public Object apply(Object obj) {
        // Converter chosen by variant. 0 and 13 build analytics collectors from a clock. 1 to 6
        // read track types, 7, 8 and 12 read cue timing, 10 and 11 turn a cue into a Bundle and
        // back, and 9 and the default are plain casts.
        switch (this.variant) {
            case 0:
                return new j0.AnalyticsCollector((e0.Clock) obj);
            case 1: {
                z0.ChunkSampleStream stream = (z0.ChunkSampleStream) obj;
                // Returns a one-element list holding the stream's primary track type; variant 3
                // does the same without the local variable.
                return m6.ImmutableList.of(stream.primaryTrackType);
            }
            case 2: {
                o0.SampleStreamWrapper wrapper = (o0.SampleStreamWrapper) obj;
                // The wrapper must be prepared before its track groups are read.
                wrapper.assertPrepared();
                y0.TrackGroupArray trackGroups = wrapper.trackGroups;
                // Throws NullPointerException if the wrapper has no track groups, before any
                // mapping starts.
                trackGroups.getClass();
                // Maps each group to its type through a variant-6 instance and wraps the result in
                // an ImmutableList.
                return m6.ImmutableList.copyOf(u9.Lists.transform(new TaggedFactory(6), trackGroups.groups));
            }
            case 3:
                return m6.ImmutableList.of(((z0.ChunkSampleStream) obj).primaryTrackType);
            case 4:
                // Yields the simple class name of the extractor that this g1.Extractor wraps.
                return ((g1.Extractor) obj).underlying().getClass().getSimpleName();
            case 5: {
                y0.TrackGroupArray trackGroups = ((y0.MediaPeriod) obj).getTrackGroups();
                trackGroups.getClass();
                // Same mapping as variant 2, but the groups come from a media period and no
                // preparation check is made.
                return m6.ImmutableList.copyOf(u9.Lists.transform(new TaggedFactory(6), trackGroups.groups));
            }
            case 6: {
                b0.TrackGroup group = (b0.TrackGroup) obj;
                return group.type;
            }
            case 7: {
                b2.TimedCues cues = (b2.TimedCues) obj;
                // Variant 7 returns the raw start, which may be the unset sentinel; variant 12
                // maps that sentinel to 0.
                return cues.start;
            }
            case 8: {
                b2.TimedCues cues = (b2.TimedCues) obj;
                return cues.duration;
            }
            case 9:
                // Variants 9 and the default only cast, so they act as identity functions for
                // z1.Track and g4.Track.
                return (z1.Track) obj;
            case 10: {
                Bundle bundle = (Bundle) obj;
                // Rebuilds a d0.Cue from a Bundle written by variant 11. Spans are restored only
                // when both text and a span list exist.
                CharSequence charSequence = bundle.getCharSequence(d0.Cue.KEY_TEXT);
                if (charSequence != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(d0.Cue.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        charSequence = spannable;
                        // Each span bundle carries start, end and flags for setSpan, a type code
                        // and optional extras.
                        for (Bundle spanBundle : (ArrayList<Bundle>) parcelableArrayList) {
                            int start = spanBundle.getInt(d0.SpanBundle.KEY_START);
                            int end = spanBundle.getInt(d0.SpanBundle.KEY_END);
                            int flags = spanBundle.getInt(d0.SpanBundle.KEY_FLAGS);
                            // A missing type key gives -1, which matches no known code, so that
                            // span is skipped.
                            int type = spanBundle.getInt(d0.SpanBundle.KEY_TYPE, -1);
                            BaseBundle extras = spanBundle.getBundle(d0.SpanBundle.KEY_EXTRAS);
                            Object span;
                            // Type codes match the ones variant 11 writes: 1 is ruby, 2 is
                            // emphasis, 3 is horizontal-in-vertical. Any other code is dropped
                            // silently.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        continue;
                                    }
                                    spannable.setSpan(new d0.HorizontalInVerticalSpan(), start, end, flags);
                                    continue;
                                }
                                // Emphasis spans need extras. Without them this throws
                                // NullPointerException and the whole cue fails to load.
                                extras.getClass();
                                span = new d0.EmphasisSpan(extras.getInt(d0.EmphasisSpan.KEY_SHAPE), extras.getInt(d0.EmphasisSpan.KEY_FILL), extras.getInt(d0.EmphasisSpan.KEY_POSITION));
                            } else {
                                extras.getClass();
                                // Ruby spans need extras and a non-null ruby text, or this throws.
                                span = new d0.RubySpan(Objects.requireNonNull(extras.getString(d0.RubySpan.KEY_TEXT)), extras.getInt(d0.RubySpan.KEY_POSITION));
                            }
                            spannable.setSpan(span, start, end, flags);
                        }
                    }
                }
                // Alignments are optional and stay null when absent.
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(d0.Cue.KEY_ALIGNMENT);
                Layout.Alignment lineAlignment = (Layout.Alignment) bundle.getSerializable(d0.Cue.KEY_LINE_ALIGNMENT);
                Bitmap bitmap = null;
                // A Bitmap stored as a Parcelable wins. Only when it is absent are the PNG bytes
                // that variant 11 writes decoded. decodeByteArray gives null on bytes it cannot
                // decode, so the cue then has no bitmap.
                Bitmap storedBitmap = (Bitmap) bundle.getParcelable(d0.Cue.KEY_BITMAP);
                if (storedBitmap == null) {
                    byte[] byteArray = bundle.getByteArray(d0.Cue.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                } else {
                    bitmap = storedBitmap;
                }
                String keyLine = d0.Cue.KEY_LINE;
                float line;
                int lineType;
                // Line and line type are read only when both keys exist. If either is missing,
                // both fall back to the sentinels -Float.MAX_VALUE and Integer.MIN_VALUE, so the
                // two are never half set.
                if (bundle.containsKey(keyLine)) {
                    String keyLineType = d0.Cue.KEY_LINE_TYPE;
                    if (bundle.containsKey(keyLineType)) {
                        line = bundle.getFloat(keyLine);
                        lineType = bundle.getInt(keyLineType);
                    } else {
                        line = -Float.MAX_VALUE;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -Float.MAX_VALUE;
                    lineType = Integer.MIN_VALUE;
                }
                String keyPosition = d0.Cue.KEY_POSITION;
                // Each optional numeric field falls back to Integer.MIN_VALUE or -Float.MAX_VALUE
                // when its key is absent.
                int position = bundle.containsKey(keyPosition) ? bundle.getInt(keyPosition) : Integer.MIN_VALUE;
                String keyTextSize = d0.Cue.KEY_TEXT_SIZE;
                float textSize = bundle.containsKey(keyTextSize) ? bundle.getFloat(keyTextSize) : -Float.MAX_VALUE;
                String keySize = d0.Cue.KEY_SIZE;
                int size = bundle.containsKey(keySize) ? bundle.getInt(keySize) : Integer.MIN_VALUE;
                String keyWidth = d0.Cue.KEY_WIDTH;
                float width;
                int widthType;
                // Width follows the same rule as line: both width and width type must be present,
                // or both take sentinels.
                if (bundle.containsKey(keyWidth)) {
                    String keyWidthType = d0.Cue.KEY_WIDTH_TYPE;
                    if (bundle.containsKey(keyWidthType)) {
                        width = bundle.getFloat(keyWidth);
                        widthType = bundle.getInt(keyWidthType);
                    } else {
                        widthType = Integer.MIN_VALUE;
                        width = -Float.MAX_VALUE;
                    }
                } else {
                    widthType = Integer.MIN_VALUE;
                    width = -Float.MAX_VALUE;
                }
                String keyShadow = d0.Cue.KEY_SHADOW;
                float shadow = bundle.containsKey(keyShadow) ? bundle.getFloat(keyShadow) : -Float.MAX_VALUE;
                String keyPadding = d0.Cue.KEY_PADDING;
                float padding = bundle.containsKey(keyPadding) ? bundle.getFloat(keyPadding) : -Float.MAX_VALUE;
                String keyColor = d0.Cue.KEY_COLOR;
                int color;
                boolean colorSet;
                // When no color key is present, the fallback is opaque black.
                if (bundle.containsKey(keyColor)) {
                    // colorSet records that a real color value was read, as opposed to the
                    // fallback.
                    color = bundle.getInt(keyColor);
                    colorSet = true;
                } else {
                    color = Color.BLACK;
                    colorSet = false;
                }
                // hasColor needs both the flag and the color key. Example: KEY_HAS_COLOR true with
                // no color key gives hasColor false and color BLACK.
                boolean hasColor = bundle.getBoolean(d0.Cue.KEY_HAS_COLOR, false) && colorSet;
                String keyBackground = d0.Cue.KEY_BACKGROUND;
                int background = bundle.containsKey(keyBackground) ? bundle.getInt(keyBackground) : Integer.MIN_VALUE;
                String keyFill = d0.Cue.KEY_FILL;
                // Fill falls back to 0.0 rather than a sentinel, unlike the other float fields.
                float fill = bundle.containsKey(keyFill) ? bundle.getFloat(keyFill) : 0.0F;
                // The argument order puts widthType before width, the reverse of the local reads
                // above; keep it that way when editing.
                return new d0.Cue(charSequence, alignment, lineAlignment, bitmap, line, lineType, position, textSize, size, widthType, width, shadow, padding, hasColor, color, background, fill);
            }
            case 11: {
                d0.Cue cue = (d0.Cue) obj;
                // Throws NullPointerException on a null cue before any Bundle is built.
                cue.getClass();
                Bundle bundle = new Bundle();
                CharSequence text = cue.text;
                if (text != null) {
                    bundle.putCharSequence(d0.Cue.KEY_TEXT, text);
                    // Only Spanned text can carry spans. Plain text is stored under KEY_TEXT
                    // alone.
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        ArrayList arrayList = new ArrayList();
                        // Spans are collected in groups, ruby then emphasis then horizontal, each
                        // tagged with the type code that variant 10 reads back.
                        for (d0.RubySpan rubySpan : spanned.getSpans(0, spanned.length(), d0.RubySpan.class)) {
                            rubySpan.getClass();
                            Bundle rubyBundle = new Bundle();
                            rubyBundle.putString(d0.RubySpan.KEY_TEXT, rubySpan.text);
                            rubyBundle.putInt(d0.RubySpan.KEY_POSITION, rubySpan.position);
                            arrayList.add(d0.SpanBundle.toBundle(spanned, rubySpan, 1, rubyBundle));
                        }
                        for (d0.EmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), d0.EmphasisSpan.class)) {
                            emphasisSpan.getClass();
                            Bundle emphasisBundle = new Bundle();
                            emphasisBundle.putInt(d0.EmphasisSpan.KEY_SHAPE, emphasisSpan.shape);
                            emphasisBundle.putInt(d0.EmphasisSpan.KEY_FILL, emphasisSpan.fill);
                            emphasisBundle.putInt(d0.EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                            arrayList.add(d0.SpanBundle.toBundle(spanned, emphasisSpan, 2, emphasisBundle));
                        }
                        for (d0.HorizontalInVerticalSpan horizontalSpan : spanned.getSpans(0, spanned.length(), d0.HorizontalInVerticalSpan.class)) {
                            arrayList.add(d0.SpanBundle.toBundle(spanned, horizontalSpan, 3, null));
                        }
                        // The span list is stored only when it is non-empty, so variant 10 sees no
                        // list and restores plain text.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(d0.Cue.KEY_SPANS, arrayList);
                        }
                    }
                }
                bundle.putSerializable(d0.Cue.KEY_ALIGNMENT, cue.alignment);
                bundle.putSerializable(d0.Cue.KEY_LINE_ALIGNMENT, cue.lineAlignment);
                // Line, line type, width and width type are always written, sentinels included, so
                // variant 10 finds both keys of each pair and restores exactly the stored values.
                bundle.putFloat(d0.Cue.KEY_LINE, cue.line);
                bundle.putInt(d0.Cue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(d0.Cue.KEY_POSITION, cue.position);
                bundle.putFloat(d0.Cue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putInt(d0.Cue.KEY_SIZE, cue.size);
                bundle.putInt(d0.Cue.KEY_WIDTH_TYPE, cue.widthType);
                bundle.putFloat(d0.Cue.KEY_WIDTH, cue.width);
                bundle.putFloat(d0.Cue.KEY_SHADOW, cue.shadow);
                bundle.putFloat(d0.Cue.KEY_PADDING, cue.padding);
                bundle.putBoolean(d0.Cue.KEY_HAS_COLOR, cue.hasColor);
                bundle.putInt(d0.Cue.KEY_COLOR, cue.color);
                bundle.putInt(d0.Cue.KEY_BACKGROUND, cue.background);
                bundle.putFloat(d0.Cue.KEY_FILL, cue.fill);
                Bitmap cueBitmap = cue.bitmap;
                if (cueBitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is stored as PNG bytes, not as a Parcelable. PNG is lossless, so
                    // the 0 quality argument loses no pixels, and a failed compress throws through
                    // checkState.
                    k9.Checks.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(d0.Cue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            case 12: {
                b2.TimedCues cues = (b2.TimedCues) obj;
                long start = cues.start;
                // Example: a start of -9223372036854775807 returns 0; a start of 5000 returns
                // 5000.
                return start == -9223372036854775807L ? 0L : start;
            }
            case 13:
                // Same role as variant 0, but built on the o5 clock type.
                return new u3.AnalyticsCollector((o5.Clock) obj);
            default:
                // Any variant without its own case lands here, so calling apply with, say, variant
                // 14 on a non-Track object throws ClassCastException.
                return (g4.Track) obj;
        }
    }

    @Override
    public void invoke(Object o) {
        // Both branches only call getClass on the listener, which throws NullPointerException for
        // null; nothing else happens.
        switch (this.variant) {
            case 0:
                ((j0.AnalyticsListener) o).getClass();
                return;
            default:
                ((j0.AnalyticsListener) o).getClass();
                return;
        }
    }

    /**
     * Always returns a new one-element array, so callers may change it freely.
     */
    public y3.Extractor[] createDefaultExtractors() {
        return new y3.Extractor[]{new j4.d_2()};
    }

    @Override
    public y3.Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and response headers are ignored; the same default set is returned for every
        // input.
        return createDefaultExtractors();
    }

    @Override
    public int score(Object obj) {
        // Higher scores rank a codec higher. Only variant 3 has its own ranking; all others use
        // the default branch.
        switch (this.variant) {
            case 3: {
                k4.CodecInfo codecInfo = (k4.CodecInfo) obj;
                String name = codecInfo.name;
                // Codec ranking: software codecs whose names start with "OMX.google" or
                // "c2.android" rank 1. The named MTK raw-audio decoder ranks -1 only while
                // o5.BuildVersion.SDK_INT is below 26; everything else ranks 0.
                return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (o5.BuildVersion.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            }
            default: {
                k4.CodecInfo codecInfo = (k4.CodecInfo) obj;
                // Only the "OMX.google" prefix counts here. Example: "c2.android.aac.decoder"
                // scores 1 under variant 3 but 0 under this branch.
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Rejects every frame, whatever the five arguments.
        return false;
    }

    @Override
    public Object create(h3.ComponentContainer componentContainer) {
        // Component factory keyed by variant. Variants 0 to 7 either return existing instances or
        // hand the container to registrar helpers; the default builds a user-agent publisher.
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 each read a different ExecutorsRegistrar field and cast its
                // value to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                // Ignores the container and returns the shared main-thread executor.
                return v6.MainThreadExecutor.INSTANCE;
            }
            case 4:
                // Variants 4 to 7 pass the container on unchanged to the registrar helpers.
                return TransportRegistrar.b(componentContainer);
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.a(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            // Collects every registered m7.LibraryVersion in the container and pairs the set with
            // the process-wide registrar singleton.
            default: {
                Set all = componentContainer.setOf(m7.LibraryVersion.class);
                m7.LibraryVersionRegistrar singleton = m7.LibraryVersionRegistrar.instance;
                // Lazy creation with double checking: the fast path skips the lock once the
                // instance exists.
                if (singleton == null) {
                    synchronized (m7.LibraryVersionRegistrar.class) {
                        singleton = m7.LibraryVersionRegistrar.instance;
                        // The field is re-read under the class lock so that two threads arriving
                        // together create only one registrar.
                        if (singleton == null) {
                            singleton = new m7.LibraryVersionRegistrar();
                            m7.LibraryVersionRegistrar.instance = singleton;
                        }
                    }
                }
                return new m7.UserAgentPublisher(all, singleton);
            }
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Ignores `variant` and returns whatever list the registrar supplies.
        return componentRegistrar.getComponents();
    }

    @Override
    public t3.Bundleable fromBundle(Bundle bundle) {
        // Rebuilds objects from Bundles by variant. Variants 11, 12, 14, 15 and 18 have no case
        // and go to the VideoSize default.
        switch (this.variant) {
            case 7: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(v4.TrackGroup.KEY_FORMATS);
                m6.ImmutableCollection formats;
                // A missing formats list gives a group with no formats rather than an error; a
                // missing id gives "".
                if (parcelableArrayList == null) {
                    formats = m6.EmptyImmutableList.EMPTY;
                } else {
                    formats = d5.g_2.fromBundleList(t3.Format.CREATOR, parcelableArrayList);
                }
                String id = bundle.getString(v4.TrackGroup.KEY_ID, "");
                return new v4.TrackGroup(id, (t3.Format[]) formats.toArray(new t3.Format[0]));
            }
            case 8: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(v4.TrackGroupArray.KEY_GROUPS);
                // A missing groups list gives an empty TrackGroupArray.
                return parcelableArrayList == null ? new v4.TrackGroupArray() : new v4.TrackGroupArray((v4.TrackGroup[]) d5.g_2.fromBundleList(v4.TrackGroup.CREATOR, parcelableArrayList).toArray(new v4.TrackGroup[0]));
            }
            case 9: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(w4.AdPlaybackState.KEY_AD_GROUPS);
                w4.AdGroup[] adGroups;
                if (parcelableArrayList == null) {
                    adGroups = new w4.AdGroup[0];
                } else {
                    // The array has the list's size, and each entry is rebuilt through the
                    // ad-group creator, which runs variant 10's logic if the creator is such an
                    // instance.
                    adGroups = new w4.AdGroup[parcelableArrayList.size()];
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        adGroups[index] = (w4.AdGroup) w4.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(index));
                    }
                }
                // Defaults when absent: resume position 0, duration the unset sentinel, removed
                // ad-group count 0.
                long adResumePosition = bundle.getLong(w4.AdPlaybackState.KEY_RESUME_POSITION, 0L);
                long duration = bundle.getLong(w4.AdPlaybackState.KEY_DURATION, -9223372036854775807L);
                int removedAdGroupCount = bundle.getInt(w4.AdPlaybackState.KEY_REMOVED_COUNT, 0);
                return new w4.AdPlaybackState(adGroups, adResumePosition, duration, removedAdGroupCount);
            }
            case 10: {
                // Bundle's typed getters return 0 or false for missing primitive keys, so an empty
                // bundle yields time 0, count 0 and no server-side insertion.
                long time = bundle.getLong(w4.AdGroup.KEY_TIME);
                int count = bundle.getInt(w4.AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(w4.AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(w4.AdGroup.KEY_URIS);
                int[] states = bundle.getIntArray(w4.AdGroup.KEY_STATES);
                long[] durations = bundle.getLongArray(w4.AdGroup.KEY_DURATIONS);
                long resumeOffset = bundle.getLong(w4.AdGroup.KEY_RESUME_OFFSET);
                boolean serverSideInserted = bundle.getBoolean(w4.AdGroup.KEY_SERVER_SIDE_INSERTED);
                // Missing state, uri or duration arrays become empty arrays, so the ad group never
                // holds null arrays.
                return new w4.AdGroup(time, count, originalCount, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations, resumeOffset, serverSideInserted);
            }
            case 13: {
                CharSequence charSequence = bundle.getCharSequence(c5.LegacyCue.KEY_TEXT);
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(c5.LegacyCue.KEY_ALIGNMENT);
                Layout.Alignment lineAlignment = (Layout.Alignment) bundle.getSerializable(c5.LegacyCue.KEY_LINE_ALIGNMENT);
                // Unlike variant 10 of apply, the legacy cue restores no spans and no PNG bytes;
                // only a Parcelable bitmap is read.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(c5.LegacyCue.KEY_BITMAP);
                String keyLine = c5.LegacyCue.KEY_LINE;
                float line;
                int lineType;
                // Same both-keys-or-sentinels rule as the cue reader above, for line and for
                // width.
                if (bundle.containsKey(keyLine)) {
                    String keyLineType = c5.LegacyCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(keyLineType)) {
                        line = bundle.getFloat(keyLine);
                        lineType = bundle.getInt(keyLineType);
                    } else {
                        line = -Float.MAX_VALUE;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -Float.MAX_VALUE;
                    lineType = Integer.MIN_VALUE;
                }
                String keyPosition = c5.LegacyCue.KEY_POSITION;
                int position = bundle.containsKey(keyPosition) ? bundle.getInt(keyPosition) : Integer.MIN_VALUE;
                String keyTextSize = c5.LegacyCue.KEY_TEXT_SIZE;
                float textSize = bundle.containsKey(keyTextSize) ? bundle.getFloat(keyTextSize) : -Float.MAX_VALUE;
                String keySize = c5.LegacyCue.KEY_SIZE;
                int size = bundle.containsKey(keySize) ? bundle.getInt(keySize) : Integer.MIN_VALUE;
                String keyWidth = c5.LegacyCue.KEY_WIDTH;
                int widthType;
                float width;
                if (bundle.containsKey(keyWidth)) {
                    String keyWidthType = c5.LegacyCue.KEY_WIDTH_TYPE;
                    if (bundle.containsKey(keyWidthType)) {
                        width = bundle.getFloat(keyWidth);
                        widthType = bundle.getInt(keyWidthType);
                    } else {
                        widthType = Integer.MIN_VALUE;
                        width = -Float.MAX_VALUE;
                    }
                } else {
                    widthType = Integer.MIN_VALUE;
                    width = -Float.MAX_VALUE;
                }
                String keyShadow = c5.LegacyCue.KEY_SHADOW;
                float shadow = bundle.containsKey(keyShadow) ? bundle.getFloat(keyShadow) : -Float.MAX_VALUE;
                String keyPadding = c5.LegacyCue.KEY_PADDING;
                float padding = bundle.containsKey(keyPadding) ? bundle.getFloat(keyPadding) : -Float.MAX_VALUE;
                String keyColor = c5.LegacyCue.KEY_COLOR;
                int color;
                boolean colorSet;
                if (bundle.containsKey(keyColor)) {
                    color = bundle.getInt(keyColor);
                    colorSet = true;
                } else {
                    colorSet = false;
                    color = Color.BLACK;
                }
                // hasColor needs both the flag and an actual color key, as in variant 10 of apply.
                boolean hasColor = bundle.getBoolean(c5.LegacyCue.KEY_HAS_COLOR, false) && colorSet;
                String keyBackground = c5.LegacyCue.KEY_BACKGROUND;
                int background = bundle.containsKey(keyBackground) ? bundle.getInt(keyBackground) : Integer.MIN_VALUE;
                String keyFill = c5.LegacyCue.KEY_FILL;
                float fill = bundle.containsKey(keyFill) ? bundle.getFloat(keyFill) : 0.0f;
                return new c5.LegacyCue(charSequence, alignment, lineAlignment, bitmap, line, lineType, position, textSize, size, widthType, width, shadow, padding, hasColor, color, background, fill);
            }
            case 16: {
                int first = bundle.getInt(m5.SelectionOverride.KEY_GROUP_INDEX, -1);
                int[] values = bundle.getIntArray(m5.SelectionOverride.KEY_TRACKS);
                int second = bundle.getInt(m5.SelectionOverride.KEY_TYPE, -1);
                // Group index and type default to -1, so a bundle missing either key fails this
                // check with an exception.
                d5.g_2.checkArgument(first >= 0 && second >= 0);
                // A missing track array throws NullPointerException here, before the override is
                // built.
                values.getClass();
                // Argument order is group index, type, then the track array.
                return new m5.SelectionOverride(first, second, values);
            }
            case 17: {
                Bundle groupBundle = bundle.getBundle(m5.TrackSelectionOverride.KEY_GROUP);
                // Both the group bundle and the index array are required; a missing one throws
                // NullPointerException.
                groupBundle.getClass();
                v4.TrackGroup group = (v4.TrackGroup) v4.TrackGroup.CREATOR.fromBundle(groupBundle);
                int[] indices = bundle.getIntArray(m5.TrackSelectionOverride.KEY_INDICES);
                indices.getClass();
                // The int indices are wrapped as a List of Integer for the override.
                return new m5.TrackSelectionOverride(group, u9.Ints.asList(indices));
            }
            case 19:
                // Space, range and transfer default to -1 when absent. The HDR info bytes may be
                // null.
                return new p5.ColorInfo(bundle.getInt(p5.ColorInfo.KEY_SPACE, -1), bundle.getInt(p5.ColorInfo.KEY_RANGE, -1), bundle.getInt(p5.ColorInfo.KEY_TRANSFER, -1), bundle.getByteArray(p5.ColorInfo.KEY_HDR_INFO));
            default: {
                // Default branch builds a VideoSize. Example: an empty bundle gives width 0,
                // height 0, rotation 0 and ratio 1.0.
                int first = bundle.getInt(p5.VideoSize.KEY_WIDTH, 0);
                int second = bundle.getInt(p5.VideoSize.KEY_HEIGHT, 0);
                int third = bundle.getInt(p5.VideoSize.KEY_ROTATION, 0);
                float factor = bundle.getFloat(p5.VideoSize.KEY_RATIO, 1.0f);
                return new p5.VideoSize(first, second, third, factor);
            }
        }
    }

    /**
     * Variant-only constructor, used by apply to make the variant-6 mapper.
     */
    public TaggedFactory(int i) {
        this.variant = i;
    }

    @Override
    public Object then(k6.Task ref) {
        // The task argument is never read; the result depends only on `variant`.
        switch (this.variant) {
            case 27: {
                // Only variant 27 returns 403; every other variant returns -1.
                return 403;
            }
            default: {
                return -1;
            }
        }
    }
}
