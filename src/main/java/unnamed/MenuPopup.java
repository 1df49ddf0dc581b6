/*
 * Base for list-backed menu popups: subclasses supply placement and display through the abstract
 * setters, and this class handles item clicks and content measurement. onItemClick finds the menu
 * behind the list's adapter and passes the tapped item to it. expandItem and collapseItem always
 * return false, so these popups never expand or collapse action views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public abstract class MenuPopup implements ListPopup, MenuPresenter,
  AdapterView.OnItemClickListener {

  /**
   * Returns true if any items in the menu should reserve space for showing
   * icons.
   */
  public static boolean hasIconItems(MenuBuilder menu) {
    int N = menu.size();
    for (int i = 0; i < N; i++) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible() && item.getIcon() != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Measures the widest item view of the adapter, capped at maxAllowedWidth.
   */
  public static int measureIndividualMenuWidth(ListAdapter adapter, ViewGroup parent,
    Context context, int maxAllowedWidth) {
    // Both specs are UNSPECIFIED, so each row reports its natural width, not limited by the
    // parent.
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    View itemView = null;
    int itemType = 0;
    int maxWidth = 0;
    final int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      final int positionType = adapter.getItemViewType(i);
      // A recycled view is reused only for rows of the same view type; when the type changes it is
      // dropped so that getView builds a new one.
      if (positionType != itemType) {
        itemType = positionType;
        itemView = null;
      }

      // A throwaway FrameLayout serves as the parent when none is passed; it is made once and kept
      // for later rows.
      if (parent == null) {
        parent = new FrameLayout(context);
      }

      itemView = adapter.getView(i, itemView, parent);
      itemView.measure(widthMeasureSpec, heightMeasureSpec);

      final int itemWidth = itemView.getMeasuredWidth();

      // Returns as soon as a row reaches the cap: widths 120 then 300 with a cap of 250 give 250,
      // and later rows are not measured. An empty adapter gives 0.
      if (itemWidth >= maxAllowedWidth) {
        return maxAllowedWidth;
      }
      if (itemWidth > maxWidth) {
        maxWidth = itemWidth;
      }
    }

    return maxWidth;
  }

  /**
   * Set by MenuPopupHelper.showPopup to a square around the offset point; null until then.
   */
  public Rect epicenterBounds;
  @Override
  public void initForMenu(Context context, MenuBuilder menu) {
    // Don't need to do anything.
  }

  @Override
  public boolean expandItem(MenuBuilder menu,MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean collapseItem(MenuBuilder menu,MenuItemImpl item) {
    return false;
  }

  @Override
  public void onItemClick(AdapterView<?> parent,
    View view, int position, long id) {
    // The list may wrap the MenuAdapter in a HeaderViewListAdapter, but the item is read from the
    // outer adapter so that header rows shift positions correctly.
    ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
    MenuAdapter adapter = outerAdapter instanceof HeaderViewListAdapter
      ? (MenuAdapter) ((HeaderViewListAdapter) outerAdapter).getWrappedAdapter()
      : (MenuAdapter) outerAdapter;
    MenuItem item = (MenuItem) outerAdapter.getItem(position);
    adapter.getAdapterMenu().performItemAction(item, this,
      usesDefaultFlags() ? 0 : 4);
  }

  /**
   * Whether item clicks are performed with the default flags (0) rather than
   * flag 4.
   */
  public boolean usesDefaultFlags() {
    return true;
  }

  public abstract void addMenu(MenuBuilder menu);

  public abstract void setAnchorView(View anchor);

  public abstract void setGravity(int gravity);

  public abstract void setHorizontalOffset(int x);

  public abstract void setVerticalOffset(int y);

  public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

  public abstract void setForceShowIcon(boolean forceShow);

  public abstract void setOverlapAnchor(boolean overlapAnchor);
}
