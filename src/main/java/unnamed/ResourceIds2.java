/*
 * Holds int constants, one per name, all beginning with 0x7f06. The names are in alphabetical
 * order and the values rise with them, mostly by one, with a few jumps. Each field is static final
 * with a constant initializer, so javac copies the value into every class that reads it. A changed
 * value here only reaches those classes after they are recompiled.
 */
package unnamed;

/**
 * Every member is static, so the class is never instantiated for its data. The values are all
 * distinct. A switch statement that uses two of them as case labels compiles only while they stay
 * distinct.
 */
public final class ResourceIds2 {
    /**
     * The first run is seven consecutive values, 0x7f060057 through 0x7f06005d.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f060057;
    public static final int compat_button_inset_vertical_material = 0x7f060058;
    public static final int compat_button_padding_horizontal_material = 0x7f060059;
    public static final int compat_button_padding_vertical_material = 0x7f06005a;
    public static final int compat_control_corner_material = 0x7f06005b;
    public static final int compat_notification_large_icon_max_height = 0x7f06005c;
    public static final int compat_notification_large_icon_max_width = 0x7f06005d;
    /**
     * The values jump from 0x7f06005d to 0x7f060063. The five values 0x7f06005e to 0x7f060062 are
     * not declared here, so the next free number can't be taken as the next constant's value.
     */
    public static final int fastscroll_default_thickness = 0x7f060063;
    public static final int fastscroll_margin = 0x7f060064;
    public static final int fastscroll_minimum_range = 0x7f060065;
    /**
     * A second jump, from 0x7f060065 to 0x7f06006d, leaves seven values (0x7f060066 to 0x7f06006c)
     * undeclared here.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06006d;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06006e;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f06006f;
    /**
     * The lb_ names start here and rise one at a time, with no jump, down to
     * lb_playback_transport_time_margin_top. That span covers 0x7f060070 to 0x7f060140, which is
     * 209 constants. For example, lb_action_1_line_height is 0x7f060070 and the next name,
     * lb_action_2_lines_height, is 0x7f060071.
     */
    public static final int lb_action_1_line_height = 0x7f060070;
    public static final int lb_action_2_lines_height = 0x7f060071;
    public static final int lb_action_button_corner_radius = 0x7f060072;
    public static final int lb_action_icon_margin = 0x7f060073;
    public static final int lb_action_padding_horizontal = 0x7f060074;
    public static final int lb_action_text_size = 0x7f060075;
    public static final int lb_action_with_icon_padding_end = 0x7f060076;
    public static final int lb_action_with_icon_padding_start = 0x7f060077;
    public static final int lb_basic_card_content_text_size = 0x7f060078;
    public static final int lb_basic_card_info_badge_margin = 0x7f060079;
    public static final int lb_basic_card_info_badge_size = 0x7f06007a;
    public static final int lb_basic_card_info_height = 0x7f06007b;
    public static final int lb_basic_card_info_height_no_content = 0x7f06007c;
    public static final int lb_basic_card_info_padding_bottom = 0x7f06007d;
    public static final int lb_basic_card_info_padding_horizontal = 0x7f06007e;
    public static final int lb_basic_card_info_padding_top = 0x7f06007f;
    public static final int lb_basic_card_info_text_margin = 0x7f060080;
    public static final int lb_basic_card_main_height = 0x7f060081;
    public static final int lb_basic_card_main_width = 0x7f060082;
    public static final int lb_basic_card_title_text_size = 0x7f060083;
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f060084;
    public static final int lb_browse_expanded_selected_row_top_padding = 0x7f060085;
    public static final int lb_browse_header_description_text_size = 0x7f060086;
    public static final int lb_browse_header_fading_length = 0x7f060087;
    public static final int lb_browse_header_height = 0x7f060088;
    public static final int lb_browse_header_padding_end = 0x7f060089;
    public static final int lb_browse_header_select_duration = 0x7f06008a;
    public static final int lb_browse_header_select_scale = 0x7f06008b;
    public static final int lb_browse_header_text_size = 0x7f06008c;
    public static final int lb_browse_headers_vertical_spacing = 0x7f06008d;
    public static final int lb_browse_headers_width = 0x7f06008e;
    public static final int lb_browse_headers_z = 0x7f06008f;
    public static final int lb_browse_item_horizontal_spacing = 0x7f060090;
    public static final int lb_browse_item_vertical_spacing = 0x7f060091;
    public static final int lb_browse_padding_bottom = 0x7f060092;
    public static final int lb_browse_padding_end = 0x7f060093;
    public static final int lb_browse_padding_start = 0x7f060094;
    public static final int lb_browse_padding_top = 0x7f060095;
    public static final int lb_browse_row_hovercard_description_font_size = 0x7f060096;
    public static final int lb_browse_row_hovercard_max_width = 0x7f060097;
    public static final int lb_browse_row_hovercard_title_font_size = 0x7f060098;
    public static final int lb_browse_rows_fading_edge = 0x7f060099;
    public static final int lb_browse_rows_margin_start = 0x7f06009a;
    public static final int lb_browse_rows_margin_top = 0x7f06009b;
    public static final int lb_browse_section_header_text_size = 0x7f06009c;
    public static final int lb_browse_selected_row_top_padding = 0x7f06009d;
    public static final int lb_browse_title_height = 0x7f06009e;
    public static final int lb_browse_title_icon_height = 0x7f06009f;
    public static final int lb_browse_title_icon_max_width = 0x7f0600a0;
    public static final int lb_browse_title_text_size = 0x7f0600a1;
    public static final int lb_control_button_diameter = 0x7f0600a2;
    public static final int lb_control_button_height = 0x7f0600a3;
    public static final int lb_control_button_secondary_diameter = 0x7f0600a4;
    public static final int lb_control_button_secondary_height = 0x7f0600a5;
    public static final int lb_control_button_text_size = 0x7f0600a6;
    public static final int lb_control_icon_height = 0x7f0600a7;
    public static final int lb_control_icon_width = 0x7f0600a8;
    public static final int lb_details_cover_drawable_parallax_movement = 0x7f0600a9;
    public static final int lb_details_description_body_line_spacing = 0x7f0600aa;
    public static final int lb_details_description_body_text_size = 0x7f0600ab;
    public static final int lb_details_description_subtitle_text_size = 0x7f0600ac;
    public static final int lb_details_description_title_baseline = 0x7f0600ad;
    public static final int lb_details_description_title_line_spacing = 0x7f0600ae;
    public static final int lb_details_description_title_padding_adjust_bottom = 0x7f0600af;
    public static final int lb_details_description_title_padding_adjust_top = 0x7f0600b0;
    public static final int lb_details_description_title_resized_text_size = 0x7f0600b1;
    public static final int lb_details_description_title_text_size = 0x7f0600b2;
    public static final int lb_details_description_under_subtitle_baseline_margin = 0x7f0600b3;
    public static final int lb_details_description_under_title_baseline_margin = 0x7f0600b4;
    public static final int lb_details_overview_action_items_spacing = 0x7f0600b5;
    public static final int lb_details_overview_action_select_duration = 0x7f0600b6;
    public static final int lb_details_overview_actions_fade_size = 0x7f0600b7;
    public static final int lb_details_overview_actions_height = 0x7f0600b8;
    public static final int lb_details_overview_actions_padding_end = 0x7f0600b9;
    public static final int lb_details_overview_actions_padding_start = 0x7f0600ba;
    public static final int lb_details_overview_description_margin_bottom = 0x7f0600bb;
    public static final int lb_details_overview_description_margin_end = 0x7f0600bc;
    public static final int lb_details_overview_description_margin_start = 0x7f0600bd;
    public static final int lb_details_overview_description_margin_top = 0x7f0600be;
    public static final int lb_details_overview_height_large = 0x7f0600bf;
    public static final int lb_details_overview_height_small = 0x7f0600c0;
    public static final int lb_details_overview_image_margin_horizontal = 0x7f0600c1;
    public static final int lb_details_overview_image_margin_vertical = 0x7f0600c2;
    public static final int lb_details_overview_margin_bottom = 0x7f0600c3;
    public static final int lb_details_overview_margin_end = 0x7f0600c4;
    public static final int lb_details_overview_margin_start = 0x7f0600c5;
    public static final int lb_details_overview_z = 0x7f0600c6;
    public static final int lb_details_rows_align_top = 0x7f0600c7;
    /**
     * The v2 names sort after lb_details_rows_align_top by plain character order, and their values
     * continue the same count. lb_details_v2_actions_height is 0x7f0600c8, one above 0x7f0600c7.
     */
    public static final int lb_details_v2_actions_height = 0x7f0600c8;
    public static final int lb_details_v2_align_pos_for_actions = 0x7f0600c9;
    public static final int lb_details_v2_align_pos_for_description = 0x7f0600ca;
    public static final int lb_details_v2_blank_height = 0x7f0600cb;
    public static final int lb_details_v2_card_height = 0x7f0600cc;
    public static final int lb_details_v2_description_margin_end = 0x7f0600cd;
    public static final int lb_details_v2_description_margin_start = 0x7f0600ce;
    public static final int lb_details_v2_description_margin_top = 0x7f0600cf;
    public static final int lb_details_v2_left = 0x7f0600d0;
    public static final int lb_details_v2_logo_margin_start = 0x7f0600d1;
    public static final int lb_details_v2_logo_max_height = 0x7f0600d2;
    public static final int lb_details_v2_logo_max_width = 0x7f0600d3;
    public static final int lb_error_image_max_height = 0x7f0600d4;
    public static final int lb_error_message_max_width = 0x7f0600d5;
    public static final int lb_error_message_text_size = 0x7f0600d6;
    public static final int lb_error_under_image_baseline_margin = 0x7f0600d7;
    public static final int lb_error_under_message_baseline_margin = 0x7f0600d8;
    /**
     * The lb_guidedactions_ names run from 0x7f0600d9 to 0x7f0600f6, which is 30 consecutive
     * values.
     */
    public static final int lb_guidedactions_elevation = 0x7f0600d9;
    public static final int lb_guidedactions_item_bottom_padding = 0x7f0600da;
    public static final int lb_guidedactions_item_checkmark_diameter = 0x7f0600db;
    public static final int lb_guidedactions_item_delimiter_padding = 0x7f0600dc;
    public static final int lb_guidedactions_item_description_font_size = 0x7f0600dd;
    public static final int lb_guidedactions_item_disabled_chevron_alpha = 0x7f0600de;
    public static final int lb_guidedactions_item_disabled_description_text_alpha = 0x7f0600df;
    public static final int lb_guidedactions_item_disabled_text_alpha = 0x7f0600e0;
    public static final int lb_guidedactions_item_enabled_chevron_alpha = 0x7f0600e1;
    public static final int lb_guidedactions_item_end_padding = 0x7f0600e2;
    public static final int lb_guidedactions_item_icon_height = 0x7f0600e3;
    public static final int lb_guidedactions_item_icon_width = 0x7f0600e4;
    public static final int lb_guidedactions_item_space_between_title_and_description = 0x7f0600e5;
    public static final int lb_guidedactions_item_start_padding = 0x7f0600e6;
    public static final int lb_guidedactions_item_text_width = 0x7f0600e7;
    public static final int lb_guidedactions_item_text_width_no_icon = 0x7f0600e8;
    public static final int lb_guidedactions_item_title_font_size = 0x7f0600e9;
    public static final int lb_guidedactions_item_top_padding = 0x7f0600ea;
    public static final int lb_guidedactions_item_unselected_description_text_alpha = 0x7f0600eb;
    public static final int lb_guidedactions_item_unselected_text_alpha = 0x7f0600ec;
    public static final int lb_guidedactions_list_padding_end = 0x7f0600ed;
    public static final int lb_guidedactions_list_padding_start = 0x7f0600ee;
    public static final int lb_guidedactions_list_vertical_spacing = 0x7f0600ef;
    public static final int lb_guidedactions_section_shadow_width = 0x7f0600f0;
    public static final int lb_guidedactions_sublist_bottom_margin = 0x7f0600f1;
    public static final int lb_guidedactions_sublist_padding_bottom = 0x7f0600f2;
    public static final int lb_guidedactions_sublist_padding_top = 0x7f0600f3;
    public static final int lb_guidedactions_vertical_padding = 0x7f0600f4;
    public static final int lb_guidedactions_width_weight = 0x7f0600f5;
    public static final int lb_guidedactions_width_weight_two_panels = 0x7f0600f6;
    /**
     * lb_guidedbuttonactions_ sorts after every lb_guidedactions_ name, because 'b' comes after
     * 'a' at the first differing character, so it takes the next value, 0x7f0600f7.
     */
    public static final int lb_guidedbuttonactions_width_weight = 0x7f0600f7;
    public static final int lb_guidedstep_height_weight = 0x7f0600f8;
    public static final int lb_guidedstep_height_weight_translucent = 0x7f0600f9;
    public static final int lb_guidedstep_keyline = 0x7f0600fa;
    public static final int lb_guidedstep_slide_ime_distance = 0x7f0600fb;
    public static final int lb_list_row_height = 0x7f0600fc;
    public static final int lb_material_shadow_details_z = 0x7f0600fd;
    public static final int lb_material_shadow_focused_z = 0x7f0600fe;
    public static final int lb_material_shadow_normal_z = 0x7f0600ff;
    public static final int lb_onboarding_content_margin_bottom = 0x7f060100;
    public static final int lb_onboarding_content_margin_top = 0x7f060101;
    public static final int lb_onboarding_content_width = 0x7f060102;
    public static final int lb_onboarding_header_height = 0x7f060103;
    public static final int lb_onboarding_header_margin_top = 0x7f060104;
    public static final int lb_onboarding_navigation_height = 0x7f060105;
    public static final int lb_onboarding_start_button_height = 0x7f060106;
    public static final int lb_onboarding_start_button_margin_bottom = 0x7f060107;
    public static final int lb_onboarding_start_button_translation_offset = 0x7f060108;
    public static final int lb_page_indicator_arrow_gap = 0x7f060109;
    public static final int lb_page_indicator_arrow_radius = 0x7f06010a;
    public static final int lb_page_indicator_arrow_shadow_offset = 0x7f06010b;
    public static final int lb_page_indicator_arrow_shadow_radius = 0x7f06010c;
    public static final int lb_page_indicator_dot_gap = 0x7f06010d;
    public static final int lb_page_indicator_dot_radius = 0x7f06010e;
    /**
     * The lb_playback_ names span 0x7f06010f to 0x7f060140, which is 50 consecutive values ending
     * the long unbroken run.
     */
    public static final int lb_playback_controls_card_height = 0x7f06010f;
    public static final int lb_playback_controls_child_margin_bigger = 0x7f060110;
    public static final int lb_playback_controls_child_margin_biggest = 0x7f060111;
    public static final int lb_playback_controls_child_margin_default = 0x7f060112;
    public static final int lb_playback_controls_margin_bottom = 0x7f060113;
    public static final int lb_playback_controls_margin_end = 0x7f060114;
    public static final int lb_playback_controls_margin_start = 0x7f060115;
    public static final int lb_playback_controls_padding_bottom = 0x7f060116;
    public static final int lb_playback_controls_time_text_size = 0x7f060117;
    public static final int lb_playback_controls_z = 0x7f060118;
    public static final int lb_playback_current_time_margin_start = 0x7f060119;
    public static final int lb_playback_description_margin_end = 0x7f06011a;
    public static final int lb_playback_description_margin_start = 0x7f06011b;
    public static final int lb_playback_description_margin_top = 0x7f06011c;
    public static final int lb_playback_major_fade_translate_y = 0x7f06011d;
    public static final int lb_playback_media_item_radio_icon_size = 0x7f06011e;
    public static final int lb_playback_media_radio_width_with_padding = 0x7f06011f;
    public static final int lb_playback_media_row_details_selector_width = 0x7f060120;
    public static final int lb_playback_media_row_horizontal_padding = 0x7f060121;
    public static final int lb_playback_media_row_radio_selector_width = 0x7f060122;
    public static final int lb_playback_media_row_selector_round_rect_radius = 0x7f060123;
    public static final int lb_playback_media_row_separator_height = 0x7f060124;
    public static final int lb_playback_minor_fade_translate_y = 0x7f060125;
    public static final int lb_playback_now_playing_bar_height = 0x7f060126;
    public static final int lb_playback_now_playing_bar_left_margin = 0x7f060127;
    public static final int lb_playback_now_playing_bar_margin = 0x7f060128;
    public static final int lb_playback_now_playing_bar_top_margin = 0x7f060129;
    public static final int lb_playback_now_playing_bar_width = 0x7f06012a;
    public static final int lb_playback_now_playing_view_size = 0x7f06012b;
    public static final int lb_playback_other_rows_center_to_bottom = 0x7f06012c;
    public static final int lb_playback_play_icon_size = 0x7f06012d;
    public static final int lb_playback_time_padding_top = 0x7f06012e;
    public static final int lb_playback_total_time_margin_end = 0x7f06012f;
    public static final int lb_playback_transport_control_info_margin_bottom = 0x7f060130;
    public static final int lb_playback_transport_control_row_padding_bottom = 0x7f060131;
    public static final int lb_playback_transport_controlbar_margin_start = 0x7f060132;
    public static final int lb_playback_transport_hero_thumbs_height = 0x7f060133;
    public static final int lb_playback_transport_hero_thumbs_width = 0x7f060134;
    public static final int lb_playback_transport_image_height = 0x7f060135;
    public static final int lb_playback_transport_image_margin_end = 0x7f060136;
    public static final int lb_playback_transport_progressbar_active_bar_height = 0x7f060137;
    public static final int lb_playback_transport_progressbar_active_radius = 0x7f060138;
    public static final int lb_playback_transport_progressbar_bar_height = 0x7f060139;
    public static final int lb_playback_transport_progressbar_height = 0x7f06013a;
    public static final int lb_playback_transport_thumbs_bottom_margin = 0x7f06013b;
    public static final int lb_playback_transport_thumbs_height = 0x7f06013c;
    public static final int lb_playback_transport_thumbs_margin = 0x7f06013d;
    public static final int lb_playback_transport_thumbs_width = 0x7f06013e;
    public static final int lb_playback_transport_time_margin = 0x7f06013f;
    public static final int lb_playback_transport_time_margin_top = 0x7f060140;
    /**
     * This is the largest jump in the list, from 0x7f060140 to 0x7f060155. It leaves twenty values
     * (0x7f060141 to 0x7f060154) undeclared here, even though names on both sides share the lb_
     * prefix.
     */
    public static final int lb_rounded_rect_corner_radius = 0x7f060155;
    /**
     * The lb_search_bar_ names take the 18 consecutive values 0x7f060156 to 0x7f060167.
     */
    public static final int lb_search_bar_edit_text_margin_start = 0x7f060156;
    public static final int lb_search_bar_height = 0x7f060157;
    public static final int lb_search_bar_hint_margin_start = 0x7f060158;
    public static final int lb_search_bar_icon_height = 0x7f060159;
    public static final int lb_search_bar_icon_margin_start = 0x7f06015a;
    public static final int lb_search_bar_icon_width = 0x7f06015b;
    public static final int lb_search_bar_inner_margin_bottom = 0x7f06015c;
    public static final int lb_search_bar_inner_margin_top = 0x7f06015d;
    public static final int lb_search_bar_items_height = 0x7f06015e;
    public static final int lb_search_bar_items_layout_margin_top = 0x7f06015f;
    public static final int lb_search_bar_items_margin_start = 0x7f060160;
    public static final int lb_search_bar_items_width = 0x7f060161;
    public static final int lb_search_bar_padding_start = 0x7f060162;
    public static final int lb_search_bar_padding_top = 0x7f060163;
    public static final int lb_search_bar_speech_orb_margin_start = 0x7f060164;
    public static final int lb_search_bar_speech_orb_size = 0x7f060165;
    public static final int lb_search_bar_text_size = 0x7f060166;
    public static final int lb_search_bar_unfocused_text_size = 0x7f060167;
    public static final int lb_search_browse_row_padding_start = 0x7f060168;
    public static final int lb_search_browse_rows_align_top = 0x7f060169;
    /**
     * The lb_search_orb_ names follow on from the lb_search_browse_ entries without a jump,
     * 0x7f06016a to 0x7f060170.
     */
    public static final int lb_search_orb_focused_z = 0x7f06016a;
    public static final int lb_search_orb_margin_bottom = 0x7f06016b;
    public static final int lb_search_orb_margin_end = 0x7f06016c;
    public static final int lb_search_orb_margin_start = 0x7f06016d;
    public static final int lb_search_orb_margin_top = 0x7f06016e;
    public static final int lb_search_orb_size = 0x7f06016f;
    public static final int lb_search_orb_unfocused_z = 0x7f060170;
    /**
     * This single jump skips only 0x7f060171, between lb_search_orb_unfocused_z and this entry.
     */
    public static final int lb_vertical_grid_padding_bottom = 0x7f060172;
    /**
     * The notification_ names use a different prefix but carry on the numbering from the previous
     * entry by one. They run from 0x7f060173 to 0x7f060181, fifteen values.
     */
    public static final int notification_action_icon_size = 0x7f060173;
    public static final int notification_action_text_size = 0x7f060174;
    public static final int notification_big_circle_margin = 0x7f060175;
    public static final int notification_content_margin_start = 0x7f060176;
    public static final int notification_large_icon_height = 0x7f060177;
    public static final int notification_large_icon_width = 0x7f060178;
    public static final int notification_main_column_padding_top = 0x7f060179;
    public static final int notification_media_narrow_margin = 0x7f06017a;
    public static final int notification_right_icon_size = 0x7f06017b;
    public static final int notification_right_side_padding_top = 0x7f06017c;
    public static final int notification_small_icon_background_padding = 0x7f06017d;
    public static final int notification_small_icon_size_as_large = 0x7f06017e;
    public static final int notification_subtext_size = 0x7f06017f;
    public static final int notification_top_pad = 0x7f060180;
    public static final int notification_top_pad_large_text = 0x7f060181;
    /**
     * picker_ sorts before pinpicker_ because 'c' comes before 'n' at the third character, so the
     * four picker_ values come first.
     */
    public static final int picker_column_horizontal_padding = 0x7f060182;
    public static final int picker_item_height = 0x7f060183;
    public static final int picker_item_spacing = 0x7f060184;
    public static final int picker_separator_horizontal_padding = 0x7f060185;
    /**
     * This is the last and highest value in the list. A constant added in sorted order after it
     * would have to be above 0x7f060186 to keep values rising with names.
     */
    public static final int pinpicker_text_size = 0x7f060186;
}
