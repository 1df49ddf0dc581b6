/*
 * Picks decoders for a MIME type through MediaCodecUtil. When tunneling is 0, the library's list
 * is returned as is. Otherwise the list is narrowed to one decoder: the first whose name has a
 * software prefix, or failing that the first listed. Any throwable from the lookup, checked or
 * not, is rethrown unchanged without being declared. getPassthroughDecoderInfo separately looks up
 * the raw audio decoder.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class VideoScalingPolicy implements MediaCodecSelector {

    /**
     * Any nonzero value turns on single-decoder selection; zero keeps the full list.
     */
    public final int tunneling;

    public VideoScalingPolicy(int tunneling) {
        this.tunneling = tunneling;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        try {
            Object match = null;
            // This check sits inside the try, so the exception it raises also goes through the
            // rethrow below.
            if (mimeType == null) {
                Intrinsics.throwParameterIsNullException("mimeType");
                throw null;
            }

            List decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            Intrinsics.checkExpressionValueIsNotNull(decoderInfos, "MediaCodecUtil.getDecode\u2026requiresTunnelingDecoder)");
            // For example, a list of a hardware decoder followed by an OMX.google. one yields only
            // the OMX.google. decoder; a list of two hardware decoders yields only the first.
            if (this.tunneling != 0) {
                if (!decoderInfos.isEmpty()) {
                    // Pick the first software decoder, else the first decoder listed.
                    Iterator<MediaCodecInfo> it = decoderInfos.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        MediaCodecInfo next = it.next();
                        MediaCodecInfo info = next;
                        boolean isSoftware = true;
                        String name = info.name;
                        Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
                        // The prefix match ignores case, so names starting with omx.google. or
                        // C2.Android. also count as software decoders.
                        if (!StringsKt.startsWith(name, "OMX.google.", true)) {
                            String str = info.name;
                            Intrinsics.checkExpressionValueIsNotNull(str, "it.name");
                            if (!StringsKt.startsWith(str, "c2.android.", true)) {
                                isSoftware = false;
                            }
                        }
                        if (isSoftware) {
                            match = next;
                            break;
                        }
                    }
                    MediaCodecInfo selected = (MediaCodecInfo) match;
                    if (selected == null) {
                        Object firstInfo = decoderInfos.get(0);
                        Intrinsics.checkExpressionValueIsNotNull(firstInfo, "decoderInfos[0]");
                        selected = (MediaCodecInfo) firstInfo;
                    }
                    return SignatureHasher.singletonList(selected);
                }
                // On the nonzero path, an empty lookup result is replaced with an empty list from
                // CollectionsKt.
                decoderInfos = CollectionsKt.emptyList();
            }
            return decoderInfos;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the outer throw only gives the method an exit without
            // a return value; the caller receives the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    public MediaCodecInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
        // Looks up the raw audio decoder with no secure or tunneling requirement; it can throw
        // DecoderQueryException.
        return MediaCodecUtil.getDecoderInfo(MimeTypes.AUDIO_RAW, false, false);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
