package com.misaren.baoku.member.listener;

import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;

/**
 * Receives the relative (user) or the group picked on the selection screen; the other is null.
 */
public interface RelativeOrGroupSelectListener {
    void onSelectRelativeOrGroup(UserModel user, GroupModel group);
}
