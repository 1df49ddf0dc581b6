/*
 * Holds int identifiers for named colors as public static final fields. The values go up by one in
 * the alphabetical order of the field names. Most fields get their value in their own declaration,
 * which makes them compile-time constants. Nine are declared blank, and the static initializer at
 * the end of the class fills them in. The split matters to callers: code that reads a constant
 * field gets a copy of the value when it is compiled, while the blank fields are read from this
 * class at run time, and the first such read initializes the class.
 */
package unnamed;

public final class ColorResourceIds {
    /**
     * Lowest value in the class. The abc_ fields that follow go up by one, reaching 0x7f050017 at
     * abc_tint_switch_track.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;

    public static final int abc_btn_colored_borderless_text_material = 0x7f050002;

    public static final int abc_btn_colored_text_material = 0x7f050003;

    public static final int abc_color_highlight_material = 0x7f050004;

    public static final int abc_hint_foreground_material_dark = 0x7f050005;

    public static final int abc_hint_foreground_material_light = 0x7f050006;

    public static final int abc_input_method_navigation_guard = 0x7f050007;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;

    public static final int abc_primary_text_disable_only_material_light = 0x7f050009;

    public static final int abc_primary_text_material_dark = 0x7f05000a;

    public static final int abc_primary_text_material_light = 0x7f05000b;

    public static final int abc_search_url_text = 0x7f05000c;

    public static final int abc_search_url_text_normal = 0x7f05000d;

    public static final int abc_search_url_text_pressed = 0x7f05000e;

    public static final int abc_search_url_text_selected = 0x7f05000f;

    public static final int abc_secondary_text_material_dark = 0x7f050010;

    public static final int abc_secondary_text_material_light = 0x7f050011;

    public static final int abc_tint_btn_checkable = 0x7f050012;

    public static final int abc_tint_default = 0x7f050013;

    public static final int abc_tint_edittext = 0x7f050014;

    public static final int abc_tint_seek_thumb = 0x7f050015;

    public static final int abc_tint_spinner = 0x7f050016;

    public static final int abc_tint_switch_track = 0x7f050017;

    /**
     * Blank final with no initializer here, so it is not a constant variable. The static block
     * assigns it 0x7f050018, which sits between abc_tint_switch_track at 0x7f050017 and
     * accent_light at 0x7f050019 and keeps the alphabetical numbering unbroken.
     */
    public static final int accent;

    /**
     * Assigned 0x7f050019 in the static block. Like accent, it cannot be used as a case label in a
     * switch statement, because a case label needs a constant expression.
     */
    public static final int accent_light;

    /**
     * Numbering goes back into the declarations here at 0x7f05001a, one past accent_light.
     */
    public static final int accent_material_dark = 0x7f05001a;

    public static final int accent_material_light = 0x7f05001b;

    public static final int background_floating_material_dark = 0x7f05001c;

    public static final int background_floating_material_light = 0x7f05001d;

    public static final int background_material_dark = 0x7f05001e;

    public static final int background_material_light = 0x7f05001f;

    public static final int bright_foreground_disabled_material_dark = 0x7f050020;

    public static final int bright_foreground_disabled_material_light = 0x7f050021;

    public static final int bright_foreground_inverse_material_dark = 0x7f050022;

    public static final int bright_foreground_inverse_material_light = 0x7f050023;

    public static final int bright_foreground_material_dark = 0x7f050024;

    public static final int bright_foreground_material_light = 0x7f050025;

    public static final int button_material_dark = 0x7f050026;

    public static final int button_material_light = 0x7f050027;

    /**
     * Last value before a jump. The next field, common_google_signin_btn_text_dark, is 0x7f050038,
     * so no field in this class holds any of the fifteen values 0x7f050029 through 0x7f050037.
     */
    public static final int channel_heading_overlay = 0x7f050028;

    /**
     * Starts a run of eleven consecutive common_google_signin_btn_ values, from 0x7f050038 through
     * 0x7f050042 for the tint entry.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f050038;

    public static final int common_google_signin_btn_text_dark_default = 0x7f050039;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f05003a;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f05003b;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f05003c;

    public static final int common_google_signin_btn_text_light = 0x7f05003d;

    public static final int common_google_signin_btn_text_light_default = 0x7f05003e;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f05003f;

    public static final int common_google_signin_btn_text_light_focused = 0x7f050040;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f050041;

    public static final int common_google_signin_btn_tint = 0x7f050042;

    /**
     * Blank final that the static block sets to 0x7f050043, directly after
     * common_google_signin_btn_tint at 0x7f050042. Reading it from another class loads and
     * initializes ColorResourceIds if that has not already happened.
     */
    public static final int content_background;

    /**
     * Set to 0x7f050044 in the static block, one below current_time_indicator at 0x7f050045.
     */
    public static final int content_background_dark;

    public static final int current_time_indicator = 0x7f050045;

    public static final int default_preference_brand_color = 0x7f050046;

    public static final int default_preference_brand_color_legacy = 0x7f050047;

    public static final int default_preference_color_accent = 0x7f050048;

    public static final int default_preference_window_background = 0x7f050049;

    public static final int default_preference_window_background_legacy = 0x7f05004a;

    public static final int dim_foreground_disabled_material_dark = 0x7f05004b;

    public static final int dim_foreground_disabled_material_light = 0x7f05004c;

    public static final int dim_foreground_material_dark = 0x7f05004d;

    public static final int dim_foreground_material_light = 0x7f05004e;

    /**
     * Blank final that the static block assigns 0x7f05004f. This fills the slot between
     * dim_foreground_material_light at 0x7f05004e and divider at 0x7f050050.
     */
    public static final int disabled_text;

    public static final int divider = 0x7f050050;

    public static final int error_color_material_dark = 0x7f050051;

    public static final int error_color_material_light = 0x7f050052;

    public static final int exo_edit_mode_background_color = 0x7f050053;

    public static final int exo_error_message_background_color = 0x7f050054;

    public static final int floating_menu_item_text = 0x7f050055;

    public static final int focus = 0x7f050056;

    public static final int foreground_material_dark = 0x7f050057;

    public static final int foreground_material_light = 0x7f050058;

    public static final int highlighted_text_material_dark = 0x7f050059;

    public static final int highlighted_text_material_light = 0x7f05005a;

    /**
     * First of the fifty-eight lb_ fields. They run without a break from 0x7f05005b here to
     * lb_view_dim_mask_color at 0x7f050094.
     */
    public static final int lb_action_text_color = 0x7f05005b;

    public static final int lb_background_protection = 0x7f05005c;

    public static final int lb_basic_card_bg_color = 0x7f05005d;

    public static final int lb_basic_card_content_text_color = 0x7f05005e;

    public static final int lb_basic_card_info_bg_color = 0x7f05005f;

    public static final int lb_basic_card_title_text_color = 0x7f050060;

    public static final int lb_browse_header_color = 0x7f050061;

    public static final int lb_browse_header_description_color = 0x7f050062;

    public static final int lb_browse_title_color = 0x7f050063;

    public static final int lb_control_button_color = 0x7f050064;

    public static final int lb_control_button_text = 0x7f050065;

    public static final int lb_default_brand_color = 0x7f050066;

    public static final int lb_default_brand_color_dark = 0x7f050067;

    public static final int lb_default_search_color = 0x7f050068;

    public static final int lb_default_search_icon_color = 0x7f050069;

    public static final int lb_details_description_body_color = 0x7f05006a;

    public static final int lb_details_description_color = 0x7f05006b;

    public static final int lb_details_overview_bg_color = 0x7f05006c;

    public static final int lb_error_background_color_opaque = 0x7f05006d;

    public static final int lb_error_background_color_translucent = 0x7f05006e;

    public static final int lb_error_message = 0x7f05006f;

    public static final int lb_grey = 0x7f050070;

    public static final int lb_guidedactions_background = 0x7f050071;

    public static final int lb_guidedactions_background_dark = 0x7f050072;

    public static final int lb_guidedactions_item_unselected_text_color = 0x7f050073;

    public static final int lb_list_item_unselected_text_color = 0x7f050074;

    public static final int lb_media_background_color = 0x7f050075;

    public static final int lb_page_indicator_arrow_background = 0x7f050076;

    public static final int lb_page_indicator_arrow_shadow = 0x7f050077;

    public static final int lb_page_indicator_dot = 0x7f050078;

    public static final int lb_playback_background_progress_color = 0x7f050079;

    public static final int lb_playback_controls_background_dark = 0x7f05007a;

    public static final int lb_playback_controls_background_light = 0x7f05007b;

    public static final int lb_playback_controls_time_text_color = 0x7f05007c;

    public static final int lb_playback_icon_highlight_no_theme = 0x7f05007d;

    public static final int lb_playback_media_row_highlight_color = 0x7f05007e;

    public static final int lb_playback_media_row_separator_highlight_color = 0x7f05007f;

    public static final int lb_playback_now_playing_bar_color = 0x7f050080;

    public static final int lb_playback_progress_color_no_theme = 0x7f050081;

    public static final int lb_playback_progress_secondary_color_no_theme = 0x7f050082;

    public static final int lb_playback_secondary_progress_color = 0x7f050083;

    public static final int lb_preference_item_primary_text_color = 0x7f050084;

    public static final int lb_preference_item_primary_text_color_default = 0x7f050085;

    public static final int lb_preference_item_primary_text_color_disabled = 0x7f050086;

    public static final int lb_preference_item_secondary_text_color = 0x7f050087;

    public static final int lb_preference_item_secondary_text_color_default = 0x7f050088;

    public static final int lb_preference_item_secondary_text_color_disabled = 0x7f050089;

    public static final int lb_search_bar_hint = 0x7f05008a;

    public static final int lb_search_bar_hint_speech_mode = 0x7f05008b;

    public static final int lb_search_bar_text = 0x7f05008c;

    public static final int lb_search_bar_text_speech_mode = 0x7f05008d;

    public static final int lb_search_plate_hint_text_color = 0x7f05008e;

    public static final int lb_speech_orb_not_recording = 0x7f05008f;

    public static final int lb_speech_orb_not_recording_icon = 0x7f050090;

    public static final int lb_speech_orb_not_recording_pulsed = 0x7f050091;

    public static final int lb_speech_orb_recording = 0x7f050092;

    public static final int lb_tv_white = 0x7f050093;

    public static final int lb_view_dim_mask_color = 0x7f050094;

    /**
     * Blank final assigned 0x7f050095 in the static block, right after lb_view_dim_mask_color. The
     * declarations continue at 0x7f050096 with material_blue_grey_800.
     */
    public static final int main_text;

    public static final int material_blue_grey_800 = 0x7f050096;

    public static final int material_blue_grey_900 = 0x7f050097;

    public static final int material_blue_grey_950 = 0x7f050098;

    public static final int material_deep_teal_200 = 0x7f050099;

    public static final int material_deep_teal_500 = 0x7f05009a;

    public static final int material_grey_100 = 0x7f05009b;

    public static final int material_grey_300 = 0x7f05009c;

    /**
     * Order follows the full name as text, not the numeric suffix. That is why material_grey_50
     * gets 0x7f05009d, after material_grey_300 at 0x7f05009c and before material_grey_600 at
     * 0x7f05009e.
     */
    public static final int material_grey_50 = 0x7f05009d;

    public static final int material_grey_600 = 0x7f05009e;

    public static final int material_grey_800 = 0x7f05009f;

    public static final int material_grey_850 = 0x7f0500a0;

    public static final int material_grey_900 = 0x7f0500a1;

    public static final int notification_action_color_filter = 0x7f0500a2;

    public static final int notification_icon_bg_color = 0x7f0500a3;

    public static final int notification_material_background_media_default_color = 0x7f0500a4;

    public static final int preference_fallback_accent_color = 0x7f0500a5;

    /**
     * Blank final set to 0x7f0500a6 by the static block. It comes before
     * primary_dark_material_dark at 0x7f0500a7 because a name sorts ahead of any longer name that
     * starts with it.
     */
    public static final int primary;

    public static final int primary_dark_material_dark = 0x7f0500a7;

    public static final int primary_dark_material_light = 0x7f0500a8;

    public static final int primary_material_dark = 0x7f0500a9;

    public static final int primary_material_light = 0x7f0500aa;

    public static final int primary_text_default_material_dark = 0x7f0500ab;

    public static final int primary_text_default_material_light = 0x7f0500ac;

    public static final int primary_text_disabled_material_dark = 0x7f0500ad;

    public static final int primary_text_disabled_material_light = 0x7f0500ae;

    public static final int program_details_overlay = 0x7f0500af;

    public static final int program_selection_overlay = 0x7f0500b0;

    /**
     * Assigned 0x7f0500b1 in the static block, after program_selection_overlay at 0x7f0500b0 and
     * before ripple_material_dark at 0x7f0500b2.
     */
    public static final int program_text;

    public static final int ripple_material_dark = 0x7f0500b2;

    public static final int ripple_material_light = 0x7f0500b3;

    /**
     * Blank final that the static block gives 0x7f0500b4, one below
     * secondary_text_default_material_dark at 0x7f0500b5.
     */
    public static final int secondary_text;

    public static final int secondary_text_default_material_dark = 0x7f0500b5;

    public static final int secondary_text_default_material_light = 0x7f0500b6;

    public static final int secondary_text_disabled_material_dark = 0x7f0500b7;

    public static final int secondary_text_disabled_material_light = 0x7f0500b8;

    public static final int selected_menu_background = 0x7f0500b9;

    public static final int switch_thumb_disabled_material_dark = 0x7f0500ba;

    public static final int switch_thumb_disabled_material_light = 0x7f0500bb;

    public static final int switch_thumb_material_dark = 0x7f0500bc;

    public static final int switch_thumb_material_light = 0x7f0500bd;

    public static final int switch_thumb_normal_material_dark = 0x7f0500be;

    public static final int switch_thumb_normal_material_light = 0x7f0500bf;

    public static final int tooltip_background_dark = 0x7f0500c0;

    /**
     * Highest value in the class. Counting from 0x7f050000, the values reach 0x7f0500c1 here.
     */
    public static final int tooltip_background_light = 0x7f0500c1;

    static {
        // Runs once, when the JVM initializes the class, and gives the nine blank finals their
        // values. Java requires each blank static final to be assigned exactly once before
        // initialization completes, and this block does that for all nine, in alphabetical order.
        accent = 0x7f050018;
        accent_light = 0x7f050019;
        content_background = 0x7f050043;
        content_background_dark = 0x7f050044;
        disabled_text = 0x7f05004f;
        main_text = 0x7f050095;
        primary = 0x7f0500a6;
        program_text = 0x7f0500b1;
        secondary_text = 0x7f0500b4;
    }
}
