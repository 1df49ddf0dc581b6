/*
 * Holds one sample's decryption parameters (IV and clear and encrypted byte counts) beside a
 * reusable framework MediaCodec.CryptoInfo. On API 24 and later it also holds a pattern wrapper
 * that shares that same CryptoInfo object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import com.google.android.exoplayer2.util.Util;

public final class CryptoInfoHolder {
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;

    public final PatternCryptoInfo pattern;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();

    @TargetApi(24)
    public static final class PatternCryptoInfo {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternCryptoInfo(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts as 0 encrypted and 0 skipped blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }

    public CryptoInfoHolder() {
        PatternCryptoInfo patternCryptoInfo = null;
        // The wrapper is created only on SDK 24 and up, so pattern is null on older devices and
        // callers must check it before use.
        if (Util.SDK_INT >= 24) {
            patternCryptoInfo = new PatternCryptoInfo(this.frameworkCryptoInfo);
        }
        this.pattern = patternCryptoInfo;
    }
}
