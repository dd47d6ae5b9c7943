package com.misaren.baoku.model;

import com.misaren.baoku.member.model.UserModel;

/**
 * A user found by shaking, with the distance to them.
 */
public class ShakeModel extends UserModel {
    private int distance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
