/*
 * Holds four int ids assigned in a static initializer instead of at their declarations. That makes
 * them ordinary static finals rather than compile-time constants, so callers read the current
 * values at run time once the class is initialised.
 */
package unnamed;

public final class VoiceResourceIds {
    public static final int lb_voice_failure;
    public static final int lb_voice_no_input;
    public static final int lb_voice_open;
    public static final int lb_voice_success;

    static {
        lb_voice_failure = 2131689472;
        lb_voice_no_input = 2131689473;
        lb_voice_open = 2131689474;
        lb_voice_success = 2131689475;
    }
}
