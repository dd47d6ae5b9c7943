/*
 * Centered dialog at 80% of screen width with three modes chosen by the KEY_FROM argument.
 * TYPE_ADD adds a new relative of targetPeople using relationType. TYPE_BIND links an existing
 * account to that tree person through "user2ft". TYPE_INVITE sends an invitation to a mobile
 * number through "user2ft/invite". Contact details come from TreeContactDataModel when present,
 * otherwise from UserModel. The single confirm view routes by fromType. In add mode a relation
 * that needs a parent, when the target has none, first adds a default father; the real add then
 * runs from the PersonSelection event handler.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.control.FamilyTreeViewManager;
import com.misaren.baoku.familytree.control.RelationHelper;
import com.misaren.baoku.familytree.control.RelationHelper.RelationType;
import com.misaren.baoku.familytree.control.TreeAddPeopleHelp;
import com.misaren.baoku.familytree.databinding.RelationDialogBinding;
import com.misaren.baoku.familytree.bean.LabelHolder;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.bean.TextHolder;
import com.misaren.baoku.familytree.model.TreeContactDataModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddRelationDialog extends BaseLibraryDialogFragment<RelationDialogBinding> implements View.OnClickListener {

    public static final String TAG = "AddRelationDialog";

    /**
     * Values for the KEY_FROM argument.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_BIND = 2;
    public static final int TYPE_INVITE = 3;

    public static final String KEY_FROM = "from";
    public static final String KEY_TREE = "tree";
    public static final String KEY_TARGET_PEOPLE = "targetPeopleModel";
    public static final String KEY_RELATION_SHIP = "RelationShipManager";
    public static final String KEY_MOBILE_INFO = "mobileinfo";
    public static final String KEY_USER_INFO = "userinfo";

    /**
     * Bundle.getInt returns 0 for a missing key, which matches no mode, so iniData shows nothing
     * mode-specific and onClick does nothing.
     */
    private int fromType;
    private FamilyTreeModel treeModel;
    private TreePeopleModel targetPeople;
    /**
     * Used only in add mode; null there makes onCreateRelationClick show an error toast.
     */
    private RelationType relationType;
    /**
     * In bind and invite modes this is checked before user; either may be null.
     */
    private TreeContactDataModel contactData;
    private UserModel user;

    @Override
    public void iniBundle(Bundle bundle) {
        fromType = bundle.getInt(KEY_FROM);
        treeModel = (FamilyTreeModel) bundle.getSerializable(KEY_TREE);
        targetPeople = (TreePeopleModel) bundle.getSerializable(KEY_TARGET_PEOPLE);
        contactData = (TreeContactDataModel) bundle.getSerializable(KEY_MOBILE_INFO);
        relationType = (RelationType) bundle.getSerializable(KEY_RELATION_SHIP);
        user = (UserModel) bundle.getSerializable(KEY_USER_INFO);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_dialog_add_ralation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ft_interest_dialog_style);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a 1080-pixel-wide screen gives a width of 864.
            params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void iniView(View view) {
        // tipView is hidden by default; iniData makes it visible only in invite mode.
        mBinding.tipView.setVisibility(View.GONE);
    }

    @Override
    public void iniListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only the confirm view gets this listener, so onClick branches on fromType rather than on
        // the view id.
        mBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        mBinding.tipView.setVisibility(View.GONE);
        if (fromType == TYPE_ADD) {
            mBinding.titleView.setText(R.string.ft_add_ralation_title);
            AppConstants.setTextDrawable(getContext(), mBinding.titleView,
                    R.drawable.ft_dialog_add_ralation_title, AppConstants.DrawablePosition.Left);
            UserManager.loadAvatarSmall(getContext(), targetPeople.getAvatar(), mBinding.avatarView);
            mBinding.nameView.setText(targetPeople.getNickName());
            mBinding.postView.setVisibility(View.VISIBLE);
            mBinding.postView.setText(targetPeople.getPost());
            mBinding.centerView.setImageResource(R.drawable.ft_dialog_add_ralation_center);
            // The relation label depends on both the tree's type and the chosen relation.
            mBinding.relationView.setText(RelationHelper.getMenuRes(treeModel.getType(), relationType));
            // The placeholder image for the new person follows the relation. A spouse gets the
            // image opposite to the target's gender, and a gender matching neither constant leaves
            // the layout's image. Father, OldBrother, Son and LitterBrother get
            // ic_default_head_nan, Husband gets ic_default_head_nv, Wife gets ic_default_head_nan,
            // and any other relation gets ic_default_head_nv.
            if (relationType == RelationType.Spouse) {
                if (targetPeople.getGender() == UserManager.GENDER_MALE) {
                    mBinding.targetAvatarView.setImageResource(R.drawable.ic_default_head_nv);
                } else if (targetPeople.getGender() == UserManager.GENDER_FEMALE) {
                    mBinding.targetAvatarView.setImageResource(R.drawable.ic_default_head_nan);
                }
            } else if (relationType == RelationType.Father || relationType == RelationType.OldBrother
                    || relationType == RelationType.Son || relationType == RelationType.LitterBrother) {
                mBinding.targetAvatarView.setImageResource(R.drawable.ic_default_head_nan);
            } else if (relationType == RelationType.Husband) {
                mBinding.targetAvatarView.setImageResource(R.drawable.ic_default_head_nv);
            } else if (relationType == RelationType.Wife) {
                mBinding.targetAvatarView.setImageResource(R.drawable.ic_default_head_nan);
            } else {
                mBinding.targetAvatarView.setImageResource(R.drawable.ic_default_head_nv);
            }
            // The name and post input views stay visible here; addPeopleWithTarget reads them.
            mBinding.nickView.setVisibility(View.GONE);
        } else if (fromType == TYPE_BIND || fromType == TYPE_INVITE) {
            if (fromType == TYPE_BIND) {
                mBinding.titleView.setText(R.string.ft_bind_title);
            } else if (fromType == TYPE_INVITE) {
                mBinding.titleView.setText(R.string.ft_yaoqing_title);
                mBinding.tipView.setVisibility(View.VISIBLE);
                mBinding.tipView.setText(getString(R.string.ft_yaoqing_tip, targetPeople.getNickName()));
            }
            AppConstants.setTextDrawable(getContext(), mBinding.titleView,
                    R.drawable.ft_dialog_bind_title, AppConstants.DrawablePosition.Left);
            // Left side shows the contact's data and right side the tree person; gender is passed
            // so the avatar loader can pick a fallback.
            UserManager.loadAvatarWithGender(getContext(), getContactAvatar(), getContactGender(),
                    mBinding.avatarView);
            mBinding.nameView.setText(getContactName());
            mBinding.centerView.setImageResource(R.drawable.ft_dialog_bind_center);
            mBinding.relationView.setText(getContactMobile());
            // Image-processing parameters are appended to the tree person's avatar URL, and a
            // placeholder shows while it loads.
            GlideUtils.getRequestManager(getContext())
                    .load(ImageUploader.appendSuffix(targetPeople.getAvatar(),
                            "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))
                    .placeholder(R.drawable.ft_ic_org_structure).into(mBinding.targetAvatarView);
            mBinding.nickView.setText(targetPeople.getNickName());
            // No new person is created in these modes, so the inputs are hidden.
            mBinding.nickInputView.setVisibility(View.GONE);
            mBinding.postInputView.setVisibility(View.GONE);
        }
    }

    /**
     * Each contact getter prefers contactData, falls back to user, and returns an empty string
     * when both are null; getContactGender falls back to GENDER_MALE instead.
     */
    private String getContactMobile() {
        if (contactData != null) {
            return contactData.getMobile();
        }
        if (user != null) {
            return user.getMobile();
        }
        return "";
    }

    private String getContactName() {
        if (contactData != null) {
            return contactData.getMobileName();
        }
        if (user != null) {
            return user.getNickName();
        }
        return "";
    }

    private String getContactAvatar() {
        if (contactData != null) {
            return contactData.getAvatar();
        }
        if (user != null) {
            return user.getAvatar();
        }
        return "";
    }

    private int getContactGender() {
        if (contactData != null) {
            return contactData.getGender();
        }
        if (user != null) {
            return user.getGender();
        }
        return UserManager.GENDER_MALE;
    }

    /**
     * The two sources name the key differently: the contact's user key or the user's id.
     */
    private String getContactUserKey() {
        if (contactData != null) {
            return contactData.getUserKey();
        }
        if (user != null) {
            return user.getUserId();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        if (fromType == TYPE_ADD) {
            onCreateRelationClick();
        } else if (fromType == TYPE_BIND) {
            // Bind sends whatever key the contact getters find, which may be empty when neither
            // source was supplied.
            bindUser(getContactUserKey());
        } else if (fromType == TYPE_INVITE) {
            // Invite needs contactData; when only a UserModel was given, confirming does nothing.
            if (contactData != null) {
                inviteByMobile(contactData.getMobile());
            }
        }
    }

    private void onCreateRelationClick() {
        if (relationType == null) {
            ToastUtils.showToastRes(getContext(), R.string.ft_familytree_creat_error);
            return;
        }
        // codes 3..6 need the target to have a parent, a default father is added first otherwise
        int relationActionId = RelationHelper.getActionCode(relationType);
        // Codes 9, 7 and 8 skip the parent check and add at once.
        if (relationActionId == 9
                || relationActionId == 7
                || relationActionId == 8) {
            addPeopleWithTarget();
        } else {
            boolean hasParent = (relationActionId == 3 ||
                    relationActionId == 4 ||
                    relationActionId == 5 ||
                    relationActionId == 6);
            // For example, code 4 with empty father and mother ids adds a default father first; a
            // target with either id set goes straight to the add.
            if (hasParent && TextUtils.isEmpty(targetPeople.getFatherId())
                    && TextUtils.isEmpty(targetPeople.getMotherId())) {
                addDefaultFather();
            } else {
                addPeopleWithTarget();
            }
        }
    }

    /**
     * Builds the new person from the input fields and adds them next to targetPeople with the
     * chosen relation.
     */
    private void addPeopleWithTarget() {
        TreeAddPeopleHelp help = new TreeAddPeopleHelp(getContext());
        TreePeopleModel addPeople = new TreePeopleModel();
        addPeople.setNickName(mBinding.nickInputView.getText().toString());
        addPeople.setPost(mBinding.postInputView.getText().toString());
        help.addPeople(false, treeModel, targetPeople, addPeople, relationType, this, this);
    }

    /**
     * First step of a two-step add: a male placeholder father with the default name and isAlive 0,
     * added with the flag set to true. The second step, addPeopleWithTarget, runs from
     * onEventAddTreePeople when a selected PersonSelection arrives.
     */
    private void addDefaultFather() {
        TreeAddPeopleHelp help = new TreeAddPeopleHelp(getContext());
        RelationType relation = RelationType.Father;
        TreePeopleModel addPeople = new TreePeopleModel();
        addPeople.setGender(UserManager.GENDER_MALE);
        addPeople.setNickName(getString(R.string.ft_default_name));
        addPeople.setIsAlive(0);
        help.addPeople(true, treeModel, targetPeople, addPeople, relation, this, this);
    }

    /**
     * Sends the tree key, the tree person's key and the account key. The request is tied to this
     * fragment's lifecycle and progress display.
     */
    private void bindUser(String targetKey) {
        Map<String, Object> data = new HashMap<>();
        data.put("familyKey", treeModel.get_key());
        data.put("personKey", targetPeople.getPeopleId());
        data.put("targetUKey", targetKey);
        HttpClient.getInstance().bindLifecycle(this)
                .bindProgress(this).build()
                .path("user2ft").params(data)
                .post(getContext(), new ObjectCallback<LoginUserInfoModel>(getContext(), LoginUserInfoModel.class) {

                    @Override
                    public void onDataReceived(@NonNull LoginUserInfoModel object) {
                        object.toUserModel();
                        // The account's avatar, avatar list, nickname and user id are copied onto
                        // the manager's current person, not onto targetPeople. That person is then
                        // re-cached under its people id so later lookups see the bound account.
                        final TreePeopleModel people = FamilyTreeViewManager.getInstance().getCurrentPerson();
                        people.setAvatar(object.getAvatar());
                        people.setAvatarList(object.getAvatarList());
                        people.setNickName(object.getNickName());
                        people.setUserId(object.getUserId());
                        FamilyTreeViewManager.getInstance().getTreeHelp().cachePerson(people.getPeopleId(), people);
                        // Queues bindDone on the view's UI thread so the toast and dismiss run
                        // there.
                        mBinding.confirmView.post(() -> bindDone(targetKey));
                    }

                    @Override
                    public void onError(int code, String err) {
                    }
                });
    }

    private void bindDone(String targetKey) {
        // Re-selects the current person after the cache update, then posts the bound key in a
        // TextHolder for subscribers.
        FamilyTreeViewManager.getInstance().selectPerson(FamilyTreeViewManager.getInstance().getCurrentPerson());
        EventBus.getDefault().post(new TextHolder(targetKey));
        ToastUtils.showToastRes(getContext(), R.string.ft_familytree_bing_ok);
        dismiss();
    }

    private void inviteByMobile(String mobile) {
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", mobile);
        // The area field is a fixed value, not taken from the contact.
        data.put("mobileArea", "+86");
        data.put("pkey", targetPeople.getPeopleId());
        data.put("familyKey", treeModel.get_key());
        HttpClient.getInstance().bindLifecycle(this)
                .bindProgress(this).build()
                .path("user2ft/invite").params(data)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {

                    @Override
                    public void onDataReceived(@NonNull String object) {
                        // Queued through the view so inviteDone runs on the UI thread.
                        mBinding.confirmView.post(() -> inviteDone(mobile));
                    }

                    @Override
                    public void onError(int code, String err) {
                    }
                });
    }

    private void inviteDone(String label) {
        // Broadcasts the invited mobile number in a LabelHolder before closing.
        EventBus.getDefault().post(new LabelHolder(label));
        ToastUtils.showToastRes(getContext(), R.string.ft_dialog_go_bind_tip);
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddTreePeople(@NonNull PersonSelection event) {
        // An unselected event ends the flow; a selected one continues with the add that
        // addDefaultFather was preparing for.
        if (!event.isSelected()) {
            dismiss();
            return;
        }
        addPeopleWithTarget();
    }

}
