/*
 * Static table of int identifiers, one constant per name. They are compile-time constants that
 * Java inlines into the classes that read them, so changing one requires recompiling those
 * classes. Values are consecutive, rising by one per constant in declaration order.
 */
package unnamed;

public final class TransitionResIds {
	public final static int lb_browse_enter_transition = 2131951616;
	public final static int lb_browse_entrance_transition = 2131951617;
	public final static int lb_browse_headers_in = 2131951618;
	public final static int lb_browse_headers_out = 2131951619;
	public final static int lb_browse_return_transition = 2131951620;
	public final static int lb_details_enter_transition = 2131951621;
	public final static int lb_details_return_transition = 2131951622;
	public final static int lb_enter_transition = 2131951623;
	public final static int lb_guidedstep_activity_enter = 2131951624;
	public final static int lb_guidedstep_activity_enter_bottom = 2131951625;
	public final static int lb_return_transition = 2131951626;
	public final static int lb_shared_element_enter_transition = 2131951627;
	public final static int lb_shared_element_return_transition = 2131951628;
	public final static int lb_title_in = 2131951629;
	public final static int lb_title_out = 2131951630;
	public final static int lb_vertical_grid_enter_transition = 2131951631;
	public final static int lb_vertical_grid_entrance_transition = 2131951632;
	public final static int lb_vertical_grid_return_transition = 2131951633;
}
