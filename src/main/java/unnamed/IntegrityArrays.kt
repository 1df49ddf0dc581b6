/*
 * Both array helpers change the given array in place and return Unit.
 */
package unnamed

/** After a failed check, the checked app bytes are reversed in place (Kotlin's reverse). */
fun disturbBytes(bytes: ByteArray) = bytes.reverse()

/** After a failed check, the checked signature bytes are sorted in place (Kotlin's sort). */
fun disruptBytes(bytes: ByteArray) = bytes.sort()

/** The checks' inline sums: value plus addend. */
fun scrambleInt(value: Int, addend: Int) = value + addend

/**
 * Same sum as scrambleInt; it wraps on overflow, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
 */
fun mixInt(value: Int, addend: Int) = value + addend
