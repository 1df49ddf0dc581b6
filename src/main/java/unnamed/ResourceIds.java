/*
 * Named int identifiers, one constant per name.
 */
package unnamed;

public final class ResourceIds {
  /**
   * Values are not contiguous across names, so no constant can be computed from another.
   */
  public static final int accessibility_action_clickable_span = 2131296272;

  public static final int accessibility_custom_action_0 = 2131296273;

  public static final int accessibility_custom_action_1 = 2131296274;

  /**
   * The custom action constants are ordered by name as text, not by number. Values follow that
   * order: _10 through _19 come before _2, and _2 is 2131296285 while _19 is 2131296284.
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
   * The gap after accessibility_custom_action_9 shows the values are not a dense range.
   */
  public static final int action_container = 2131296314;

  public static final int action_divider = 2131296316;

  public static final int action_image = 2131296320;

  public static final int action_text = 2131296326;

  public static final int actions = 2131296327;

  public static final int async = 2131296342;

  public static final int blocking = 2131296358;

  public static final int chronometer = 2131296415;

  public static final int dialog_button = 2131296483;

  public static final int forever = 2131296541;

  /**
   * Assigned in the static block rather than at declaration. This makes it a plain static final
   * field, not a compile-time constant. Callers read it at run time instead of having the value
   * inlined, and it cannot be a switch case label.
   */
  public static final int fragment_container_view_tag;

  public static final int icon = 2131296602;

  public static final int icon_group = 2131296604;

  public static final int info = 2131296610;

  public static final int italic = 2131296618;

  public static final int line1 = 2131296676;

  public static final int line3 = 2131296677;

  public static final int normal = 2131296716;

  public static final int notification_background = 2131296717;

  public static final int notification_main_column = 2131296718;

  public static final int notification_main_column_container = 2131296719;

  public static final int right_icon = 2131296771;

  public static final int right_side = 2131296772;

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

  public static final int time = 2131296859;

  public static final int title = 2131296863;

  /**
   * Like fragment_container_view_tag, this is set in the static block and so is not inlined into
   * callers.
   */
  public static final int visible_removing_fragment_view_tag;

  static {
    // The two assignments run once, when the class is initialized.
    fragment_container_view_tag = 2131296542;
    visible_removing_fragment_view_tag = 2131296948;
  }
}
