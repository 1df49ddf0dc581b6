/*
 * Holds integer identifiers for views as public static final int fields that other code reads by
 * name. Most fields get their value from an initializer, so each is a constant expression whose
 * value is copied into any class compiled against it. The fields declared without an initializer
 * get theirs from the static block at the end, which runs when the class is initialized. Every
 * value starts with 0x7f09, and the values rise strictly in declaration order, which is the order
 * of the names sorted by character code, so no two fields share a value.
 */
package unnamed;

/** Resource IDs for views. */
public final class ViewIds5 {
  /**
   * Lowest value in the class. Its high byte 0x7f is below 0x80, so this value and every later one
   * is a positive int. Because the initializer is a constant expression, classes compiled against
   * this field hold their own copy of 0x7f090008, and a changed value reaches them only when they
   * are recompiled.
   */
  public static final int NO_DEBUG = 0x7f090008;

  /**
   * No field holds 0x7f090009, so the values skip one step between NO_DEBUG and SHOW_ALL. Here and
   * further down the sequence increases without being contiguous.
   */
  public static final int SHOW_ALL = 0x7f09000a;

  public static final int SHOW_PATH = 0x7f09000b;

  public static final int SHOW_PROGRESS = 0x7f09000c;

  /**
   * accelerate comes after the upper-case names because lower-case 'a' (0x61) sorts after every
   * capital letter. Its value 0x7f09000f skips 0x7f09000d and 0x7f09000e after SHOW_PROGRESS.
   */
  public static final int accelerate = 0x7f09000f;

  public static final int accessibility_action_clickable_span = 0x7f090010;

  public static final int accessibility_custom_action_0 = 0x7f090011;

  public static final int accessibility_custom_action_1 = 0x7f090012;

  /**
   * Numeric suffixes sort as text, not as numbers. _10 follows _1 and takes 0x7f090013, and the
   * whole run up to _19 at 0x7f09001c comes before _2 at 0x7f09001d.
   */
  public static final int accessibility_custom_action_10 = 0x7f090013;

  public static final int accessibility_custom_action_11 = 0x7f090014;

  public static final int accessibility_custom_action_12 = 0x7f090015;

  public static final int accessibility_custom_action_13 = 0x7f090016;

  public static final int accessibility_custom_action_14 = 0x7f090017;

  public static final int accessibility_custom_action_15 = 0x7f090018;

  public static final int accessibility_custom_action_16 = 0x7f090019;

  public static final int accessibility_custom_action_17 = 0x7f09001a;

  public static final int accessibility_custom_action_18 = 0x7f09001b;

  public static final int accessibility_custom_action_19 = 0x7f09001c;

  public static final int accessibility_custom_action_2 = 0x7f09001d;

  public static final int accessibility_custom_action_20 = 0x7f09001e;

  public static final int accessibility_custom_action_21 = 0x7f09001f;

  public static final int accessibility_custom_action_22 = 0x7f090020;

  public static final int accessibility_custom_action_23 = 0x7f090021;

  public static final int accessibility_custom_action_24 = 0x7f090022;

  public static final int accessibility_custom_action_25 = 0x7f090023;

  public static final int accessibility_custom_action_26 = 0x7f090024;

  public static final int accessibility_custom_action_27 = 0x7f090025;

  public static final int accessibility_custom_action_28 = 0x7f090026;

  public static final int accessibility_custom_action_29 = 0x7f090027;

  /**
   * _3 takes 0x7f090028, after the _20 to _29 run, and _30 and _31 come before _4. The 32 names
   * from _0 to _31 fill 0x7f090011 through 0x7f090030 with no gap.
   */
  public static final int accessibility_custom_action_3 = 0x7f090028;

  public static final int accessibility_custom_action_30 = 0x7f090029;

  public static final int accessibility_custom_action_31 = 0x7f09002a;

  public static final int accessibility_custom_action_4 = 0x7f09002b;

  public static final int accessibility_custom_action_5 = 0x7f09002c;

  public static final int accessibility_custom_action_6 = 0x7f09002d;

  public static final int accessibility_custom_action_7 = 0x7f09002e;

  public static final int accessibility_custom_action_8 = 0x7f09002f;

  public static final int accessibility_custom_action_9 = 0x7f090030;

  /**
   * action0 comes before actionIcon, which comes before action_bar, because in character order the
   * digit '0' sorts before 'I' and 'I' sorts before '_'.
   */
  public static final int action0 = 0x7f090031;

  public static final int actionIcon = 0x7f090032;

  public static final int action_bar = 0x7f090033;

  public static final int action_bar_activity_content = 0x7f090034;

  public static final int action_bar_container = 0x7f090035;

  public static final int action_bar_root = 0x7f090036;

  public static final int action_bar_spinner = 0x7f090037;

  public static final int action_bar_subtitle = 0x7f090038;

  public static final int action_bar_title = 0x7f090039;

  public static final int action_container = 0x7f09003a;

  public static final int action_context_bar = 0x7f09003b;

  public static final int action_divider = 0x7f09003c;

  public static final int action_fragment = 0x7f09003d;

  public static final int action_fragment_background = 0x7f09003e;

  public static final int action_fragment_root = 0x7f09003f;

  public static final int action_image = 0x7f090040;

  public static final int action_menu_divider = 0x7f090041;

  public static final int action_menu_presenter = 0x7f090042;

  public static final int action_mode_bar = 0x7f090043;

  public static final int action_mode_bar_stub = 0x7f090044;

  public static final int action_mode_close_button = 0x7f090045;

  public static final int action_text = 0x7f090046;

  /**
   * actions follows every action_ name because '_' (0x5f) sorts before 's' (0x73). Its value
   * 0x7f090047 is one past action_text.
   */
  public static final int actions = 0x7f090047;

  public static final int actionsBackground = 0x7f090048;

  public static final int activated = 0x7f090049;

  public static final int activity_chooser_view_content = 0x7f09004a;

  public static final int add = 0x7f09004b;

  public static final int adjust_height = 0x7f09004c;

  public static final int adjust_width = 0x7f09004d;

  public static final int alertTitle = 0x7f09004e;

  public static final int aligned = 0x7f09004f;

  /**
   * No field holds 0x7f090050, so always is two steps above aligned.
   */
  public static final int always = 0x7f090051;

  public static final int animateToEnd = 0x7f090052;

  public static final int animateToStart = 0x7f090053;

  public static final int asConfigured = 0x7f090055;

  public static final int async = 0x7f090056;

  public static final int auto = 0x7f090057;

  public static final int autoComplete = 0x7f090058;

  public static final int autoCompleteToEnd = 0x7f090059;

  public static final int autoCompleteToStart = 0x7f09005a;

  public static final int background = 0x7f09005b;

  public static final int background_container = 0x7f09005c;

  public static final int background_imagein = 0x7f09005d;

  public static final int background_imageout = 0x7f09005e;

  public static final int bar1 = 0x7f09005f;

  public static final int bar2 = 0x7f090060;

  public static final int bar3 = 0x7f090061;

  public static final int baseline = 0x7f090064;

  public static final int blocking = 0x7f090066;

  public static final int bottom = 0x7f090068;

  public static final int bottom_spacer = 0x7f090069;

  public static final int bounce = 0x7f09006a;

  public static final int browse_container_dock = 0x7f09006b;

  public static final int browse_dummy = 0x7f09006c;

  public static final int browse_frame = 0x7f09006d;

  public static final int browse_grid = 0x7f09006e;

  public static final int browse_grid_dock = 0x7f09006f;

  public static final int browse_headers = 0x7f090070;

  public static final int browse_headers_dock = 0x7f090071;

  public static final int browse_headers_root = 0x7f090072;

  public static final int browse_title_group = 0x7f090073;

  /**
   * btn0 to btn9 take ten consecutive values, 0x7f090074 to 0x7f09007d. The digits sort before the
   * capital 'A' of btnAddPlaylist, which is why that name comes next.
   */
  public static final int btn0 = 0x7f090074;

  public static final int btn1 = 0x7f090075;

  public static final int btn2 = 0x7f090076;

  public static final int btn3 = 0x7f090077;

  public static final int btn4 = 0x7f090078;

  public static final int btn5 = 0x7f090079;

  public static final int btn6 = 0x7f09007a;

  public static final int btn7 = 0x7f09007b;

  public static final int btn8 = 0x7f09007c;

  public static final int btn9 = 0x7f09007d;

  /**
   * Blank final: the static block at the end must assign it exactly once, or the class does not
   * compile. It is not a constant expression, so it cannot be used as a switch case label, and
   * other classes read it from this class at run time instead of holding a copy. Its value there,
   * 0x7f09007f, still fits the rising order, between btn9 and btnBackspace.
   */
  public static final int btnAddPlaylist;

  public static final int btnAssignTvGuideChannels;

  /**
   * Keeps an initializer and so stays a constant expression, although the fields on both sides are
   * blank finals. Both kinds of field share one rising sequence of values.
   */
  public static final int btnBackspace = 0x7f090081;

  public static final int btnFavorite;

  public static final int btnFilter;

  public static final int btnFullScan;

  /**
   * 0x7f09008a falls between btnFullScan, set to 0x7f090087 in the static block, and
   * btnProgramDescription, set to 0x7f09008d there. The rising order runs across initialized
   * fields and static-block fields alike.
   */
  public static final int btnPinToggle = 0x7f09008a;

  public static final int btnProgramDescription;

  public static final int btnSearch;

  public static final int btnSettings;

  public static final int btnUnassign;

  public static final int button = 0x7f090094;

  public static final int buttonPanel = 0x7f090095;

  public static final int button_start = 0x7f090096;

  public static final int cancel_action = 0x7f090097;

  /**
   * Blank final set to 0x7f090098 in the static block, between cancel_action at 0x7f090097 and
   * center at 0x7f090099.
   */
  public static final int cbDontShowAgain;

  public static final int center = 0x7f090099;

  public static final int chain = 0x7f09009b;

  public static final int checkbox = 0x7f09009d;

  public static final int checked = 0x7f09009e;

  public static final int chronometer = 0x7f09009f;

  public static final int column = 0x7f0900a3;

  public static final int container = 0x7f0900a4;

  /**
   * This field and the four container names after it are blank finals. The static block sets them
   * to 0x7f0900a5, 0x7f0900b2, 0x7f0900b5, 0x7f0900b7 and 0x7f0900b8, all between container at
   * 0x7f0900a4 and container_list at 0x7f0900b9.
   */
  public static final int containerAssignTvgChannels;

  public static final int containerPlayerHost;

  public static final int containerProgramInfo;

  public static final int containerTvGuideChannelGroups;

  public static final int containerTvGuideChannelsList;

  /**
   * container_list sorts after the camel-case container names because '_' comes after every
   * upper-case letter in character order.
   */
  public static final int container_list = 0x7f0900b9;

  public static final int content = 0x7f0900ba;

  public static final int contentPanel = 0x7f0900bb;

  public static final int content_container = 0x7f0900bc;

  public static final int content_fragment = 0x7f0900bd;

  public static final int content_frame = 0x7f0900be;

  public static final int content_text = 0x7f0900bf;

  /**
   * control_bar follows content_text because 'e' sorts before 'r' at the fifth character. No field
   * holds any value from 0x7f0900c0 to 0x7f0900c3.
   */
  public static final int control_bar = 0x7f0900c4;

  public static final int controls_card = 0x7f0900c5;

  public static final int controls_card_right_panel = 0x7f0900c6;

  public static final int controls_container = 0x7f0900c7;

  public static final int controls_dock = 0x7f0900c8;

  /**
   * cos sorts after the control names because 'n' comes before 's' at the third character. That
   * gives it 0x7f0900c9, the step after controls_dock.
   */
  public static final int cos = 0x7f0900c9;

  public static final int current_time = 0x7f0900cb;

  public static final int custom = 0x7f0900cc;

  public static final int customPanel = 0x7f0900cd;

  public static final int dark = 0x7f0900ce;

  public static final int decelerate = 0x7f0900cf;

  public static final int decelerateAndComplete = 0x7f0900d0;

  public static final int decor_content_parent = 0x7f0900d1;

  public static final int decor_title = 0x7f0900d2;

  public static final int decor_title_container = 0x7f0900d3;

  public static final int default_activity_button = 0x7f0900d4;

  public static final int deltaRelative = 0x7f0900d5;

  public static final int description = 0x7f0900d6;

  public static final int description_dock = 0x7f0900d7;

  public static final int details_background_view = 0x7f0900d8;

  public static final int details_fragment_root = 0x7f0900d9;

  public static final int details_frame = 0x7f0900da;

  public static final int details_overview = 0x7f0900db;

  public static final int details_overview_actions = 0x7f0900dc;

  public static final int details_overview_actions_background = 0x7f0900dd;

  public static final int details_overview_description = 0x7f0900de;

  public static final int details_overview_image = 0x7f0900df;

  public static final int details_overview_right_panel = 0x7f0900e0;

  public static final int details_root = 0x7f0900e1;

  public static final int details_rows_dock = 0x7f0900e2;

  public static final int dialog_button = 0x7f0900e3;

  /**
   * dividerGroups keeps its initializer, while dividerSearch below is a blank final set to the
   * very next value, 0x7f0900e9, in the static block.
   */
  public static final int dividerGroups = 0x7f0900e8;

  public static final int dividerSearch;

  public static final int dragDown = 0x7f0900ea;

  public static final int dragLeft = 0x7f0900eb;

  public static final int dragRight = 0x7f0900ec;

  public static final int dragUp = 0x7f0900ed;

  public static final int dummy = 0x7f0900ee;

  public static final int easeIn = 0x7f0900ef;

  public static final int easeInOut = 0x7f0900f0;

  public static final int easeOut = 0x7f0900f1;

  public static final int edit_query = 0x7f0900f2;

  public static final int end = 0x7f0900f3;

  public static final int end_padder = 0x7f0900f4;

  public static final int error_frame = 0x7f0900f6;

  /**
   * Blank final set to 0x7f0900f7, between error_frame at 0x7f0900f6 and exo_ad_overlay at
   * 0x7f0900f8.
   */
  public static final int etSearch;

  public static final int exo_ad_overlay = 0x7f0900f8;

  public static final int exo_artwork = 0x7f0900f9;

  public static final int exo_buffering = 0x7f0900fa;

  public static final int exo_content_frame = 0x7f0900fb;

  public static final int exo_controller = 0x7f0900fc;

  public static final int exo_controller_placeholder = 0x7f0900fd;

  public static final int exo_duration = 0x7f0900fe;

  public static final int exo_error_message = 0x7f0900ff;

  public static final int exo_ffwd = 0x7f090100;

  public static final int exo_next = 0x7f090101;

  public static final int exo_overlay = 0x7f090102;

  public static final int exo_pause = 0x7f090103;

  public static final int exo_play = 0x7f090104;

  public static final int exo_position = 0x7f090105;

  public static final int exo_prev = 0x7f090106;

  public static final int exo_progress = 0x7f090107;

  public static final int exo_progress_placeholder = 0x7f090108;

  public static final int exo_repeat_toggle = 0x7f090109;

  public static final int exo_rew = 0x7f09010a;

  public static final int exo_shuffle = 0x7f09010b;

  public static final int exo_shutter = 0x7f09010c;

  public static final int exo_subtitles = 0x7f09010d;

  public static final int exo_track_selection_view = 0x7f09010e;

  public static final int exo_vr = 0x7f09010f;

  /**
   * expand_ sorts before expanded_ because '_' (0x5f) comes before 'e' (0x65), so expanded_menu
   * takes the next value, 0x7f090111.
   */
  public static final int expand_activities_button = 0x7f090110;

  public static final int expanded_menu = 0x7f090111;

  public static final int extra = 0x7f090112;

  public static final int extra_badge = 0x7f090113;

  public static final int fade_out_edge = 0x7f090115;

  public static final int fill = 0x7f090116;

  public static final int fit = 0x7f090117;

  public static final int fixed_height = 0x7f090118;

  public static final int fixed_width = 0x7f090119;

  public static final int flip = 0x7f09011a;

  /**
   * Blank final set to 0x7f09011b, one below foreground_container.
   */
  public static final int floatingMenu;

  public static final int foreground_container = 0x7f09011c;

  public static final int forever = 0x7f09011d;

  public static final int fragment_container_view_tag = 0x7f09011e;

  /**
   * Blank final set to 0x7f09011f. fragment_container_view_tag, at 0x7f09011e, sorts before it
   * because 'g' precedes 'm' at the fourth character.
   */
  public static final int frame;

  public static final int frameTvGuideContent;

  public static final int ghost_view = 0x7f090123;

  public static final int ghost_view_holder = 0x7f090124;

  public static final int glide_custom_view_target_tag = 0x7f090125;

  public static final int gone = 0x7f090126;

  public static final int grid_frame = 0x7f090129;

  public static final int group_divider = 0x7f09012c;

  public static final int groupsBackground = 0x7f09012e;

  public static final int guidance_breadcrumb = 0x7f09012f;

  public static final int guidance_container = 0x7f090130;

  public static final int guidance_description = 0x7f090131;

  public static final int guidance_icon = 0x7f090132;

  public static final int guidance_title = 0x7f090133;

  public static final int guidedactions_activator_item = 0x7f090134;

  public static final int guidedactions_content = 0x7f090135;

  public static final int guidedactions_content2 = 0x7f090136;

  public static final int guidedactions_item_checkmark = 0x7f090137;

  public static final int guidedactions_item_chevron = 0x7f090138;

  public static final int guidedactions_item_content = 0x7f090139;

  public static final int guidedactions_item_description = 0x7f09013a;

  public static final int guidedactions_item_icon = 0x7f09013b;

  public static final int guidedactions_item_title = 0x7f09013c;

  public static final int guidedactions_list = 0x7f09013d;

  public static final int guidedactions_list2 = 0x7f09013e;

  public static final int guidedactions_list_background = 0x7f09013f;

  public static final int guidedactions_list_background2 = 0x7f090140;

  public static final int guidedactions_root = 0x7f090141;

  public static final int guidedactions_root2 = 0x7f090142;

  public static final int guidedactions_sub_list = 0x7f090143;

  public static final int guidedactions_sub_list_background = 0x7f090144;

  public static final int guidedstep_background = 0x7f090145;

  public static final int guidedstep_background_view_root = 0x7f090146;

  public static final int guidedstep_root = 0x7f090147;

  /**
   * heading and headingBottom are blank finals set to the consecutive values 0x7f09014f and
   * 0x7f090150. The initialized field home, at 0x7f090156, follows them.
   */
  public static final int heading;

  public static final int headingBottom;

  public static final int home = 0x7f090156;

  public static final int honorRequest = 0x7f090158;

  public static final int hovercard_panel = 0x7f090159;

  public static final int icon = 0x7f09015a;

  public static final int icon_frame = 0x7f09015b;

  public static final int icon_group = 0x7f09015c;

  public static final int icon_only = 0x7f09015d;

  public static final int ignore = 0x7f09015f;

  public static final int ignoreRequest = 0x7f090160;

  public static final int image = 0x7f090161;

  public static final int info = 0x7f090162;

  public static final int infoOver = 0x7f090163;

  /**
   * 'U' sorts before '_', so infoUnder and infoUnderWithExtra, at 0x7f090166, come before
   * info_field at 0x7f090167.
   */
  public static final int infoUnder = 0x7f090165;

  public static final int infoUnderWithExtra = 0x7f090166;

  public static final int info_field = 0x7f090167;

  public static final int initial = 0x7f090168;

  public static final int invisible = 0x7f090169;

  public static final int italic = 0x7f09016a;

  public static final int item_touch_helper_previous_elevation = 0x7f09016b;

  /**
   * Starts a run of blank finals, through ivStatus, that is broken by the initialized fields
   * ivExpandedState at 0x7f090170 and ivIcon at 0x7f090172. The static block fills the values in
   * between, such as 0x7f09016d here and 0x7f090171 for ivFavorite.
   */
  public static final int ivChannelCatchup;

  public static final int ivChannelCatchup2;

  public static final int ivExpandedState = 0x7f090170;

  public static final int ivFavorite;

  public static final int ivIcon = 0x7f090172;

  public static final int ivLock;

  /**
   * ivLock comes before ivLogo because 'c' precedes 'g', so the static block gives them 0x7f090173
   * and 0x7f090174.
   */
  public static final int ivLogo;

  public static final int ivPlay;

  public static final int ivProgramCatchup;

  public static final int ivRadioIcon;

  public static final int ivStatus;

  public static final int jumpToEnd = 0x7f090179;

  public static final int jumpToStart = 0x7f09017a;

  public static final int label = 0x7f09017b;

  public static final int layout = 0x7f09017c;

  public static final int layoutContent;

  public static final int layoutEnterPin = 0x7f09017f;

  public static final int layoutKeyboard = 0x7f090180;

  /**
   * The lb_ names follow layoutKeyboard because 'b' sorts before 'e' in the second character of
   * left, which comes after them.
   */
  public static final int lb_action_button = 0x7f090182;

  public static final int lb_control_closed_captioning = 0x7f090183;

  public static final int lb_control_fast_forward = 0x7f090184;

  public static final int lb_control_fast_rewind = 0x7f090185;

  public static final int lb_control_high_quality = 0x7f090186;

  public static final int lb_control_more_actions = 0x7f090187;

  public static final int lb_control_picture_in_picture = 0x7f090188;

  public static final int lb_control_play_pause = 0x7f090189;

  public static final int lb_control_repeat = 0x7f09018a;

  public static final int lb_control_shuffle = 0x7f09018b;

  public static final int lb_control_skip_next = 0x7f09018c;

  public static final int lb_control_skip_previous = 0x7f09018d;

  public static final int lb_control_thumbs_down = 0x7f09018e;

  public static final int lb_control_thumbs_up = 0x7f09018f;

  public static final int lb_details_description_body = 0x7f090190;

  public static final int lb_details_description_subtitle = 0x7f090191;

  public static final int lb_details_description_title = 0x7f090192;

  public static final int lb_focus_animator = 0x7f090193;

  public static final int lb_guidedstep_background = 0x7f090194;

  public static final int lb_parallax_source = 0x7f090195;

  public static final int lb_results_frame = 0x7f090196;

  public static final int lb_row_container_header_dock = 0x7f090197;

  public static final int lb_search_bar = 0x7f090198;

  public static final int lb_search_bar_badge = 0x7f090199;

  public static final int lb_search_bar_items = 0x7f09019a;

  public static final int lb_search_bar_speech_orb = 0x7f09019b;

  public static final int lb_search_frame = 0x7f09019c;

  public static final int lb_search_text_editor = 0x7f09019d;

  public static final int lb_shadow_focused = 0x7f09019e;

  public static final int lb_shadow_impl = 0x7f09019f;

  public static final int lb_shadow_normal = 0x7f0901a0;

  public static final int lb_slide_transition_value = 0x7f0901a1;

  public static final int left = 0x7f0901a2;

  public static final int light = 0x7f0901a3;

  public static final int line1 = 0x7f0901a4;

  public static final int line3 = 0x7f0901a5;

  public static final int linear = 0x7f0901a6;

  public static final int list = 0x7f0901a7;

  public static final int listMode = 0x7f0901a8;

  public static final int list_item = 0x7f0901a9;

  public static final int logo = 0x7f0901af;

  public static final int main = 0x7f0901b0;

  public static final int mainBackground = 0x7f0901b1;

  public static final int mainOnly = 0x7f0901b2;

  public static final int main_frame = 0x7f0901b3;

  public static final int main_icon = 0x7f0901b4;

  public static final int main_image = 0x7f0901b5;

  /**
   * The mediaItem, mediaList and mediaRow names come before media_actions because capital letters
   * sort before '_'.
   */
  public static final int mediaItemActionsContainer = 0x7f0901b7;

  public static final int mediaItemDetails = 0x7f0901b8;

  public static final int mediaItemDuration = 0x7f0901b9;

  public static final int mediaItemName = 0x7f0901ba;

  public static final int mediaItemNumberViewFlipper = 0x7f0901bb;

  public static final int mediaItemRow = 0x7f0901bc;

  public static final int mediaListHeader = 0x7f0901bd;

  public static final int mediaRowSelector = 0x7f0901be;

  public static final int mediaRowSeparator = 0x7f0901bf;

  public static final int media_actions = 0x7f0901c0;

  public static final int media_controller_compat_view_tag = 0x7f0901c1;

  /**
   * menuBackground and menuBar are blank finals set to 0x7f0901c2 and 0x7f0901c3, straight after
   * media_controller_compat_view_tag.
   */
  public static final int menuBackground;

  public static final int menuBar;

  public static final int message = 0x7f0901c4;

  public static final int more_actions_dock = 0x7f0901c6;

  public static final int motion_base = 0x7f0901c7;

  public static final int multiply = 0x7f0901c8;

  public static final int navigator_container = 0x7f0901c9;

  public static final int never = 0x7f0901ca;

  public static final int none = 0x7f0901cb;

  public static final int normal = 0x7f0901cc;

  public static final int notification_background = 0x7f0901cd;

  public static final int notification_main_column = 0x7f0901ce;

  public static final int notification_main_column_container = 0x7f0901cf;

  public static final int off = 0x7f0901d0;

  public static final int on = 0x7f0901d1;

  public static final int onboarding_fragment_root = 0x7f0901d2;

  public static final int packed = 0x7f0901d4;

  public static final int page_container = 0x7f0901d5;

  public static final int page_indicator = 0x7f0901d6;

  public static final int parent = 0x7f0901d7;

  public static final int parentPanel = 0x7f0901d8;

  public static final int parentRelative = 0x7f0901d9;

  public static final int parent_matrix = 0x7f0901da;

  public static final int path = 0x7f0901e0;

  public static final int pathRelative = 0x7f0901e1;

  public static final int paused = 0x7f0901e2;

  /**
   * pbLoading and pbProgramProgress are blank finals set to 0x7f0901e3 and 0x7f0901e4, between
   * paused and percent.
   */
  public static final int pbLoading;

  public static final int pbProgramProgress;

  public static final int percent = 0x7f0901e5;

  public static final int picker = 0x7f0901e6;

  public static final int pinPicker = 0x7f0901e7;

  public static final int playback_controls_dock = 0x7f0901e9;

  public static final int playback_fragment_background = 0x7f0901ea;

  public static final int playback_fragment_root = 0x7f0901eb;

  public static final int playback_progress = 0x7f0901ec;

  /**
   * Blank final set to 0x7f0901ef. It sorts after playback_progress at 0x7f0901ec ('b' before 'e')
   * and before playing at 0x7f0901f2 ('e' before 'i').
   */
  public static final int playerHostPlaceholder;

  public static final int playing = 0x7f0901f2;

  public static final int position = 0x7f0901f3;

  public static final int postLayout = 0x7f0901f4;

  public static final int previewProgramDetails;

  public static final int programBackground = 0x7f0901f6;

  public static final int programDetails;

  public static final int progress_circular = 0x7f0901fa;

  public static final int progress_horizontal = 0x7f0901fb;

  public static final int radio = 0x7f0901fc;

  public static final int rectangles = 0x7f0901fe;

  public static final int recycler_view = 0x7f0901ff;

  public static final int reduced = 0x7f090200;

  public static final int reverseSawtooth = 0x7f090201;

  public static final int right = 0x7f090202;

  public static final int right_icon = 0x7f090203;

  public static final int right_side = 0x7f090204;

  public static final int row_content = 0x7f090205;

  public static final int row_header = 0x7f090206;

  public static final int row_header_description = 0x7f090207;

  public static final int rvItems = 0x7f090208;

  /**
   * rvPrograms and rvTimeMarks are blank finals set to 0x7f090209 and 0x7f09020a, right after the
   * initialized rvItems at 0x7f090208.
   */
  public static final int rvPrograms;

  public static final int rvTimeMarks;

  public static final int save_non_transition_alpha = 0x7f09020b;

  public static final int save_overlay_view = 0x7f09020c;

  public static final int sawtooth = 0x7f09020d;

  public static final int scale_frame = 0x7f09020e;

  public static final int screen = 0x7f09020f;

  public static final int scrollIndicatorDown = 0x7f090210;

  public static final int scrollIndicatorUp = 0x7f090211;

  public static final int scrollView = 0x7f090212;

  public static final int search_badge = 0x7f090214;

  public static final int search_bar = 0x7f090215;

  public static final int search_button = 0x7f090216;

  public static final int search_close_btn = 0x7f090217;

  public static final int search_edit_frame = 0x7f090218;

  public static final int search_go_btn = 0x7f090219;

  public static final int search_mag_icon = 0x7f09021a;

  public static final int search_orb = 0x7f09021b;

  public static final int search_plate = 0x7f09021c;

  public static final int search_src_text = 0x7f09021d;

  public static final int search_voice_btn = 0x7f09021e;

  public static final int secondary_controls_dock = 0x7f09021f;

  public static final int seekbar = 0x7f090220;

  public static final int seekbar_value = 0x7f090221;

  public static final int select_dialog_listview = 0x7f090222;

  public static final int selected = 0x7f090223;

  public static final int separate_time = 0x7f090224;

  public static final int separator = 0x7f090225;

  public static final int settings_dialog_container = 0x7f090226;

  public static final int settings_preference_fragment_container = 0x7f090227;

  public static final int shortcut = 0x7f090228;

  public static final int sin = 0x7f090231;

  public static final int spacer = 0x7f090233;

  public static final int spherical_gl_surface_view = 0x7f090234;

  public static final int spinner = 0x7f090235;

  public static final int spline = 0x7f090236;

  public static final int split_action_bar = 0x7f090237;

  public static final int spread = 0x7f090238;

  public static final int spread_inside = 0x7f090239;

  public static final int square = 0x7f09023a;

  public static final int src_atop = 0x7f09023b;

  public static final int src_in = 0x7f09023c;

  public static final int src_over = 0x7f09023d;

  public static final int standard = 0x7f09023e;

  public static final int start = 0x7f09023f;

  public static final int startHorizontal = 0x7f090240;

  public static final int startVertical = 0x7f090241;

  public static final int staticLayout = 0x7f090242;

  public static final int staticPostLayout = 0x7f090243;

  public static final int status_bar_latest_event_content = 0x7f090245;

  public static final int stop = 0x7f090246;

  public static final int submenuarrow = 0x7f090247;

  public static final int submit_area = 0x7f090248;

  public static final int surface_view = 0x7f090249;

  public static final int switchWidget = 0x7f09024a;

  public static final int tabMode = 0x7f09024b;

  public static final int tag_accessibility_actions = 0x7f09024c;

  public static final int tag_accessibility_clickable_spans = 0x7f09024d;

  public static final int tag_accessibility_heading = 0x7f09024e;

  public static final int tag_accessibility_pane_title = 0x7f09024f;

  public static final int tag_screen_reader_focusable = 0x7f090250;

  public static final int tag_transition_group = 0x7f090251;

  public static final int tag_unhandled_key_event_manager = 0x7f090252;

  public static final int tag_unhandled_key_listeners = 0x7f090253;

  public static final int text = 0x7f090254;

  public static final int text2 = 0x7f090255;

  /**
   * Blank final set to 0x7f090256. It sits between text2 and textSpacerNoButtons because '2' sorts
   * before 'C' and 'C' sorts before 'S'.
   */
  public static final int textClock;

  public static final int textSpacerNoButtons = 0x7f090257;

  public static final int textSpacerNoTitle = 0x7f090258;

  public static final int texture_view = 0x7f090259;

  public static final int thumbs_row = 0x7f09025a;

  public static final int time = 0x7f09025b;

  public static final int timeLineBackground;

  public static final int title = 0x7f09025f;

  public static final int titleDividerNoCustom = 0x7f090260;

  public static final int title_badge = 0x7f090261;

  public static final int title_orb = 0x7f090262;

  public static final int title_template = 0x7f090263;

  public static final int title_text = 0x7f090264;

  public static final int top = 0x7f090266;

  public static final int topPanel = 0x7f090267;

  public static final int total_time = 0x7f090268;

  public static final int transitionPosition = 0x7f090269;

  public static final int transition_current_scene = 0x7f09026c;

  /**
   * The only blank final among the transition_ names. The static block sets it to 0x7f09026d,
   * between transition_current_scene and transition_layout_save.
   */
  public static final int transition_in_progress_tag;

  public static final int transition_layout_save = 0x7f09026e;

  public static final int transition_position = 0x7f09026f;

  public static final int transition_scene_layoutid_cache = 0x7f090270;

  public static final int transition_transform = 0x7f090271;

  public static final int transport_row = 0x7f090272;

  public static final int triangle = 0x7f090273;

  /**
   * Starts the tv names. Some of them are blank finals and the others have initializers, and the
   * static block gives the blank finals values that keep the rise unbroken, for example 0x7f090280
   * for tvHint, between tvHeader and tvLabel.
   */
  public static final int tvChannel;

  public static final int tvGroup = 0x7f09027e;

  public static final int tvHeader = 0x7f09027f;

  public static final int tvHint;

  public static final int tvLabel = 0x7f090281;

  public static final int tvMessage;

  public static final int tvNoChannels;

  public static final int tvNoPlaylists = 0x7f090288;

  public static final int tvNoPlaylistsMessage;

  /**
   * Blank final set to 0x7f09028c, directly below tvPinDigit1. The four tvPinDigit fields take the
   * consecutive values 0x7f09028d to 0x7f090290.
   */
  public static final int tvNumber;

  public static final int tvPinDigit1 = 0x7f09028d;

  public static final int tvPinDigit2 = 0x7f09028e;

  public static final int tvPinDigit3 = 0x7f09028f;

  public static final int tvPinDigit4 = 0x7f090290;

  public static final int tvPlaylistAndGroupName;

  public static final int tvProgram;

  public static final int tvProgramDesc;

  public static final int tvProgramTime;

  public static final int tvProgramTimeLeft;

  public static final int tvProgramTitle;

  /**
   * Keeps an initializer, although the five tvProgram names before it are blank finals set to
   * 0x7f090295 through 0x7f090299.
   */
  public static final int tvProgramTitleBackground = 0x7f09029a;

  public static final int tvStatus;

  public static final int tvTimeMark;

  public static final int tvTitle = 0x7f0902a1;

  public static final int tvTvgChannel;

  public static final int tvTvgSourceName;

  public static final int tvWrongPin = 0x7f0902a4;

  public static final int unchecked = 0x7f0902a6;

  public static final int uniform = 0x7f0902a7;

  public static final int up = 0x7f0902a8;

  /**
   * Blank final set to 0x7f0902aa, three steps below the initialized vgvItems at 0x7f0902ad.
   */
  public static final int vgvChannels;

  public static final int vgvItems = 0x7f0902ad;

  public static final int video_decoder_gl_surface_view = 0x7f0902af;

  public static final int video_surface = 0x7f0902b0;

  public static final int video_surface_container = 0x7f0902b1;

  public static final int viewBackground = 0x7f0902b2;

  public static final int visible = 0x7f0902b3;

  public static final int visible_removing_fragment_view_tag = 0x7f0902b4;

  public static final int when_playing = 0x7f0902b5;

  public static final int wide = 0x7f0902b6;

  public static final int wrap = 0x7f0902b8;

  public static final int wrap_content = 0x7f0902b9;

  /**
   * Highest value in the class. Every other field is below 0x7f0902ba.
   */
  public static final int zoom = 0x7f0902ba;

  // Assigned here so these IDs are not compile-time constants.
  static {
    // Initializing the class runs this block once, and reading any field assigned here triggers
    // that initialization, so a read sees the value set here and not the default 0. Its 61
    // assignments match the 61 blank finals declared above, one each, and they follow the same
    // order as the declarations.
    btnAddPlaylist = 0x7f09007f;
    btnAssignTvGuideChannels = 0x7f090080;
    btnFavorite = 0x7f090085;
    btnFilter = 0x7f090086;
    btnFullScan = 0x7f090087;
    // 0x7f09008d is two steps above btnPinToggle, which has an initializer. The static-block
    // values are spread among the initialized ones rather than forming a separate range.
    btnProgramDescription = 0x7f09008d;
    btnSearch = 0x7f090090;
    btnSettings = 0x7f090092;
    btnUnassign = 0x7f090093;
    cbDontShowAgain = 0x7f090098;
    containerAssignTvgChannels = 0x7f0900a5;
    containerPlayerHost = 0x7f0900b2;
    containerProgramInfo = 0x7f0900b5;
    containerTvGuideChannelGroups = 0x7f0900b7;
    containerTvGuideChannelsList = 0x7f0900b8;
    dividerSearch = 0x7f0900e9;
    etSearch = 0x7f0900f7;
    floatingMenu = 0x7f09011b;
    // The name frame is used just as it stands. It receives 0x7f09011f, and frameTvGuideContent
    // below receives 0x7f090122.
    frame = 0x7f09011f;
    frameTvGuideContent = 0x7f090122;
    heading = 0x7f09014f;
    headingBottom = 0x7f090150;
    ivChannelCatchup = 0x7f09016d;
    ivChannelCatchup2 = 0x7f09016e;
    ivFavorite = 0x7f090171;
    ivLock = 0x7f090173;
    ivLogo = 0x7f090174;
    ivPlay = 0x7f090175;
    ivProgramCatchup = 0x7f090176;
    ivRadioIcon = 0x7f090177;
    ivStatus = 0x7f090178;
    layoutContent = 0x7f09017e;
    menuBackground = 0x7f0901c2;
    menuBar = 0x7f0901c3;
    pbLoading = 0x7f0901e3;
    pbProgramProgress = 0x7f0901e4;
    playerHostPlaceholder = 0x7f0901ef;
    previewProgramDetails = 0x7f0901f5;
    programDetails = 0x7f0901f7;
    rvPrograms = 0x7f090209;
    rvTimeMarks = 0x7f09020a;
    textClock = 0x7f090256;
    timeLineBackground = 0x7f09025d;
    // Set here, between the initialized transition_current_scene at 0x7f09026c and
    // transition_layout_save at 0x7f09026e.
    transition_in_progress_tag = 0x7f09026d;
    tvChannel = 0x7f090274;
    tvHint = 0x7f090280;
    tvMessage = 0x7f090282;
    tvNoChannels = 0x7f090287;
    tvNoPlaylistsMessage = 0x7f090289;
    tvNumber = 0x7f09028c;
    tvPlaylistAndGroupName = 0x7f090291;
    // tvProgram through tvProgramTitle receive the five consecutive values 0x7f090295 to
    // 0x7f090299.
    tvProgram = 0x7f090295;
    tvProgramDesc = 0x7f090296;
    tvProgramTime = 0x7f090297;
    tvProgramTimeLeft = 0x7f090298;
    tvProgramTitle = 0x7f090299;
    tvStatus = 0x7f09029f;
    tvTimeMark = 0x7f0902a0;
    tvTvgChannel = 0x7f0902a2;
    tvTvgSourceName = 0x7f0902a3;
    // The highest value set in this block, 0x7f0902aa. It is still below several initialized
    // fields, up to zoom at 0x7f0902ba.
    vgvChannels = 0x7f0902aa;
  }
}
