/*
 * Static pass-throughs to library helpers: Kotlin Result checks, lazy and contains, ExoPlayer's
 * Assertions, Glide's Preconditions, Play services' SafeParcelWriter, UTF-8 decoding steps and
 * Play billing response checks. Many methods with different names do the same thing: every
 * Signature[] method returns the first signature, and every byte[] method reverses the array in
 * place. Two player helpers reach the PlayerFragment through MainActivity, and resetPlayer calls
 * releasePlayer before setting a new item. The protected constructor lets SignatureUtils extend
 * the class, whose members are all static.
 */
package unnamed;

import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.bumptech.glide.util.Preconditions;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.protobuf.InvalidProtocolBufferException;

import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.ui.MainActivity;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * A name the code gives to several unrelated library helpers. This part holds the ones that are
 * not integrity checks, each handing on to the real one: Kotlin's Result check, lazy and contains,
 * Collections.singletonList, ExoPlayer's Assertions, Glide's Preconditions, Play services'
 * SafeParcelWriter and protobuf's UTF-8 decoding steps. Last, the array helpers of the integrity checks: the first of the package's
 * signatures, and the reversal of a checked byte array once a check has failed (Kotlin's first
 * and reverse).
 */
public class SignatureHasher {
    protected SignatureHasher() {
    }

    /**
     * Throws the stored exception when result is a failed Kotlin Result; a successful value passes
     * silently. checkResult below does the same.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * ExoPlayer throws IllegalArgumentException for a false expression when its assertions are
     * enabled.
     */
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String message) {
        Assertions.checkArgument(expression, message);
    }

    /**
     * Same as checkArgument, but it throws IllegalStateException.
     */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /**
     * Glide throws NullPointerException for a null reference and returns it otherwise, so the
     * check can be used inline.
     */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** Glide's checkNotEmpty: an empty or null text throws IllegalArgumentException. */
    public static String validate(String text) {
        return Preconditions.checkNotEmpty(text);
    }

    /** Play services' SafeParcelWriter: the object header, a Bundle, a typed array, the header's end. */
    public static int beginHeader(Parcel parcel) {
        // Returns the start offset that finishHeader needs. Field writes go between the two calls,
        // and finishHeader fills in the length.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        // writeNull decides whether a null value still gets a field header written.
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** protobuf's Utf8 decoding steps (its private DecodeUtil): a byte below 0x80 is one char. */
    public static boolean isAscii(byte b) {
        // Java bytes are signed, so b >= 0 holds exactly for 0x00 to 0x7F, the one-byte UTF-8
        // range.
        return b >= 0;
    }

    public static void decodeTwoBytes(byte first, byte second, char[] chars, int pos) throws InvalidProtocolBufferException {
        // The comparisons are signed. A first byte below 0xC2 is rejected, which excludes the
        // overlong lead bytes 0xC0 and 0xC1 and any continuation byte. A second byte above 0xBF is
        // not of the form 10xxxxxx.
        if (first < (byte) 0xC2 || second > (byte) 0xBF) {
            throw Utf8Utils.invalidUtf8();
        }
        // Example: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9, the character é.
        chars[pos] = (char) (((first & 0x1F) << 6) | (second & 0x3F));
    }

    public static void decodeThreeBytes(byte first, byte second, byte third, char[] chars, int pos)
            throws InvalidProtocolBufferException {
        // Rejects a second or third byte that is not a continuation byte, an overlong form (0xE0
        // with second below 0xA0) and a surrogate code point (0xED with second 0xA0 or above).
        if (second > (byte) 0xBF
                || (first == (byte) 0xE0 && second < (byte) 0xA0)
                || (first == (byte) 0xED && second >= (byte) 0xA0)
                || third > (byte) 0xBF) {
            throw Utf8Utils.invalidUtf8();
        }
        // Example: 0xE2 0x82 0xAC gives (0x2 << 12) | (0x02 << 6) | 0x2C = 0x20AC, the euro sign.
        chars[pos] = (char) (((first & 0x0F) << 12) | ((second & 0x3F) << 6) | (third & 0x3F));
    }

    public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] chars, int pos)
            throws InvalidProtocolBufferException {
        // The shifted sum checks first and second together in one step: it is zero only when the
        // code point lies from 0x10000 to 0x10FFFF, so overlong forms and values past the Unicode
        // range fail.
        if (second > (byte) 0xBF
                || (((first << 28) + (second - (byte) 0x90)) >> 30) != 0
                || third > (byte) 0xBF
                || fourth > (byte) 0xBF) {
            throw Utf8Utils.invalidUtf8();
        }
        int codePoint = ((first & 0x07) << 18) | ((second & 0x3F) << 12) | ((third & 0x3F) << 6) | (fourth & 0x3F);
        // Code points above 0xFFFF need two chars, so both pos and pos + 1 are written and the
        // caller must leave room. Example: F0 9F 98 80 gives 0x1F600, written as 0xD83D then
        // 0xDE00.
        chars[pos] = Character.highSurrogate(codePoint);
        chars[pos + 1] = Character.lowSurrogate(codePoint);
    }

    /**
     * Play billing's check of a purchase list bundle: a failed response code comes back as its own
     * result; a bundle without the item, data and signature lists is an ERROR; else Action.OK.
     */
    public static BillingResult validateResponse(Bundle bundle, String tag, String method) {
        // A null bundle gives an ERROR result rather than an exception.
        if (bundle == null) {
            BillingLogger.logWarning(tag, method + " got null owned items list");
            return Action.ERROR;
        }
        // A code other than OK comes back as its own result, carrying that code and the bundle's
        // debug message.
        int responseCode = BillingLogger.getInt(bundle, tag);
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            BillingLogger.logWarning(tag, method + " failed. Response code: " + responseCode);
            return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(BillingLogger.getString(bundle, tag)).build();
        }
        // All three lists must be present; empty lists still pass.
        if (bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST") == null
                || bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST") == null
                || bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST") == null) {
            BillingLogger.logWarning(tag, "Bundle returned from " + method + " contains null SKUs, purchases or signatures.");
            return Action.ERROR;
        }
        return Action.OK;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Called with an initializer, so it is lazy(initializer). */
    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Compares with equals, so a null element matches a null entry in the array.
     */
    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /**
     * These eight methods are identical: each returns signatures[0] and throws
     * NoSuchElementException on an empty array.
     */
    public static Signature hash(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature first(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature hashSignatures(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature digestSignatures(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature pickSignature(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature firstSignature(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature selectSignature(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature fromSignatures(Signature[] signatures) { return ArraysKt.first(signatures); }

    /**
     * Every byte[] method below, whatever its name, reverses the array in place, so {1, 2, 3}
     * becomes {3, 2, 1}. Applying any two of them in turn restores the original order.
     */
    public static void wipe(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void clearBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void updateBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void scramble(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void hashBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void wipeBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void scrambleBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void processBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void consumeBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void consume(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void reset(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void mangle(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void invalidate(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void digest(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void zeroize(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void resetBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void digestBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void mixBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void release(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void clear(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void checkBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void check(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void update(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void normalize(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void hash(byte[] bytes) { ArraysKt.reverse(bytes); }

    /** The navigator's release: the player of the fragment's MainActivity lets go of its stream. */
    public static void releasePlayer(Fragment fragment) {
        // Null when the fragment is detached or hosted by another activity, and then nothing
        // happens.
        PlayerFragment player = fragment.getActivity() instanceof MainActivity ? ((MainActivity) fragment.getActivity()).getPlayerFragment() : null;
        if (player != null) {
            player.releasePlayer();
        }
    }

    /**
     * The navigator's clearPlayerSession: the player lets go of its stream and holds channelId as
     * its channel. The navigator leaves all four arguments at their defaults (mask 15): channel 0,
     * none.
     */
    public static void resetPlayer(Fragment fragment, long channelId, CatchupInfo catchupInfo, boolean showTvGuide, int position, int mask) {
        // The player is looked up again after the release, and its new item pairs channelId with
        // null.
        releasePlayer(fragment);
        PlayerFragment player = fragment.getActivity() instanceof MainActivity ? ((MainActivity) fragment.getActivity()).getPlayerFragment() : null;
        if (player != null) {
            player.currentItem = new PlayerFragment.Item(channelId, null);
        }
    }
}
