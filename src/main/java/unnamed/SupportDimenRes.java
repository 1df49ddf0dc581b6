/*
 * Integer resource IDs for dimension values used by compat buttons and notification layouts, read
 * as SupportDimenRes.name. All but two fields get their value in the declaration itself. The two
 * notification large-icon maximum sizes are instead set in the static initializer at the bottom of
 * the class.
 */
package unnamed;

public final class SupportDimenRes {
  public static final int compat_button_inset_horizontal_material = 2131099735;

  public static final int compat_button_inset_vertical_material = 2131099736;

  public static final int compat_button_padding_horizontal_material = 2131099737;

  public static final int compat_button_padding_vertical_material = 2131099738;

  public static final int compat_control_corner_material = 2131099739;

  /**
   * Left as a blank final, this field and the next are not compile-time constants. Callers read
   * them at run time instead of having the value inlined.
   */
  public static final int compat_notification_large_icon_max_height;

  public static final int compat_notification_large_icon_max_width;

  public static final int notification_action_icon_size = 2131100019;

  public static final int notification_action_text_size = 2131100020;

  public static final int notification_big_circle_margin = 2131100021;

  public static final int notification_content_margin_start = 2131100022;

  public static final int notification_large_icon_height = 2131100023;

  public static final int notification_large_icon_width = 2131100024;

  public static final int notification_main_column_padding_top = 2131100025;

  public static final int notification_media_narrow_margin = 2131100026;

  public static final int notification_right_icon_size = 2131100027;

  public static final int notification_right_side_padding_top = 2131100028;

  public static final int notification_small_icon_background_padding = 2131100029;

  public static final int notification_small_icon_size_as_large = 2131100030;

  public static final int notification_subtext_size = 2131100031;

  public static final int notification_top_pad = 2131100032;

  public static final int notification_top_pad_large_text = 2131100033;

  static {
    // Java requires each blank static final to be assigned exactly once in the static initializer,
    // or the class won't compile.
    compat_notification_large_icon_max_height = 2131099740;
    compat_notification_large_icon_max_width = 2131099741;
  }
}
