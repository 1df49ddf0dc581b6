package unnamed;

import android.content.pm.Signature;

import kotlin.collections.ArraysKt;

/**
 * The array helpers of the integrity checks: the first of the package's signatures, and the
 * reversal of a checked byte array once a check has failed (Kotlin's first and reverse).
 */
public class SignatureHasher {
    public static Signature hash(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature first(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature hashSignatures(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature digestSignatures(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature pickSignature(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature firstSignature(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature selectSignature(Signature[] signatures) { return ArraysKt.first(signatures); }
    public static Signature fromSignatures(Signature[] signatures) { return ArraysKt.first(signatures); }

    public static void wipe(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void clearBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void updateBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void scramble(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void hashBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void wipeBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void scrambleBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void processBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
    public static void consumeBytes(byte[] bytes) { ArraysKt.reverse(bytes); }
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
}
