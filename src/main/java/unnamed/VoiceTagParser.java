/*
 * Static helpers that tokenize style text held in a ParsableByteArray. Whitespace and block
 * comments are skipped, then a run of word characters is read as a token, or a single other
 * character when no token starts there. Each helper moves the array's position past what it
 * consumed.
 */
package unnamed;

import java.util.regex.Pattern;

public final class VoiceTagParser {
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ParsableByteArray scratch = new ParsableByteArray();
    public final StringBuilder textBuilder = new StringBuilder();

    public static void skipWhitespaceAndComments(ParsableByteArray subtitleData) {
        while (true) {
            boolean skipping = true;
            // Alternates the two skippers until neither moves the position or no data is left.
            while (subtitleData.bytesLeft() > 0 && skipping) {
                if (!skipWhitespace(subtitleData) && !skipStyleBlock(subtitleData)) {
                    skipping = false;
                }
            }
            return;
        }
    }

    private static boolean skipWhitespace(ParsableByteArray subtitleData) {
        // Reads at position without a bounds check, so callers must make sure at least one byte
        // remains.
        char c = (char) subtitleData.data[subtitleData.position];
        if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
            subtitleData.skip(1);
            return true;
        }
        return false;
    }

    // skips a "/* ... */" block, or everything up to the limit when it is not closed
    private static boolean skipStyleBlock(ParsableByteArray subtitleData) {
        int position = subtitleData.position;
        int limit = subtitleData.limit;
        byte[] data = subtitleData.data;
        if (position + 2 <= limit) {
            int position2 = position + 1;
            if (data[position] == 47) {
                int position3 = position2 + 1;
                if (data[position2] == 42) {
                    while (true) {
                        int position4 = position3 + 1;
                        if (position4 >= limit) {
                            break;
                        } else if (((char) data[position3]) == '*' && ((char) data[position4]) == '/') {
                            position3 = position4 + 1;
                            limit = position3;
                            break;
                        } else {
                            position3 = position4;
                        }
                    }
                    subtitleData.skip(limit - subtitleData.position);
                    return true;
                }
            }
        }
        return false;
    }

    public static String readToken(ParsableByteArray subtitleData, StringBuilder builder) {
        boolean tokenEnded = false;
        builder.setLength(0);
        int position = subtitleData.position;
        int limit = subtitleData.limit;
        // Stops at the first byte that is not a letter, digit, '#', '-', '.' or '_', or at the
        // limit; returns an empty string when the first byte already stops it.
        while (position < limit && !tokenEnded) {
            char c = (char) subtitleData.data[position];
            if (isZeroOrMoreWordCharacter(c)) {
                position++;
                builder.append(c);
            } else {
                tokenEnded = true;
            }
        }
        subtitleData.skip(position - subtitleData.position);
        return builder.toString();
    }

    private static boolean isZeroOrMoreWordCharacter(char chr) {
        return (chr >= 'A' && chr <= 'Z') || (chr >= 'a' && chr <= 'z') || ((chr >= '0' && chr <= '9') || chr == '#' || chr == '-' || chr == '.' || chr == '_');
    }

    public static String readTokenOrChar(ParsableByteArray subtitleData, StringBuilder builder) {
        skipWhitespaceAndComments(subtitleData);
        if (subtitleData.bytesLeft() == 0) {
            return null;
        }
        String token = readToken(subtitleData, builder);
        if (!"".equals(token)) {
            return token;
        }
        // No token starts here, so exactly one byte is consumed and returned as a one-character
        // string; e.g. "{color" yields "{" and then "color".
        return new StringBuilder("").append((char) subtitleData.readByte()).toString();
    }
}
