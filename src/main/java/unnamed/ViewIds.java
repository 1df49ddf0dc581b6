/*
 * Gives the app's generated R.id view resource ids a second home, as public static final int
 * fields of ViewIds. Each field has the same name as the R.id entry it copies, and one field is
 * set from an int literal instead. The class has no methods and no mutable state, so there is no
 * call order to follow. Each member is a final int that cannot be reassigned once the class is
 * initialised. The values are plain ints, usable wherever an Android API takes a resource id, such
 * as findViewById or a comparison with View.getId().
 */
package unnamed;

import ar.zalvilin.livetv.R;

/**
 * Resource ids of the views and layout constants used by the app.
 */
public final class ViewIds {

    /**
     * Sits ahead of the mostly alphabetical run below. A field's place in the class has no effect
     * on its value, which is whatever R.id.separate_time holds, so moving it changes nothing for
     * code that reads it.
     */
    public static final int separate_time = R.id.separate_time;
    /**
     * If R.id.accelerate is a compile-time constant, this field is one too, and javac copies its
     * number into every class that reads ViewIds.accelerate. Those readers keep the old number
     * until they are recompiled, even if the resource ids are renumbered. The same holds for every
     * field below that reads an R.id entry.
     */
    public static final int accelerate = R.id.accelerate;
    /**
     * An ordinary field, separate from the numbered accessibility_custom_action ids that follow.
     * It is not part of that run and has no index.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The accessibility_custom_action ids, suffixes 0 through 31, make 32 fields listed in string
     * order, not numeric order. So 10 through 19 come right after 1 and before 2, and 30 and 31
     * come before 4. Nothing here maps an index such as 7 to accessibility_custom_action_7, and
     * the declaration order means nothing. Code that needs one by number must name the field or
     * build its own table.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action0 has a digit suffix but no action1 or other siblings here. It is a single id, not the
     * start of a numbered run.
     */
    public static final int action0 = R.id.action0;
    public static final int actionIcon = R.id.actionIcon;
    /**
     * The action_bar ids, and the action_menu and action_mode ids after them, are ordinary ints. A
     * findViewById lookup with any of them finds a view only in a hierarchy whose layout declares
     * that id. It returns null otherwise, so callers must handle a missing view.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_fragment = R.id.action_fragment;
    public static final int action_fragment_background = R.id.action_fragment_background;
    public static final int action_fragment_root = R.id.action_fragment_root;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    /**
     * activated, and likewise checked, selected and unchecked further down, are view ids, not view
     * states. Reading one does not query or change View.isActivated, isSelected or any checked
     * flag.
     */
    public static final int activated = R.id.activated;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Short names such as add, auto, end and top are legal Java identifiers, so they need no
     * escaping. A class that imports these fields statically can still shadow them with locals of
     * the same name, or be shadowed by them. Writing ViewIds.add removes that doubt.
     */
    public static final int add = R.id.add;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    public static final int always = R.id.always;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int background = R.id.background;
    public static final int background_container = R.id.background_container;
    public static final int background_imagein = R.id.background_imagein;
    public static final int background_imageout = R.id.background_imageout;
    /**
     * bar1, bar2 and bar3 are three separate ids. No arithmetic link between them is declared
     * here, so code must not assume that bar2 equals bar1 plus one.
     */
    public static final int bar1 = R.id.bar1;
    public static final int bar2 = R.id.bar2;
    public static final int bar3 = R.id.bar3;
    public static final int baseline = R.id.baseline;
    public static final int blocking = R.id.blocking;
    /**
     * bottom is a resource id, not Gravity.BOTTOM. The same goes for center, end, left, right,
     * start and top. They share names with Gravity flags but hold unrelated values, so passing one
     * to setGravity would not place a view.
     */
    public static final int bottom = R.id.bottom;
    public static final int bottom_spacer = R.id.bottom_spacer;
    public static final int bounce = R.id.bounce;
    /**
     * The browse_ ids are grouped only by name, like the details_, guidedactions_, lb_, search_
     * and transition_ blocks below. A prefix gives its fields no shared behaviour here, and each
     * field copies its own R.id entry.
     */
    public static final int browse_container_dock = R.id.browse_container_dock;
    public static final int browse_dummy = R.id.browse_dummy;
    public static final int browse_frame = R.id.browse_frame;
    public static final int browse_grid = R.id.browse_grid;
    public static final int browse_grid_dock = R.id.browse_grid_dock;
    public static final int browse_headers = R.id.browse_headers;
    public static final int browse_headers_dock = R.id.browse_headers_dock;
    public static final int browse_headers_root = R.id.browse_headers_root;
    public static final int browse_title_group = R.id.browse_title_group;
    /**
     * btn0 through btn9 are a run of ten ids, and each suffix matches the digit in its name. No
     * table here pairs a digit with its field. To turn digit 7 into btn7, code must name the field
     * or keep its own array, such as one whose element 7 is ViewIds.btn7.
     */
    public static final int btn0 = R.id.btn0;
    public static final int btn1 = R.id.btn1;
    public static final int btn2 = R.id.btn2;
    public static final int btn3 = R.id.btn3;
    public static final int btn4 = R.id.btn4;
    public static final int btn5 = R.id.btn5;
    public static final int btn6 = R.id.btn6;
    public static final int btn7 = R.id.btn7;
    public static final int btn8 = R.id.btn8;
    public static final int btn9 = R.id.btn9;
    /**
     * btnBackspace and btnPinToggle sort after the digit ids and belong to no numbered run.
     */
    public static final int btnBackspace = R.id.btnBackspace;
    public static final int btnPinToggle = R.id.btnPinToggle;
    /**
     * A field here can be a switch case label only when the R.id value it reads is a compile-time
     * constant. Where R.id fields are not final, as in an Android library module, such a switch
     * does not compile, and an if-else chain comparing the ints is needed.
     */
    public static final int button = R.id.button;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int button_start = R.id.button_start;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cbDontShowAgain = R.id.cbDontShowAgain;
    public static final int center = R.id.center;
    public static final int chain = R.id.chain;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int column = R.id.column;
    public static final int container = R.id.container;
    public static final int container_list = R.id.container_list;
    /**
     * content is read from the app's own R.id and is a different value from the platform's
     * android.R.id.content. Looking up an activity's content root needs the platform id, not this
     * field.
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_container = R.id.content_container;
    public static final int content_fragment = R.id.content_fragment;
    public static final int content_frame = R.id.content_frame;
    public static final int content_text = R.id.content_text;
    public static final int control_bar = R.id.control_bar;
    public static final int controls_card = R.id.controls_card;
    public static final int controls_card_right_panel = R.id.controls_card_right_panel;
    public static final int controls_container = R.id.controls_container;
    public static final int controls_dock = R.id.controls_dock;
    public static final int cos = R.id.cos;
    public static final int current_time = R.id.current_time;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int dark = R.id.dark;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int decor_title = R.id.decor_title;
    public static final int decor_title_container = R.id.decor_title_container;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int description = R.id.description;
    public static final int description_dock = R.id.description_dock;
    public static final int details_background_view = R.id.details_background_view;
    public static final int details_fragment_root = R.id.details_fragment_root;
    public static final int details_frame = R.id.details_frame;
    public static final int details_overview = R.id.details_overview;
    public static final int details_overview_actions = R.id.details_overview_actions;
    public static final int details_overview_actions_background = R.id.details_overview_actions_background;
    public static final int details_overview_description = R.id.details_overview_description;
    public static final int details_overview_image = R.id.details_overview_image;
    public static final int details_overview_right_panel = R.id.details_overview_right_panel;
    public static final int details_root = R.id.details_root;
    public static final int details_rows_dock = R.id.details_rows_dock;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dividerGroups = R.id.dividerGroups;
    public static final int dragDown = R.id.dragDown;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragUp = R.id.dragUp;
    public static final int dummy = R.id.dummy;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int error_frame = R.id.error_frame;
    /**
     * The exo_ ids, from exo_ad_overlay to exo_vr, form a block of 24 fields in alphabetical
     * order. Each is an independent id, and none is derived from another.
     */
    public static final int exo_ad_overlay = R.id.exo_ad_overlay;
    public static final int exo_artwork = R.id.exo_artwork;
    public static final int exo_buffering = R.id.exo_buffering;
    public static final int exo_content_frame = R.id.exo_content_frame;
    public static final int exo_controller = R.id.exo_controller;
    public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;
    public static final int exo_duration = R.id.exo_duration;
    public static final int exo_error_message = R.id.exo_error_message;
    public static final int exo_ffwd = R.id.exo_ffwd;
    public static final int exo_next = R.id.exo_next;
    public static final int exo_overlay = R.id.exo_overlay;
    public static final int exo_pause = R.id.exo_pause;
    public static final int exo_play = R.id.exo_play;
    public static final int exo_position = R.id.exo_position;
    public static final int exo_prev = R.id.exo_prev;
    public static final int exo_progress = R.id.exo_progress;
    public static final int exo_progress_placeholder = R.id.exo_progress_placeholder;
    public static final int exo_repeat_toggle = R.id.exo_repeat_toggle;
    public static final int exo_rew = R.id.exo_rew;
    public static final int exo_shuffle = R.id.exo_shuffle;
    public static final int exo_shutter = R.id.exo_shutter;
    public static final int exo_subtitles = R.id.exo_subtitles;
    public static final int exo_track_selection_view = R.id.exo_track_selection_view;
    public static final int exo_vr = R.id.exo_vr;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int extra = R.id.extra;
    public static final int extra_badge = R.id.extra_badge;
    public static final int fade_out_edge = R.id.fade_out_edge;
    public static final int fill = R.id.fill;
    public static final int fit = R.id.fit;
    public static final int fixed_height = R.id.fixed_height;
    public static final int fixed_width = R.id.fixed_width;
    public static final int flip = R.id.flip;
    public static final int foreground_container = R.id.foreground_container;
    public static final int forever = R.id.forever;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    /**
     * gone, invisible and visible are ids from R.id, not the View.GONE, View.INVISIBLE and
     * View.VISIBLE values. Passing one of them to setVisibility would not set that visibility.
     */
    public static final int gone = R.id.gone;
    public static final int grid_frame = R.id.grid_frame;
    public static final int group_divider = R.id.group_divider;
    public static final int groupsBackground = R.id.groupsBackground;
    public static final int guidance_breadcrumb = R.id.guidance_breadcrumb;
    public static final int guidance_container = R.id.guidance_container;
    public static final int guidance_description = R.id.guidance_description;
    public static final int guidance_icon = R.id.guidance_icon;
    public static final int guidance_title = R.id.guidance_title;
    /**
     * The guidedactions_ block pairs several names with a partner ending in 2: content and
     * content2, list and list2, list_background and list_background2, root and root2. Each partner
     * is its own id, so swapping one for the other finds a different view or none.
     */
    public static final int guidedactions_activator_item = R.id.guidedactions_activator_item;
    public static final int guidedactions_content = R.id.guidedactions_content;
    public static final int guidedactions_content2 = R.id.guidedactions_content2;
    public static final int guidedactions_item_checkmark = R.id.guidedactions_item_checkmark;
    public static final int guidedactions_item_chevron = R.id.guidedactions_item_chevron;
    public static final int guidedactions_item_content = R.id.guidedactions_item_content;
    public static final int guidedactions_item_description = R.id.guidedactions_item_description;
    public static final int guidedactions_item_icon = R.id.guidedactions_item_icon;
    public static final int guidedactions_item_title = R.id.guidedactions_item_title;
    public static final int guidedactions_list = R.id.guidedactions_list;
    public static final int guidedactions_list2 = R.id.guidedactions_list2;
    public static final int guidedactions_list_background = R.id.guidedactions_list_background;
    public static final int guidedactions_list_background2 = R.id.guidedactions_list_background2;
    public static final int guidedactions_root = R.id.guidedactions_root;
    public static final int guidedactions_root2 = R.id.guidedactions_root2;
    public static final int guidedactions_sub_list = R.id.guidedactions_sub_list;
    public static final int guidedactions_sub_list_background = R.id.guidedactions_sub_list_background;
    public static final int guidedstep_background = R.id.guidedstep_background;
    public static final int guidedstep_background_view_root = R.id.guidedstep_background_view_root;
    public static final int guidedstep_root = R.id.guidedstep_root;
    /**
     * home copies R.id.home from the app's resources, not android.R.id.home. A handler for the
     * platform's home item must compare against the platform id, because this field holds a
     * different value.
     */
    public static final int home = R.id.home;
    public static final int honorRequest = R.id.honorRequest;
    public static final int hovercard_panel = R.id.hovercard_panel;
    public static final int icon = R.id.icon;
    public static final int icon_frame = R.id.icon_frame;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int infoOver = R.id.infoOver;
    public static final int infoUnder = R.id.infoUnder;
    public static final int infoUnderWithExtra = R.id.infoUnderWithExtra;
    public static final int info_field = R.id.info_field;
    public static final int initial = R.id.initial;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    /**
     * Names in camelCase, with prefixes such as iv, tv, rv, vgv and pb, sit among the snake_case
     * names because the list follows character order. In that order upper-case letters come before
     * lower-case ones, so ivExpandedState comes before ivIcon, since E sorts before I.
     */
    public static final int ivExpandedState = R.id.ivExpandedState;
    public static final int ivIcon = R.id.ivIcon;
    public static final int ivLogo = R.id.ivLogo;
    public static final int ivProgramCatchup = R.id.ivProgramCatchup;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int label = R.id.label;
    public static final int layout = R.id.layout;
    public static final int layoutContent = R.id.layoutContent;
    public static final int layoutEnterPin = R.id.layoutEnterPin;
    public static final int layoutKeyboard = R.id.layoutKeyboard;
    public static final int left = R.id.left;
    public static final int light = R.id.light;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int list = R.id.list;
    /**
     * listMode comes before list_item because in character order the upper-case M sorts ahead of
     * the underscore. The lb_ block below is placed after list_item rather than in its
     * alphabetical slot, and that has no effect on any value.
     */
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int lb_action_button = R.id.lb_action_button;
    /**
     * The lb_control_ ids, from lb_control_closed_captioning to lb_control_thumbs_up, are a run of
     * 13 fields. Each names its own view, and their order says nothing about how the controls are
     * laid out.
     */
    public static final int lb_control_closed_captioning = R.id.lb_control_closed_captioning;
    public static final int lb_control_fast_forward = R.id.lb_control_fast_forward;
    public static final int lb_control_fast_rewind = R.id.lb_control_fast_rewind;
    public static final int lb_control_high_quality = R.id.lb_control_high_quality;
    public static final int lb_control_more_actions = R.id.lb_control_more_actions;
    public static final int lb_control_picture_in_picture = R.id.lb_control_picture_in_picture;
    public static final int lb_control_play_pause = R.id.lb_control_play_pause;
    public static final int lb_control_repeat = R.id.lb_control_repeat;
    public static final int lb_control_shuffle = R.id.lb_control_shuffle;
    public static final int lb_control_skip_next = R.id.lb_control_skip_next;
    public static final int lb_control_skip_previous = R.id.lb_control_skip_previous;
    public static final int lb_control_thumbs_down = R.id.lb_control_thumbs_down;
    public static final int lb_control_thumbs_up = R.id.lb_control_thumbs_up;
    public static final int lb_details_description_body = R.id.lb_details_description_body;
    public static final int lb_details_description_subtitle = R.id.lb_details_description_subtitle;
    public static final int lb_details_description_title = R.id.lb_details_description_title;
    public static final int lb_focus_animator = R.id.lb_focus_animator;
    public static final int lb_guidedstep_background = R.id.lb_guidedstep_background;
    public static final int lb_parallax_source = R.id.lb_parallax_source;
    public static final int lb_results_frame = R.id.lb_results_frame;
    public static final int lb_row_container_header_dock = R.id.lb_row_container_header_dock;
    public static final int lb_search_bar = R.id.lb_search_bar;
    public static final int lb_search_bar_badge = R.id.lb_search_bar_badge;
    public static final int lb_search_bar_items = R.id.lb_search_bar_items;
    public static final int lb_search_bar_speech_orb = R.id.lb_search_bar_speech_orb;
    public static final int lb_search_frame = R.id.lb_search_frame;
    public static final int lb_search_text_editor = R.id.lb_search_text_editor;
    public static final int lb_shadow_focused = R.id.lb_shadow_focused;
    public static final int lb_shadow_impl = R.id.lb_shadow_impl;
    public static final int lb_shadow_normal = R.id.lb_shadow_normal;
    public static final int lb_slide_transition_value = R.id.lb_slide_transition_value;
    public static final int logo = R.id.logo;
    public static final int main = R.id.main;
    public static final int mainBackground = R.id.mainBackground;
    public static final int mainOnly = R.id.mainOnly;
    public static final int main_frame = R.id.main_frame;
    public static final int main_icon = R.id.main_icon;
    public static final int main_image = R.id.main_image;
    /**
     * mediaItemActionsContainer through mediaRowSeparator are nine camelCase fields with a media
     * prefix, while media_actions and media_controller_compat_view_tag use snake_case. Both styles
     * hold plain ids, and no field refers to another.
     */
    public static final int mediaItemActionsContainer = R.id.mediaItemActionsContainer;
    public static final int mediaItemDetails = R.id.mediaItemDetails;
    public static final int mediaItemDuration = R.id.mediaItemDuration;
    public static final int mediaItemName = R.id.mediaItemName;
    public static final int mediaItemNumberViewFlipper = R.id.mediaItemNumberViewFlipper;
    public static final int mediaItemRow = R.id.mediaItemRow;
    public static final int mediaListHeader = R.id.mediaListHeader;
    public static final int mediaRowSelector = R.id.mediaRowSelector;
    public static final int mediaRowSeparator = R.id.mediaRowSeparator;
    public static final int media_actions = R.id.media_actions;
    public static final int media_controller_compat_view_tag = R.id.media_controller_compat_view_tag;
    public static final int message = R.id.message;
    public static final int more_actions_dock = R.id.more_actions_dock;
    public static final int motion_base = R.id.motion_base;
    /**
     * multiply, like screen, src_atop, src_in and src_over below, is a view id, not a
     * PorterDuff.Mode value. These are ints and cannot be passed where a PorterDuff.Mode is
     * expected.
     */
    public static final int multiply = R.id.multiply;
    public static final int navigator_container = R.id.navigator_container;
    public static final int never = R.id.never;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    /**
     * off and on are two separate ids and carry no boolean meaning here. Comparing a view id with
     * either one is plain int equality.
     */
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int onboarding_fragment_root = R.id.onboarding_fragment_root;
    public static final int packed = R.id.packed;
    public static final int page_container = R.id.page_container;
    public static final int page_indicator = R.id.page_indicator;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int paused = R.id.paused;
    public static final int pbProgramProgress = R.id.pbProgramProgress;
    public static final int percent = R.id.percent;
    public static final int picker = R.id.picker;
    public static final int pinPicker = R.id.pinPicker;
    public static final int playback_controls_dock = R.id.playback_controls_dock;
    public static final int playback_fragment_background = R.id.playback_fragment_background;
    public static final int playback_fragment_root = R.id.playback_fragment_root;
    public static final int playback_progress = R.id.playback_progress;
    public static final int playing = R.id.playing;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    public static final int programBackground = R.id.programBackground;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int rectangles = R.id.rectangles;
    public static final int recycler_view = R.id.recycler_view;
    public static final int reduced = R.id.reduced;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int row_content = R.id.row_content;
    public static final int row_header = R.id.row_header;
    public static final int row_header_description = R.id.row_header_description;
    public static final int rvItems = R.id.rvItems;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale_frame = R.id.scale_frame;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_orb = R.id.search_orb;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondary_controls_dock = R.id.secondary_controls_dock;
    public static final int seekbar = R.id.seekbar;
    public static final int seekbar_value = R.id.seekbar_value;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int separator = R.id.separator;
    public static final int settings_dialog_container = R.id.settings_dialog_container;
    public static final int settings_preference_fragment_container = R.id.settings_preference_fragment_container;
    public static final int shortcut = R.id.shortcut;
    public static final int sin = 2131296817;
    public static final int spacer = R.id.spacer;
    public static final int spherical_gl_surface_view = R.id.spherical_gl_surface_view;
    public static final int spinner = R.id.spinner;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startVertical = R.id.startVertical;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stop = R.id.stop;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int surface_view = R.id.surface_view;
    public static final int switchWidget = R.id.switchWidget;
    public static final int tabMode = R.id.tabMode;
    /**
     * The tag_ ids are ints like every other id here. If one is used as a key for View.setTag(int,
     * Object), it works because it comes from the app's resources, and setTag throws
     * IllegalArgumentException for a key that is not a resource id.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int texture_view = R.id.texture_view;
    public static final int thumbs_row = R.id.thumbs_row;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_badge = R.id.title_badge;
    public static final int title_orb = R.id.title_orb;
    public static final int title_template = R.id.title_template;
    public static final int title_text = R.id.title_text;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int total_time = R.id.total_time;
    public static final int transitionPosition = R.id.transitionPosition;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_in_progress_tag = R.id.transition_in_progress_tag;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int transport_row = R.id.transport_row;
    public static final int triangle = R.id.triangle;
    /**
     * The tv-prefixed ids, from tvChannel to tvWrongPin, are 17 fields. Each is looked up on its
     * own, and the list order means nothing to the code that reads them.
     */
    public static final int tvChannel = R.id.tvChannel;
    public static final int tvGroup = R.id.tvGroup;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvLabel = R.id.tvLabel;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvNoPlaylists = R.id.tvNoPlaylists;
    /**
     * tvPinDigit1 to tvPinDigit4 count from 1, while btn0 to btn9 count from 0. Code that picks a
     * pin digit view from a zero-based index must add one: index 3 names tvPinDigit4.
     */
    public static final int tvPinDigit1 = R.id.tvPinDigit1;
    public static final int tvPinDigit2 = R.id.tvPinDigit2;
    public static final int tvPinDigit3 = R.id.tvPinDigit3;
    public static final int tvPinDigit4 = R.id.tvPinDigit4;
    public static final int tvProgramDesc = R.id.tvProgramDesc;
    public static final int tvProgramTime = R.id.tvProgramTime;
    public static final int tvProgramTimeLeft = R.id.tvProgramTimeLeft;
    public static final int tvProgramTitle = R.id.tvProgramTitle;
    public static final int tvProgramTitleBackground = R.id.tvProgramTitleBackground;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvWrongPin = R.id.tvWrongPin;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    public static final int vgvItems = R.id.vgvItems;
    /**
     * video_decoder_gl_surface_view, video_surface and video_surface_container are three distinct
     * ids. A container and the surface inside it take separate lookups, and one cannot stand in
     * for the other.
     */
    public static final int video_decoder_gl_surface_view = R.id.video_decoder_gl_surface_view;
    public static final int video_surface = R.id.video_surface;
    public static final int video_surface_container = R.id.video_surface_container;
    public static final int viewBackground = R.id.viewBackground;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int when_playing = R.id.when_playing;
    public static final int wide = R.id.wide;
    public static final int wrap = R.id.wrap;
    /**
     * wrap_content is a view id copied from R.id, not the ViewGroup.LayoutParams.WRAP_CONTENT size
     * constant. The two are unrelated ints, so using this field as a layout width or height would
     * not ask for wrap-content sizing.
     */
    public static final int wrap_content = R.id.wrap_content;
    public static final int zoom = R.id.zoom;




    /**
     * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS use the upper-case style of Java constants
     * but read R.id just like the fields above. Their capitals change nothing in how they are
     * declared or read.
     */
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
}
