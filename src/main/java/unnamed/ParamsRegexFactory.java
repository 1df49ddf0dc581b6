/*
 * Supplies the case-insensitive Regex used to parse key=value parameters; StreamUrlResolver passes
 * the shared instance to SignatureHasher.lazy.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class ParamsRegexFactory extends RenderableLambda implements NullaryFunction
{
    public static final ParamsRegexFactory instance = new ParamsRegexFactory();

    public ParamsRegexFactory()
    {
        super(0);
    }

    // Matches key=value pairs; the value may be double-quoted.
    @Override
    public Object invoke()
    {
        // Group 2 holds the key, group 4 a quoted value without its quotes, and group 5 an
        // unquoted value that runs up to the first whitespace.
        return new Regex("(([a-z\\d-]+)\\s*=\\s*(\"([^\"]*)\"|([^\\s]*)))", RegexOption.IGNORE_CASE);
    }
}
