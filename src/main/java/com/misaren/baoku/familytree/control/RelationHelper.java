/*
 * Maps a relation kind to two values: the string resource for its menu entry, and the integer
 * action code sent when a person is added with that relation.
 */
package com.misaren.baoku.familytree.control;

import com.misaren.baoku.familytree.R;

public class RelationHelper {
    /**
     * Tree types up to 2 use the family-tree strings, and any larger type uses the company-tree
     * strings, which cover only Father, Son, OldBrother, LitterBrother and Spouse. A relation
     * without a string, such as Me in either branch, gives 0.
     */
    public static int getMenuRes(int treeType, RelationType type) {
        int resId = 0;

        if (treeType <= 2) {
            if (RelationType.Spouse.equals(type)) {
                resId = R.string.ft_familytree_menu_call10;
            } else if (RelationType.Father.equals(type)) {
                resId = R.string.ft_familytree_menu_call2;
            } else if (RelationType.OldBrother.equals(type)) {
                resId = R.string.ft_familytree_menu_call3;
            } else if (RelationType.OldSister.equals(type)) {
                resId = R.string.ft_familytree_menu_call4;
            } else if (RelationType.Son.equals(type)) {
                resId = R.string.ft_familytree_menu_call5;
            } else if (RelationType.Mother.equals(type)) {
                resId = R.string.ft_familytree_menu_call6;
            } else if (RelationType.LitterBrother.equals(type)) {
                resId = R.string.ft_familytree_menu_call7;
            } else if (RelationType.LitterSister.equals(type)) {
                resId = R.string.ft_familytree_menu_call8;
            } else if (RelationType.Dauther.equals(type)) {
                resId = R.string.ft_familytree_menu_call9;
            } else if (RelationType.Husband.equals(type)) {
                resId = R.string.ft_familytree_menu_call0;
            } else if (RelationType.Wife.equals(type)) {
                resId = R.string.ft_familytree_menu_call1;
            }
        } else {
            if (RelationType.Father.equals(type)) {
                resId = R.string.ft_companytree_menu_call0;
            } else if (RelationType.Son.equals(type)) {
                resId = R.string.ft_companytree_menu_call1;
            } else if (RelationType.OldBrother.equals(type)) {
                resId = R.string.ft_companytree_menu_call2;
            } else if (RelationType.LitterBrother.equals(type)) {
                resId = R.string.ft_companytree_menu_call3;
            } else if (RelationType.Spouse.equals(type)) {
                resId = R.string.ft_companytree_menu_call4;
            } else {
                resId = 0;
            }
        }

        return resId;
    }

    /**
     * Me, Husband and Wife have no case and give 0. Switching on a null type throws
     * NullPointerException, which is why TreeAddPeopleHelp.addPeople rejects null first.
     */
    public static int getActionCode(RelationType type) {
        int action = 0;
        switch (type) {
            case Spouse://配偶
                action = 9;
                break;
            case LitterBrother://弟弟
                action = 4;
                break;
            case OldBrother://哥哥
                action = 3;
                break;
            case OldSister://姐姐
                action = 5;
                break;
            case LitterSister://妹妹
                action = 6;
                break;
            case Father://父亲
                action = 1;
                break;
            case Mother://母亲
                action = 2;
                break;
            case Dauther://女儿
                action = 8;
                break;
            case Son://儿子
                action = 7;
                break;
        }

        return action;
    }

    /**
     * Husband and Wife have family-tree menu strings but no action code, while Spouse has both.
     */
    public enum RelationType {
        Spouse,//配偶
        Father,//爸爸
        OldBrother,//哥哥
        OldSister,//姐姐
        Son,//儿子
        Me,//我
        Mother,//妈妈
        LitterBrother,//弟弟
        LitterSister,//妹妹
        Dauther,//女儿
        Husband,//老公
        Wife,//老婆
    }
}
