/*
 * Supplies a list of menu items and receives the position and item that was clicked.
 */
package com.misaren.baoku.callback;

import com.zaaach.toprightmenu.MenuItem;

import java.util.List;

public interface MenuCallback {
    void onMenuItemClick(int position, MenuItem menuItem);
    List<MenuItem> getMenuItems();
}
