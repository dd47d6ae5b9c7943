/*
 * Orders UserModel objects by the credit on each user's friendship record, looked up through
 * FriendManager, smallest first.
 */
package com.misaren.baoku.utils;

import android.content.Context;

import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.model.FriendShipModel;
import com.misaren.baoku.member.model.UserModel;

import java.util.Comparator;

/**
 * 按信用排序
 */
public class UserCreditComparator implements Comparator{

    private Context context;

    public UserCreditComparator(Context context){
        this.context = context;
    }

    @Override
    public int compare(Object user1, Object user2) {
        return compareCredit((UserModel) user1,(UserModel) user2);
    }

    public int compareCredit(UserModel user1, UserModel user2) {

        // Each comparison does two lookups by user id, so a sort repeats lookups many times.
        // Credit comes from the friendship record, not from the UserModel.
        FriendShipModel ship1 = FriendManager.getInstance().getFriendShip(context,user1.getUserId());
        FriendShipModel ship2 = FriendManager.getInstance().getFriendShip(context,user2.getUserId());

        Integer credit1 = Integer.valueOf(ship1.getCredit());
        Integer credit2  = Integer.valueOf(ship2.getCredit());
        // Ascending: 3 vs 8 is negative, so the 3 sorts first.
        return credit1.compareTo(credit2);
    }
}
