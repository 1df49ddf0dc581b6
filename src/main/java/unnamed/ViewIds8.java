/*
 * Table of integer id constants, one public static final int per name, with no methods and no
 * state. Names appear in character-code order, upper-case before lower-case, and each value is
 * larger than the one before it. So all values differ and can serve as case labels in a single
 * switch. As compile-time constants, the values are copied into each class that reads them, so a
 * changed value reaches that class only after it is recompiled.
 */
package unnamed;

/**
 * R.id相关
 *
 */
public final class ViewIds8 {
    /**
     * Values are not consecutive. NO_DEBUG is 2131296264 and SHOW_ALL is 2131296266, a step of 2,
     * so one id cannot be derived from another by adding an offset.
     */
    public static final int NO_DEBUG = 2131296264;

    /**
     * The upper-case names come first because capitals have lower character codes than lower-case
     * letters, and they also hold the smallest values.
     */
    public static final int SHOW_ALL = 2131296266;

    public static final int SHOW_PATH = 2131296267;

    public static final int SHOW_PROGRESS = 2131296268;

    public static final int accelerate = 2131296271;

    public static final int accessibility_action_clickable_span = 2131296272;

    /**
     * Suffixes sort as text, not as numbers. After _0 (2131296273) and _1 (2131296274) come _10 to
     * _19, so _0 plus 2 gives 2131296275, which is _10, not _2.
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

    /**
     * accessibility_custom_action_2 is 2131296285, eleven above _0, because it follows the ten
     * constants _10 to _19 in text order.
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

    public static final int accessibility_custom_action_3 = 2131296296;

    public static final int accessibility_custom_action_30 = 2131296297;

    public static final int accessibility_custom_action_31 = 2131296298;

    public static final int accessibility_custom_action_4 = 2131296299;

    public static final int accessibility_custom_action_5 = 2131296300;

    public static final int accessibility_custom_action_6 = 2131296301;

    public static final int accessibility_custom_action_7 = 2131296302;

    public static final int accessibility_custom_action_8 = 2131296303;

    /**
     * The 32 constants _0 to _31 fill the 32 values 2131296273 to 2131296304 with no gap, in the
     * text order of their suffixes.
     */
    public static final int accessibility_custom_action_9 = 2131296304;

    /**
     * Two values are skipped between accessibility_custom_action_9 (2131296304) and action_bar
     * (2131296307).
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

    public static final int action_image = 2131296320;

    public static final int action_menu_divider = 2131296321;

    public static final int action_menu_presenter = 2131296322;

    public static final int action_mode_bar = 2131296323;

    public static final int action_mode_bar_stub = 2131296324;

    public static final int action_mode_close_button = 2131296325;

    public static final int action_text = 2131296326;

    /**
     * actions sorts after every action_ name because the underscore (95) is below lower-case s
     * (115), so it gets 2131296327, one above action_text.
     */
    public static final int actions = 2131296327;

    public static final int activity_chooser_view_content = 2131296330;

    public static final int add = 2131296331;

    public static final int alertTitle = 2131296334;

    public static final int aligned = 2131296335;

    public static final int animateToEnd = 2131296338;

    public static final int animateToStart = 2131296339;

    public static final int asConfigured = 2131296341;

    public static final int async = 2131296342;

    public static final int autoComplete = 2131296344;

    public static final int autoCompleteToEnd = 2131296345;

    public static final int autoCompleteToStart = 2131296346;

    public static final int baseline = 2131296356;

    public static final int blocking = 2131296358;

    public static final int bottom = 2131296360;

    public static final int bounce = 2131296362;

    /**
     * bounce (2131296362) to buttonPanel (2131296405) is a step of 43, far larger than most steps
     * in the table.
     */
    public static final int buttonPanel = 2131296405;

    public static final int center = 2131296409;

    public static final int chain = 2131296411;

    public static final int checkbox = 2131296413;

    public static final int checked = 2131296414;

    public static final int chronometer = 2131296415;

    public static final int content = 2131296442;

    public static final int contentPanel = 2131296443;

    public static final int cos = 2131296457;

    public static final int custom = 2131296460;

    public static final int customPanel = 2131296461;

    public static final int decelerate = 2131296463;

    public static final int decelerateAndComplete = 2131296464;

    public static final int decor_content_parent = 2131296465;

    public static final int default_activity_button = 2131296468;

    public static final int deltaRelative = 2131296469;

    public static final int dialog_button = 2131296483;

    public static final int dragDown = 2131296490;

    public static final int dragLeft = 2131296491;

    public static final int dragRight = 2131296492;

    public static final int dragUp = 2131296493;

    public static final int easeIn = 2131296495;

    public static final int easeInOut = 2131296496;

    public static final int easeOut = 2131296497;

    public static final int edit_query = 2131296498;

    public static final int end = 2131296499;

    public static final int expand_activities_button = 2131296528;

    /**
     * The underscore sorts below lower-case e, so expand_activities_button gets 2131296528 and
     * expanded_menu gets 2131296529.
     */
    public static final int expanded_menu = 2131296529;

    public static final int flip = 2131296538;

    public static final int forever = 2131296541;

    public static final int gone = 2131296550;

    public static final int group_divider = 2131296556;

    public static final int home = 2131296598;

    public static final int honorRequest = 2131296600;

    public static final int icon = 2131296602;

    public static final int icon_group = 2131296604;

    public static final int ignore = 2131296607;

    public static final int ignoreRequest = 2131296608;

    public static final int image = 2131296609;

    public static final int info = 2131296610;

    public static final int invisible = 2131296617;

    public static final int italic = 2131296618;

    public static final int jumpToEnd = 2131296633;

    public static final int jumpToStart = 2131296634;

    public static final int layout = 2131296636;

    public static final int left = 2131296674;

    /**
     * Digits sort before letters, so line1, line3 and linear take 2131296676, 2131296677 and
     * 2131296678 in that order.
     */
    public static final int line1 = 2131296676;

    public static final int line3 = 2131296677;

    public static final int linear = 2131296678;

    public static final int listMode = 2131296680;

    /**
     * listMode comes before list_item because upper-case M (77) is below the underscore (95), the
     * reverse of the actions case.
     */
    public static final int list_item = 2131296681;

    public static final int message = 2131296708;

    public static final int motion_base = 2131296711;

    public static final int multiply = 2131296712;

    public static final int none = 2131296715;

    public static final int normal = 2131296716;

    public static final int notification_background = 2131296717;

    public static final int notification_main_column = 2131296718;

    public static final int notification_main_column_container = 2131296719;

    public static final int off = 2131296720;

    public static final int on = 2131296721;

    public static final int packed = 2131296724;

    public static final int parent = 2131296727;

    public static final int parentPanel = 2131296728;

    public static final int parentRelative = 2131296729;

    public static final int path = 2131296736;

    public static final int pathRelative = 2131296737;

    public static final int percent = 2131296741;

    public static final int position = 2131296755;

    public static final int postLayout = 2131296756;

    public static final int progress_circular = 2131296762;

    public static final int progress_horizontal = 2131296763;

    public static final int radio = 2131296764;

    public static final int rectangles = 2131296766;

    public static final int reverseSawtooth = 2131296769;

    public static final int right = 2131296770;

    public static final int right_icon = 2131296771;

    public static final int right_side = 2131296772;

    public static final int sawtooth = 2131296781;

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

    public static final int search_plate = 2131296796;

    public static final int search_src_text = 2131296797;

    public static final int search_voice_btn = 2131296798;

    public static final int select_dialog_listview = 2131296802;

    public static final int shortcut = 2131296808;

    public static final int sin = 2131296817;

    public static final int spacer = 2131296819;

    public static final int spline = 2131296822;

    public static final int split_action_bar = 2131296823;

    public static final int spread = 2131296824;

    public static final int spread_inside = 2131296825;

    public static final int square = 2131296826;

    public static final int src_atop = 2131296827;

    public static final int src_in = 2131296828;

    public static final int src_over = 2131296829;

    public static final int standard = 2131296830;

    /**
     * start, startHorizontal and startVertical run from 2131296831 to 2131296833; a name that is a
     * prefix of another always comes before it.
     */
    public static final int start = 2131296831;

    public static final int startHorizontal = 2131296832;

    public static final int startVertical = 2131296833;

    public static final int staticLayout = 2131296834;

    public static final int staticPostLayout = 2131296835;

    public static final int stop = 2131296838;

    public static final int submenuarrow = 2131296839;

    public static final int submit_area = 2131296840;

    public static final int tabMode = 2131296843;

    /**
     * The eight tag_ constants run without a gap from 2131296844 to 2131296851.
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
     * text2 (2131296853) sits between text and textSpacerNoButtons because the digit 2 sorts
     * before upper-case S; the next value then jumps by 2.
     */
    public static final int text2 = 2131296853;

    public static final int textSpacerNoButtons = 2131296855;

    public static final int textSpacerNoTitle = 2131296856;

    public static final int time = 2131296859;

    public static final int title = 2131296863;

    /**
     * Upper-case D sorts below the underscore, so titleDividerNoCustom (2131296864) comes ahead of
     * title_template (2131296867).
     */
    public static final int titleDividerNoCustom = 2131296864;

    public static final int title_template = 2131296867;

    public static final int top = 2131296870;

    public static final int topPanel = 2131296871;

    public static final int triangle = 2131296883;

    /**
     * The largest step in the table is here: from triangle at 2131296883 to unchecked at
     * 2131296934, a difference of 51.
     */
    public static final int unchecked = 2131296934;

    public static final int uniform = 2131296935;

    public static final int up = 2131296936;

    public static final int visible = 2131296947;

    public static final int wrap = 2131296952;

    /**
     * wrap_content holds the largest value, 2131296953. An array indexed by value minus NO_DEBUG's
     * 2131296264 would need 690 slots to cover the whole range.
     */
    public static final int wrap_content = 2131296953;
}
