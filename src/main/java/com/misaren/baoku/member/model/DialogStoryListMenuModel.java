/*
 * Serializable pair of a menu label and an int image id. Both are set by the only constructor and
 * can be changed later through setters.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

public class DialogStoryListMenuModel implements Serializable {

    private String name_menu;
    private int img_id_menu;

    public DialogStoryListMenuModel( String name_menu, int img_id_menu) {
        this.name_menu = name_menu;
        this.img_id_menu = img_id_menu;
    }

    public String getName_menu() {
        return name_menu;
    }

    public void setName_menu(String name_menu) {
        this.name_menu = name_menu;
    }

    public int getImg_id_menu() {
        return img_id_menu;
    }

    public void setImg_id_menu(int img_id_menu) {
        this.img_id_menu = img_id_menu;
    }
}
