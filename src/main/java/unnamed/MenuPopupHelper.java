package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {
  public final Context context;
  public final Menu menu;

  public final boolean forceOverflow;
  public final int defStyleAttr;
  public final int defStyleRes;

  public View anchorView;
  public MenuPopup popup;
  public PopupWindow.OnDismissListener dismissListener;
  public final PopupWindow.OnDismissListener internalDismissListener =
    new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        MenuPopupHelper.this.onDismiss();
      }
    };

  public boolean forceShowIcon;
  public int gravity = Gravity.START;
  public MenuPresenter.Callback callback;

  /**
   * Construct a new MenuPopupHelper.
   *
   * @param context Context used to resolve popup style and inflate views.
   * @param menu Menu to show in the popup.
   * @param anchorView Anchor or parent view to use to anchor the popup.
   * @param overflowOnly True if only items that do not show in the action bar should be displayed
   * @param popupStyleAttr Style resource providing a default style for the popup
   * @param popupStyleRes Style resource providing specific layout sizes.
   */
  public MenuPopupHelper(Context context, Menu menu, View anchorView,
    boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;

    forceOverflow = overflowOnly;
    defStyleAttr = popupStyleAttr;
    defStyleRes = popupStyleRes;
  }

  /**
   * Set the presenter callback to handle events from the generated menu popup.
   */
  public void setCallback(MenuPresenter.Callback callback) {
    // The callback is stored for popups created later and also passed to a popup that already
    // exists.
    this.callback = callback;
    if (popup != null) {
      popup.setCallback(callback);
    }
  }

  /**
   * Returns the menu popup, creating it on first use. A cascading popup is used
   * when the smallest display side is large enough, a standard one otherwise.
   *
   * @return The contained popup.
   */
  public MenuPopup getPopup() {
    // The popup is built once and kept until dismissal clears it. Settings changed after that
    // point reach only the next popup built.
    if (popup == null) {
      Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
      Point displaySize = new Point();
      display.getRealSize(displaySize);
      final MenuPopup newPopup;
      // The smaller real display side decides the popup type, so rotating the display does not
      // change the choice.
      if (Math.min(displaySize.x, displaySize.y)
        >= context.getResources().getDimensionPixelSize(DimenResources.abc_cascading_menus_min_smallest_width)) {
        newPopup = new CascadingMenuPopup(context, anchorView, defStyleAttr, defStyleRes, forceOverflow);
      } else {
        newPopup = new StandardMenuPopup(context, menu, anchorView, defStyleAttr, defStyleRes, forceOverflow);
      }
      newPopup.addMenu(menu);
      // The internal listener is installed so that dismissal clears the cached popup before any
      // outside listener is told.
      newPopup.setOnDismissListener(internalDismissListener);
      newPopup.setAnchorView(anchorView);
      newPopup.setCallback(callback);
      newPopup.setForceShowIcon(forceShowIcon);
      newPopup.setGravity(gravity);
      popup = newPopup;
    }
    return popup;
  }

  /**
   * @return True if a menu popup is currently showing.
   */
  public boolean isShowing() {
    return popup != null && popup.isShowing();
  }

  public void onDismiss() {
    // Clearing first means the next show builds a fresh popup with the current settings.
    popup = null;

    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  /**
   * Attempt to show the menu anchored to the view specified in the constructor.
   *
   * @return True if the menu was able to be shown, false otherwise.
   */
  @SuppressWarnings("ConstantConditions")
  public boolean show() {
    // Already showing counts as success. Without an anchor nothing is shown and false is returned.
    if (isShowing()) {
      return true;
    }

    if (anchorView == null) {
      return false;
    }

    showPopup(0, 0, false, false);
    return true;
  }

  public final void showPopup(int x, int y, boolean useOffsets, boolean overlapAnchor) {
    final MenuPopup popup = getPopup();
    popup.setOverlapAnchor(overlapAnchor);

    if (useOffsets) {
      final int gravity = Gravity.getAbsoluteGravity(this.gravity,
        ViewUtils.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK;
      // With end gravity, the offset is moved left by the anchor width so that the popup's right
      // edge lines up with the point.
      if (gravity == Gravity.RIGHT) {
        // Gravity resolved to end/right.
        x -= anchorView.getWidth();
      }

      popup.setHorizontalOffset(x);
      popup.setVerticalOffset(y);

      // Epicenter covers a 48dp square centered on the offset point.
      final float scale = context.getResources().getDisplayMetrics().density;
      // Example: density 2.0 gives halfSize 48. With x=100 and y=50 the bounds are (52, 2, 148,
      // 98).
      final int halfSize = (int) ((48 * scale) / 2);
      popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
    }

    popup.show();
  }
}
