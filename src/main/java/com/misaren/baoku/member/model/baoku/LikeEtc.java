/*
 * User model for a liker that keeps its own name next to the inherited nickname and avatar.
 */
package com.misaren.baoku.member.model.baoku;

import com.misaren.baoku.member.model.UserModel;

public class LikeEtc extends UserModel{
    private String name;
    public LikeEtc() {
        super();
    }
    /**
     * Stores name both here and as the inherited nickname, so the two start equal.
     */
    public LikeEtc(String avatar,String name){
        super();
        super.setAvatar(avatar);
        super.setNickName(name);
        this.name = name;
    }

    public void toUserModel(){
        super.setNickName(name);
        super.setNickName(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
