/*
 * Static table of int identifiers, one constant per name, grouped by name prefix. As static final
 * primitives initialised with literals they are compile-time constants, so Java inlines each value
 * into the classes that read it; a changed value takes effect there only after those classes are
 * recompiled. Values rise with declaration order, consecutive within each prefix group, with gaps
 * between groups.
 */
package unnamed;

public final class SupportDimenIds {
	public final static int compat_button_inset_horizontal_material = 2131099735;
	public final static int compat_button_inset_vertical_material = 2131099736;
	public final static int compat_button_padding_horizontal_material = 2131099737;
	public final static int compat_button_padding_vertical_material = 2131099738;
	public final static int compat_control_corner_material = 2131099739;
	public final static int compat_notification_large_icon_max_height = 2131099740;
	public final static int compat_notification_large_icon_max_width = 2131099741;
	public final static int fastscroll_default_thickness = 2131099747;
	public final static int fastscroll_margin = 2131099748;
	public final static int fastscroll_minimum_range = 2131099749;
	public final static int item_touch_helper_max_drag_scroll_per_frame = 2131099757;
	public final static int item_touch_helper_swipe_escape_max_velocity = 2131099758;
	public final static int item_touch_helper_swipe_escape_velocity = 2131099759;
	public final static int notification_action_icon_size = 2131100019;
	public final static int notification_action_text_size = 2131100020;
	public final static int notification_big_circle_margin = 2131100021;
	public final static int notification_content_margin_start = 2131100022;
	public final static int notification_large_icon_height = 2131100023;
	public final static int notification_large_icon_width = 2131100024;
	public final static int notification_main_column_padding_top = 2131100025;
	public final static int notification_media_narrow_margin = 2131100026;
	public final static int notification_right_icon_size = 2131100027;
	public final static int notification_right_side_padding_top = 2131100028;
	public final static int notification_small_icon_background_padding = 2131100029;
	public final static int notification_small_icon_size_as_large = 2131100030;
	public final static int notification_subtext_size = 2131100031;
	public final static int notification_top_pad = 2131100032;
	public final static int notification_top_pad_large_text = 2131100033;
}
