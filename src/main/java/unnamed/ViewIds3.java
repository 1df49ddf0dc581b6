/*
 * Declares a flat table of named int constants with no methods, so the only behaviour is reading a
 * field and the class initialisation that fills five of them. Names are listed in ascending
 * character-code order: upper-case names first, and a name that is a prefix of another comes
 * before it. Values rise strictly along that same order, from 2131296264 to 2131296954, so no two
 * fields share a value. Most fields are compile-time constants; the five declared without an
 * initializer are assigned in the static block at the end and are read at run time instead.
 */
package unnamed;

/**
 * Being final only stops subclassing; the implicit constructor remains, but an instance would hold
 * nothing because every field is static.
 */
public final class ViewIds3 {
    /**
     * The four upper-case names lead the list because upper-case letters have lower character
     * codes than lower-case ones. Values are not contiguous: NO_DEBUG is 2131296264 and SHOW_ALL
     * is 2131296266, skipping 2131296265. So no entry's value can be worked out by adding a fixed
     * offset to another's.
     */
    public static final int NO_DEBUG = 2131296264;

    public static final int SHOW_ALL = 2131296266;

    public static final int SHOW_PATH = 2131296267;

    public static final int SHOW_PROGRESS = 2131296268;

    /**
     * The first lower-case entry. Its value 2131296271 sits three above SHOW_PROGRESS at
     * 2131296268, another gap in the sequence.
     */
    public static final int accelerate = 2131296271;

    public static final int accessibility_action_clickable_span = 2131296272;

    /**
     * The 32 accessibility_custom_action entries take the unbroken block 2131296273 to 2131296304.
     * They are numbered in string order, not numeric order: _0, _1, _10 through _19, _2, _20
     * through _29, _3, _30, _31, then _4 through _9. Action N therefore cannot be found as _0 plus
     * N.
     */
    public static final int accessibility_custom_action_0 = 2131296273;

    public static final int accessibility_custom_action_1 = 2131296274;

    /**
     * Worked example of the string ordering: _1 is 2131296274 and _10 follows at 2131296275,
     * because the text "10" sorts straight after "1" and before "2".
     */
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

    /**
     * _2 is 2131296285, which is 12 above _0 (2131296273), not 2. Ten values for _10 through _19
     * come between them.
     */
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

    /**
     * _3 is 2131296296, after _29 at 2131296295. The single-digit suffixes each land at a
     * different distance from _0: 0, 1, 12, 23, then 26 onward for _4 to _9.
     */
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
     * Continues directly after accessibility_custom_action_9 (2131296304). It sorts after every
     * accessibility_ name because "ac" then 't' is greater than "ac" then 'c'.
     */
    public static final int action0 = 2131296305;

    /**
     * Sorts before action_bar because the upper-case 'I' has a lower character code than the
     * underscore, which in turn sorts below lower-case letters.
     */
    public static final int actionIcon = 2131296306;

    /**
     * Shorter prefix names come first: action_bar (2131296307) precedes
     * action_bar_activity_content (2131296308) and the other action_bar_ names that follow.
     */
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

    /**
     * Sorts after every action_ name because 's' follows '_'.
     */
    public static final int actions = 2131296327;

    /**
     * The value 2131296328 is skipped between actions and activated, so consecutive entries can
     * differ by more than one.
     */
    public static final int activated = 2131296329;

    public static final int activity_chooser_view_content = 2131296330;

    public static final int add = 2131296331;

    public static final int adjust_height = 2131296332;

    public static final int adjust_width = 2131296333;

    public static final int alertTitle = 2131296334;

    public static final int aligned = 2131296335;

    /**
     * 2131296336 is skipped here, just before always.
     */
    public static final int always = 2131296337;

    public static final int animateToEnd = 2131296338;

    public static final int animateToStart = 2131296339;

    public static final int asConfigured = 2131296341;

    public static final int async = 2131296342;

    public static final int auto = 2131296343;

    public static final int autoComplete = 2131296344;

    public static final int autoCompleteToEnd = 2131296345;

    public static final int autoCompleteToStart = 2131296346;

    public static final int background = 2131296347;

    public static final int background_container = 2131296348;

    public static final int background_imagein = 2131296349;

    public static final int background_imageout = 2131296350;

    public static final int bar1 = 2131296351;

    public static final int bar2 = 2131296352;

    public static final int bar3 = 2131296353;

    /**
     * Two values, 2131296354 and 2131296355, are absent between bar3 and baseline.
     */
    public static final int baseline = 2131296356;

    public static final int blocking = 2131296358;

    public static final int bottom = 2131296360;

    public static final int bottom_spacer = 2131296361;

    public static final int bounce = 2131296362;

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
     * btn0 through btn9 are consecutive, 2131296372 to 2131296381. For these ten single-digit
     * names only, btnN equals btn0 plus N; for example btn7 is 2131296372 plus 7, which is
     * 2131296379.
     */
    public static final int btn0 = 2131296372;

    public static final int btn1 = 2131296373;

    public static final int btn2 = 2131296374;

    public static final int btn3 = 2131296375;

    public static final int btn4 = 2131296376;

    public static final int btn5 = 2131296377;

    public static final int btn6 = 2131296378;

    public static final int btn7 = 2131296379;

    public static final int btn8 = 2131296380;

    public static final int btn9 = 2131296381;

    /**
     * Follows btn9 because 'B' has a higher character code than any digit. The value jumps from
     * 2131296381 to 2131296385.
     */
    public static final int btnBackspace = 2131296385;

    public static final int btnPinToggle = 2131296394;

    /**
     * Sorts after btnPinToggle because the third letter 'n' is lower than 'u'. There is a gap of
     * ten, from 2131296394 to 2131296404.
     */
    public static final int button = 2131296404;

    public static final int buttonPanel = 2131296405;

    public static final int button_start = 2131296406;

    public static final int cancel_action = 2131296407;

    /**
     * Comes after cancel_action because its second letter 'b' follows 'a'.
     */
    public static final int cbDontShowAgain = 2131296408;

    public static final int center = 2131296409;

    public static final int chain = 2131296411;

    public static final int checkbox = 2131296413;

    public static final int checked = 2131296414;

    public static final int chronometer = 2131296415;

    public static final int column = 2131296419;

    public static final int container = 2131296420;

    /**
     * There is a gap of 21 from container (2131296420), the widest step between neighbours in this
     * table.
     */
    public static final int container_list = 2131296441;

    public static final int content = 2131296442;

    /**
     * Sorts before content_container because 'P' has a lower character code than '_'.
     */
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

    /**
     * Comes after every control_ and controls_ name because "cos" compares greater than "con".
     */
    public static final int cos = 2131296457;

    public static final int current_time = 2131296459;

    public static final int custom = 2131296460;

    public static final int customPanel = 2131296461;

    public static final int dark = 2131296462;

    public static final int decelerate = 2131296463;

    /**
     * Prefix rule again: decelerate (2131296463) precedes decelerateAndComplete (2131296464), and
     * both precede decor_ names since 'e' is lower than 'o'.
     */
    public static final int decelerateAndComplete = 2131296464;

    public static final int decor_content_parent = 2131296465;

    public static final int decor_title = 2131296466;

    public static final int decor_title_container = 2131296467;

    public static final int default_activity_button = 2131296468;

    public static final int deltaRelative = 2131296469;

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

    public static final int dividerGroups = 2131296488;

    public static final int dragDown = 2131296490;

    public static final int dragLeft = 2131296491;

    public static final int dragRight = 2131296492;

    public static final int dragUp = 2131296493;

    public static final int dummy = 2131296494;

    public static final int easeIn = 2131296495;

    public static final int easeInOut = 2131296496;

    public static final int easeOut = 2131296497;

    public static final int edit_query = 2131296498;

    public static final int end = 2131296499;

    public static final int end_padder = 2131296500;

    public static final int error_frame = 2131296502;

    /**
     * The exo_ entries run without a break from 2131296504 to 2131296527. Prefix names come first
     * within the group, for example exo_progress 2131296519 then exo_progress_placeholder
     * 2131296520.
     */
    public static final int exo_ad_overlay = 2131296504;

    public static final int exo_artwork = 2131296505;

    public static final int exo_buffering = 2131296506;

    public static final int exo_content_frame = 2131296507;

    public static final int exo_controller = 2131296508;

    public static final int exo_controller_placeholder = 2131296509;

    public static final int exo_duration = 2131296510;

    public static final int exo_error_message = 2131296511;

    public static final int exo_ffwd = 2131296512;

    public static final int exo_next = 2131296513;

    public static final int exo_overlay = 2131296514;

    public static final int exo_pause = 2131296515;

    public static final int exo_play = 2131296516;

    public static final int exo_position = 2131296517;

    public static final int exo_prev = 2131296518;

    public static final int exo_progress = 2131296519;

    public static final int exo_progress_placeholder = 2131296520;

    public static final int exo_repeat_toggle = 2131296521;

    public static final int exo_rew = 2131296522;

    public static final int exo_shuffle = 2131296523;

    public static final int exo_shutter = 2131296524;

    public static final int exo_subtitles = 2131296525;

    public static final int exo_track_selection_view = 2131296526;

    public static final int exo_vr = 2131296527;

    /**
     * Follows the exo_ group because "exp" compares greater than "exo". Its value continues the
     * block at 2131296528.
     */
    public static final int expand_activities_button = 2131296528;

    public static final int expanded_menu = 2131296529;

    public static final int extra = 2131296530;

    public static final int extra_badge = 2131296531;

    public static final int fade_out_edge = 2131296533;

    public static final int fill = 2131296534;

    public static final int fit = 2131296535;

    public static final int fixed_height = 2131296536;

    public static final int fixed_width = 2131296537;

    public static final int flip = 2131296538;

    public static final int foreground_container = 2131296540;

    public static final int forever = 2131296541;

    public static final int fragment_container_view_tag = 2131296542;

    /**
     * This is a blank final with no initializer; the static block assigns it. Because of that it
     * is not a constant variable: it cannot serve as a switch case label or annotation value, and
     * callers read the field at run time rather than embedding the number. Its assigned value
     * 2131296543 still fits between fragment_container_view_tag (2131296542) and ghost_view
     * (2131296547).
     */
    public static final int frame;

    public static final int ghost_view = 2131296547;

    public static final int ghost_view_holder = 2131296548;

    public static final int glide_custom_view_target_tag = 2131296549;

    public static final int gone = 2131296550;

    public static final int grid_frame = 2131296553;

    public static final int group_divider = 2131296556;

    /**
     * Sorts after group_divider because '_' has a lower character code than 's'.
     */
    public static final int groupsBackground = 2131296558;

    public static final int guidance_breadcrumb = 2131296559;

    public static final int guidance_container = 2131296560;

    public static final int guidance_description = 2131296561;

    public static final int guidance_icon = 2131296562;

    public static final int guidance_title = 2131296563;

    /**
     * The guidedactions_ names sort before guidedstep_ ones because 'a' is lower than 's'. The
     * guidedactions_ values run from 2131296564 to 2131296580 without a break.
     */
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

    /**
     * There is a gap of 15 after guidedstep_root (2131296583).
     */
    public static final int home = 2131296598;

    public static final int honorRequest = 2131296600;

    public static final int hovercard_panel = 2131296601;

    public static final int icon = 2131296602;

    public static final int icon_frame = 2131296603;

    public static final int icon_group = 2131296604;

    public static final int icon_only = 2131296605;

    public static final int ignore = 2131296607;

    public static final int ignoreRequest = 2131296608;

    public static final int image = 2131296609;

    public static final int info = 2131296610;

    public static final int infoOver = 2131296611;

    public static final int infoUnder = 2131296613;

    /**
     * infoUnder and infoUnderWithExtra come before info_field because upper-case letters sort
     * below '_'.
     */
    public static final int infoUnderWithExtra = 2131296614;

    public static final int info_field = 2131296615;

    public static final int initial = 2131296616;

    public static final int invisible = 2131296617;

    public static final int italic = 2131296618;

    public static final int item_touch_helper_previous_elevation = 2131296619;

    public static final int ivExpandedState = 2131296624;

    /**
     * Another blank final set in the static block, so the same limits apply as for frame. Its
     * value 2131296626 falls between ivExpandedState (2131296624) and ivLogo (2131296628).
     */
    public static final int ivIcon;

    public static final int ivLogo = 2131296628;

    public static final int ivProgramCatchup = 2131296630;

    public static final int jumpToEnd = 2131296633;

    public static final int jumpToStart = 2131296634;

    public static final int label = 2131296635;

    public static final int layout = 2131296636;

    public static final int layoutContent = 2131296638;

    public static final int layoutEnterPin = 2131296639;

    public static final int layoutKeyboard = 2131296640;

    /**
     * The lb_ entries form the unbroken block 2131296642 to 2131296673. left continues it at
     * 2131296674, because "le" compares greater than "lb".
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

    public static final int light = 2131296675;

    /**
     * line1 (2131296676) and line3 (2131296677) are adjacent values with no line2 entry between
     * them. linear follows at 2131296678 because the digit '1' sorts below 'a'.
     */
    public static final int line1 = 2131296676;

    public static final int line3 = 2131296677;

    public static final int linear = 2131296678;

    public static final int list = 2131296679;

    public static final int listMode = 2131296680;

    public static final int list_item = 2131296681;

    public static final int logo = 2131296687;

    public static final int main = 2131296688;

    public static final int mainBackground = 2131296689;

    public static final int mainOnly = 2131296690;

    public static final int main_frame = 2131296691;

    public static final int main_icon = 2131296692;

    public static final int main_image = 2131296693;

    public static final int mediaItemActionsContainer = 2131296695;

    public static final int mediaItemDetails = 2131296696;

    public static final int mediaItemDuration = 2131296697;

    public static final int mediaItemName = 2131296698;

    /**
     * The camel-case mediaItem names are ordered by their capital letters: Actions, Details,
     * Duration, Name, NumberViewFlipper, Row. This gives 2131296695 to 2131296700.
     */
    public static final int mediaItemNumberViewFlipper = 2131296699;

    public static final int mediaItemRow = 2131296700;

    public static final int mediaListHeader = 2131296701;

    public static final int mediaRowSelector = 2131296702;

    public static final int mediaRowSeparator = 2131296703;

    /**
     * Follows mediaRowSeparator (2131296703) at 2131296704. Every media followed by an upper-case
     * letter sorts first, because '_' is above upper-case and below lower-case letters.
     */
    public static final int media_actions = 2131296704;

    public static final int media_controller_compat_view_tag = 2131296705;

    public static final int message = 2131296708;

    public static final int more_actions_dock = 2131296710;

    public static final int motion_base = 2131296711;

    public static final int multiply = 2131296712;

    public static final int navigator_container = 2131296713;

    public static final int never = 2131296714;

    public static final int none = 2131296715;

    public static final int normal = 2131296716;

    public static final int notification_background = 2131296717;

    public static final int notification_main_column = 2131296718;

    public static final int notification_main_column_container = 2131296719;

    public static final int off = 2131296720;

    public static final int on = 2131296721;

    public static final int onboarding_fragment_root = 2131296722;

    public static final int packed = 2131296724;

    public static final int page_container = 2131296725;

    public static final int page_indicator = 2131296726;

    public static final int parent = 2131296727;

    public static final int parentPanel = 2131296728;

    public static final int parentRelative = 2131296729;

    public static final int parent_matrix = 2131296730;

    public static final int path = 2131296736;

    public static final int pathRelative = 2131296737;

    public static final int paused = 2131296738;

    public static final int pbProgramProgress = 2131296740;

    public static final int percent = 2131296741;

    public static final int picker = 2131296742;

    public static final int pinPicker = 2131296743;

    public static final int playback_controls_dock = 2131296745;

    public static final int playback_fragment_background = 2131296746;

    public static final int playback_fragment_root = 2131296747;

    public static final int playback_progress = 2131296748;

    /**
     * Sorts after the playback_ names because 'i' is greater than 'b'. The value jumps from
     * 2131296748 to 2131296754.
     */
    public static final int playing = 2131296754;

    public static final int position = 2131296755;

    public static final int postLayout = 2131296756;

    public static final int programBackground = 2131296758;

    public static final int progress_circular = 2131296762;

    public static final int progress_horizontal = 2131296763;

    public static final int radio = 2131296764;

    public static final int rectangles = 2131296766;

    public static final int recycler_view = 2131296767;

    public static final int reduced = 2131296768;

    public static final int reverseSawtooth = 2131296769;

    public static final int right = 2131296770;

    public static final int right_icon = 2131296771;

    public static final int right_side = 2131296772;

    public static final int row_content = 2131296773;

    public static final int row_header = 2131296774;

    public static final int row_header_description = 2131296775;

    public static final int rvItems = 2131296776;

    public static final int save_non_transition_alpha = 2131296779;

    public static final int save_overlay_view = 2131296780;

    public static final int sawtooth = 2131296781;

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

    /**
     * Comes after select_dialog_listview because '_' is lower than 'e'.
     */
    public static final int selected = 2131296803;

    public static final int separate_time = 2131296804;

    public static final int separator = 2131296805;

    public static final int settings_dialog_container = 2131296806;

    public static final int settings_preference_fragment_container = 2131296807;

    public static final int shortcut = 2131296808;

    /**
     * There is a gap of nine after shortcut (2131296808).
     */
    public static final int sin = 2131296817;

    public static final int spacer = 2131296819;

    public static final int spherical_gl_surface_view = 2131296820;

    public static final int spinner = 2131296821;

    public static final int spline = 2131296822;

    public static final int split_action_bar = 2131296823;

    public static final int spread = 2131296824;

    public static final int spread_inside = 2131296825;

    public static final int square = 2131296826;

    public static final int src_atop = 2131296827;

    public static final int src_in = 2131296828;

    public static final int src_over = 2131296829;

    public static final int standard = 2131296830;

    public static final int start = 2131296831;

    public static final int startHorizontal = 2131296832;

    public static final int startVertical = 2131296833;

    public static final int staticLayout = 2131296834;

    public static final int staticPostLayout = 2131296835;

    public static final int status_bar_latest_event_content = 2131296837;

    public static final int stop = 2131296838;

    public static final int submenuarrow = 2131296839;

    public static final int submit_area = 2131296840;

    public static final int surface_view = 2131296841;

    public static final int switchWidget = 2131296842;

    public static final int tabMode = 2131296843;

    /**
     * The tag_ entries are consecutive from 2131296844 to 2131296851, and text resumes at
     * 2131296852.
     */
    public static final int tag_accessibility_actions = 2131296844;

    public static final int tag_accessibility_clickable_spans = 2131296845;

    public static final int tag_accessibility_heading = 2131296846;

    public static final int tag_accessibility_pane_title = 2131296847;

    public static final int tag_screen_reader_focusable = 2131296848;

    public static final int tag_transition_group = 2131296849;

    public static final int tag_unhandled_key_event_manager = 2131296850;

    public static final int tag_unhandled_key_listeners = 2131296851;

    public static final int text = 2131296852;

    /**
     * text2 precedes textSpacerNoButtons because digits sort below upper-case letters, and those
     * in turn precede texture_view.
     */
    public static final int text2 = 2131296853;

    public static final int textSpacerNoButtons = 2131296855;

    public static final int textSpacerNoTitle = 2131296856;

    public static final int texture_view = 2131296857;

    public static final int thumbs_row = 2131296858;

    public static final int time = 2131296859;

    /**
     * A blank final assigned in the static block. Its value 2131296862 lies between time
     * (2131296859) and title (2131296863): "time" is a prefix of this name, and "tim" compares
     * lower than "tit".
     */
    public static final int timeOffsetPicker;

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

    public static final int transition_current_scene = 2131296876;

    public static final int transition_in_progress_tag = 2131296877;

    public static final int transition_layout_save = 2131296878;

    public static final int transition_position = 2131296879;

    public static final int transition_scene_layoutid_cache = 2131296880;

    public static final int transition_transform = 2131296881;

    public static final int transport_row = 2131296882;

    public static final int triangle = 2131296883;

    public static final int tvChannel = 2131296884;

    public static final int tvGroup = 2131296894;

    public static final int tvHeader = 2131296895;

    public static final int tvLabel = 2131296897;

    public static final int tvMessage = 2131296898;

    public static final int tvNoPlaylists = 2131296904;

    /**
     * tvPinDigit1 through tvPinDigit4 are consecutive, 2131296909 to 2131296912. So digit N is
     * tvPinDigit1 plus N minus 1 for these four.
     */
    public static final int tvPinDigit1 = 2131296909;

    public static final int tvPinDigit2 = 2131296910;

    public static final int tvPinDigit3 = 2131296911;

    public static final int tvPinDigit4 = 2131296912;

    public static final int tvProgramDesc = 2131296918;

    public static final int tvProgramTime = 2131296919;

    public static final int tvProgramTimeLeft = 2131296920;

    public static final int tvProgramTitle = 2131296921;

    public static final int tvProgramTitleBackground = 2131296922;

    /**
     * A blank final assigned in the static block. Its value 2131296929 sits between
     * tvProgramTitleBackground (2131296922) and tvWrongPin (2131296932), so the ascending order is
     * kept.
     */
    public static final int tvTitle;

    public static final int tvWrongPin = 2131296932;

    public static final int unchecked = 2131296934;

    public static final int uniform = 2131296935;

    public static final int up = 2131296936;

    /**
     * The last blank final. The static block gives it 2131296941, between up (2131296936) and
     * video_decoder_gl_surface_view (2131296943).
     */
    public static final int vgvItems;

    public static final int video_decoder_gl_surface_view = 2131296943;

    public static final int video_surface = 2131296944;

    public static final int video_surface_container = 2131296945;

    public static final int viewBackground = 2131296946;

    public static final int visible = 2131296947;

    public static final int visible_removing_fragment_view_tag = 2131296948;

    public static final int when_playing = 2131296949;

    public static final int wide = 2131296950;

    public static final int wrap = 2131296952;

    public static final int wrap_content = 2131296953;

    /**
     * The highest value in the table, 2131296954, which is 690 above NO_DEBUG.
     */
    public static final int zoom = 2131296954;

    static {
        // Runs once during class initialisation, before any read of these five fields can
        // complete. A reference elsewhere to a constant field is compiled into the number itself
        // and does not start this block, but reading any of the five fields below does.
        frame = 2131296543;
        // None of these assignments reads another field, so their order inside the block has no
        // effect on the values.
        ivIcon = 2131296626;
        timeOffsetPicker = 2131296862;
        tvTitle = 2131296929;
        // If one of these values changed, code reading the field would see the new value without
        // being recompiled. That differs from the initialised constants above, whose numbers are
        // copied into each compiled caller.
        vgvItems = 2131296941;
    }
}
