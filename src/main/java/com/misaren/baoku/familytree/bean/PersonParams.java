/*
 * Carries a named map of person field changes. applyToPerson copies onto a TreePeopleModel only
 * the keys present in the map and leaves the rest unchanged.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.familytree.model.TreePeopleModel;

import java.util.ArrayList;
import java.util.Map;

public class PersonParams {

    public String name;

    public Map<String, Object> values;

    public PersonParams(String name, Map<String, Object> values) {
        this.name = name;
        this.values = values;
    }

    /**
     * values comes from the constructor and must not be null. Seventeen keys are checked, and each
     * present value is cast to a fixed type, so a value of another type throws ClassCastException.
     */
    public void applyToPerson(TreePeopleModel person) {
        if (values.containsKey("avatar")) {
            person.setAvatar((String) values.get("avatar"));
        }

        if (values.containsKey("avatarList")) {
            // The value must itself be an ArrayList. Any other List implementation, such as one
            // from Arrays.asList, fails this cast.
            person.setAvatarList((ArrayList) values.get("avatarList"));
        }

        if (values.containsKey("nickName")) {
            person.setNickName((String) values.get("nickName"));
        }

        if (values.containsKey("post")) {
            person.setPost((String) values.get("post"));
        }

        if (values.containsKey("gender")) {
            // gender, and isAlive below, must be stored as boxed Integer values; a Long or String
            // here throws.
            person.setGender((Integer) values.get("gender"));
        }

        if (values.containsKey("mobile")) {
            person.setMobile((String) values.get("mobile"));
        }

        if (values.containsKey("birthday")) {
            // birthday must be a Long: putting 1000 (an Integer) under "birthday" throws, while
            // 1000L works.
            person.setBirthday((Long) values.get("birthday"));
        }

        if (values.containsKey("lunarBirthday")) {
            person.setLunarBirthday((String) values.get("lunarBirthday"));
        }

        if (values.containsKey("birthAddress")) {
            person.setBirthAddress((String) values.get("birthAddress"));
        }

        if (values.containsKey("residence")) {
            person.setResidence((String) values.get("residence"));
        }

        if (values.containsKey("isAlive")) {
            person.setIsAlive((Integer) values.get("isAlive"));
        }

        if (values.containsKey("userId")) {
            person.setUserId((String) values.get("userId"));
        }

        if (values.containsKey("pedigreeKey")) {
            person.setPedigreeKey((String) values.get("pedigreeKey"));
        }

        if (values.containsKey("pedigreePersonKey")) {
            person.setPedigreePersonKey((String) values.get("pedigreePersonKey"));
        }

        if (values.containsKey("fatherSource")) {
            person.setFatherSource((String) values.get("fatherSource"));
        }

        if (values.containsKey("motherSource")) {
            person.setMotherSource((String) values.get("motherSource"));
        }

        if (values.containsKey("blood")) {
            person.setBlood((String) values.get("blood"));
        }
    }
}
