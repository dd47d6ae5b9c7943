/*
 * Static helpers that render a tree member: the avatar image, the display name and the gender
 * ring. Each varies on whether the member has a user id (registered) or not.
 */
package com.misaren.baoku.familytree.control;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.GlideUtils;

public class TreePeopleUtils {
    public static void loadAvatar(Context context, FamilyTreeModel treeModel, TreePeopleModel model, ImageView imageView) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Trees of type 2 or less always use the gender placeholder. Other trees use it only for
        // registered members, and unregistered ones get the organisation-structure icon. Every
        // branch asks for a 200x200 auto-oriented webp thumbnail of the same avatar URL.
        if (treeModel.getType() <= 2) {
            GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(model.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).genderPlaceholder(model.getGender()).into(imageView);
        } else {
            if (!TextUtils.isEmpty(model.getUserId())) {
                //已注册的成员
                GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(model.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).genderPlaceholder(model.getGender()).into(imageView);
            } else {
                GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(model.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).placeholder(R.drawable.ft_ic_org_structure).into(imageView);
            }
        }
    }

    public static String getDisplayName(TreePeopleModel model) {
        if (model == null) {
            return "";
        }
        // Unregistered members have no friend entry, so only registered ones are looked up for a
        // remark name, which wins over the nickname when non-empty.
        if (TextUtils.isEmpty(model.getUserId())) {
            return model.getNickName();
        }
        String remark = FriendManager.getInstance().getRemarkName(model.getUserId());
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        return model.getNickName();
    }

    public static void setGenderBackground(ImageView avatar, TreePeopleModel peopleModel) {
        if (TextUtils.isEmpty(peopleModel.getUserId())) {
            ViewCompat.setBackground(avatar, null);
        } else {
            // A registered member whose gender matches neither constant keeps the view's existing
            // background untouched.
            if (peopleModel.getGender() == UserManager.GENDER_MALE) {
                avatar.setBackgroundResource(R.drawable.shape_homeid_nan_quan);
            } else if (peopleModel.getGender() == UserManager.GENDER_FEMALE) {
                avatar.setBackgroundResource(R.drawable.shape_homeid_nv_quan);
            }
        }
    }
}
