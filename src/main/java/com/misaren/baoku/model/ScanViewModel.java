/*
 * Scan result with an id, name and image that is also a UserModel; toUserModel copies the data
 * into the inherited fields.
 */
package com.misaren.baoku.model;

import com.misaren.baoku.member.model.UserModel;

import java.io.Serializable;

public class ScanViewModel extends UserModel implements Serializable {
    public String Id;
    public String Name;
    public String Image;
    public ScanViewModel(String id,String name,String image){
        this.Id = id;
        Name = name;
        Image = image;
    }
    /**
     * Maps Name to nickname, Image to avatar and Id to user id. The constructor does not call
     * this.
     */
    public void toUserModel(){
        super.setNickName(Name);
        super.setAvatar(Image);
        super.setUserId(Id);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
