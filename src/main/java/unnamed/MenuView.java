package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Minimal interface for a menu view.
 */
public interface MenuView {
  /**
   * Initializes the menu view to display the menu.
   *
   * @param menu The menu to display.
   */
  void initialize(MenuBuilder menu);

  /**
   * Minimal interface for an item view.
   */
  interface ItemView {
    /**
     * Initializes the item view to display the data of the specified menu item.
     *
     * @param itemData The item's data to display.
     * @param menuType The type of menu that this item view will be shown in.
     */
    void initialize(MenuItemImpl itemData, int menuType);

    /**
     * @return The item's data displayed by this item view.
     */
    MenuItemImpl getItemData();

    /**
     * Whether the item view prefers to display a condensed title regardless of
     * where it appears.
     *
     * @return {@code true} if the item view prefers a condensed title.
     */
    boolean prefersCondensedTitle();
  }
}
