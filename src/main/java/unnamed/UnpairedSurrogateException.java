/*
 * Reports a lone surrogate by its index and the text length, for example "Unpaired surrogate at
 * index 3 of 10".
 */
package unnamed;

/** A high or low surrogate without its pair in the text to encode (protobuf's Utf8 one). */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
