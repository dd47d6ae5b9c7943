/*
 * Shows a user's profile and, when it belongs to the logged-in user, lets each field be edited and
 * then saves all edits in one request. For the own profile, iniData clones UserManager.currentUser
 * into userModel and starts an empty profileChanges map. Each edit, whether from InputActivity, a
 * dialog or a child editor started for result, updates the clone, the shown row and that map
 * together. For another user, loadTargetUser fetches the profile and bindAllViews shows it
 * read-only. saveProfile adds the work and education lists to the map and PUTs it; only on success
 * does it copy the clone back into currentUser, persist it and post it on EventBus.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.familytree.EducationHistroyEditActivity;
import com.misaren.baoku.activity.familytree.InterestTagActivity;
import com.misaren.baoku.activity.familytree.WorkHistroyEditActivity;
import com.misaren.baoku.databinding.ActivityMyInfoBinding;
import com.misaren.baoku.familytree.activity.UserHeadEditActivity;
import com.misaren.baoku.familytree.adapter.EducationItem;
import com.misaren.baoku.familytree.adapter.TextItem;
import com.misaren.baoku.familytree.adapter.WorkItem;
import com.misaren.baoku.familytree.ui.HeadPagerAdapter;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.BottomSelectDialog;
import com.misaren.baoku.member.dialog.LunarCalendarDialog;
import com.misaren.baoku.member.model.EducationModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WorkModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.view.IRequestView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baoku/activity/MyInfoActivity")
public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding> implements View.OnClickListener, LunarCalendarDialog.DateSelectListener, IRequestView {
    /**
     * Id from the "targetId" extra. isSelf compares it with the logged-in user's id to choose edit
     * or read-only mode, and onEvenUserModel uses it to filter incoming events.
     */
    private String targetUserId;
    /**
     * Server field names mapped to edited values, sent under "profile" on save. It is created only
     * in the own-profile branch of iniData, so it stays null when viewing another user; that is
     * why the edit listeners are registered only in that mode.
     */
    private Map<String, Object> profileChanges;
    /**
     * For the own profile, a clone of currentUser, so edits do not reach the shared user until a
     * save succeeds. For another user, the fetched model. It is null until that fetch returns,
     * which is why several show methods return early on null.
     */
    private UserModel userModel;
    /**
     * The same list object is handed to workAdapter, so adding or removing here and then calling
     * workAdapter.updateDataSet(workItems) keeps list and adapter in step.
     */
    private List<AbstractFlexibleItem> workItems = new ArrayList<>();
    /**
     * Wraps workItems. Its update listener toggles the "no work" placeholder, and its click and
     * long-click listeners open the editor or ask to delete.
     */
    private FlexibleAdapter<AbstractFlexibleItem> workAdapter;
    /**
     * Shared with educationAdapter in the same way workItems is shared with workAdapter.
     */
    private List<AbstractFlexibleItem> educationItems = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> educationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void iniIntent(Intent i) {
        targetUserId = i.getStringExtra("targetId");
    }

    @Override
    public void iniView() {
        // The save action appears in the toolbar only when editing one's own profile.
        if (isSelf()) {
            customToolbar.setHeadLabel(getString(R.string.ab_album_save), this::onSaveClick);
        }
        initAdapters();
        // A null list installs an empty tag adapter, so the flow layout has an adapter before any
        // data arrives.
        setInterestTags(null);
    }

    private void onSaveClick(View v) {
        saveProfile();
    }

    @Override
    public void iniListener() {
        // Registers this activity with EventBus so onEvenUserModel can receive UserModel events.
        EventBus.getDefault().register(this);
        // For another user's profile no row gets a click listener. This keeps the screen read-only
        // and keeps the null profileChanges from being written to.
        if (isSelf()) {
            mBinding.layoutUserInfoBase.ivHeadEdite.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvName.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvGender.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvEmail.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvBirthday.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvBirthaddress.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvliveaddress.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvSignIn.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvBlood.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvMSource.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvFSource.setOnClickListener(this);
            mBinding.layoutUserInfoBase.tvBiography.setOnClickListener(this);
            mBinding.tvAddWork.setOnClickListener(this);
            mBinding.tvAddEdu.setOnClickListener(this);
            mBinding.tvEdit.setOnClickListener(this);
            mBinding.tvCertification.setOnClickListener(this);
        }
    }

    @Override
    public void iniData() {
        if (isSelf()) {
            // Edits go to this clone. currentUser changes only in saveProfile's success callback.
            userModel = UserManager.currentUser.clone();
            profileChanges = new HashMap<>();
            bindAllViews();
        } else {
            // Asynchronous. The views are bound later, from the request callback.
            loadTargetUser();
        }
    }

    /**
     * Renders userModel into the header rows, the work and education lists and the interest tags.
     * initAdapters must have run first, because the list steps call updateDataSet on both
     * adapters.
     */
    private void bindAllViews() {
        refreshUserInfo();
        initWorkList();
        initEducationList();
        initInterestView();
    }

    /**
     * Wraps each string in a TextItem and gives the flow layout a fresh adapter. Null or an empty
     * list gives an empty tag area, and the layout is made non-clickable so tags are display only.
     */
    private void setInterestTags(List<String> dataList) {
        List<AbstractFlexibleItem> sourceList = new ArrayList<>();
        if (dataList != null) {
            for (String s : dataList) {
                sourceList.add(new TextItem(s));
            }
        }
        mBinding.flayout.setAdapter(sourceList);
        mBinding.flayout.getAdapter().notifyDataSetChanged();
        mBinding.flayout.setClickable(false);
    }

    /**
     * Sets up both lists the same way: the adapter is built over the shared item list, and the
     * empty placeholder, item editor and delete confirmation are wired through FlexibleAdapter
     * listeners.
     */
    private void initAdapters() {
        RecyclerViewUtils.setupDefault(this, mBinding.rvWork);
        workAdapter = new FlexibleAdapter<>(workItems, this);
        workAdapter.addListener((FlexibleAdapter.OnUpdateListener) this::setWorkEmptyVisibility);
        workAdapter.addListener((FlexibleAdapter.OnItemClickListener) this::onWorkItemClick);
        workAdapter.addListener((FlexibleAdapter.OnItemLongClickListener) this::onWorkItemRemove);
        mBinding.rvWork.setAdapter(workAdapter);

        RecyclerViewUtils.setupDefault(this, mBinding.rvEdu);
        educationAdapter = new FlexibleAdapter<>(educationItems, this);
        educationAdapter.addListener((FlexibleAdapter.OnUpdateListener) this::setEducationEmptyVisibility);
        educationAdapter.addListener((FlexibleAdapter.OnItemClickListener) this::onEducationItemClick);
        educationAdapter.addListener((FlexibleAdapter.OnItemLongClickListener) this::onEducationItemRemove);
        mBinding.rvEdu.setAdapter(educationAdapter);
    }

    /**
     * A count of 0 shows the empty placeholder; any positive count hides it.
     */
    private void setWorkEmptyVisibility(int count) {
        mBinding.tvWorkEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the work editor for the tapped row. Returning false tells FlexibleAdapter not to
     * activate (select) the row.
     */
    private boolean onWorkItemClick(int position) {
        startWorkEdit(position);
        return false;
    }

    /**
     * Long-press on a work row asks before removing it.
     */
    private void onWorkItemRemove(int position) {
        confirmDeleteItem(workAdapter, workItems, position);
    }

    private void setEducationEmptyVisibility(int count) {
        mBinding.tvEduEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Same as onWorkItemClick, for education rows, using request code 1017.
     */
    private boolean onEducationItemClick(int position) {
        startEducationEdit(position);
        return false;
    }

    private void onEducationItemRemove(int position) {
        confirmDeleteItem(educationAdapter, educationItems, position);
    }

    /**
     * On confirm, removes the row at position from the list shared with the adapter, rebuilds the
     * adapter's data and shrinks the RecyclerView to fit. The position is the one captured at
     * long-press time. Example: items [A, B, C] with position 1 leaves [A, C]. The view height
     * then becomes 2 × 70dp in pixels.
     */
    private void confirmDeleteItem(FlexibleAdapter<AbstractFlexibleItem> adapter, List<AbstractFlexibleItem> items, int position) {
        CommonConfirmDialogFragment d = CommonConfirmDialogFragment.newInstance("",
                getString(R.string.ab_dialog_dialog_content_delete));
        d.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                items.remove(position);
                // The remaining rows are copied before adapter.clear(), so they survive whatever
                // the clear does to the list the adapter shares. The copy is then poured back into
                // the same list object.
                List<AbstractFlexibleItem> remaining = new ArrayList<>(items);
                adapter.clear();
                items.clear();
                items.addAll(remaining);

                adapter.updateDataSet(items);
                // each row is 70dp high
                adapter.getRecyclerView().getLayoutParams().height =
                        items.size() * DensityUtils.dp2px(mAct, 70.0F);
            }

            @Override
            public void onCancel() {

            }
        });
        // Nothing changes until the user confirms; cancel does nothing.
        d.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * A negative pos opens an empty editor to add a record. Otherwise the row's index and model
     * are sent, so the result can replace that row. If the row is not an EducationItem, the method
     * returns without starting anything. The result comes back as request 1017.
     */
    private void startEducationEdit(int pos) {
        Intent i = new Intent(mAct, EducationHistroyEditActivity.class);
        if (pos >= 0) {
            AbstractFlexibleItem item = educationAdapter.getItem(pos);
            if (!(item instanceof EducationItem)) {
                return;
            }
            EducationItem edu = (EducationItem) item;
            i.putExtra("index", pos);
            i.putExtra("data", edu.getModel());
        }
        startActivityForResult(i, 1017);
    }

    /**
     * Same as startEducationEdit for work records. The model is read with getWork and the result
     * comes back as request 1016.
     */
    private void startWorkEdit(int pos) {
        Intent i = new Intent(mAct, WorkHistroyEditActivity.class);
        if (pos >= 0) {
            AbstractFlexibleItem item = workAdapter.getItem(pos);
            if (!(item instanceof WorkItem)) {
                return;
            }
            WorkItem work = (WorkItem) item;
            i.putExtra("index", pos);
            i.putExtra("data", work.getWork());
        }
        startActivityForResult(i, 1016);
    }

    @Override
    public void onClick(View v) {
        // Routes each row tap to its editor. Text fields go through openInputEditor, each with its
        // own maximum length and a request code that matches a branch of onActivityResult. Blood
        // type is chosen in a bottom dialog and applied at once, without an activity result.
        switch (v.getId()) {
            case R.id.ivHeadEdite:
                // The avatar list has been set by refreshAvatars during binding. The edited list
                // comes back as request 1019.
                UserHeadEditActivity.start(this, (ArrayList<String>) userModel.getAvatarList(), 1019);
                break;
            case R.id.tvBiography:
                openInputEditor(mBinding.layoutUserInfoBase.tvBiography.getTitle(),
                        userModel.getBiography(),
                        100,
                        1041);
                break;
            case R.id.tvBirthaddress:
                openInputEditor(mBinding.layoutUserInfoBase.tvBirthaddress.getTitle(),
                        userModel.getBirthAddress(),
                        100,
                        1013);
                break;
            case R.id.tvBirthday:
                pickBirthday();
                break;
            case R.id.tvBlood:
                // The dialog lists the same array that onBloodSelected indexes into, so the chosen
                // position maps straight to a blood value.
                String[] bloods = getResources().getStringArray(R.array.bloods);
                BottomSelectDialog bottomSelectDialog = BottomSelectDialog.newInstance(getString(R.string.blood), new ArrayList<>(Arrays.asList(bloods)));
                bottomSelectDialog.setSelectListener(position -> onBloodSelected(bloods, position));
                bottomSelectDialog.show(getSupportFragmentManager(), "BottomSelectDialog");
                break;
            case R.id.tvEmail:
                // Email is launched here rather than through openInputEditor, because it also
                // needs the email input type.
                IntentBuilder.of(InputActivity.class)
                        .putExtra("title", mBinding.layoutUserInfoBase.tvEmail.getTitle())
                        .putExtra("data", userModel.getEmail())
                        .putExtra("input_max", 50)
                        .putExtra("input_type", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .startForResult(this, 1012);
                break;
            case R.id.tvSex:
                // Result 1015 returns the picked gender as an int under "sex".
                IntentBuilder.of(SetSexActivity.class).putExtra("sex", userModel.getGender()).startForResult(this, 1015);
                break;
            case R.id.tvFSource:
                openInputEditor(mBinding.layoutUserInfoBase.tvFSource.getTitle(),
                        userModel.getFatherSource(),
                        20, 1035);
                break;
            case R.id.tvMSource:
                openInputEditor(mBinding.layoutUserInfoBase.tvMSource.getTitle(),
                        userModel.getMotherSource(),
                        20, 1036);
                break;
            case R.id.tvName:
                openInputEditor(mBinding.layoutUserInfoBase.tvName.getTitle(),
                        userModel.getNickName(),
                        20, 1011);
                break;
            case R.id.tvSignIn:
                openInputEditor(mBinding.layoutUserInfoBase.tvSignIn.getTitle(),
                        userModel.getSlogan(),
                        100,
                        1002);
                break;
            case R.id.tv_add_edu:
                startEducationEdit(-1);
                break;
            case R.id.tv_add_work:
                startWorkEdit(-1);
                break;
            case R.id.tv_edit:
                // The edited tag list comes back as request 1018 under "data".
                InterestTagActivity.start(this, (ArrayList<String>) userModel.getInterest(), 1018);
                break;
            case R.id.tvliveaddress:
                openInputEditor(mBinding.layoutUserInfoBase.tvliveaddress.getTitle(),
                        userModel.getResidence(),
                        100,
                        1014);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the picked blood type in three places: the pending changes, the shown row and the
     * model clone.
     */
    private void onBloodSelected(String[] bloods, int position) {
        profileChanges.put("blood", bloods[position]);
        mBinding.layoutUserInfoBase.tvBlood.setSubTitle(bloods[position]);
        userModel.setBlood(bloods[position]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (data == null)
            return;
        if (requestCode == 1011) {
            String nickName = data.getStringExtra("data");
            profileChanges.put("nickName", nickName);
            userModel.setNickName(nickName);
            mBinding.layoutUserInfoBase.tvName.setSubTitle(nickName);
        } else if (requestCode == 1012) {
            String email = data.getStringExtra("data");
            profileChanges.put("email", email);
            userModel.setEmail(email);
            mBinding.layoutUserInfoBase.tvEmail.setSubTitle(email);
        } else if (requestCode == 1013) {
            String birthAddress = data.getStringExtra("data");
            profileChanges.put("birthAddress", birthAddress);
            userModel.setBirthAddress(birthAddress);
            mBinding.layoutUserInfoBase.tvBirthaddress.setSubTitle(birthAddress);
        } else if (requestCode == 1041) {
            String biography = data.getStringExtra("data");
            profileChanges.put("biography", biography);
            userModel.setBiography(biography);
            mBinding.layoutUserInfoBase.tvBiography.setSubTitle(biography);
        } else if (requestCode == 1002) {
            String signature = data.getStringExtra("data");
            profileChanges.put("slogan", signature);
            userModel.setSlogan(signature);
            mBinding.layoutUserInfoBase.tvSignIn.setSubTitle(signature);
        } else if (requestCode == 1014) {
            String liveaddress = data.getStringExtra("data");
            profileChanges.put("residence", liveaddress);
            userModel.setResidence(liveaddress);
            mBinding.layoutUserInfoBase.tvliveaddress.setSubTitle(liveaddress);
        } else if (requestCode == 1015) {
            // If the extra is missing, the gender defaults to 0.
            int sex = data.getIntExtra("sex", 0);
            profileChanges.put("gender", sex);
            userModel.setGender(sex);
            mBinding.layoutUserInfoBase.tvGender.setSubTitle(UserManager.getGenderText(this, sex));
        } else if (requestCode == 1035) {
            String fathersource = data.getStringExtra("data");
            profileChanges.put("fatherSource", fathersource);
            userModel.setFatherSource(fathersource);
            mBinding.layoutUserInfoBase.tvFSource.setSubTitle(fathersource);
        } else if (requestCode == 1036) {
            String mothersource = data.getStringExtra("data");
            profileChanges.put("motherSource", mothersource);
            userModel.setMotherSource(mothersource);
            mBinding.layoutUserInfoBase.tvMSource.setSubTitle(mothersource);
        } else if (requestCode == 1017) {
            // An index of -1 means the editor was opened for a new record, so the record is
            // appended. Any other index replaces that row's model in place.
            int index = data.getIntExtra("index", -1);
            EducationModel edu = (EducationModel) data.getSerializableExtra("data");
            if (index == -1) {
                educationItems.add(new EducationItem(edu, true));
                educationAdapter.updateDataSet(educationItems);
            } else {
                AbstractFlexibleItem item = educationAdapter.getItem(index);
                // If no row is found at that index, the method returns before the height is
                // recomputed.
                if (item == null) {
                    return;
                }
                EducationItem edutaionItem = (EducationItem) item;
                edutaionItem.setModel(edu);
                educationAdapter.updateItem(index, edutaionItem, null);
            }
            // The list view is sized to its row count, 70dp per row. For example, three records
            // give 210dp in pixels.
            mBinding.rvEdu.getLayoutParams().height =
                    DensityUtils.dp2px(mAct, 70.0F)
                            * educationItems.size();
        } else if (requestCode == 1016) {
            // Same insert-or-replace logic as the 1017 branch, for work records. A row that is not
            // a WorkItem ends the handling.
            int index = data.getIntExtra("index", -1);
            WorkModel work = (WorkModel) data.getSerializableExtra("data");
            if (index == -1) {
                workItems.add(new WorkItem(work, true));
                workAdapter.updateDataSet(workItems);
            } else {
                AbstractFlexibleItem item = workAdapter.getItem(index);
                if (!(item instanceof WorkItem)) {
                    return;
                }
                WorkItem workItem = (WorkItem) item;
                workItem.setWork(work);
                workAdapter.updateItem(index, workItem, null);
            }
            mBinding.rvWork.getLayoutParams().height =
                    DensityUtils.dp2px(mAct, 70.0F)
                            * workItems.size();
        } else if (requestCode == 1018) {
            // The tag view is refreshed before the list is stored in the change map and in the
            // model.
            ArrayList<String> interest = data.getStringArrayListExtra("data");
            setInterestTags(interest);
            profileChanges.put("interest", interest);
            userModel.setInterest(interest);
        } else if (requestCode == 1019) {//头像编辑
            // The first image in the returned list becomes the main avatar. An empty list clears
            // the avatar and the joined avatars string on the clone, and sends an empty avatar to
            // the server.
            List<String> avatars = data.getStringArrayListExtra("data");
            userModel.setAvatarList(avatars);
            profileChanges.put("avatarList", avatars);
            if (avatars.size() > 0) {
                profileChanges.put("avatar", avatars.get(0));
                userModel.setAvatar(avatars.get(0));
            } else {
                profileChanges.put("avatar", "");
                userModel.setAvatar("");
                userModel.setAvatars("");
            }
            refreshAvatars();
        }
    }

    @Override
    public void onDateSelected(LunarCalendarDialog dialog, int year, int month, int day, String lunarBirthday, boolean isCheckedLunar) {
        saveBirthday(year, month, day, lunarBirthday, isCheckedLunar);
    }

    // the profile is editable only when it belongs to the logged-in user
    private boolean isSelf() {
        return TextUtils.equals(targetUserId, UserManager.currentUser.getUserId());
    }

    private void showNickName() {
        mBinding.layoutUserInfoBase.tvName.setSubTitle(userModel.getNickName());
    }

    private void showBasicInfo() {
        mBinding.layoutUserInfoBase.tvGender.setSubTitle(UserManager.getGenderText(this, userModel.getGender()));
        mBinding.layoutUserInfoBase.tvMobile.setSubTitle(isSelf() ? DensityUtils.formatMobile(userModel.getMobile())
                : userModel.getMobile());
        mBinding.layoutUserInfoBase.tvEmail.setSubTitle(userModel.getEmail());
        mBinding.layoutUserInfoBase.tvBirthaddress.setSubTitle(userModel.getBirthAddress());
        mBinding.layoutUserInfoBase.tvliveaddress.setSubTitle(userModel.getResidence());
        mBinding.layoutUserInfoBase.tvSignIn.setSubTitle(userModel.getSlogan());
        mBinding.layoutUserInfoBase.tvBiography.setSubTitle(userModel.getBiography());
    }

    /**
     * Picks one of three displays. An unset birthday (DateUtils.defaultTime) shows nothing. A
     * birthday with no lunar text shows the Gregorian date as yyyy-MM-dd. Otherwise the stored
     * lunar text is shown as is.
     */
    private void showBirthday() {
        if (userModel == null) {
            return;
        }
        //清除选项
        mBinding.layoutUserInfoBase.tvBirthday.setSubTitle("");
        //读取国历
        long birthday = userModel.getBirthday();
        if (birthday == DateUtils.defaultTime) {
            mBinding.layoutUserInfoBase.tvBirthday.setSubTitle("");
        } else if (TextUtils.isEmpty(userModel.getLunarBirthday())) {
            mBinding.layoutUserInfoBase.tvBirthday.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(birthday), "yyyy-MM-dd"));
        } else {
            mBinding.layoutUserInfoBase.tvBirthday.setSubTitle(userModel.getLunarBirthday());
        }

    }

    /**
     * Opens the calendar at the stored birthday. If none is set, it opens at 1 January 1980,
     * 00:00:00.000, since Calendar months start at 0. The lunar switch starts checked only when a
     * lunar birthday string exists.
     */
    private void pickBirthday() {
        long selectedDate = userModel.getBirthday();
        Calendar c = Calendar.getInstance();
        if (selectedDate == DateUtils.defaultTime) {
            c.set(Calendar.YEAR, 1980);
            c.set(Calendar.MONTH, 0);
            c.set(Calendar.DATE, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        } else {
            c.setTimeInMillis(selectedDate);
        }
        LunarCalendarDialog dlg = LunarCalendarDialog.newInstance(new ChineseCalendar(c),
                !TextUtils.isEmpty(userModel.getLunarBirthday()));
        dlg.setListener(this);
        dlg.show(getSupportFragmentManager(), "LunarCalendarDialog");
    }

    /**
     * The millisecond date is stored in both modes, and the lunar string is stored only when the
     * lunar switch was checked. The month goes into Calendar.MONTH unchanged, so it is zero-based,
     * and the time is set to local midnight. Example: (1990, 4, 12) stores 12 May 1990
     * 00:00:00.000 local time.
     */
    private void saveBirthday(int selectedYear, int selectedMonth, int selectedDay, String lunarBirthday, boolean checkedLunar) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, selectedYear);
        c.set(Calendar.MONTH, selectedMonth);
        c.set(Calendar.DATE, selectedDay);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long selectedDate = c.getTimeInMillis();
        profileChanges.put("birthday", selectedDate);
        userModel.setBirthday(selectedDate);
        if (!checkedLunar) {//国历
            mBinding.layoutUserInfoBase.tvBirthday.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(selectedDate), "yyyy-MM-dd"));
            // Switching to Gregorian sends an empty lunarBirthday and clears the lunar value on
            // the model copy.
            profileChanges.put("lunarBirthday", "");
            userModel.setLunarBirthday(null);
        } else {
            profileChanges.put("lunarBirthday", lunarBirthday);
            userModel.setLunarBirthday(lunarBirthday);
            mBinding.layoutUserInfoBase.tvBirthday.setSubTitle(lunarBirthday);
        }
    }

    /**
     * Starts InputActivity with a title, the current value and a maximum length. onActivityResult
     * reads the entered text back from the "data" extra under the given request code.
     */
    private void openInputEditor(String title, String data, int maxLength, int requestCode) {
        IntentBuilder.of(InputActivity.class)
                .putExtra("title", title)
                .putExtra("data", data)
                .putExtra("input_max", maxLength)
                .startForResult(this, requestCode);
    }

    /**
     * Rebuilds the work and education lists from the adapters' current rows, so added, edited and
     * deleted records are all included. Both lists are always sent, even when unchanged. The whole
     * map is sent as {"profile": profileChanges} in a PUT to "account".
     */
    private void saveProfile() {
        List<WorkModel> works = new ArrayList<>();
        for (int i = 0, swapSize = workAdapter.getItemCount(); i < swapSize; i++) {
            AbstractFlexibleItem item = workAdapter.getItem(i);
            // Null rows are skipped, so the sent list holds only rows that exist.
            if (item == null) {
                continue;
            }
            WorkItem workItem = (WorkItem) item;
            works.add(workItem.getWork());
        }
        profileChanges.put("workExperience", works);
        List<EducationModel> edus = new ArrayList<>();
        for (int i = 0, swapSize = educationAdapter.getItemCount(); i < swapSize; i++) {
            AbstractFlexibleItem item = educationAdapter.getItem(i);
            if (item == null) {
                continue;
            }
            EducationItem educationItem = (EducationItem) item;
            edus.add(educationItem.getModel());
        }

        profileChanges.put("education", edus);
        userModel.setWorkExperience(works);
        userModel.setEducation(edus);
        Map<String, Object> params = new HashMap<>();
        params.put("profile", profileChanges);

        showProgressDialog();
        HttpClient.getInstance().request().url("account")
                .body(params).put(MyInfoActivity.this,
                new JsonCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String msg) {
                        // On failure only the progress dialog closes. The screen stays open with
                        // the clone and change map intact, so pressing save again resends the same
                        // edits.
                        MyInfoActivity.this.runOnUiThread(this::closeDialog);

                    }

                    private void closeDialog() {
                        closeProgressDialog();

                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {

                        // Copies each editable field from the clone into the shared currentUser,
                        // only after the server has accepted the update. The avatar list is also
                        // stored joined into one string with DensityUtils.joinList, the
                        // counterpart of the splitToList used in refreshAvatars.
                        UserManager.currentUser.setSlogan(userModel.getSlogan());
                        UserManager.currentUser.setAvatar(userModel.getAvatar());
                        UserManager.currentUser.setAvatarList(userModel.getAvatarList());
                        UserManager.currentUser.setNickName(userModel.getNickName());
                        UserManager.currentUser.setEmail(userModel.getEmail());
                        UserManager.currentUser.setBirthday(userModel.getBirthday());
                        UserManager.currentUser.setLunarBirthday(userModel.getLunarBirthday());
                        UserManager.currentUser.setBirthAddress(userModel.getBirthAddress());
                        UserManager.currentUser.setResidence(userModel.getResidence());
                        UserManager.currentUser.setWorkExperience(userModel.getWorkExperience());
                        UserManager.currentUser.setEducation(userModel.getEducation());
                        UserManager.currentUser.setInterest(userModel.getInterest());
                        UserManager.currentUser.setGender(userModel.getGender());
                        UserManager.currentUser.setBlood(userModel.getBlood());
                        UserManager.currentUser.setFatherSource(userModel.getFatherSource());
                        UserManager.currentUser.setMotherSource(userModel.getMotherSource());
                        UserManager.currentUser.setAvatars(DensityUtils.joinList(userModel.getAvatarList()));
                        UserManager.currentUser.setBiography(userModel.getBiography());

                        // The dialog, toast and finish run through runOnUiThread, so they land on
                        // the main thread whichever thread delivers the callback.
                        MyInfoActivity.this.runOnUiThread(this::onSaveSuccess);

                    }

                    // Updates the chat library's cached name and avatar for this user, saves
                    // currentUser locally and broadcasts the updated model on EventBus before
                    // closing the screen.
                    private void onSaveSuccess() {
                        closeProgressDialog();
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(
                                userModel.getUserId(),
                                userModel.getNickName(),
                                Uri.parse(userModel.getAvatar())));
                        UserManager.getInstance().saveCurrentUser(MyInfoActivity.this);
                        EventBus.getDefault().post(userModel);
                        ToastUtils.showToastRes(MyInfoActivity.this, R.string.update_ok);
                        thisFinish();
                    }
                });

    }

    /**
     * Shows or hides the avatar edit button, the toolbar's right action, the edit indicators and
     * the enabled state of each editable row, according to isSelf. It then fills every header row
     * from userModel.
     */
    private void refreshUserInfo() {
        if (userModel == null) {
            return;
        }
        refreshAvatars();
        // The mobile row never shows an edit indicator in either mode.
        mBinding.layoutUserInfoBase.tvMobile.setImageSubTitle(null);
        if (isSelf()) {
            customToolbar.setRight1Visibility(View.VISIBLE);
            mBinding.layoutUserInfoBase.ivHeadEdite.setVisibility(View.VISIBLE);

            // One drawable instance is shared as the edit indicator on every editable row.
            Drawable d = ContextCompat.getDrawable(this, R.drawable.icon_to_do);
            mBinding.layoutUserInfoBase.tvName.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvGender.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvEmail.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvBirthday.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvBirthaddress.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvliveaddress.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvSignIn.setImageSubTitle(d);
            mBinding.layoutUserInfoBase.tvBiography.setImageSubTitle(d);


            mBinding.layoutUserInfoBase.tvName.setEnabled(true);
            mBinding.layoutUserInfoBase.tvGender.setEnabled(true);
            mBinding.layoutUserInfoBase.tvEmail.setEnabled(true);
            mBinding.layoutUserInfoBase.tvBirthday.setEnabled(true);
            mBinding.layoutUserInfoBase.tvBirthaddress.setEnabled(true);
            mBinding.layoutUserInfoBase.tvliveaddress.setEnabled(true);
            mBinding.layoutUserInfoBase.tvSignIn.setEnabled(true);
            mBinding.layoutUserInfoBase.tvBiography.setEnabled(true);

        } else {
            customToolbar.setRight1Visibility(View.GONE);
            mBinding.layoutUserInfoBase.ivHeadEdite.setVisibility(View.GONE);

            mBinding.layoutUserInfoBase.tvName.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvGender.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvEmail.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvBirthday.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvBirthaddress.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvliveaddress.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvSignIn.setImageSubTitle(null);
            mBinding.layoutUserInfoBase.tvBiography.setImageSubTitle(null);

            mBinding.layoutUserInfoBase.tvName.setEnabled(false);
            mBinding.layoutUserInfoBase.tvGender.setEnabled(false);
            mBinding.layoutUserInfoBase.tvEmail.setEnabled(false);
            mBinding.layoutUserInfoBase.tvBirthday.setEnabled(false);
            mBinding.layoutUserInfoBase.tvBirthaddress.setEnabled(false);
            mBinding.layoutUserInfoBase.tvliveaddress.setEnabled(false);
            mBinding.layoutUserInfoBase.tvSignIn.setEnabled(false);
            mBinding.layoutUserInfoBase.tvBiography.setEnabled(false);

        }
        showNickName();
        showBasicInfo();
        showBirthday();

        mBinding.layoutUserInfoBase.tvBlood.setSubTitle(userModel.getBlood());
        // Null father and mother sources are shown as empty text.
        mBinding.layoutUserInfoBase.tvFSource.setSubTitle(StringUtils.nullToEmpty(userModel.getFatherSource()));
        mBinding.layoutUserInfoBase.tvMSource.setSubTitle(StringUtils.nullToEmpty(userModel.getMotherSource()));
    }

    /**
     * Resolves the avatars to show, in order: the avatar list, then the stored avatars string
     * split into a list, then the single avatar field. Example: an empty list, an empty avatars
     * string and avatar "x" give [x], shown in the pager. With no image at all, a gender
     * placeholder is shown instead.
     */
    private void refreshAvatars() {
        List<String> avatars = userModel.getAvatarList();
        if (avatars == null) {
            avatars = new ArrayList<>();
        }
        if (avatars.size() == 0 && !TextUtils.isEmpty(userModel.getAvatars())) {
            avatars.addAll(DensityUtils.splitToList(userModel.getAvatars()));
        }
        // The resolved list is stored back on the model before the single-avatar fallback, so the
        // avatar list is never null after this call.
        userModel.setAvatarList(avatars);
        if (avatars.size() <= 0) {
            if (!TextUtils.isEmpty(userModel.getAvatar())) {
                avatars.add(userModel.getAvatar());
            }
        }
        if (avatars.size() <= 0) {
            mBinding.layoutUserInfoBase.ivTopHead.setVisibility(View.VISIBLE);
            mBinding.layoutUserInfoBase.vpHead.setVisibility(View.GONE);
            // For a gender other than male or female, the placeholder image is left as it was.
            if (userModel.getGender() == UserManager.GENDER_MALE) {
                mBinding.layoutUserInfoBase.ivTopHead.setImageResource(R.drawable.ft_user_card_no_head_man);
            } else if (userModel.getGender() == UserManager.GENDER_FEMALE) {
                mBinding.layoutUserInfoBase.ivTopHead.setImageResource(R.drawable.ft_user_card_no_head_woman);
            }
        } else {
            mBinding.layoutUserInfoBase.ivTopHead.setVisibility(View.GONE);
            mBinding.layoutUserInfoBase.vpHead.setVisibility(View.VISIBLE);
            // A new pager adapter is built on each refresh, and the indicator is rebound to the
            // pager.
            HeadPagerAdapter adapter = new HeadPagerAdapter(this, userModel.getGender(), avatars);
            mBinding.layoutUserInfoBase.vpHead.setAdapter(adapter);
            mBinding.layoutUserInfoBase.headIndicator.setViewPager(mBinding.layoutUserInfoBase.vpHead);
        }
    }

    /**
     * The add button shows only for the own profile. Each WorkModel is wrapped in a WorkItem and
     * appended to the shared list, and the adapter is then told about the new list. A null
     * experience list leaves both the list and the adapter untouched.
     */
    private void initWorkList() {
        mBinding.tvAddWork.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        if (userModel == null) return;
        List<WorkModel> works = userModel.getWorkExperience();
        if (works != null) {
            for (WorkModel w : works) {
                workItems.add(new WorkItem(w, true));
            }
            workAdapter.updateDataSet(workItems);
        }
    }

    /**
     * Same as initWorkList, for education records and the education add button.
     */
    private void initEducationList() {
        mBinding.tvAddEdu.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        if (userModel == null) return;
        List<EducationModel> edus = userModel.getEducation();
        if (edus != null) {
            for (EducationModel e : edus) {
                educationItems.add(new EducationItem(e, true));
            }
            educationAdapter.updateDataSet(educationItems);
        }
    }

    /**
     * The tag edit button shows only for the own profile. The tags are then filled from the model
     * once it is loaded.
     */
    private void initInterestView() {
        if (!isSelf()) {
            mBinding.tvEdit.setVisibility(View.GONE);
        } else {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
        }
        if (userModel == null) return;
        setInterestTags(userModel.getInterest());
    }

    /**
     * Fetches another user's profile with targetUserId as the "key" parameter. On success the
     * result becomes userModel and the views are bound on the main thread. On error nothing is
     * bound and the screen keeps its initial empty state.
     */
    private void loadTargetUser() {
        Map<String, String> params = new HashMap<>();
        params.put("key", targetUserId);
        HttpClient.getInstance().bindLifecycle(MyInfoActivity.this).bindView(
                MyInfoActivity.this)
                .request().url("account/targetUserInfo")
                .params(params).get(MyInfoActivity.this,
                new JsonCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onDataReceived(@NonNull LoginUserInfoModel model) {
                        // toUserModel is called on the received object, and that same object is
                        // then stored as userModel.
                        model.toUserModel();
                        userModel = model;
                        MyInfoActivity.this.runOnUiThread(this::bindViews);
                    }

                    private void bindViews() {
                        bindAllViews();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserModel(UserModel user) {
        if (TextUtils.equals(user.getUserId(), targetUserId)) {
            userModel = user;
            bindAllViews();
        }
    }
}
