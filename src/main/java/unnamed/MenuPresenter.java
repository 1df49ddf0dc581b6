package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Presents a menu and reports closing and submenu events through Callback.
 */
public interface MenuPresenter extends androidx.appcompat.view.menu.MenuPresenter {
  interface Callback {
    /**
     * Called when a menu is closing.
     */
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * Called when a submenu opens.
     *
     * @param subMenuBuilder The submenu that is opening
     * @return true if the Callback will handle opening the subMenu
     */
    boolean onOpenSubMenu(MenuBuilder subMenuBuilder);
  }

  /**
   * Initializes this presenter for the given menu.
   *
   * @param context Context
   * @param menu Menu
   */
  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView(boolean cleared);

  void setCallback(Callback cb);

  /**
   * MenuPopup implements this and expandItem as no-ops that return false.
   */
  boolean collapseItem(MenuBuilder subMenu, MenuItemImpl item);

  boolean expandItem(MenuBuilder subMenu, MenuItemImpl item);

  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  boolean flagActionItems();
}
