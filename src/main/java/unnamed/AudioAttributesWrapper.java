/*
 * Immutable holder for four audio settings that builds the platform AudioAttributes on first
 * request and caches it. equals and hashCode use only the four ints and never the cached object,
 * so two wrappers with the same settings match even if only one has built its attributes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import com.google.android.exoplayer2.util.Util;

public final class AudioAttributesWrapper {
    /**
     * Defaults are content type 0, flags 0, usage 1 and capture policy 1; no AudioAttributes
     * exists until toAudioAttributes is called.
     */
    public static final AudioAttributesWrapper DEFAULT = new AudioAttributesWrapper(0, 0, 1, 1, null);
    public AudioAttributes audioAttributes;
    public final int allowedCapturePolicy;
    public final int contentType;
    public final int flags;
    public final int usage;

    /**
     * Arguments map in order to content type, flags, usage and capture policy; the last argument
     * is ignored.
     */
    public AudioAttributesWrapper(int i, int i2, int i3, int i4, AudioAttributesWrapperMarker audioAttributesWrapperMarker) {
        this.contentType = i;
        this.flags = i2;
        this.usage = i3;
        this.allowedCapturePolicy = i4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AudioAttributesWrapper.class == obj.getClass()) {
            AudioAttributesWrapper audioAttributesWrapper = (AudioAttributesWrapper) obj;
            return this.contentType == audioAttributesWrapper.contentType && this.flags == audioAttributesWrapper.flags && this.usage == audioAttributesWrapper.usage && this.allowedCapturePolicy == audioAttributesWrapper.allowedCapturePolicy;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 seeded at 17 (17*31 = 527); for DEFAULT it gives
        // ((527*31+0)*31+1)*31+1 = 15699889.
        return ((((((this.contentType + 527) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy;
    }

    @TargetApi(21)
    public AudioAttributes toAudioAttributes() {
        // The object is built once and then reused. The field is not locked, so two threads may
        // each build one, with equal content.
        if (this.audioAttributes == null) {
            AudioAttributes.Builder flags2 = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags);
            flags2.setUsage(this.usage);
            // setAllowedCapturePolicy exists only from API 29, so older devices keep the
            // platform's default policy.
            if (Util.SDK_INT >= 29) {
                flags2.setAllowedCapturePolicy(this.allowedCapturePolicy);
            }
            this.audioAttributes = flags2.build();
        }
        return this.audioAttributes;
    }
}
