/*
 * Shows and edits the profile of one family-tree person. iniIntent takes the tree and person from
 * the intent, iniData builds the work and education adapters, and loadPeopleDetail then fetches
 * the person and stores it in personModel, which every bind method and click handler reads. Row
 * clicks open input screens, pickers or editors, and their results return through onActivityResult
 * keyed by request code. Those edits are only written into personModel, the adapters and the row
 * subtitles until saveProfile PUTs everything and broadcasts the changed fields over EventBus.
 * Unlinking, deleting and unbinding call the server at once, and the tree's writeable flag
 * together with the person's isMe and userId decide what is editable.
 */
package com.misaren.baoku.familytree.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.EducationItem;
import com.misaren.baoku.familytree.adapter.TextItem;
import com.misaren.baoku.familytree.adapter.WorkItem;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.PersonWrapper;
import com.misaren.baoku.familytree.databinding.FtActivityTreeUserInfoBinding;
import com.misaren.baoku.familytree.b.TreePeopleDao;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuInviteDialog;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;
import com.misaren.baoku.familytree.ui.HeadPagerAdapter;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.BottomSelectDialog;
import com.misaren.baoku.member.dialog.LunarCalendarDialog;
import com.misaren.baoku.member.model.EducationModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.WorkModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 人物资料
 */
public class TreeUserInfoActivity extends BaseActivity<FtActivityTreeUserInfoBinding> implements
        View.OnClickListener, LunarCalendarDialog.DateSelectListener {

    /**
     * Intent extra keys read by iniIntent. startTreeUserInfo fills only the two model extras, so
     * the person key and home id are then derived from the person model.
     */
    public static final String EXTRA_TREE_MODEL = "treeModel";
    public static final String EXTRA_PEOPLE_MODEL = "peopleModel";
    public static final String EXTRA_TREE_PEOPLE_ID = "treePeopleId";
    public static final String EXTRA_HOME_ID = "homeId";

    /**
     * treeModel supplies the writeable flag and tree type that gate editing. personModel is
     * replaced by the server copy in loadPeopleDetail and collects every local edit until
     * saveProfile.
     */
    private FamilyTreeModel treeModel;
    private TreePeopleModel personModel;
    /**
     * Key sent to person/nodeInfoUPModel. When it is not passed explicitly, it falls back to the
     * person model's peopleId in iniIntent.
     */
    private String treePeopleId;
    private String homeId;

    /**
     * These adapters own the displayed work and education items. saveProfile builds its
     * workExperience and education lists from the adapter items, not from personModel, so added,
     * edited or removed entries only exist here until saving.
     */
    private FlexibleAdapter<AbstractFlexibleItem> eduAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> workAdapter;

    /**
     * Launches this screen with a scene transition that shares shareElement under the name "head".
     * isMe travels under the extra key "tree_is_me".
     */
    public static void startTreeUserInfo(Activity context, View shareElement,
                                         FamilyTreeModel treeModel, TreePeopleModel peopleModel,
                                         int isMe) {
        Intent intent = new Intent(context, TreeUserInfoActivity.class);
        intent.putExtra(EXTRA_TREE_MODEL, treeModel);
        intent.putExtra(EXTRA_PEOPLE_MODEL, peopleModel);
        intent.putExtra("tree_is_me", isMe);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                shareElement, "head");
        ActivityCompat.startActivity(context, intent, options.toBundle());
    }

    /**
     * Reads both models and both keys. If no explicit key was passed but a person model was, the
     * key and home id are taken from that model, so either launch style yields a key for
     * loadPeopleDetail. If neither is present, treePeopleId stays null and is sent as the key.
     */
    @Override
    public void iniIntent(Intent intent) {
        personModel = (TreePeopleModel) intent.getSerializableExtra(EXTRA_PEOPLE_MODEL);
        treePeopleId = intent.getStringExtra(EXTRA_TREE_PEOPLE_ID);
        homeId = intent.getStringExtra(EXTRA_HOME_ID);
        treeModel = (FamilyTreeModel) intent.getSerializableExtra(EXTRA_TREE_MODEL);
        if (TextUtils.isEmpty(treePeopleId) && null != personModel) {
            treePeopleId = personModel.getPeopleId();
            homeId = personModel.getHomeID();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree_user_info;
    }

    /**
     * Gives the toolbar title a small offset shadow in the hint color.
     */
    @Override
    public void iniView() {
        mBinding.toolbar.getTitleTv().setShadowLayer(1, 1, 1,
                ContextCompat.getColor(this, R.color.text_dark_hint_color));
        mBinding.toolbar.getTitleTv().setShadowLayer(1, 1, 1,
                ContextCompat.getColor(this, R.color.text_dark_hint_color));
    }

    /**
     * The save label is only added when the tree exists and its writeable flag is 1, so read-only
     * trees get no save action. Every row shares onClick here, while bindPeopleInfo later enables
     * or disables the rows according to editability.
     */
    @Override
    public void iniListener() {
        if (null != treeModel && treeModel.getWriteable() == 1) {
            mBinding.toolbar.setHeadLabel(getString(R.string.common_btn_save), view -> onSaveClick(view));
        }
        mBinding.userInfoBase.nickNameRow.setOnClickListener(this);
        mBinding.userInfoBase.postRow.setOnClickListener(this);
        mBinding.userInfoBase.mobileRow.setOnClickListener(this);
        mBinding.userInfoBase.birthdayRow.setOnClickListener(this);
        mBinding.userInfoBase.birthAddressRow.setOnClickListener(this);
        mBinding.userInfoBase.residenceRow.setOnClickListener(this);
        mBinding.userInfoBase.editRow.setOnClickListener(this);
        mBinding.userInfoBase.bloodRow.setOnClickListener(this);
        mBinding.userInfoBase.fatherSourceRow.setOnClickListener(this);
        mBinding.userInfoBase.motherSourceRow.setOnClickListener(this);
        mBinding.userInfoBase.biographyRow.setOnClickListener(this);
        mBinding.liveSwitch.setOnClickListener(this);

        mBinding.interestInfo.addButton.setOnClickListener(this);
        mBinding.userInfoExtra.addButton.setOnClickListener(this);
        mBinding.userInfoList.addButton.setOnClickListener(this);

        mBinding.nameLabel.setOnClickListener(this);
        mBinding.titleView.setOnClickListener(this);
        mBinding.deleteView.setOnClickListener(this);
    }

    /**
     * Toolbar save handler, which delegates to saveProfile.
     */
    private void onSaveClick(View view) {
        saveProfile();
    }

    /**
     * Setup order: the interest list is first shown empty, then the adapters are created.
     * setupAdapters must run before loadPeopleDetail, because the load callback pushes items into
     * workAdapter and eduAdapter through updateDataSet.
     */
    @Override
    public void iniData() {
        mBinding.interestInfo.titleText.setText(R.string.ft_tree_user_info_edu_history);
        bindInterestTags(null);

        setupAdapters();

        loadPeopleDetail(treePeopleId);
    }

    /**
     * GETs person/nodeInfoUPModel with the person key and, on success, makes the result the
     * current personModel before rebinding every section. Example: homeID "u1" while the logged-in
     * user id is "u1" gives userId "u1" and isMe 1, so isEditable returns true and all rows become
     * editable.
     */
    private void loadPeopleDetail(final String personKey) {
        Map<String, String> params = new HashMap<>();
        params.put("key", personKey);
        HttpClient.getInstance().lifecycle(this).progress(this).request()
                .url("person/nodeInfoUPModel").queryParams(params)
                .get(this, new ObjectCallback<TreePeopleModel>(this, TreePeopleModel.class) {
                    @Override
                    public void onDataReceived(@NonNull TreePeopleModel data) {
                        // The response is tagged with the requested key, so that save, unlink,
                        // delete and unbind later send this same key.
                        data.setPeopleId(personKey);
                        String userId = data.getHomeID();
                        // An empty homeID leaves userId and isMe as received. A non-empty homeID
                        // becomes the userId that isEditable and the mobile row check.
                        if (!TextUtils.isEmpty(userId)) {
                            data.setUserId(userId);
                            if (userId.equals(UserManager.currentUser.getUserId())) {
                                data.setIsMe(1);
                            }
                        }
                        // Binding is posted with runOnUiThread so that views are only touched on
                        // the UI thread.
                        personModel = data;
                        runOnUiThread(() -> refreshViews());
                    }

                    // On failure personModel keeps whatever the intent supplied, and no section is
                    // rebound.
                    @Override
                    public void onError(int errCode, String msg) {

                    }

                    // Rebinds the base rows, the work, education and interest lists, and finally
                    // the action buttons, all from the new personModel.
                    private void refreshViews() {
                        bindPeopleInfo();

                        bindWorkList();

                        bindEduList();

                        bindInterestList();

                        bindActionButtons();
                    }
                });
    }

    /**
     * Builds one TextItem per interest. A null list yields an empty tag list, which is how iniData
     * shows the section before any data arrives.
     */
    private void bindInterestTags(List<String> interests) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (interests != null) {
            for (String interest : interests) {
                items.add(new TextItem(interest));
            }
        }
        // The item list is handed straight to the recycler view, and its adapter is then told to
        // redraw every row.
        mBinding.userInfoList.recyclerView.setAdapter(items);
        mBinding.userInfoList.recyclerView.getAdapter().notifyDataSetChanged();
        // Tags are display only here; interests are edited through the section's add button and
        // openInterestEdit.
        mBinding.userInfoList.recyclerView.setClickable(false);
    }

    /**
     * Work entries are shown in the userInfoExtra block and education entries in the interestInfo
     * block, while interest tags use userInfoList. Both adapters start empty and get items only
     * from the bind methods and onActivityResult.
     */
    private void setupAdapters() {
        //work
        RecyclerViewUtils.setupDefault(this, mBinding.userInfoExtra.recyclerView);
        // Nested scrolling is turned off so the list does not scroll separately from the page
        // around it.
        mBinding.userInfoExtra.recyclerView.setNestedScrollingEnabled(false);
        workAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.userInfoExtra.emptyText.setText(R.string.ft_error_worklist_my_empty);

        // On every data-set update the empty-text hint is toggled from the new item count.
        workAdapter.addListener((FlexibleAdapter.OnUpdateListener) size -> updateWorkEmpty(size));

        // A tap opens the work editor for that position, and a long press asks whether to remove
        // the entry.
        workAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onWorkItemClick(position));

        workAdapter.addListener((FlexibleAdapter.OnItemLongClickListener) position -> onWorkItemDelete(position));

        mBinding.userInfoExtra.recyclerView.setAdapter(workAdapter);

        //education
        RecyclerViewUtils.setupDefault(this, mBinding.interestInfo.recyclerView);
        mBinding.interestInfo.recyclerView.setNestedScrollingEnabled(false);
        eduAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.interestInfo.emptyText.setText(R.string.ft_error_edulist_my_empty);
        // Same wiring as the work list: the count drives the empty hint, a tap edits and a long
        // press deletes.
        eduAdapter.addListener((FlexibleAdapter.OnUpdateListener) size
                -> updateEduEmpty(size));
        eduAdapter.addListener((FlexibleAdapter.OnItemClickListener) position
                -> onEduItemClick(position));
        eduAdapter.addListener((FlexibleAdapter.OnItemLongClickListener) position
                -> onEduItemDelete(position));
        mBinding.interestInfo.recyclerView.setAdapter(eduAdapter);
    }

    /**
     * The argument is the adapter's item count. For example, 0 shows the empty text and 2 hides
     * it.
     */
    private void updateWorkEmpty(int position) {
        mBinding.userInfoExtra.emptyText.setVisibility(position > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the editor for the tapped row and returns false, so the adapter is not told that the
     * click activated the item.
     */
    private boolean onWorkItemClick(int position) {
        openWorkEdit(position);
        return false;
    }

    private void onWorkItemDelete(int position) {
        showDeleteConfirm(workAdapter, position);
    }

    /**
     * Item count for the education list: 0 shows its empty hint, and any positive count hides it.
     */
    private void updateEduEmpty(int position) {
        mBinding.interestInfo.emptyText.setVisibility(position > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the education editor for the tapped row and returns false, like the work click
     * handler.
     */
    private boolean onEduItemClick(int position) {
        openEducationEdit(position);
        return false;
    }

    private void onEduItemDelete(int position) {
        showDeleteConfirm(eduAdapter, position);
    }

    /**
     * Shared by both lists. On confirm it removes the long-pressed position from the given adapter
     * only, and the removal reaches the server just when saveProfile is run. Cancelling leaves the
     * list untouched.
     */
    private void showDeleteConfirm(final FlexibleAdapter<AbstractFlexibleItem> adapter, final int position) {
        CommonConfirmDialogFragment deleteDialog = CommonConfirmDialogFragment.newInstance("", getString(R.string.ft_delete_dialog_comfirm_text));
        deleteDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                adapter.removeItem(position);
                // The list height is fixed at 70dp per remaining item, so the list fits inside the
                // page without scrolling. For example, 3 items left gives dp2px(70) × 3.
                adapter.getRecyclerView().getLayoutParams().height = (DensityUtils.dp2px(mAct, 70.0F)
                        * adapter.getItemCount());
            }

            @Override
            public void onCancel() {

            }
        });
        deleteDialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * An index of -1 opens an empty editor for a new entry. An index of 0 or more sends that index
     * and the entry's model, and the editor's result under request code 1017 comes back to
     * onActivityResult, which appends or replaces by the returned index. A non-education item at
     * the index aborts without navigating.
     */
    private void openEducationEdit(int index) {
        Postcard as = ARouter.getInstance().build("/baoku/activity/EducationHistroyEditActivity");
        if (index >= 0) {
            AbstractFlexibleItem item = eduAdapter.getItem(index);
            if (!(item instanceof EducationItem)) {
                return;
            }
            EducationItem eduItem = (EducationItem) item;
            as.withInt("index", index).withSerializable("data", eduItem.getEducation());
        }
        as.navigation(this, 1017);
    }

    /**
     * Same contract as openEducationEdit, for work entries and request code 1016. A null item
     * aborts, and any other item is cast to WorkItem.
     */
    private void openWorkEdit(int index) {
        Postcard as = ARouter.getInstance().build("/baoku/activity/WorkHistroyEditActivity");
        if (index >= 0) {
            AbstractFlexibleItem item = workAdapter.getItem(index);
            if (item == null) {
                return;
            }
            WorkModel wmodel = ((WorkItem) item).getWorkModel();
            as.withInt("index", index).withSerializable("data", wmodel);
        }
        as.navigation(this, 1016);
    }

    /**
     * Opens the tag editor with the current interests, and the result comes back under 1018. The
     * cast requires getInterest to return an ArrayList or null.
     */
    private void openInterestEdit() {
        Postcard as = ARouter.getInstance().build("/baoku/activity/InterestTagActivity");
        as.withStringArrayList("data", (ArrayList<String>) personModel.getInterest()).navigation(this, 1018);
    }

    /**
     * Writes every base row from personModel and then sets each row's to-do icon and enabled
     * state. It does nothing until a person is loaded.
     */
    private void bindPeopleInfo() {
        if (personModel == null) {
            return;
        }
        // Avatars are bound first, and bindAvatars also normalises personModel's avatar list for
        // saving.
        bindAvatars();

        mBinding.userInfoBase.nickNameRow.setSubTitle(StringUtils.nullToEmpty(personModel.getNickName()));
        // A tree type of 2 or less shows the gender row and the work/education/interest container
        // and hides the post row. Larger types, or a null treeModel, do the opposite.
        if (null != treeModel && treeModel.getType() <= 2) {
            mBinding.userInfoBase.genderRow.setVisibility(View.VISIBLE);
            mBinding.userInfoBase.postRow.setVisibility(View.GONE);
            mBinding.listContainer.setVisibility(View.VISIBLE);

            mBinding.userInfoBase.genderRow.setSubTitle(UserManager.getGenderText(
                    this, personModel.getGender()));
        } else {
            mBinding.userInfoBase.genderRow.setVisibility(View.GONE);
            mBinding.userInfoBase.postRow.setVisibility(View.VISIBLE);
            mBinding.listContainer.setVisibility(View.GONE);
            mBinding.userInfoBase.postRow.setSubTitle(personModel.getPost());
        }
        mBinding.userInfoBase.mobileRow.setSubTitle(personModel.getMobile());

        // A stored lunar birthday text takes precedence. Otherwise the solar millis are formatted,
        // and the DateUtils.defaultTime sentinel, meaning no birthday set, shows an empty
        // subtitle.
        if (!TextUtils.isEmpty(personModel.getLunarBirthday())) {
            mBinding.userInfoBase.birthdayRow.setSubTitle(personModel.getLunarBirthday());
        } else {
            long time = personModel.getBirthday();
            if (time == DateUtils.defaultTime) {
                mBinding.userInfoBase.birthdayRow.setSubTitle("");
            } else {
                mBinding.userInfoBase.birthdayRow.setSubTitle(DateUtils.formatDate(
                        DateUtils.asMillis(time), "yyyy-MM-dd"));
            }
        }

        mBinding.userInfoBase.birthAddressRow.setSubTitle(personModel.getBirthAddress());
        mBinding.userInfoBase.residenceRow.setSubTitle(personModel.getResidence());
        // The switch is checked when isAlive is 0. saveProfile maps it back the same way, so
        // checked gives 0 and unchecked gives 1.
        mBinding.liveSwitch.setChecked(personModel.getIsAlive() == 0);
        // The gender row is shown without a to-do icon and is disabled, so gender cannot be
        // changed on this screen.
        mBinding.userInfoBase.genderRow.setImageSubTitle(null);
        mBinding.userInfoBase.genderRow.setEnabled(false);
        mBinding.userInfoBase.bloodRow.setSubTitle(StringUtils.nullToEmpty(personModel.getBlood()));
        mBinding.userInfoBase.fatherSourceRow.setSubTitle(StringUtils.nullToEmpty(personModel.getFatherSource()));
        mBinding.userInfoBase.motherSourceRow.setSubTitle(StringUtils.nullToEmpty(personModel.getMotherSource()));
        mBinding.userInfoBase.biographyRow.setSubTitle(StringUtils.nullToEmpty(personModel.getBiography()));

        // The mobile row is editable only for a writable tree and a person not bound to an account
        // (empty userId). Unlike the other rows, it does not depend on isMe.
        if (treeModel.getWriteable() == 1
                && TextUtils.isEmpty(personModel.getUserId())) {
            Drawable todo = ContextCompat.getDrawable(this,
                    R.drawable.icon_to_do);
            mBinding.userInfoBase.mobileRow.setImageSubTitle(todo);
            mBinding.userInfoBase.mobileRow.setEnabled(true);
        } else {
            mBinding.userInfoBase.mobileRow.setImageSubTitle(null);
            mBinding.userInfoBase.mobileRow.setEnabled(false);
        }
        // isEditable gates the remaining rows and the edit row. Blood and both source rows are
        // enabled or disabled with the others but never get the to-do icon.
        if (isEditable()) {
            customToolbar.setRight1Visibility(View.VISIBLE);
            mBinding.userInfoBase.editRow.setVisibility(View.VISIBLE);
            Drawable todo = ContextCompat.getDrawable(this,
                    R.drawable.icon_to_do);
            mBinding.userInfoBase.nickNameRow.setImageSubTitle(todo);
            mBinding.userInfoBase.postRow.setImageSubTitle(todo);
            mBinding.userInfoBase.birthdayRow.setImageSubTitle(todo);
            mBinding.userInfoBase.birthAddressRow.setImageSubTitle(todo);
            mBinding.userInfoBase.residenceRow.setImageSubTitle(todo);
            mBinding.userInfoBase.biographyRow.setImageSubTitle(todo);
            mBinding.userInfoBase.nickNameRow.setEnabled(true);
            mBinding.userInfoBase.postRow.setEnabled(true);
            mBinding.userInfoBase.birthdayRow.setEnabled(true);
            mBinding.userInfoBase.birthAddressRow.setEnabled(true);
            mBinding.userInfoBase.residenceRow.setEnabled(true);
            mBinding.userInfoBase.bloodRow.setEnabled(true);
            mBinding.userInfoBase.fatherSourceRow.setEnabled(true);
            mBinding.userInfoBase.motherSourceRow.setEnabled(true);
            mBinding.userInfoBase.biographyRow.setEnabled(true);
        } else {
            customToolbar.setRight1Visibility(View.GONE);
            mBinding.userInfoBase.editRow.setVisibility(View.GONE);
            mBinding.userInfoBase.nickNameRow.setImageSubTitle(null);
            mBinding.userInfoBase.postRow.setImageSubTitle(null);
            mBinding.userInfoBase.birthdayRow.setImageSubTitle(null);
            mBinding.userInfoBase.birthAddressRow.setImageSubTitle(null);
            mBinding.userInfoBase.residenceRow.setImageSubTitle(null);
            mBinding.userInfoBase.biographyRow.setImageSubTitle(null);
            mBinding.userInfoBase.nickNameRow.setEnabled(false);
            mBinding.userInfoBase.postRow.setEnabled(false);
            mBinding.userInfoBase.birthdayRow.setEnabled(false);
            mBinding.userInfoBase.birthAddressRow.setEnabled(false);
            mBinding.userInfoBase.residenceRow.setEnabled(false);
            mBinding.userInfoBase.bloodRow.setEnabled(false);
            mBinding.userInfoBase.fatherSourceRow.setEnabled(false);
            mBinding.userInfoBase.motherSourceRow.setEnabled(false);
            mBinding.userInfoBase.biographyRow.setEnabled(false);
        }
    }

    /**
     * Hides the three action views and then reveals at most one of them. Nothing is shown for
     * read-only trees or for the current user's own node.
     */
    private void bindActionButtons() {
        mBinding.titleView.setVisibility(View.GONE);
        mBinding.nameLabel.setVisibility(View.GONE);
        mBinding.deleteView.setVisibility(View.GONE);
        if (treeModel.getWriteable() == 0) {
            return;
        }

        // A linked pedigree key shows only the name label, whatever the person's account state.
        if (!TextUtils.isEmpty(personModel.getPedigreeKey())) {
            mBinding.nameLabel.setVisibility(View.VISIBLE);
        } else {
            String personHomeId = personModel.getHomeID();
            // Only nodes other than the current user reach the next checks. With no homeID,
            // meaning no account is attached, the title view is shown.
            if (personModel.getIsMe() == 0) {
                // not me
                if (TextUtils.isEmpty(personHomeId)) {
                    // no user
                    mBinding.titleView.setVisibility(View.VISIBLE);
                } else {
                    String treeHomeId = treeModel.getOwnerUKey();
                    String inviterKey = personModel.getInviterKey();
                    String myKey = UserManager.currentUser.getUserId();
                    // The delete view needs a logged-in user who is the tree owner or this
                    // person's inviter. Example: current id "u3", owner "u3" gives delete visible;
                    // owner "u5" and inviter "u7" gives nothing shown.
                    if (!TextUtils.isEmpty(myKey)
                            && (myKey.equals(treeHomeId) || myKey
                            .equals(inviterKey))) {
                        mBinding.deleteView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Shows the add button by isEditable and loads one WorkItem per server entry, each carrying
     * the editable flag. A null work list returns early and leaves the adapter's current items in
     * place.
     */
    private void bindWorkList() {
        if (personModel == null) {
            return;
        }
        boolean editable = isEditable();
        if (editable) {
            mBinding.userInfoExtra.addButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.userInfoExtra.addButton.setVisibility(View.GONE);
        }
        List<WorkModel> works = personModel.getWorkExperience();
        if (works == null) {
            return;
        }
        List<AbstractFlexibleItem> workList = new ArrayList<>();
        WorkModel workModel;
        WorkItem workItem;
        for (Iterator<WorkModel> iterator = works.iterator(); iterator
                .hasNext(); ) {
            workModel = iterator.next();
            workItem = new WorkItem(workModel, editable);
            workList.add(workItem);
        }
        workAdapter.updateDataSet(workList);
    }

    /**
     * Makes the education section visible, mirrors bindWorkList for education entries, and keeps
     * existing adapter items when the server list is null.
     */
    private void bindEduList() {
        if (personModel == null) {
            return;
        }
        mBinding.interestInfo.getRoot().setVisibility(View.VISIBLE);
        boolean editable = isEditable();
        if (editable) {
            mBinding.interestInfo.addButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.interestInfo.addButton.setVisibility(View.GONE);
        }
        List<EducationModel> educations = personModel.getEducation();
        if (educations != null) {
            List<AbstractFlexibleItem> educationList = new ArrayList<>();
            EducationModel educationModel;
            EducationItem educationItem;
            for (Iterator<EducationModel> iterator = educations.iterator(); iterator
                    .hasNext(); ) {
                educationModel = iterator.next();
                educationItem = new EducationItem(educationModel, editable);
                educationList.add(educationItem);
            }
            eduAdapter.updateDataSet(educationList);
        }
    }

    /**
     * Shows the interest section, sets the add button by isEditable, and rebuilds the tags from
     * personModel.
     */
    private void bindInterestList() {
        if (personModel == null) {
            return;
        }
        mBinding.userInfoList.getRoot().setVisibility(View.VISIBLE);
        if (isEditable()) {
            mBinding.userInfoList.addButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.userInfoList.addButton.setVisibility(View.GONE);
        }
        bindInterestTags(personModel.getInterest());
    }

    /**
     * Resolves which avatars to show and writes the resolved list back into personModel, so
     * saveProfile always sends a non-null avatarList from here.
     */
    private void bindAvatars() {
        List<String> list = personModel.getAvatarList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // With no list entries, the single avatar field is used. For example, a null list and
        // avatar "a.jpg" give ["a.jpg"].
        if (list.size() <= 0 && !TextUtils.isEmpty(personModel.getAvatar())) {
            list.add(personModel.getAvatar());
        }
        personModel.setAvatarList(list);
        // An empty list shows the static image with a gender placeholder. A gender that is neither
        // male nor female leaves the image resource as it was.
        if (list.size() <= 0) {
            mBinding.userInfoBase.avatarImage.setVisibility(View.VISIBLE);
            mBinding.userInfoBase.avatarPager.setVisibility(View.GONE);
            mBinding.userInfoBase.pageIndicator.setVisibility(View.GONE);
            if (personModel.getGender() == UserManager.GENDER_MALE) {
                mBinding.userInfoBase.avatarImage.setImageResource(R.drawable.ft_user_card_no_head_man);
            } else if (personModel.getGender() == UserManager.GENDER_FEMALE) {
                mBinding.userInfoBase.avatarImage.setImageResource(R.drawable.ft_user_card_no_head_woman);
            }
        } else {
            mBinding.userInfoBase.avatarImage.setVisibility(View.GONE);
            mBinding.userInfoBase.avatarPager.setVisibility(View.VISIBLE);
            mBinding.userInfoBase.pageIndicator.setVisibility(View.VISIBLE);
            // A non-empty list replaces the static image with a pager and its indicator, built
            // from the resolved list.
            HeadPagerAdapter adapter = new HeadPagerAdapter(this,
                    personModel.getGender(), list);
            mBinding.userInfoBase.avatarPager
                    .setAdapter(adapter);
            mBinding.userInfoBase.pageIndicator.setViewPager(mBinding.userInfoBase.avatarPager);
        }
    }

    /**
     * Returns true for the current user's own node. Otherwise it returns true only for a writable
     * tree and a person with no bound account (empty userId). treeModel must be non-null once isMe
     * is not 1. Example: writable tree, userId "u2", isMe 0 gives false.
     */
    private boolean isEditable() {
        if (personModel == null) {
            return false;
        }
        if (personModel.getIsMe() == 1) {
            return true;
        }
        return treeModel.getWriteable() == 1
                && TextUtils.isEmpty(personModel.getUserId());
    }

    /**
     * Handles results only when they are RESULT_OK and carry data. Each request code writes its
     * value into personModel, or into an adapter, and updates the matching view immediately.
     * Nothing is sent to the server here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The plain-text codes 1041, 1011, 1020, 1013 and 1014 all take the "data" string that
        // openTextInput's screen returns and store it in the field whose row launched it.
        if (requestCode == 1041) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            personModel.setBiography(result);
            mBinding.userInfoBase.biographyRow.setSubTitle(result);
        } else if (requestCode == 1011) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            personModel.setNickName(result);
            mBinding.userInfoBase.nickNameRow.setSubTitle(result);
        } else if (requestCode == 1020) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            personModel.setPost(result);
            mBinding.userInfoBase.postRow.setSubTitle(result);
        } else if (requestCode == 1013) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            personModel.setBirthAddress(result);
            mBinding.userInfoBase.birthAddressRow.setSubTitle(result);
        } else if (requestCode == 1014) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            personModel.setResidence(result);
            mBinding.userInfoBase.residenceRow.setSubTitle(result);
        } else if (requestCode == 1017) {
            if (data == null) {
                return;
            }
            int index = data.getIntExtra("index", -1);
            EducationModel result = (EducationModel) data
                    .getSerializableExtra("data");
            // An index of -1 means a new entry and is appended. Any other index replaces the item
            // at that position, and the position must still hold an EducationItem because it is
            // cast.
            if (index == -1) {
                eduAdapter.addItem(new EducationItem(result, true));
            } else {
                AbstractFlexibleItem item = eduAdapter.getItem(index);
                if (item == null) {
                    return;
                }
                EducationItem eduItem = (EducationItem) item;
                eduItem.setModel(result);
                eduAdapter.updateItem(index, eduItem, null);
            }
            // After adding or replacing, the list height is recomputed as 70dp per item, for
            // example dp2px(70) × 4 for four entries.
            mBinding.interestInfo.recyclerView
                    .getLayoutParams().height = DensityUtils.dp2px(
                    mAct, 70.0F) * eduAdapter.getItemCount();
        } else if (requestCode == 1016) {
            if (data == null) {
                return;
            }
            int index = data.getIntExtra("index", -1);
            WorkModel wmodel = (WorkModel) data
                    .getSerializableExtra("data");
            // New work entries are appended and followed by a full refresh. Edited ones are
            // swapped in at their original index, and the height is recomputed the same way
            // afterwards.
            if (index == -1) {
                workAdapter.addItem(new WorkItem(wmodel, true));
                workAdapter.notifyDataSetChanged();
            } else {
                AbstractFlexibleItem item = workAdapter.getItem(index);
                if (item == null) {
                    return;
                }
                WorkItem workItem = (WorkItem) item;
                workItem.setWork(wmodel);
                workAdapter.updateItem(index, workItem, null);
            }
            mBinding.userInfoExtra.recyclerView
                    .getLayoutParams().height = DensityUtils.dp2px(
                    mAct, 70.0F) * workAdapter.getItemCount();
        } else if (requestCode == 1018) {
            if (data == null) {
                return;
            }
            // The returned tag list replaces the interests outright, and the tags are rebuilt from
            // it.
            ArrayList<String> interests = data.getStringArrayListExtra("data");
            personModel.setInterest(interests);
            bindInterestTags(interests);
        } else if (requestCode == 1019) {
            if (data == null) {
                return;
            }
            // The first returned image becomes the main avatar. An empty or null list clears it to
            // "", and bindAvatars then falls back to the gender placeholder.
            ArrayList<String> list = data.getStringArrayListExtra("data");
            personModel.setAvatarList(list);
            if (null != list && list.size() > 0) {
                personModel.setAvatar(list.get(0));
            } else {
                personModel.setAvatar("");
            }
            bindAvatars();
        } else if (requestCode == 1035) {
            if (data == null) {
                return;
            }
            // Father and mother source results are shown through nullToEmpty, so a missing extra
            // displays as blank.
            String result = data.getStringExtra("data");
            personModel.setFatherSource(result);
            mBinding.userInfoBase.fatherSourceRow.setSubTitle(StringUtils.nullToEmpty(personModel.getFatherSource()));
        } else if (requestCode == 1036) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("data");
            personModel.setMotherSource(result);
            mBinding.userInfoBase.motherSourceRow.setSubTitle(StringUtils.nullToEmpty(personModel.getMotherSource()));
        }
    }

    /**
     * Two independent if-chains. The first dispatches base rows, some matched by view reference
     * and others by view id. The second handles the three add buttons and the alive switch. Text
     * inputs allow 20 characters, except the two address fields, which allow 100.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (v == mBinding.userInfoBase.biographyRow) {
            openTextInput(personModel.getBiography(), 20,
                    1041);
        } else if (v == mBinding.userInfoBase.nickNameRow) {
            openTextInput(personModel.getNickName(), 20,
                    1011);
        } else if (v == mBinding.userInfoBase.postRow) {
            openTextInput(personModel.getPost(), 20,
                    1020);
        } else if (v == mBinding.userInfoBase.mobileRow) {
            // The invite menu hands back a chosen phone text, which updateMobile stores locally
            // until saving.
            TreePeopleMenuInviteDialog menu = FragmentBuilder
                    .create(TreePeopleMenuInviteDialog.class)
                    .putArgument("fromType", 2).build();
            menu.setListener(textView -> updateMobile(textView));
            menu.show(getSupportFragmentManager(),
                    "TreePeopleMenuInvateDialogFragment");
        } else if (id == R.id.tvBirthday) {
            showLunarPicker();
        } else if (id == R.id.tvBirthaddress) {
            openTextInput(personModel.getBirthAddress(),
                    100, 1013);
        } else if (id == R.id.tvliveaddress) {
            openTextInput(personModel.getResidence(), 100,
                    1014);
        } else if (id == R.id.tvBlood) {
            // The picker shows the bloods array, and updateBlood indexes that same array, so the
            // selected index stays in range of the shown items.
            final String[] bloods = getResources().getStringArray(R.array.bloods);
            ArrayList<String> items = new ArrayList<>(Arrays.asList(bloods));
            BottomSelectDialog dialog = BottomSelectDialog.newInstance(getString(R.string.blood), items);
            dialog.setSelectListener(index -> updateBlood(bloods, index));
            dialog.show(getSupportFragmentManager(), "BottomSelectDialog");
        } else if (id == R.id.tvFSource) {
            openTextInput(personModel.getFatherSource(),
                    20, 1035);
        } else if (id == R.id.tvMSource) {
            openTextInput(personModel.getMotherSource(),
                    20, 1036);
        } else if (id == R.id.lipu) {
            unlinkPedigree();
        } else if (id == R.id.delete) {
            // Deleting the person needs a confirmation first, and only onConfirm calls
            // deletePerson.
            CommonConfirmDialogFragment deleteDialog = FragmentBuilder
                    .create(CommonConfirmDialogFragment.class)
                    .putArgument("content",
                            getString(R.string.ft_delete_dialog_comfirm_text))
                    .build();
            deleteDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    deletePerson();
                }

                @Override
                public void onCancel() {

                }
            });
            deleteDialog.show(getSupportFragmentManager(),
                    "CommonConfirmDialogFragment");
        } else if (id == R.id.unbind) {
            unbindUser();
        } else if (id == R.id.ivHeadEdite) {
            // The avatar editor gets the current list, cast to ArrayList, and returns its edited
            // list under 1019.
            UserHeadEditActivity.start(this,
                    (ArrayList<String>) personModel.getAvatarList(),
                    1019);
        }
        if (v == mBinding.interestInfo.addButton) {
            openEducationEdit(-1);
        } else if (v == mBinding.userInfoExtra.addButton) {
            openWorkEdit(-1);
        } else if (v == mBinding.userInfoList.addButton) {
            openInterestEdit();
        } else if (v == mBinding.liveSwitch) {
            if (!isEditable()) {
                mBinding.liveSwitch.setChecked(!mBinding.liveSwitch
                        .isChecked());
            }
        }
    }

    /**
     * Updates the row and the model. The new number reaches the server only through saveProfile.
     */
    private void updateMobile(String phone) {
        mBinding.userInfoBase.mobileRow.setSubTitle(phone);
        personModel.setMobile(phone);
    }

    /**
     * Stores the text of the chosen entry. The position must be a valid index into bloods.
     */
    private void updateBlood(String[] bloods, int position) {
        mBinding.userInfoBase.bloodRow.setSubTitle(bloods[position]);
        personModel.setBlood(bloods[position]);
    }

    /**
     * POSTs ft2Pedigree/deleteLinkNew with the tree key, pedigree key and both member keys. On
     * success it drops the local rows stored under that pedigree key, clears both pedigree fields
     * and broadcasts them as null so other screens clear the link as well.
     */
    private void unlinkPedigree() {
        if (personModel == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("familyKey", treeModel.get_key());
        param.put("pedigreeKey", personModel.getPedigreeKey());
        param.put("ftMemberKey", personModel.getPeopleId());
        param.put("pdMemberKey", personModel.getPdMemberKey());
        HttpClient.getInstance().request().lifecycle(this).progress(this)
                .url("ft2Pedigree/deleteLinkNew").params(param)
                .post(this, new ObjectCallback<TreePeopleModel>(this, TreePeopleModel.class) {
                    @Override
                    public void onDataReceived(@NonNull TreePeopleModel data) {
                        // The pedigree key is read before setPedigreeKey(null) below, because the
                        // local deletion needs the old value.
                        String pedigreeKey = personModel.getPedigreeKey();
                        TreePeopleDao
                                .deleteByPedigreeKey(TreeUserInfoActivity.this, pedigreeKey);
                        personModel.setPedigreeKey(null);
                        personModel.setPedigreePersonKey(null);
                        Map<String, Object> paramsKey = new HashMap<>();
                        paramsKey.put("pedigreeKey", null);
                        paramsKey.put("pedigreePersonKey", null);
                        EventBus.getDefault()
                                .post(new PersonParams(personModel.getPeopleId(), paramsKey));
                        runOnUiThread(() -> showSuccess());
                    }

                    @Override
                    public void onError(int errCode, String msg) {

                    }

                    private void showSuccess() {
                        ToastUtils.showToastRes(TreeUserInfoActivity.this, R.string.common_success);
                    }
                });
    }

    /**
     * Seeds the picker with the stored birthday, or with 1 January 1980 at 00:00 when the birthday
     * is the unset sentinel. The choice is delivered to onDateSelected.
     */
    private void showLunarPicker() {
        long time = personModel.getBirthday();
        Calendar calendar = Calendar.getInstance();
        if (time == DateUtils.defaultTime) {
            calendar.set(Calendar.YEAR, 1980);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.setTimeInMillis(time);
        }
        LunarCalendarDialog dialog = LunarCalendarDialog.newInstance(
                new ChineseCalendar(calendar), false);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "LunarCalendarDialog");
    }

    /**
     * Picker callback that forwards the chosen date to applyBirthday.
     */
    @Override
    public void onDateSelected(LunarCalendarDialog dialog, int year, int month,
                               int day, String text, boolean isLunar) {
        applyBirthday(year, month, day, text, isLunar);
    }

    /**
     * Stores the picked date as local-midnight millis. month goes straight into Calendar.MONTH,
     * which counts from 0, so month 4 with day 12 and year 1990 is 12 May 1990.
     */
    private void applyBirthday(int year, int month, int day, String text,
                               boolean isLunar) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long time = c.getTimeInMillis();
        personModel.setBirthday(time);

        // A solar pick shows the formatted date and clears lunarBirthday, so bindPeopleInfo will
        // format the millis next time. A lunar pick shows and stores the picker's text, which then
        // takes precedence.
        if (!isLunar) {
            mBinding.userInfoBase.birthdayRow.setSubTitle(
                    DateUtils.formatDate(DateUtils.asMillis(time), "yyyy-MM-dd")
            );
            personModel.setLunarBirthday("");
        } else {
            mBinding.userInfoBase.birthdayRow.setSubTitle(text);
            personModel.setLunarBirthday(text);
        }
    }

    /**
     * Opens the shared text input screen with the current value and a character limit. Its result
     * returns to onActivityResult under requestCode as the "data" string.
     */
    private void openTextInput(String data, int maxLen, int requestCode) {
        IntentBuilder.of(InputActivity.class)
                .putExtra("data", data)
                .putExtra("input_max", maxLen)
                .startForResult(this, requestCode);
    }

    /**
     * Sends the whole profile to person/nodeUPModel via PUT. Work and education come from the
     * adapters' current items. On success the same fields are broadcast, the logged-in user is
     * updated when this is the user's own node, and the screen closes.
     */
    private void saveProfile() {
        if (personModel == null) {
            return;
        }
        // The switch state is folded into isAlive here, because toggling the switch does not
        // update the model on its own.
        personModel
                .setIsAlive(mBinding.liveSwitch.isChecked() ? 0 : 1);
        // 上传参数
        Map<String, Object> params = new HashMap<>();
        params.put("key", personModel.getPeopleId());
        params.put("avatar", personModel.getAvatar());
        params.put("avatarList", personModel.getAvatarList());
        params.put("nickName", personModel.getNickName());
        params.put("post", personModel.getPost());
        params.put("mobile", personModel.getMobile());
        params.put("gender", personModel.getGender());
        params.put("birthday", personModel.getBirthday());
        params.put("lunarBirthday",
                personModel.getLunarBirthday());
        params.put("birthAddress", personModel.getBirthAddress());
        params.put("residence", personModel.getResidence());
        params.put("isAlive", personModel.getIsAlive());
        params.put("motherSource", personModel.getMotherSource());
        params.put("fatherSource", personModel.getFatherSource());
        params.put("blood", personModel.getBlood());
        params.put("biography", personModel.getBiography());
        params.put("interest", personModel.getInterest());
        // 工作经历
        AbstractFlexibleItem item;
        List<Object> workExperience = new ArrayList<>();
        // Every adapter item is cast to WorkItem, so the work adapter must hold only work items.
        // The education loop below has the same rule for EducationItem.
        int count = workAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            item = workAdapter.getItem(i);
            if (item != null) {
                workExperience.add(((WorkItem) item).getModel());
            }
        }
        params.put("workExperience", workExperience);
        // 教育经历
        List<Object> educationAes = new ArrayList<>();
        count = eduAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            item = eduAdapter.getItem(i);
            if (item != null) {
                educationAes.add(((EducationItem) item).getModel());
            }
        }
        params.put("education", educationAes);

        HttpClient.getInstance().request().lifecycle(this).progress(this)
                .url("person/nodeUPModel").params(params)
                .put(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // sync
                        Map<String, Object> paramsKey = new HashMap<>();
                        paramsKey.put("avatar", personModel.getAvatar());
                        paramsKey.put("avatarList",
                                personModel.getAvatarList());
                        paramsKey.put("nickName", personModel.getNickName());
                        paramsKey.put("post", personModel.getPost());
                        paramsKey.put("mobile", personModel.getMobile());
                        paramsKey.put("gender", personModel.getGender());
                        paramsKey.put("birthday", personModel.getBirthday());
                        paramsKey.put("lunarBirthday",
                                personModel.getLunarBirthday());
                        paramsKey
                                .put("birthAddress", personModel
                                        .getBirthAddress());
                        paramsKey
                                .put("residence", personModel.getResidence());
                        paramsKey.put("isAlive", personModel.getIsAlive());
                        paramsKey.put("motherSource",
                                personModel.getMotherSource());
                        paramsKey.put("fatherSource",
                                personModel.getFatherSource());
                        paramsKey.put("blood", personModel.getBlood());
                        paramsKey.put("biography",
                                personModel.getBiography());
                        paramsKey.put("education",
                                educationAes);
                        paramsKey.put("workExperience",
                                workExperience);
                        paramsKey.put("interest", personModel.getInterest());
                        EventBus.getDefault()
                                .post(new PersonParams(personModel.getPeopleId(),
                                        paramsKey));
                        // For the user's own node, the shared profile fields are copied into
                        // UserManager.currentUser, saved, and posted so other screens can refresh
                        // from it.
                        if (personModel.getIsMe() == 1) {
                            UserManager.currentUser.setAvatar(personModel
                                    .getAvatar());
                            UserManager.currentUser
                                    .setAvatarList((List) personModel
                                            .getAvatarList());
                            UserManager.currentUser.setNickName(personModel
                                    .getNickName());
                            UserManager.currentUser.setBirthday(personModel
                                    .getBirthday());
                            UserManager.currentUser.setLunarBirthday(personModel
                                    .getLunarBirthday());
                            UserManager.currentUser.setBirthAddress(personModel
                                    .getBirthAddress());
                            UserManager.currentUser.setResidence(personModel
                                    .getResidence());
                            UserManager.currentUser.setMotherSource(personModel
                                    .getMotherSource());
                            UserManager.currentUser.setFatherSource(personModel
                                    .getFatherSource());
                            UserManager.currentUser.setBlood(personModel
                                    .getBlood());
                            UserManager.currentUser.setInterest(personModel
                                    .getInterest());
                            UserManager.getInstance().saveCurrentUser(
                                    TreeUserInfoActivity.this);
                            EventBus.getDefault()
                                    .post(UserManager.currentUser);
                        }
                        // The toast and finish run on the UI thread. On error nothing happens, and
                        // the screen stays open with the edits in place.
                        runOnUiThread(() -> finishSave());
                    }

                    @Override
                    public void onError(int errCode, String msg) {

                    }

                    private void finishSave() {
                        ToastUtils.showToastRes(TreeUserInfoActivity.this, R.string.common_success);
                        thisFinish();
                    }
                });
    }

    /**
     * POSTs to "person" with the tree key and the person key. It needs both models and shows its
     * own progress dialog instead of using the request's progress helper.
     */
    private void deletePerson() {
        if (personModel == null) {
            return;
        }
        FamilyTreeModel treeModel = this.treeModel;
        if (treeModel == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("familyKey", treeModel.get_key());
        param.put("currentKey", personModel.getPeopleId());
        showProgressDialog();
        HttpClient.getInstance().request()
                .url("person")
                .params(param)
                .post(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onError(int errCode, String msg) {
                        // Closes the progress dialog through the handler on failure. The screen
                        // stays open.
                        handler.post(() -> dismissProgress());
                    }

                    private void dismissProgress() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Success broadcasts the deleted person wrapped in PersonWrapper, then
                        // closes the dialog, toasts and finishes.
                        EventBus.getDefault().post(new PersonWrapper(
                                personModel));
                        runOnUiThread(() -> finishDeletion());
                    }

                    private void finishDeletion() {
                        closeProgressDialog();
                        ToastUtils.showToastRes(TreeUserInfoActivity.this, R.string.common_success);
                        thisFinish();
                    }
                });
    }

    /**
     * POSTs user2ft with the tree key, person key and bound user id. The response holds the node's
     * data as it stands without the account, and it overwrites personModel's profile, work,
     * education and interest fields.
     */
    private void unbindUser() {
        if (personModel == null) {
            return;
        }
        FamilyTreeModel treeModel = this.treeModel;
        if (treeModel == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("familyKey", treeModel.get_key());
        param.put("personKey", personModel.getPeopleId());
        param.put("targetUKey", personModel.getUserId());
        HttpClient.getInstance().request().lifecycle(this)
                .progress(this).url("user2ft")
                .params(param)
                .post(this, new ObjectCallback<TreePeopleTempModel>(this, TreePeopleTempModel.class) {
                    @Override
                    public void onDataReceived(@NonNull TreePeopleTempModel user) {
                        user.toTreePeopleModel();
                        // userId is cleared before paramsKey reads it, so the broadcast carries ""
                        // and isEditable then treats the node as accountless, editable when the
                        // tree is writable.
                        personModel.setUserId("");
                        personModel.setAvatar(user.getAvatar());
                        personModel.setAvatarList(user.getAvatarList());
                        personModel.setNickName(user.getNickName());
                        personModel.setMobile(user.getMobile());
                        personModel.setBirthday(user.getBirthday());
                        personModel.setLunarBirthday(user
                                .getLunarBirthday());
                        personModel.setBirthAddress(user.getBirthAddress());
                        personModel.setResidence(user.getResidence());
                        personModel.setIsAlive(user.getIsAlive());
                        personModel.setWorkExperience(user.getWorkExperience());
                        personModel.setEducation(user.getEducation());
                        personModel.setInterest(user.getInterest());
                        // Broadcasts every field replaced above, plus the cleared userId, keyed by
                        // the person key.
                        Map<String, Object> paramsKey = new HashMap<>();
                        paramsKey.put("userId",
                                personModel.getUserId());
                        paramsKey.put("avatar", personModel.getAvatar());
                        paramsKey.put("avatarList",
                                personModel.getAvatarList());
                        paramsKey.put("nickName", personModel.getNickName());
                        paramsKey.put("mobile", personModel.getMobile());
                        paramsKey.put("birthday", personModel.getBirthday());
                        paramsKey.put("lunarBirthday",
                                personModel.getLunarBirthday());
                        paramsKey
                                .put("birthAddress", personModel
                                        .getBirthAddress());
                        paramsKey
                                .put("residence", personModel.getResidence());
                        paramsKey.put("isAlive", personModel.getIsAlive());
                        paramsKey.put("workExperience",
                                personModel.getWorkExperience());
                        paramsKey.put("education",
                                personModel.getEducation());
                        paramsKey.put("interest", personModel.getInterest());
                        EventBus.getDefault()
                                .post(new PersonParams(personModel.getPeopleId(),
                                        paramsKey));
                        runOnUiThread(() -> refreshViews());
                    }

                    @Override
                    public void onError(int errCode, String msg) {

                    }

                    // The base info, the lists and the action buttons are rebound here.
                    private void refreshViews() {
                        // Rebinding with the empty userId re-enables the mobile row and editable
                        // rows for writable trees.
                        bindPeopleInfo();
                        bindWorkList();
                        bindEduList();
                        bindInterestList();
                        bindActionButtons();
                        ToastUtils.showToastRes(TreeUserInfoActivity.this, R.string.ft_familytree_unbing_ok);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
