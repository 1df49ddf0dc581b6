/*
 * Defines only public static final int constants, one per color name, with no methods and no
 * mutable state. The values form two runs of consecutive integers, 2131034112 to 2131034152 and
 * 2131034168 to 2131034305, so no two fields share a value. Fields appear in ascending order of
 * name, and within a run each value is one more than the field above it. Because every field is a
 * compile-time constant, Java copies its value into each class that reads it, so a changed value
 * reaches those classes only when they are recompiled.
 */
package unnamed;

public final class ColorResources {

  /**
   * First value of the first run; each field down to channel_heading_overlay adds exactly one, so
   * abc_tint_switch_track, 23 fields below, is 2131034112 + 23 = 2131034135.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
  public static final int abc_background_cache_hint_selector_material_light = 2131034113;
  public static final int abc_btn_colored_borderless_text_material = 2131034114;
  public static final int abc_btn_colored_text_material = 2131034115;
  public static final int abc_color_highlight_material = 2131034116;
  /**
   * Each field ending _material_dark is followed directly by its _material_light twin, one higher,
   * as here with 2131034117 and 2131034118.
   */
  public static final int abc_hint_foreground_material_dark = 2131034117;
  public static final int abc_hint_foreground_material_light = 2131034118;
  public static final int abc_input_method_navigation_guard = 2131034119;
  public static final int abc_primary_text_disable_only_material_dark = 2131034120;
  public static final int abc_primary_text_disable_only_material_light = 2131034121;
  public static final int abc_primary_text_material_dark = 2131034122;
  public static final int abc_primary_text_material_light = 2131034123;
  /**
   * The three fields that extend this name with _normal, _pressed and _selected take the next
   * three values, 2131034125 to 2131034127.
   */
  public static final int abc_search_url_text = 2131034124;
  public static final int abc_search_url_text_normal = 2131034125;
  public static final int abc_search_url_text_pressed = 2131034126;
  public static final int abc_search_url_text_selected = 2131034127;
  public static final int abc_secondary_text_material_dark = 2131034128;
  public static final int abc_secondary_text_material_light = 2131034129;
  /**
   * The six abc_tint_ fields run from 2131034130 to 2131034135 and close the block of 24 abc_
   * prefixed fields.
   */
  public static final int abc_tint_btn_checkable = 2131034130;
  public static final int abc_tint_default = 2131034131;
  public static final int abc_tint_edittext = 2131034132;
  public static final int abc_tint_seek_thumb = 2131034133;
  public static final int abc_tint_spinner = 2131034134;
  public static final int abc_tint_switch_track = 2131034135;

  /**
   * The blank lines around accent separate nothing in value terms: 2131034136 follows
   * abc_tint_switch_track directly, and accent_light continues at 2131034137.
   */
  public static final int accent = 2131034136;

  public static final int accent_light = 2131034137;
  public static final int accent_material_dark = 2131034138;
  public static final int accent_material_light = 2131034139;
  public static final int background_floating_material_dark = 2131034140;
  public static final int background_floating_material_light = 2131034141;
  public static final int background_material_dark = 2131034142;
  public static final int background_material_light = 2131034143;
  /**
   * The bright_foreground_ fields form three dark/light pairs, from 2131034144 to 2131034149.
   */
  public static final int bright_foreground_disabled_material_dark = 2131034144;
  public static final int bright_foreground_disabled_material_light = 2131034145;
  public static final int bright_foreground_inverse_material_dark = 2131034146;
  public static final int bright_foreground_inverse_material_light = 2131034147;
  public static final int bright_foreground_material_dark = 2131034148;
  public static final int bright_foreground_material_light = 2131034149;
  public static final int button_material_dark = 2131034150;
  public static final int button_material_light = 2131034151;
  /**
   * Last value of the first run; no field holds 2131034153 through 2131034167, so the next field
   * is 2131034168, a step of 16 instead of one.
   */
  public static final int channel_heading_overlay = 2131034152;
  /**
   * Start of the second run, which climbs by one per field through the last field, 138 fields in
   * all, from 2131034168 to 2131034305.
   */
  public static final int common_google_signin_btn_text_dark = 2131034168;
  public static final int common_google_signin_btn_text_dark_default = 2131034169;
  public static final int common_google_signin_btn_text_dark_disabled = 2131034170;
  public static final int common_google_signin_btn_text_dark_focused = 2131034171;
  public static final int common_google_signin_btn_text_dark_pressed = 2131034172;
  /**
   * The _light group mirrors the five _dark fields above with the same suffixes, each five higher,
   * e.g. the pressed variant is 2131034172 + 5 = 2131034177.
   */
  public static final int common_google_signin_btn_text_light = 2131034173;
  public static final int common_google_signin_btn_text_light_default = 2131034174;
  public static final int common_google_signin_btn_text_light_disabled = 2131034175;
  public static final int common_google_signin_btn_text_light_focused = 2131034176;
  public static final int common_google_signin_btn_text_light_pressed = 2131034177;
  public static final int common_google_signin_btn_tint = 2131034178;
  public static final int content_background = 2131034179;
  public static final int content_background_dark = 2131034180;
  public static final int current_time_indicator = 2131034181;
  /**
   * Each _legacy field sits directly after the field whose name it extends, so the pair differ by
   * one, as with 2131034182 and 2131034183.
   */
  public static final int default_preference_brand_color = 2131034182;
  public static final int default_preference_brand_color_legacy = 2131034183;
  public static final int default_preference_color_accent = 2131034184;
  public static final int default_preference_window_background = 2131034185;
  public static final int default_preference_window_background_legacy = 2131034186;
  /**
   * The four dim_foreground_ fields form two dark/light pairs at 2131034187 to 2131034190.
   */
  public static final int dim_foreground_disabled_material_dark = 2131034187;
  public static final int dim_foreground_disabled_material_light = 2131034188;
  public static final int dim_foreground_material_dark = 2131034189;
  public static final int dim_foreground_material_light = 2131034190;
  public static final int disabled_text = 2131034191;
  public static final int divider = 2131034192;
  public static final int error_color_material_dark = 2131034193;
  public static final int error_color_material_light = 2131034194;
  /**
   * The two exo_ fields take 2131034195 and 2131034196, between error_color_material_light and
   * floating_menu_item_text.
   */
  public static final int exo_edit_mode_background_color = 2131034195;
  public static final int exo_error_message_background_color = 2131034196;
  public static final int floating_menu_item_text = 2131034197;
  public static final int focus = 2131034198;
  public static final int foreground_material_dark = 2131034199;
  public static final int foreground_material_light = 2131034200;
  public static final int highlighted_text_material_dark = 2131034201;
  public static final int highlighted_text_material_light = 2131034202;
  /**
   * The lb_ prefixed block runs from this value, 2131034203, to lb_view_dim_mask_color at
   * 2131034260: 58 consecutive fields.
   */
  public static final int lb_action_text_color = 2131034203;
  public static final int lb_background_protection = 2131034204;
  public static final int lb_basic_card_bg_color = 2131034205;
  public static final int lb_basic_card_content_text_color = 2131034206;
  public static final int lb_basic_card_info_bg_color = 2131034207;
  public static final int lb_basic_card_title_text_color = 2131034208;
  public static final int lb_browse_header_color = 2131034209;
  public static final int lb_browse_header_description_color = 2131034210;
  public static final int lb_browse_title_color = 2131034211;
  public static final int lb_control_button_color = 2131034212;
  public static final int lb_control_button_text = 2131034213;
  public static final int lb_default_brand_color = 2131034214;
  public static final int lb_default_brand_color_dark = 2131034215;
  public static final int lb_default_search_color = 2131034216;
  public static final int lb_default_search_icon_color = 2131034217;
  public static final int lb_details_description_body_color = 2131034218;
  public static final int lb_details_description_color = 2131034219;
  public static final int lb_details_overview_bg_color = 2131034220;
  /**
   * Both lb_error_background_color_ variants sit next to each other, opaque at 2131034221 and
   * translucent at 2131034222.
   */
  public static final int lb_error_background_color_opaque = 2131034221;
  public static final int lb_error_background_color_translucent = 2131034222;
  public static final int lb_error_message = 2131034223;
  public static final int lb_grey = 2131034224;
  public static final int lb_guidedactions_background = 2131034225;
  public static final int lb_guidedactions_background_dark = 2131034226;
  public static final int lb_guidedactions_item_unselected_text_color = 2131034227;
  public static final int lb_list_item_unselected_text_color = 2131034228;
  public static final int lb_media_background_color = 2131034229;
  public static final int lb_page_indicator_arrow_background = 2131034230;
  public static final int lb_page_indicator_arrow_shadow = 2131034231;
  public static final int lb_page_indicator_dot = 2131034232;
  /**
   * The lb_playback_ fields span 2131034233 to 2131034243, eleven values; controls_background_dark
   * and _light sit together at 2131034234 and 2131034235.
   */
  public static final int lb_playback_background_progress_color = 2131034233;
  public static final int lb_playback_controls_background_dark = 2131034234;
  public static final int lb_playback_controls_background_light = 2131034235;
  public static final int lb_playback_controls_time_text_color = 2131034236;
  public static final int lb_playback_icon_highlight_no_theme = 2131034237;
  public static final int lb_playback_media_row_highlight_color = 2131034238;
  public static final int lb_playback_media_row_separator_highlight_color = 2131034239;
  public static final int lb_playback_now_playing_bar_color = 2131034240;
  public static final int lb_playback_progress_color_no_theme = 2131034241;
  public static final int lb_playback_progress_secondary_color_no_theme = 2131034242;
  public static final int lb_playback_secondary_progress_color = 2131034243;
  /**
   * The lb_preference_item_ text colors come in triples, a base name then its _default and
   * _disabled variants, at 2131034244 to 2131034246 and 2131034247 to 2131034249.
   */
  public static final int lb_preference_item_primary_text_color = 2131034244;
  public static final int lb_preference_item_primary_text_color_default = 2131034245;
  public static final int lb_preference_item_primary_text_color_disabled = 2131034246;
  public static final int lb_preference_item_secondary_text_color = 2131034247;
  public static final int lb_preference_item_secondary_text_color_default = 2131034248;
  public static final int lb_preference_item_secondary_text_color_disabled = 2131034249;
  public static final int lb_search_bar_hint = 2131034250;
  public static final int lb_search_bar_hint_speech_mode = 2131034251;
  public static final int lb_search_bar_text = 2131034252;
  public static final int lb_search_bar_text_speech_mode = 2131034253;
  public static final int lb_search_plate_hint_text_color = 2131034254;
  /**
   * The four lb_speech_orb_ fields occupy 2131034255 to 2131034258, with the three not_recording
   * variants before recording.
   */
  public static final int lb_speech_orb_not_recording = 2131034255;
  public static final int lb_speech_orb_not_recording_icon = 2131034256;
  public static final int lb_speech_orb_not_recording_pulsed = 2131034257;
  public static final int lb_speech_orb_recording = 2131034258;
  public static final int lb_tv_white = 2131034259;
  public static final int lb_view_dim_mask_color = 2131034260;
  public static final int main_text = 2131034261;
  /**
   * Ordering is by name as text, not by the number in it, so material_grey_50 comes after
   * material_grey_300 and takes 2131034269, above the 100 and 300 values.
   */
  public static final int material_blue_grey_800 = 2131034262;
  public static final int material_blue_grey_900 = 2131034263;
  public static final int material_blue_grey_950 = 2131034264;
  public static final int material_deep_teal_200 = 2131034265;
  public static final int material_deep_teal_500 = 2131034266;
  public static final int material_grey_100 = 2131034267;
  public static final int material_grey_300 = 2131034268;
  public static final int material_grey_50 = 2131034269;
  public static final int material_grey_600 = 2131034270;
  public static final int material_grey_800 = 2131034271;
  public static final int material_grey_850 = 2131034272;
  public static final int material_grey_900 = 2131034273;
  /**
   * The three notification_ fields take 2131034274 to 2131034276.
   */
  public static final int notification_action_color_filter = 2131034274;
  public static final int notification_icon_bg_color = 2131034275;
  public static final int notification_material_background_media_default_color = 2131034276;
  public static final int preference_fallback_accent_color = 2131034277;
  /**
   * primary, at 2131034278, precedes the four primary_dark_material_ and primary_material_ fields,
   * which form two dark/light pairs from 2131034279 to 2131034282.
   */
  public static final int primary = 2131034278;
  public static final int primary_dark_material_dark = 2131034279;
  public static final int primary_dark_material_light = 2131034280;
  public static final int primary_material_dark = 2131034281;
  public static final int primary_material_light = 2131034282;
  public static final int primary_text_default_material_dark = 2131034283;
  public static final int primary_text_default_material_light = 2131034284;
  public static final int primary_text_disabled_material_dark = 2131034285;
  public static final int primary_text_disabled_material_light = 2131034286;
  /**
   * The three program_ fields follow the primary_text_ group at 2131034287 to 2131034289.
   */
  public static final int program_details_overlay = 2131034287;
  public static final int program_selection_overlay = 2131034288;
  public static final int program_text = 2131034289;
  /**
   * ripple_material_dark and ripple_material_light follow the same one-apart, dark-first pairing
   * as the other _material_ pairs.
   */
  public static final int ripple_material_dark = 2131034290;
  public static final int ripple_material_light = 2131034291;
  public static final int secondary_text = 2131034292;
  public static final int secondary_text_default_material_dark = 2131034293;
  public static final int secondary_text_default_material_light = 2131034294;
  public static final int secondary_text_disabled_material_dark = 2131034295;
  public static final int secondary_text_disabled_material_light = 2131034296;
  public static final int selected_menu_background = 2131034297;
  /**
   * The switch_thumb_ fields form three dark/light pairs from 2131034298 to 2131034303.
   */
  public static final int switch_thumb_disabled_material_dark = 2131034298;
  public static final int switch_thumb_disabled_material_light = 2131034299;
  public static final int switch_thumb_material_dark = 2131034300;
  public static final int switch_thumb_material_light = 2131034301;
  public static final int switch_thumb_normal_material_dark = 2131034302;
  public static final int switch_thumb_normal_material_light = 2131034303;
  /**
   * tooltip_background_dark and tooltip_background_light are the last dark/light pair, at
   * 2131034304 and 2131034305.
   */
  public static final int tooltip_background_dark = 2131034304;
  /**
   * Highest value in the table, 2131034305, which is 16449342 below Integer.MAX_VALUE, so every
   * value here is a positive int.
   */
  public static final int tooltip_background_light = 2131034305;
}
