/*
 * Holds a flat set of named int id constants, one per view or option name, with no logic. In
 * declaration order the names follow character-code order, and the values rise with them.
 */
package unnamed;

public final class ViewResourceIds {
    /**
     * Each field is a compile-time constant, so Java copies the value into every class that reads
     * it. A changed value here only reaches callers once they are recompiled.
     */
    public static final int accessibility_action_clickable_span = 2131296272;
    /**
     * The numbered custom actions are ordered as text, not as numbers: _0 is 2131296273, _1 is
     * 2131296274, _10 is 2131296275, and _2 is 2131296285. No number can be derived from a suffix
     * by adding it to a base.
     */
    public static final int accessibility_custom_action_0 = 2131296273;
    public static final int accessibility_custom_action_1 = 2131296274;
    public static final int accessibility_custom_action_10 = 2131296275;
    public static final int accessibility_custom_action_11 = 2131296276;
    public static final int accessibility_custom_action_12 = 2131296277;
    public static final int accessibility_custom_action_13 = 2131296278;
    public static final int accessibility_custom_action_14 = 2131296279;
    public static final int accessibility_custom_action_15 = 2131296280;
    public static final int accessibility_custom_action_16 = 2131296281;
    public static final int accessibility_custom_action_17 = 2131296282;
    public static final int accessibility_custom_action_18 = 2131296283;
    public static final int accessibility_custom_action_19 = 2131296284;
    public static final int accessibility_custom_action_2 = 2131296285;
    public static final int accessibility_custom_action_20 = 2131296286;
    public static final int accessibility_custom_action_21 = 2131296287;
    public static final int accessibility_custom_action_22 = 2131296288;
    public static final int accessibility_custom_action_23 = 2131296289;
    public static final int accessibility_custom_action_24 = 2131296290;
    public static final int accessibility_custom_action_25 = 2131296291;
    public static final int accessibility_custom_action_26 = 2131296292;
    public static final int accessibility_custom_action_27 = 2131296293;
    public static final int accessibility_custom_action_28 = 2131296294;
    public static final int accessibility_custom_action_29 = 2131296295;
    public static final int accessibility_custom_action_3 = 2131296296;
    public static final int accessibility_custom_action_30 = 2131296297;
    public static final int accessibility_custom_action_31 = 2131296298;
    public static final int accessibility_custom_action_4 = 2131296299;
    public static final int accessibility_custom_action_5 = 2131296300;
    public static final int accessibility_custom_action_6 = 2131296301;
    public static final int accessibility_custom_action_7 = 2131296302;
    public static final int accessibility_custom_action_8 = 2131296303;
    public static final int accessibility_custom_action_9 = 2131296304;
    /**
     * Ordering is by character code, so digits come before uppercase, uppercase before underscore,
     * and underscore before lowercase. That gives action0 (2131296305), then actionIcon
     * (2131296306), then action_bar (2131296307).
     */
    public static final int action0 = 2131296305;
    public static final int actionIcon = 2131296306;
    public static final int action_bar = 2131296307;
    public static final int action_bar_activity_content = 2131296308;
    public static final int action_bar_container = 2131296309;
    public static final int action_bar_root = 2131296310;
    public static final int action_bar_spinner = 2131296311;
    public static final int action_bar_subtitle = 2131296312;
    public static final int action_bar_title = 2131296313;
    public static final int action_container = 2131296314;
    public static final int action_context_bar = 2131296315;
    public static final int action_divider = 2131296316;
    public static final int action_fragment = 2131296317;
    public static final int action_fragment_background = 2131296318;
    public static final int action_fragment_root = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_menu_divider = 2131296321;
    public static final int action_menu_presenter = 2131296322;
    public static final int action_mode_bar = 2131296323;
    public static final int action_mode_bar_stub = 2131296324;
    public static final int action_mode_close_button = 2131296325;
    public static final int action_text = 2131296326;
    public static final int actions = 2131296327;
    /**
     * The values are not contiguous: actions is 2131296327 and activated is 2131296329, with
     * 2131296328 unused. One id must never be computed from another by an offset.
     */
    public static final int activated = 2131296329;
    public static final int activity_chooser_view_content = 2131296330;
    public static final int add = 2131296331;
    public static final int alertTitle = 2131296334;
    public static final int always = 2131296337;
    public static final int async = 2131296342;
    public static final int background = 2131296347;
    public static final int background_container = 2131296348;
    public static final int background_imagein = 2131296349;
    public static final int background_imageout = 2131296350;
    public static final int bar1 = 2131296351;
    public static final int bar2 = 2131296352;
    public static final int bar3 = 2131296353;
    public static final int blocking = 2131296358;
    public static final int bottom = 2131296360;
    public static final int bottom_spacer = 2131296361;
    public static final int browse_container_dock = 2131296363;
    public static final int browse_dummy = 2131296364;
    public static final int browse_frame = 2131296365;
    public static final int browse_grid = 2131296366;
    public static final int browse_grid_dock = 2131296367;
    public static final int browse_headers = 2131296368;
    public static final int browse_headers_dock = 2131296369;
    public static final int browse_headers_root = 2131296370;
    public static final int browse_title_group = 2131296371;
    /**
     * Gaps can be large: browse_title_group is 2131296371 and button jumps to 2131296404.
     */
    public static final int button = 2131296404;
    public static final int buttonPanel = 2131296405;
    public static final int button_start = 2131296406;
    public static final int cancel_action = 2131296407;
    public static final int checkbox = 2131296413;
    public static final int checked = 2131296414;
    public static final int chronometer = 2131296415;
    public static final int column = 2131296419;
    public static final int container = 2131296420;
    public static final int container_list = 2131296441;
    public static final int content = 2131296442;
    public static final int contentPanel = 2131296443;
    public static final int content_container = 2131296444;
    public static final int content_fragment = 2131296445;
    public static final int content_frame = 2131296446;
    public static final int content_text = 2131296447;
    public static final int control_bar = 2131296452;
    public static final int controls_card = 2131296453;
    public static final int controls_card_right_panel = 2131296454;
    public static final int controls_container = 2131296455;
    public static final int controls_dock = 2131296456;
    public static final int current_time = 2131296459;
    public static final int custom = 2131296460;
    public static final int customPanel = 2131296461;
    public static final int decor_content_parent = 2131296465;
    public static final int decor_title = 2131296466;
    public static final int decor_title_container = 2131296467;
    public static final int default_activity_button = 2131296468;
    public static final int description = 2131296470;
    public static final int description_dock = 2131296471;
    public static final int details_background_view = 2131296472;
    public static final int details_fragment_root = 2131296473;
    public static final int details_frame = 2131296474;
    public static final int details_overview = 2131296475;
    public static final int details_overview_actions = 2131296476;
    public static final int details_overview_actions_background = 2131296477;
    public static final int details_overview_description = 2131296478;
    public static final int details_overview_image = 2131296479;
    public static final int details_overview_right_panel = 2131296480;
    public static final int details_root = 2131296481;
    public static final int details_rows_dock = 2131296482;
    public static final int dialog_button = 2131296483;
    public static final int dummy = 2131296494;
    public static final int edit_query = 2131296498;
    public static final int end = 2131296499;
    public static final int end_padder = 2131296500;
    public static final int error_frame = 2131296502;
    public static final int expand_activities_button = 2131296528;
    public static final int expanded_menu = 2131296529;
    public static final int extra = 2131296530;
    public static final int extra_badge = 2131296531;
    public static final int fade_out_edge = 2131296533;
    public static final int foreground_container = 2131296540;
    public static final int forever = 2131296541;
    public static final int grid_frame = 2131296553;
    public static final int group_divider = 2131296556;
    public static final int guidance_breadcrumb = 2131296559;
    public static final int guidance_container = 2131296560;
    public static final int guidance_description = 2131296561;
    public static final int guidance_icon = 2131296562;
    public static final int guidance_title = 2131296563;
    public static final int guidedactions_activator_item = 2131296564;
    public static final int guidedactions_content = 2131296565;
    public static final int guidedactions_content2 = 2131296566;
    public static final int guidedactions_item_checkmark = 2131296567;
    public static final int guidedactions_item_chevron = 2131296568;
    public static final int guidedactions_item_content = 2131296569;
    public static final int guidedactions_item_description = 2131296570;
    public static final int guidedactions_item_icon = 2131296571;
    public static final int guidedactions_item_title = 2131296572;
    public static final int guidedactions_list = 2131296573;
    public static final int guidedactions_list2 = 2131296574;
    public static final int guidedactions_list_background = 2131296575;
    public static final int guidedactions_list_background2 = 2131296576;
    public static final int guidedactions_root = 2131296577;
    public static final int guidedactions_root2 = 2131296578;
    public static final int guidedactions_sub_list = 2131296579;
    public static final int guidedactions_sub_list_background = 2131296580;
    public static final int guidedstep_background = 2131296581;
    public static final int guidedstep_background_view_root = 2131296582;
    public static final int guidedstep_root = 2131296583;
    public static final int home = 2131296598;
    public static final int hovercard_panel = 2131296601;
    public static final int icon = 2131296602;
    public static final int icon_frame = 2131296603;
    public static final int icon_group = 2131296604;
    public static final int image = 2131296609;
    public static final int info = 2131296610;
    /**
     * Same character-code ordering: infoOver and infoUnder sort before info_field because
     * uppercase letters come before the underscore.
     */
    public static final int infoOver = 2131296611;
    public static final int infoUnder = 2131296613;
    public static final int infoUnderWithExtra = 2131296614;
    public static final int info_field = 2131296615;
    public static final int initial = 2131296616;
    public static final int italic = 2131296618;
    public static final int item_touch_helper_previous_elevation = 2131296619;
    public static final int label = 2131296635;
    /**
     * The lb_ names form one consecutive run from 2131296642 to 2131296673.
     */
    public static final int lb_action_button = 2131296642;
    public static final int lb_control_closed_captioning = 2131296643;
    public static final int lb_control_fast_forward = 2131296644;
    public static final int lb_control_fast_rewind = 2131296645;
    public static final int lb_control_high_quality = 2131296646;
    public static final int lb_control_more_actions = 2131296647;
    public static final int lb_control_picture_in_picture = 2131296648;
    public static final int lb_control_play_pause = 2131296649;
    public static final int lb_control_repeat = 2131296650;
    public static final int lb_control_shuffle = 2131296651;
    public static final int lb_control_skip_next = 2131296652;
    public static final int lb_control_skip_previous = 2131296653;
    public static final int lb_control_thumbs_down = 2131296654;
    public static final int lb_control_thumbs_up = 2131296655;
    public static final int lb_details_description_body = 2131296656;
    public static final int lb_details_description_subtitle = 2131296657;
    public static final int lb_details_description_title = 2131296658;
    public static final int lb_focus_animator = 2131296659;
    public static final int lb_guidedstep_background = 2131296660;
    public static final int lb_parallax_source = 2131296661;
    public static final int lb_results_frame = 2131296662;
    public static final int lb_row_container_header_dock = 2131296663;
    public static final int lb_search_bar = 2131296664;
    public static final int lb_search_bar_badge = 2131296665;
    public static final int lb_search_bar_items = 2131296666;
    public static final int lb_search_bar_speech_orb = 2131296667;
    public static final int lb_search_frame = 2131296668;
    public static final int lb_search_text_editor = 2131296669;
    public static final int lb_shadow_focused = 2131296670;
    public static final int lb_shadow_impl = 2131296671;
    public static final int lb_shadow_normal = 2131296672;
    public static final int lb_slide_transition_value = 2131296673;
    public static final int left = 2131296674;
    public static final int line1 = 2131296676;
    public static final int line3 = 2131296677;
    public static final int list = 2131296679;
    public static final int listMode = 2131296680;
    public static final int list_item = 2131296681;
    public static final int logo = 2131296687;
    public static final int main = 2131296688;
    public static final int mainOnly = 2131296690;
    public static final int main_frame = 2131296691;
    public static final int main_icon = 2131296692;
    public static final int main_image = 2131296693;
    public static final int mediaItemActionsContainer = 2131296695;
    public static final int mediaItemDetails = 2131296696;
    public static final int mediaItemDuration = 2131296697;
    public static final int mediaItemName = 2131296698;
    public static final int mediaItemNumberViewFlipper = 2131296699;
    public static final int mediaItemRow = 2131296700;
    public static final int mediaListHeader = 2131296701;
    public static final int mediaRowSelector = 2131296702;
    public static final int mediaRowSeparator = 2131296703;
    public static final int media_actions = 2131296704;
    public static final int message = 2131296708;
    public static final int more_actions_dock = 2131296710;
    public static final int multiply = 2131296712;
    public static final int navigator_container = 2131296713;
    public static final int none = 2131296715;
    public static final int normal = 2131296716;
    public static final int notification_background = 2131296717;
    public static final int notification_main_column = 2131296718;
    public static final int notification_main_column_container = 2131296719;
    public static final int off = 2131296720;
    public static final int on = 2131296721;
    public static final int onboarding_fragment_root = 2131296722;
    public static final int page_container = 2131296725;
    public static final int page_indicator = 2131296726;
    public static final int parentPanel = 2131296728;
    public static final int paused = 2131296738;
    public static final int picker = 2131296742;
    public static final int playback_controls_dock = 2131296745;
    public static final int playback_fragment_background = 2131296746;
    public static final int playback_fragment_root = 2131296747;
    public static final int playback_progress = 2131296748;
    public static final int playing = 2131296754;
    public static final int progress_circular = 2131296762;
    public static final int progress_horizontal = 2131296763;
    public static final int radio = 2131296764;
    public static final int recycler_view = 2131296767;
    public static final int right = 2131296770;
    public static final int right_icon = 2131296771;
    public static final int right_side = 2131296772;
    public static final int row_content = 2131296773;
    public static final int row_header = 2131296774;
    public static final int row_header_description = 2131296775;
    public static final int scale_frame = 2131296782;
    public static final int screen = 2131296783;
    public static final int scrollIndicatorDown = 2131296784;
    public static final int scrollIndicatorUp = 2131296785;
    public static final int scrollView = 2131296786;
    public static final int search_badge = 2131296788;
    public static final int search_bar = 2131296789;
    public static final int search_button = 2131296790;
    public static final int search_close_btn = 2131296791;
    public static final int search_edit_frame = 2131296792;
    public static final int search_go_btn = 2131296793;
    public static final int search_mag_icon = 2131296794;
    public static final int search_orb = 2131296795;
    public static final int search_plate = 2131296796;
    public static final int search_src_text = 2131296797;
    public static final int search_voice_btn = 2131296798;
    public static final int secondary_controls_dock = 2131296799;
    public static final int seekbar = 2131296800;
    public static final int seekbar_value = 2131296801;
    public static final int select_dialog_listview = 2131296802;
    public static final int selected = 2131296803;
    public static final int separate_time = 2131296804;
    public static final int separator = 2131296805;
    public static final int settings_dialog_container = 2131296806;
    public static final int settings_preference_fragment_container = 2131296807;
    public static final int shortcut = 2131296808;
    public static final int spacer = 2131296819;
    public static final int spinner = 2131296821;
    public static final int split_action_bar = 2131296823;
    public static final int src_atop = 2131296827;
    public static final int src_in = 2131296828;
    public static final int src_over = 2131296829;
    public static final int start = 2131296831;
    public static final int status_bar_latest_event_content = 2131296837;
    public static final int submenuarrow = 2131296839;
    public static final int submit_area = 2131296840;
    public static final int switchWidget = 2131296842;
    public static final int tabMode = 2131296843;
    public static final int tag_accessibility_actions = 2131296844;
    public static final int tag_accessibility_clickable_spans = 2131296845;
    public static final int tag_accessibility_heading = 2131296846;
    public static final int tag_accessibility_pane_title = 2131296847;
    public static final int tag_screen_reader_focusable = 2131296848;
    public static final int tag_transition_group = 2131296849;
    public static final int tag_unhandled_key_event_manager = 2131296850;
    public static final int tag_unhandled_key_listeners = 2131296851;
    public static final int text = 2131296852;
    public static final int text2 = 2131296853;
    /**
     * textSpacerNoButtons is 2131296855, one gap above text2 (2131296853).
     */
    public static final int textSpacerNoButtons = 2131296855;
    public static final int textSpacerNoTitle = 2131296856;
    public static final int thumbs_row = 2131296858;
    public static final int time = 2131296859;
    public static final int title = 2131296863;
    public static final int titleDividerNoCustom = 2131296864;
    public static final int title_badge = 2131296865;
    public static final int title_orb = 2131296866;
    public static final int title_template = 2131296867;
    public static final int title_text = 2131296868;
    public static final int top = 2131296870;
    public static final int topPanel = 2131296871;
    public static final int total_time = 2131296872;
    public static final int transitionPosition = 2131296873;
    public static final int transport_row = 2131296882;
    public static final int unchecked = 2131296934;
    public static final int uniform = 2131296935;
    public static final int up = 2131296936;
    public static final int video_surface = 2131296944;
    public static final int video_surface_container = 2131296945;
    /**
     * The last and highest value in this class.
     */
    public static final int wrap_content = 2131296953;
}
