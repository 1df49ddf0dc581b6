/*
 * String resource ids for Leanback playback controls, search bar, guided actions, onboarding and
 * media errors, kept as int constants.
 */
package unnamed;

public final class LeanbackResourceIds {
    /**
     * These six fields have no initializer and are assigned in the static block. They are not
     * compile-time constants, so readers load them at run time when this class is initialized
     * instead of inlining them.
     */
    public static final int lb_search_bar_hint;
    public static final int lb_search_bar_hint_speech;
    public static final int lb_search_bar_hint_with_title;
    public static final int lb_search_bar_hint_with_title_speech;
    public static final int lb_playback_controls_shown;
    public static final int lb_playback_controls_hidden;
    /**
     * Fields initialized in place are compile-time constants that the compiler copies into every
     * class that reads them; a changed value reaches those classes only after they are recompiled
     * too.
     */
    public static final int lb_control_display_fast_forward_multiplier = 2131755175;
    public static final int lb_control_display_rewind_multiplier = 2131755176;
    public static final int lb_playback_controls_closed_captioning_disable = 2131755183;
    public static final int lb_playback_controls_closed_captioning_enable = 2131755184;
    public static final int lb_playback_controls_fast_forward = 2131755185;
    public static final int lb_playback_controls_fast_forward_multiplier = 2131755186;
    public static final int lb_playback_controls_high_quality_disable = 2131755188;
    public static final int lb_playback_controls_high_quality_enable = 2131755189;
    public static final int lb_playback_controls_more_actions = 2131755190;
    public static final int lb_playback_controls_pause = 2131755191;
    /**
     * Declaration order does not follow id order: play is one above picture_in_picture, which is
     * declared after it, so never compute one id from a neighbour's.
     */
    public static final int lb_playback_controls_play = 2131755193;
    public static final int lb_playback_controls_picture_in_picture = 2131755192;
    public static final int lb_playback_controls_rewind = 2131755197;
    public static final int lb_playback_controls_rewind_multiplier = 2131755198;
    public static final int lb_playback_controls_skip_next = 2131755202;
    public static final int lb_playback_controls_skip_previous = 2131755203;
    public static final int lb_playback_controls_thumb_down = 2131755204;
    public static final int lb_playback_controls_thumb_up = 2131755206;
    /**
     * repeat_none lies numerically between repeat_all and repeat_one, another reason to look ids
     * up by name only.
     */
    public static final int lb_playback_controls_repeat_all = 2131755194;
    public static final int lb_playback_controls_repeat_one = 2131755196;
    public static final int lb_playback_controls_repeat_none = 2131755195;
    public static final int lb_playback_controls_shuffle_disable = 2131755200;
    public static final int lb_playback_controls_shuffle_enable = 2131755201;
    public static final int lb_playback_controls_thumb_down_outline = 2131755205;
    public static final int lb_playback_controls_thumb_up_outline = 2131755207;
    public static final int lb_playback_time_separator = 2131755208;
    public static final int lb_guidedaction_continue_title = 2131755177;
    public static final int lb_guidedaction_finish_title = 2131755178;
    public static final int lb_onboarding_get_started = 2131755182;
    public static final int lb_media_player_error = 2131755179;
    public static final int lb_onboarding_accessibility_next = 2131755181;
    public static final int lb_navigation_menu_contentDescription = 2131755180;
    public static final int orb_search_action = 2131755224;
    public static final int status_bar_notification_info_overflow = 2131755667;

    static {
        // The block runs once when the class is initialized; each blank final here must be
        // assigned exactly once, or the class will not compile.
        lb_playback_controls_hidden = 2131755187;
        lb_playback_controls_shown = 2131755199;
        lb_search_bar_hint = 2131755209;
        lb_search_bar_hint_speech = 2131755210;
        lb_search_bar_hint_with_title = 2131755211;
        lb_search_bar_hint_with_title_speech = 2131755212;
    }
}
