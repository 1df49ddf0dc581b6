/*
 * Zero-argument functions that each build one of four threetenbp DateTimeFormatter patterns for
 * XMLTV timestamps, chosen by the index each shared constant passes in. The patterns cover digits
 * with or without seconds, each with or without a space followed by an offset such as +0100. The
 * parser wraps each constant in a Lazy, so each formatter is built once on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.format.DateTimeFormatter;

public final class PatternSupplier extends Lambda implements Function0 {

    public static final PatternSupplier WITH_ZONE_SECONDS = new PatternSupplier(0);
    public static final PatternSupplier WITH_ZONE = new PatternSupplier(1);
    public static final PatternSupplier NO_ZONE_SECONDS = new PatternSupplier(2);
    public static final PatternSupplier NO_ZONE = new PatternSupplier(3);

    public final int index;

    public PatternSupplier(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DateTimeFormatter.ofPattern("uuuuMMddHHmmss xx");
            case 1:
                return DateTimeFormatter.ofPattern("uuuuMMddHHmm xx");
            case 2:
                return DateTimeFormatter.ofPattern("uuuuMMddHHmmss");
            case 3:
                return DateTimeFormatter.ofPattern("uuuuMMddHHmm");
            default:
                // An index outside 0 to 3 throws a NullPointerException here, because throw null
                // throws that.
                throw null;
        }
    }
}
