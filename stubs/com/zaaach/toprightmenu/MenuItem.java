/*
 * Stand-in for com.zaaach:toprightmenu (not served by any registry): one entry of the top-right
 * popup menu, an optional icon resource and a text.
 */
package com.zaaach.toprightmenu;

public class MenuItem {
    private int icon;
    private String text;

    public MenuItem(String text) {
        this.text = text;
    }

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
