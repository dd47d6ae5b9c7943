package com.misaren.baoku.familytree.model;

/**
 * A tree person as the server sends it. The server names the person in name, the linked account in
 * homeID and the person's key in _key; toTreePeopleModel copies them onto the nickname, user id and
 * peopleId that the tree and its cache read. Values the response lacks are left as they are.
 */
public class TreePeopleTempModel extends TreePeopleModel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void toTreePeopleModel() {
        if (name != null) {
            setNickName(name);
        }
        if (getHomeID() != null) {
            setUserId(getHomeID());
        }
        if (get_key() != null) {
            setPeopleId(get_key());
        }
    }
}
