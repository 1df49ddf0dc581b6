/*
 * 5 * 1024 is 5120: a text of 6000 chars keeps its first 5120, one of exactly 5120 comes back as
 * the same object, and null stays null.
 */
package unnamed;

/**
 * NotificationCompat.Builder's text limit: texts longer than 5 KiB characters are cut to that length.
 */
public final class TextUtils2 {
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs == null) {
            return null;
        }
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }
}
