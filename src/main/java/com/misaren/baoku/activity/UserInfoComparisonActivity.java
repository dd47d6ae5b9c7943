/*
 * Shows the signed-in user's profile in a left column beside a family tree member's profile in a
 * right column, and lets the user open search articles or editors from it. iniIntent reads the
 * tree, member key, target user key and flags. iniView creates the four list adapters and may
 * reveal the edit button for the member. iniData fills the left side from UserManager.currentUser,
 * then fetches the member, first resolving its key from targetKey when no person_id was given.
 * treePeople stays null until loadPerson succeeds, and both showOtherInfo and the member edit
 * click wait on it. EventBus events reload the member or refresh the left side.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.databinding.UserInfoCompareBinding;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.adapter.EducationItem;
import com.misaren.baoku.familytree.adapter.TextItem;
import com.misaren.baoku.familytree.adapter.WorkItem;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.TextField;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.EducationModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WorkModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/UserInfoComparisonActivity")
public class UserInfoComparisonActivity extends BaseActivity<UserInfoCompareBinding> implements View.OnClickListener {
    /**
     * Value of the "just_person" extra. Only 1 lets the member edit button appear and react, and 0
     * makes its click return at once.
     */
    private int justPerson = 0;
    /**
     * When true, iniListener adds a second right toolbar icon with this activity as its listener.
     */
    private boolean showMainTreeIcon = false;
    /**
     * The left column's education list, filled by showSelfInfo. workAdapter below is its work
     * list.
     */
    private FlexibleAdapter<AbstractFlexibleItem> educationAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> workAdapter;
    /**
     * The right column's education list, filled by showOtherInfo. otherWorkAdapter below is its
     * work list.
     */
    private FlexibleAdapter<AbstractFlexibleItem> otherEducationAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> otherWorkAdapter;
    /**
     * Member shown on the right. It is null until loadPerson's callback sets it, and showOtherInfo
     * and the tv_other_edit click both do nothing while it is null.
     */
    private TreePeopleModel treePeople;
    /**
     * personId may arrive empty when the screen is opened by targetKey. loadAliveMember then
     * writes the resolved key here, so later reloads go straight to loadPerson.
     */
    private String personId, targetKey;
    /**
     * Sent to the server as the "type" parameter in loadAliveMember.
     */
    private int fromType = 0;
    /**
     * Tree from the "data" extra. It is needed for the edit permission check and for resolving a
     * member by targetKey.
     */
    private FamilyTreeModel familyTree;

    @Override
    public void iniIntent(Intent intent) {
        showMainTreeIcon = intent.getBooleanExtra("show_main_tree_icon", false);
        fromType = intent.getIntExtra("fromType", 0);
        familyTree = (FamilyTreeModel) intent.getSerializableExtra("data");
        personId = intent.getStringExtra("person_id");
        targetKey = intent.getStringExtra("targetUKey");
        justPerson = intent.getIntExtra("just_person", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_compare;
    }

    @Override
    public void iniView() {
        // The adapters are built before any data is shown, because showSelfInfo and showOtherInfo
        // call updateDataSet on them.
        initAdapters();
        if (familyTree != null) {
            String owner = familyTree.getOwnerUKey();
            // The owner falls back from ownerUKey to owner. If both are empty the method returns
            // and the edit button stays in its layout state.
            if (TextUtils.isEmpty(owner)) {
                owner = familyTree.getOwner();
            }
            if (TextUtils.isEmpty(owner))
                return;
            // Example: just_person 1, writeable 0 and owner equal to the current user id gives
            // true, so the button shows. With just_person 0 it never shows.
            boolean showEdit = justPerson == 1
                    && (familyTree.getWriteable() == 1
                    || owner.equals(UserManager.currentUser.getUserId()));
            if (showEdit) {
                mBinding.tvOtherEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void iniListener() {
        // Registering lets onEventUpdateTreePeople and onEvenUserModel receive PersonParams and
        // UserModel events on the main thread.
        EventBus.getDefault().register(this);
        mBinding.tvMeEdit.setOnClickListener(this);
        mBinding.tvOtherEdit.setOnClickListener(this);
        mBinding.tvLeftBlood.setOnClickListener(this);
        mBinding.tvRightBlood.setOnClickListener(this);
        mBinding.tvLeftBirthday.setOnClickListener(this);
        mBinding.tvRightBirthday.setOnClickListener(this);
        mBinding.tvLeftAnimals.setOnClickListener(this);
        mBinding.tvRightAnimals.setOnClickListener(this);
        mBinding.tvLeftConstellation.setOnClickListener(this);
        mBinding.tvRightConstellation.setOnClickListener(this);
        if (showMainTreeIcon) {
            customToolbar.setRight2Icon(R.drawable.ic_main_tree, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeftAnimals:
            case R.id.tvLeftBlood:
            case R.id.tvLeftConstellation:
            case R.id.tvRightAnimals:
            case R.id.tvRightBlood:
            case R.id.tvRightConstellation:
                // These fields are searched by their shown text. openViewArticle drops empty text
                // and the placeholder, so unset fields open nothing.
                openViewArticle((TextView) v);
                break;
            case R.id.tvLeftBirthday:
            case R.id.tvRightBirthday:
                // Birthday searches use the tag, which holds only the solar date, so the lunar
                // suffix in the shown text stays out of the search title. The tag is null when no
                // birthday is set.
                openArticle((String) ((TextView) v).getTag());
                break;
            case R.id.tv_me_edit:
                IntentBuilder.of(MyInfoActivity.class)
                        .putExtra("targetId", UserManager.currentUser.getUserId())
                        .start(mAct);
                break;
            case R.id.tv_other_edit:
                // Permission is checked again at click time with the same rule as iniView. The
                // button only becomes visible when familyTree is set, so familyTree is used here
                // without a null check. A tap before the member has loaded does nothing.
                if (justPerson == 0 || treePeople == null) {
                    return;
                }
                String owner = familyTree.getOwnerUKey();
                if (TextUtils.isEmpty(owner)) {
                    owner = familyTree.getOwner();
                }
                boolean showEdit = familyTree.getWriteable() == 1
                        || owner.equals(UserManager.currentUser.getUserId());
                if (!showEdit) {
                    return;
                }
                IntentBuilder.of(TreeUserInfoActivity.class)
                        .putExtra("tree_is_me", false)
                        .putExtra("treeModel", familyTree)
                        .putExtra("treePeopleId", personId)
                        .putExtra("homeId", treePeople.getUserId())
                        .start(mAct);
                break;
            case R.id.tv_text1:
                // Posts the member key as a TextField event and then closes this screen.
                EventBus.getDefault().post(new TextField(personId));
                thisFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void iniData() {
        // The left side is filled at once. showOtherInfo returns early here unless treePeople is
        // already set.
        showSelfInfo();
        showOtherInfo();
        // The path is chosen by the keys. An empty personId with a non-empty targetKey resolves
        // the member first. Any other case loads by personId as given.
        if (TextUtils.isEmpty(personId) && !TextUtils.isEmpty(targetKey)) {
            loadAliveMember();
        } else {
            loadPerson(personId);
        }
    }

    // Resolves the tree member key from the target user key, then loads that person
    private void loadAliveMember() {
        // The request carries the fromType value, the target user key and the tree key. familyTree
        // is dereferenced without a null check.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(fromType));
        params.put("targetKey", targetKey);
        params.put("familyTreeKey", familyTree.get_key());
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgressHandler(this)
                .newRequest()
                .url("familytree/getSingleAliveFTMember")
                .params(params)
                .enqueue(this, new ObjectCallback<TreePeopleModel>(
                        this, TreePeopleModel.class) {
                    @Override
                    public void onDataReceived(@NonNull TreePeopleModel pm) {
                        // The resolved key is stored in the field before loadPerson runs, so the
                        // same key is used by later reloads and by the edit click.
                        personId = pm.get_key();
                        loadPerson(personId);
                    }

                    @Override
                    public void onError(int i, String msg) {

                    }
                });
    }

    /**
     * The parameter shadows the personId field. Inside the callback it refers to the requested
     * key.
     */
    private void loadPerson(final String personId) {
        Map<String, String> params = new HashMap<>();
        params.put("key", personId);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindProgressHandler(this)
                .newRequest()
                .url("person/nodeInfoUPModel")
                .params(params)
                .enqueue(this, new ObjectCallback<TreePeopleModel>(
                        this, TreePeopleModel.class) {
                    @Override
                    public void onDataReceived(@NonNull TreePeopleModel pm) {
                        // Stamps the requested key onto the received model before it becomes the
                        // shown member.
                        pm.setPeopleId(personId);
                        treePeople = pm;
                        // showOtherInfo touches views, so it is posted to the UI thread.
                        runOnUiThread(this::refreshOtherInfo);
                    }

                    private void refreshOtherInfo() {
                        showOtherInfo();
                    }

                    @Override
                    public void onError(int i, String msg) {
                    }
                });
    }

    /**
     * Returns "" for empty text or for the current_empty placeholder, and the real text otherwise.
     */
    private String getTextValue(TextView v) {
        String value = v.getText().toString();
        if (TextUtils.isEmpty(value) || getString(R.string.current_empty).equals(value)) {
            return "";
        }
        return value;
    }

    /**
     * A null or empty date, as set when the birthday is 0, opens nothing.
     */
    private void openArticle(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        openWebArticle(date);
    }

    private void openViewArticle(TextView v) {
        String key = getTextValue(v);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        openWebArticle(key);
    }

    /**
     * Opens the shared web article screen in search mode, with the given text as the search title.
     */
    private void openWebArticle(String title) {
        ARouter.getInstance()
                .build("/baoku/activity/WebArticleWithShareActivity")
                .withBoolean("isNeedSearch", true)
                .withString("search_title", title)
                .navigation();
    }

    /**
     * Fills every left-column view from UserManager.currentUser. Missing text values show the
     * current_empty placeholder.
     */
    private void showSelfInfo() {
        UserManager.loadUserAvatar(this, UserManager.currentUser, mBinding.ivLeftAvatar);
        mBinding.tvLeftInfoComplete.setText(String.valueOf(UserManager.currentUser.getInfoComplete()));
        mBinding.tvLeftNickName.setText(orEmptyText(UserManager.currentUser.getNickName()));
        mBinding.tvLeftMobile.setText(orEmptyText(UserManager.currentUser.getMobile()));
        mBinding.tvLeftGender.setText(UserManager.getGenderText(this, UserManager.currentUser.getGender()));
        // A birthday of 0 counts as unset. The date, constellation and animal fields show the
        // placeholder, and the cleared tag makes a birthday tap do nothing.
        if (UserManager.currentUser.getBirthday() == 0) {
            mBinding.tvLeftBirthday.setTag(null);
            mBinding.tvLeftBirthday.setText(getString(R.string.current_empty));
            mBinding.tvLeftConstellation.setText(getString(R.string.current_empty));
            mBinding.tvLeftAnimals.setText(getString(R.string.current_empty));
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(UserManager.currentUser.getBirthday());
            String lunar = UserManager.currentUser.getLunarBirthday();
            // getSolarMonthName is passed the zero-based Calendar month. getConstellation below is
            // passed month + 1.
            String month = DateUtils.getSolarMonthName(this, cal.get(Calendar.MONTH));
            String date = DateUtils.formatDayOrdinal(this, cal.get(Calendar.DAY_OF_MONTH));
            // Month name and day ordinal are joined directly, or with a space when the language is
            // English.
            String solar = month + date;
            if (CommonUtils.isEnglish()) {
                solar = month + " " + date;
            }
            // The tag keeps the solar-only string for openArticle, even when the shown text gets a
            // lunar suffix.
            mBinding.tvLeftBirthday.setTag(solar);
            if (TextUtils.isEmpty(lunar)) {
                mBinding.tvLeftBirthday.setText(solar);
            } else {
                // With a lunar value, the shown text becomes the solar string followed by the
                // lunar one in parentheses.
                lunar = solar + "(" + lunar + ")";
                mBinding.tvLeftBirthday.setText(lunar);
            }
            // The constellation uses the year, the one-based month and the day. The animal sign
            // below uses only the year.
            int year = cal.get(Calendar.YEAR);
            solar = DateUtils.getZodiacSign(this, year, cal.get(
                    Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            mBinding.tvLeftConstellation.setText(orEmptyText(solar));
            solar = StringUtils.getZodiac(this, year);
            mBinding.tvLeftAnimals.setText(orEmptyText(solar));
        }
        mBinding.tvLeftBirthAddress.setText(orEmptyText(UserManager.currentUser.getBirthAddress()));
        mBinding.tvLeftBlood.setText(orEmptyText(UserManager.currentUser.getBlood()));
        mBinding.tvLeftFatherSource.setText(orEmptyText(UserManager.currentUser.getFatherSource()));
        mBinding.tvLeftMotherSource.setText(orEmptyText(UserManager.currentUser.getMotherSource()));
        mBinding.tvLeftBiography.setText(orEmptyText(UserManager.currentUser.getBiography()));
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (UserManager.currentUser.getInterest() != null) {
            for (String fav : UserManager.currentUser.getInterest()) {
                TextItem item = new TextItem(fav);
                items.add(item);
            }
        }
        // Interests go into the layout as text items, and the layout itself is made non-clickable.
        mBinding.leftInterestLayout.setAdapter(items);
        mBinding.leftInterestLayout.getAdapter().notifyDataSetChanged();
        mBinding.leftInterestLayout.setClickable(false);
        // With no interests, including a null list, the empty label is shown with the placeholder
        // text.
        if (items.size() == 0) {
            mBinding.tvLeftInterestEmpty.setVisibility(View.VISIBLE);
            mBinding.tvLeftInterestEmpty.setText(orEmptyText(""));
        } else {
            mBinding.tvLeftInterestEmpty.setVisibility(View.GONE);
        }
        List<EducationModel> educationModels = UserManager.currentUser.getEducation();
        // The adapter is updated only for a non-null list, so a null list leaves any earlier items
        // in place.
        if (educationModels != null) {
            List<AbstractFlexibleItem> educationItems = new ArrayList<>();
            for (EducationModel e : educationModels) {
                EducationItem item = new EducationItem(e, false);
                educationItems.add(item);
            }
            educationAdapter.updateDataSet(educationItems);
        }
        // On this side only the empty label's text is set, and its visibility is not changed.
        if (educationModels == null || educationModels.size() == 0) {
            mBinding.tvLeftEducationEmpty.setText(orEmptyText(""));
        }
        List<WorkModel> workModels = UserManager.currentUser.getWorkExperience();
        if (workModels != null) {
            List<AbstractFlexibleItem> workItems = new ArrayList<>();
            for (WorkModel e : workModels) {
                WorkItem item = new WorkItem(e, false);
                workItems.add(item);
            }
            workAdapter.updateDataSet(workItems);
        }
        if (workModels == null || workModels.size() == 0) {
            mBinding.tvLeftWorkEmpty.setText(orEmptyText(""));
        }
    }

    /**
     * Mirrors showSelfInfo for treePeople on the right column. It returns while no member has
     * loaded, and it also toggles the empty labels' visibility for education and work.
     */
    private void showOtherInfo() {
        if (treePeople == null) {
            return;
        }
        UserManager.loadAvatarSmall(this, treePeople.getAvatar(), mBinding.ivRightAvatar);
        // String.valueOf of a number is never empty, so the placeholder never replaces it.
        mBinding.tvRightInfoComplete.setText(orEmptyText(String.valueOf(treePeople.getInfoComplete())));
        mBinding.tvRightNickName.setText(orEmptyText(treePeople.getNickName()));
        mBinding.tvRightMobile.setText(orEmptyText(treePeople.getMobile()));
        mBinding.tvRightGender.setText(orEmptyText(UserManager.getGenderText(this, treePeople.getGender())));
        // As on the left, a birthday of 0 clears the tag and shows the placeholder in all three
        // date-derived fields.
        if (treePeople.getBirthday() == 0) {
            mBinding.tvRightBirthday.setTag(null);
            mBinding.tvRightBirthday.setText(getString(R.string.current_empty));
            mBinding.tvRightConstellation.setText(getString(R.string.current_empty));
            mBinding.tvRightAnimals.setText(getString(R.string.current_empty));
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(treePeople.getBirthday());
            String lunar = treePeople.getLunarBirthday();
            String month = DateUtils.getSolarMonthName(this, cal.get(Calendar.MONTH));
            String date = DateUtils.formatDayOrdinal(this, cal.get(Calendar.DAY_OF_MONTH));
            String solar = month + date;
            if (CommonUtils.isEnglish()) {
                solar = month + " " + date;
            }
            mBinding.tvRightBirthday.setTag(solar);
            if (TextUtils.isEmpty(lunar)) {
                mBinding.tvRightBirthday.setText(solar);
            } else {
                lunar = solar + "(" + lunar + ")";
                mBinding.tvRightBirthday.setText(lunar);
            }
            int year = cal.get(Calendar.YEAR);
            solar = DateUtils.getZodiacSign(this, year, cal.get(
                    Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            mBinding.tvRightConstellation.setText(orEmptyText(solar));
            solar = StringUtils.getZodiac(this, year);
            mBinding.tvRightAnimals.setText(orEmptyText(solar));
        }
        mBinding.tvRightBirthAddress.setText(orEmptyText(treePeople.getBirthAddress()));
        mBinding.tvRightBlood.setText(orEmptyText(treePeople.getBlood()));
        mBinding.tvRightFatherSource.setText(orEmptyText(treePeople.getFatherSource()));
        mBinding.tvRightMotherSource.setText(orEmptyText(treePeople.getMotherSource()));
        mBinding.tvRightBiography.setText(orEmptyText(treePeople.getBiography()));
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (treePeople.getInterest() != null) {
            for (String fav : treePeople.getInterest()) {
                TextItem item = new TextItem(fav);
                items.add(item);
            }
        }
        mBinding.rightInterestLayout.setAdapter(items);
        mBinding.rightInterestLayout.getAdapter().notifyDataSetChanged();
        mBinding.rightInterestLayout.setClickable(false);
        if (items.size() == 0) {
            mBinding.tvRightInterestEmpty.setVisibility(View.VISIBLE);
            mBinding.tvRightInterestEmpty.setText(orEmptyText(""));
        } else {
            mBinding.tvRightInterestEmpty.setVisibility(View.GONE);
        }
        List<EducationModel> educationModels = treePeople.getEducation();
        if (educationModels != null) {
            List<AbstractFlexibleItem> educationItems = new ArrayList<>();
            for (EducationModel e : educationModels) {
                EducationItem item = new EducationItem(e, false);
                educationItems.add(item);
            }
            // As on the left, a null list leaves the adapter's earlier items.
            otherEducationAdapter.updateDataSet(educationItems);
        }
        // Here the empty label is hidden for a non-empty list and shown with the placeholder
        // otherwise.
        if (educationModels != null && educationModels.size() != 0) {
            mBinding.tvRightEducationEmpty.setVisibility(View.GONE);
        } else {
            mBinding.tvRightEducationEmpty.setVisibility(View.VISIBLE);
            mBinding.tvRightEducationEmpty.setText(orEmptyText(""));
        }
        List<WorkModel> workModels = treePeople.getWorkExperience();
        if (workModels != null) {
            List<AbstractFlexibleItem> workItems = new ArrayList<>();
            for (WorkModel e : workModels) {
                WorkItem item = new WorkItem(e, false);
                workItems.add(item);
            }
            otherWorkAdapter.updateDataSet(workItems);
        }
        if (workModels == null || workModels.size() == 0) {
            mBinding.tvRightWorkEmpty.setVisibility(View.VISIBLE);
            mBinding.tvRightWorkEmpty.setText(orEmptyText(""));
        } else {
            mBinding.tvRightWorkEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the text unchanged unless it is null or empty, in which case it returns the
     * current_empty string.
     */
    private String orEmptyText(String src) {
        if (!TextUtils.isEmpty(src)) {
            return src;
        } else {
            return getString(R.string.current_empty);
        }
    }

    /**
     * Each of the four lists gets the default RecyclerView setup and an adapter that starts empty.
     * All four adapters take this activity as their listener.
     */
    private void initAdapters() {
        RecyclerViewUtils.setupDefault(mAct, mBinding.rvLeftEducation);
        educationAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.rvLeftEducation.setAdapter(educationAdapter);
        RecyclerViewUtils.setupDefault(mAct, mBinding.rvLeftWork);
        workAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.rvLeftWork.setAdapter(workAdapter);
        RecyclerViewUtils.setupDefault(mAct, mBinding.rvRightEducation);
        otherEducationAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.rvRightEducation.setAdapter(otherEducationAdapter);
        RecyclerViewUtils.setupDefault(mAct, mBinding.rvRightWork);
        otherWorkAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.rvRightWork.setAdapter(otherWorkAdapter);
    }

    /**
     * The event's content is not read. It only triggers a reload by the same key choice as
     * iniData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateTreePeople(PersonParams params) {
        if (TextUtils.isEmpty(personId) && !TextUtils.isEmpty(targetKey)) {
            loadAliveMember();
        } else {
            loadPerson(personId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserModel(UserModel user) {
        // Only an update for the signed-in user refreshes the left column. Events about other
        // users are ignored.
        if (TextUtils.equals(user.getUserId(), UserManager.currentUser.getUserId())) {
            showSelfInfo();
        }
    }
}
