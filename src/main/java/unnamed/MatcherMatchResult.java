package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/**
 * An implementation of the <code>MatchResult</code> interface that provides read-only access to the match
 * results returned by the regular expressions within a single input string.
 */
public final class MatcherMatchResult implements MatchResult {

    /**
     * The lazily created list of the group values.
     */
    public List<String> ֏;

    /**
     * The instance of Matcher class used to match a regular expression against the input string.
     */
    public final Matcher matcher;

    /**
     * The input string on which the regular expression is being matched.
     */
    public final CharSequence input;


    /**
     * Initializes this instance with a <code>Matcher</code> that was used to perform the match and an
     * <code>input</code> against which the match result is evaluated.
     */
    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        super();
        if (matcher == null) {
            Intrinsics.throwParameterIsNullNPE("matcher");
            throw null;
        }

        if (input == null) {
            Intrinsics.throwParameterIsNullNPE("input");
            throw null;
        }

        this.matcher = matcher;
        this.input = input;
    }


    /**
     * Returns a MatchResult if this <code>matchResult</code> has another match, starting at the index
     * following the end of the current match.
     */
    @Override
    public MatchResult next() {

        // An empty match advances one extra position so the next search cannot find the same empty
        // match again; e.g. start = end = 3 searches from 4.
        int from = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        // from may equal the input length, since an empty match can still occur at the very end.
        if (from <= this.input.length()) {
            // A fresh matcher is used so this result keeps its own groups unchanged.
            Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher.pattern().matcher(input)");
            CharSequence sequence = this.input;
            return nextMatcher.find(from) ? new MatcherMatchResult(nextMatcher, sequence) : null;

        } else {
            return null;
        }
    }


    /**
     * The list of the match groups obtained from the matcher including the match of the entire string.
     * The first element at the index <code>0</code> is the whole match, while the consecutive elements
     * at the indices <code>1,2,...</code> represent groups <code>#1,#2,...</code> etc.
     * A group that did not participate in the match is represented by an empty string.
     */
    @Override
    public List<String> ֏() {
        // The group list is built on the first call and cached for later ones.
        if (֏ == null) {
            ֏ = (List) (new MatchGroupListBase() {
                @Override
                public final boolean contains(Object it) {
                    // Only strings can be present, so other types give false without comparing.
                    return it instanceof String ? super.contains((String) it) : false;
                }

                @Override
                public Object get(int index) {
                    String group = matcher.group(index);
                    // A group that did not take part yields "" instead of null.
                    return group != null ? group : "";
                }

                @Override
                public final int indexOf(Object it) {
                    return it instanceof String ? super.indexOf((String) it) : -1;
                }

                @Override
                public final int lastIndexOf(Object it) {
                    return it instanceof String ? super.lastIndexOf((String) it) : -1;
                }

                @Override
                public int getSize() {
                    // groupCount() leaves out group 0, the whole match; e.g. "(a)(b)?" gives 2 + 1
                    // = 3.
                    return matcher.groupCount() + 1;
                }

            });
        }

        List<String> list = ֏;
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;

        } else {
            return list;
        }
    }

}
