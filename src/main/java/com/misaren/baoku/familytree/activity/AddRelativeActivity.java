/*
 * Lets the user add a relative to an existing person in a family tree. The screen has a grid of
 * ten relation entries around that person, plus fields for avatar, phone, birthday, birth address
 * and residence, and all of them write into one pending TreePeopleModel. Tapping a relation entry
 * chooses the relation type, sets the new person's gender, and swaps in a default avatar when none
 * has been uploaded. Avatar images from the camera or gallery are uploaded through ImageUploader,
 * and the results come back on the EventBus tagged with the class's simple name. Saving hands the
 * pending model to TreeAddPeopleHelp, but for parent-dependent relations on a person with no
 * recorded parent, a placeholder father is added first. A later PersonSelection event then either
 * finishes the screen or adds the pending person.
 */
package com.misaren.baoku.familytree.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.control.RelationHelper;
import com.misaren.baoku.familytree.control.TreeAddPeopleHelp;
import com.misaren.baoku.familytree.databinding.AddRelativeBinding;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuInviteDialog;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.LunarCalendarDialog;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handler methods are registered with the EventBus in iniListener and unregistered in onDestroy,
 * and each one runs on the main thread. FAMILY_EXTRA must be present, because iniView and iniData
 * dereference familyPerson without a null check.
 */
public class AddRelativeActivity extends BaseActivity<AddRelativeBinding>
        implements View.OnClickListener, LunarCalendarDialog.DateSelectListener {
    public static final String TREE_EXTRA = "tree";
    public static final String FAMILY_EXTRA = "family";

    private FamilyTreeModel familyTree;
    /**
     * The existing person the new relative is attached to, read from FAMILY_EXTRA. Its gender and
     * parent ids decide labels, disabled entries and whether a placeholder father is needed.
     */
    private TreePeopleModel familyPerson;
    /**
     * The pending relative, built up by the relation, phone, birthday and address handlers. The
     * same instance is submitted by addTreePeople, including when it is called again from
     * onEventAddTreePeople.
     */
    private TreePeopleModel person = new TreePeopleModel();

    /**
     * All three arrays share the grid indices set in iniView: 0 wife, 1 father, 2 oldBrother, 3
     * oldSister, 4 son, 5 me, 6 mother, 7 litterBrother, 8 litterSister, 9 daughter.
     */
    private View[] menuItems = new View[10];
    private TextView[] nameViews = new TextView[10];
    private ImageView[] selectIcons = new ImageView[10];
    /**
     * -1 means no entry is selected yet. onClick only clears the previous entry's selected state
     * when this is not -1.
     */
    private int selectedIndex = -1;
    /**
     * Stays null until a relation entry is tapped, and submitRelative refuses to save while it is
     * null.
     */
    private RelationHelper.RelationType relation;
    /**
     * Local image from the camera or crop step. It is deleted once the upload succeeds.
     */
    private File avatarFile;
    /**
     * These request codes and RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE are case labels of the
     * same switch in onActivityResult, so all three must stay distinct.
     */
    private static final int REQUEST_BIRTH_ADDRESS = 101;
    private static final int REQUEST_RESIDENCE = 102;

    /**
     * Path returned by a successful upload. While it is empty, each relation tap replaces the
     * avatar preview with a gender default.
     */
    private String avatarPath;

    /**
     * Used as the uid of the uploaded file, so onEventUpdateLoadModel can pick this screen's
     * upload out of all upload events.
     */
    private static final String TAG = AddRelativeActivity.class.getSimpleName();
    @Override
    public void iniIntent(Intent it) {
        // Both extras are cast from Serializable, and a missing extra leaves the field null.
        familyTree = (FamilyTreeModel) it.getSerializableExtra(TREE_EXTRA);
        familyPerson = (TreePeopleModel) it.getSerializableExtra(FAMILY_EXTRA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_add_relative;
    }

    @Override
    public void iniView() {
        menuItems[0] = mBinding.includedBinding.wife.getRoot();
        menuItems[1] = mBinding.includedBinding.father.getRoot();
        menuItems[2] = mBinding.includedBinding.oldBrother.getRoot();
        menuItems[3] = mBinding.includedBinding.oldSister.getRoot();
        menuItems[4] = mBinding.includedBinding.son.getRoot();
        menuItems[5] = mBinding.includedBinding.me.getRoot();
        menuItems[6] = mBinding.includedBinding.mother.getRoot();
        menuItems[7] = mBinding.includedBinding.litterBrother.getRoot();
        menuItems[8] = mBinding.includedBinding.litterSister.getRoot();
        menuItems[9] = mBinding.includedBinding.daughter.getRoot();

        // The array must hold at least nine labels, one for each entry except the middle one, and
        // they are consumed in order. Slot 0, the spouse label, may be replaced below.
        String[] callExplainStrs = getResources().getStringArray(R.array.ft_familytree_menu_call);
        // Only the two known genders override label 0; any other gender value keeps the array's
        // own first label.
        if (familyPerson.getGender() == UserManager.GENDER_FEMALE) {
            callExplainStrs[0] = getString(R.string.ft_familytree_menu_call0);
        } else if (familyPerson.getGender() == UserManager.GENDER_MALE) {
            callExplainStrs[0] = getString(R.string.ft_familytree_menu_call1);
        }
        // index advances separately from i because slot 5 takes no label. For example, i = 6 reads
        // callExplainStrs[5] and i = 9 reads callExplainStrs[8].
        int index = 0;
        for (int i = 0; i < menuItems.length; i++) {
            menuItems[i].setSelected(false);
            nameViews[i] = menuItems[i].findViewById(R.id.tv_name);
            selectIcons[i] = menuItems[i].findViewById(R.id.iv_select);
            selectIcons[i].setVisibility(View.GONE);

            // the middle entry shows the person the relative is added to
            if (i == 5) {
                nameViews[i].setText(familyPerson.getNickName());
            } else {
                nameViews[i].setText(callExplainStrs[index]);
                index ++;
            }
        }
    }

    @Override
    public void iniListener() {
        // The toolbar's save label is the only path to submitRelative.
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this::onSaveClick);
        // Registered here and unregistered in onDestroy, so upload, error and PersonSelection
        // events reach this screen only while it exists.
        EventBus.getDefault().register(this);
        // Every grid entry except me gets this listener; me is also disabled in iniData.
        mBinding.includedBinding.wife.getRoot().setOnClickListener(this);
        mBinding.includedBinding.father.getRoot().setOnClickListener(this);
        mBinding.includedBinding.oldBrother.getRoot().setOnClickListener(this);
        mBinding.includedBinding.oldSister.getRoot().setOnClickListener(this);
        mBinding.includedBinding.son.getRoot().setOnClickListener(this);
        mBinding.includedBinding.mother.getRoot().setOnClickListener(this);
        mBinding.includedBinding.litterBrother.getRoot().setOnClickListener(this);
        mBinding.includedBinding.litterSister.getRoot().setOnClickListener(this);
        mBinding.includedBinding.daughter.getRoot().setOnClickListener(this);
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.menuRemark.setOnClickListener(this);
        mBinding.menuGender.setOnClickListener(this);
        mBinding.menuBirthday.setOnClickListener(this);
        mBinding.menuName.setOnClickListener(this);
    }

    private void onSaveClick(View v) {
        submitRelative();
    }

    /**
     * Copies the uploaded avatar path, the trimmed name from menuEdit and the alive flag onto the
     * shared pending person. It then asks TreeAddPeopleHelp to add that person under familyPerson
     * with the selected relation, passing false as the first flag.
     */
    private void addTreePeople() {
        TreeAddPeopleHelp helper = new TreeAddPeopleHelp(this);
        TreePeopleModel newPerson = person;
        newPerson.setAvatar(avatarPath);
        newPerson.setNickName(mBinding.menuEdit.getSubTitle().toString().trim());
        // A checked switch stores 0 and an unchecked one stores 1; the placeholder father in
        // addDefaultFather is stored with 0.
        newPerson.setIsAlive(mBinding.switchStatus.isChecked() ? 0 : 1);
        helper.addPeople(false, familyTree, familyPerson, newPerson, relation, this, this);
    }

    /**
     * Builds a separate male placeholder named with ft_default_name and adds it as familyPerson's
     * father, passing true as the first flag. The pending person is not touched here; in this
     * class it is next submitted only from submitRelative or onEventAddTreePeople.
     */
    private void addDefaultFather() {
        TreeAddPeopleHelp helper = new TreeAddPeopleHelp(this);
        // This local variable shadows the field, so the relation the user selected is kept for the
        // later addTreePeople call.
        RelationHelper.RelationType relation = RelationHelper.RelationType.Father;
        TreePeopleModel newPerson = new TreePeopleModel();
        newPerson.setGender(UserManager.GENDER_MALE);
        newPerson.setNickName(getString(R.string.ft_default_name));
        newPerson.setIsAlive(0);
        helper.addPeople(true, familyTree, familyPerson, newPerson, relation, this, this);
    }

    private void submitRelative() {
        if (relation == null) {
            ToastUtils.showToastRes(this, R.string.ft_familytree_creat_error);
            return;
        }

        // Action codes 3, 4, 5 and 6 from RelationHelper form the group that needs a parent. For
        // example, with code 4 and neither fatherId nor motherId set, addDefaultFather runs
        // instead of adding the chosen relative.
        int actionCode = RelationHelper.getActionCode(relation);
        // these relations need a parent; without one a default father is added first
        boolean isAddFormParentInfo = actionCode == 3
                || actionCode == 4
                || actionCode == 5
                || actionCode == 6;
        if (isAddFormParentInfo) {
            // Having either parent id is enough to skip the placeholder father.
            if (TextUtils.isEmpty(familyPerson.getFatherId())
                    && TextUtils.isEmpty(familyPerson.getMotherId())) {
                addDefaultFather();
            } else {
                addTreePeople();
            }
        } else {
            addTreePeople();
        }
    }

    @Override
    public void iniData() {
        // The title is formatted with the base person's nickname.
        setTitle(getString(R.string.ft_familytree_menu_title, familyPerson.getNickName()));
        // The middle entry stands for the base person, so it cannot be picked and gets its own
        // background.
        menuItems[5].setEnabled(false);
        menuItems[5].setBackgroundResource(R.drawable.ft_selector_family_tree_menu_call_item_my_background);
        // The father and mother entries are disabled when that parent already exists, so the grid
        // cannot offer a second one.
        if (!TextUtils.isEmpty(familyPerson.getFatherId())) {
            menuItems[1].setEnabled(false);
        }
        if (!TextUtils.isEmpty(familyPerson.getMotherId())) {
            menuItems[6].setEnabled(false);
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Any of the ten entry ids first clears the old selection, then records the new index,
        // relation and gender.
        if (viewId == R.id.ilWife
                || viewId == R.id.ilFather
                || viewId == R.id.ilOldBrother
                || viewId == R.id.ilOldSister
                || viewId == R.id.ilSon
                || viewId == R.id.ilMe
                || viewId == R.id.ilMother
                || viewId == R.id.ilLitterBrother
                || viewId == R.id.ilLitterSister
                || viewId == R.id.ilDaughter) {
            if (selectedIndex != -1) {
                menuItems[selectedIndex].setSelected(false);
                nameViews[selectedIndex].setSelected(false);
                selectIcons[selectedIndex].setVisibility(View.GONE);
            }
            // The spouse is always given GENDER_FEMALE. The default avatar follows the base person
            // instead: a female base shows ic_default_head_nan, a male base shows
            // ic_default_head_nv, and any other gender leaves the image as it is.
            if (viewId == R.id.ilWife) {
                selectedIndex = 0;
                relation = RelationHelper.RelationType.Spouse;
                person.setGender(UserManager.GENDER_FEMALE);
                // The default image is applied only while avatarPath is empty, so an uploaded
                // avatar survives a change of relation.
                if (TextUtils.isEmpty(avatarPath)) {
                    if (familyPerson.getGender() == UserManager.GENDER_FEMALE) {
                        mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nan);
                    } else if (familyPerson.getGender() == UserManager.GENDER_MALE) {
                        mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nv);
                    }
                }
            } else if (viewId == R.id.ilFather) {
                selectedIndex = 1;
                relation = RelationHelper.RelationType.Father;
                person.setGender(UserManager.GENDER_MALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nan);
                }
            } else if (viewId == R.id.ilOldBrother) {
                selectedIndex = 2;
                relation = RelationHelper.RelationType.OldBrother;
                person.setGender(UserManager.GENDER_MALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nan);
                }
            } else if (viewId == R.id.ilOldSister) {
                selectedIndex = 3;
                relation = RelationHelper.RelationType.OldSister;
                person.setGender(UserManager.GENDER_FEMALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nv);
                }
            } else if (viewId == R.id.ilSon) {
                selectedIndex = 4;
                relation = RelationHelper.RelationType.Son;
                person.setGender(UserManager.GENDER_MALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nan);
                }
            } else if (viewId == R.id.ilMe) {
                // the person's own entry selects no relation
            } else if (viewId == R.id.ilMother) {
                selectedIndex = 6;
                relation = RelationHelper.RelationType.Mother;
                person.setGender(UserManager.GENDER_FEMALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nv);
                }
            } else if (viewId == R.id.ilLitterBrother) {
                selectedIndex = 7;
                relation = RelationHelper.RelationType.LitterBrother;
                person.setGender(UserManager.GENDER_MALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nan);
                }
            } else if (viewId == R.id.ilLitterSister) {
                selectedIndex = 8;
                relation = RelationHelper.RelationType.LitterSister;
                person.setGender(UserManager.GENDER_FEMALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nv);
                }
            } else if (viewId == R.id.ilDaughter) {
                selectedIndex = 9;
                relation = RelationHelper.RelationType.Dauther;
                person.setGender(UserManager.GENDER_FEMALE);
                if (TextUtils.isEmpty(avatarPath)) {
                    mBinding.ivAvatar.setImageResource(R.drawable.ic_default_head_nv);
                }
            }
            // Marks the new selection on the entry, its label and its check icon, all at the same
            // index.
            menuItems[selectedIndex].setSelected(true);
            nameViews[selectedIndex].setSelected(true);
            selectIcons[selectedIndex].setVisibility(View.VISIBLE);
        } else if (viewId == R.id.head) {
            showAvatarChooser();
        } else if (viewId == R.id.phone) {
            // Opens the invite dialog with fromType 2; the text it returns becomes the pending
            // person's mobile.
            final TreePeopleMenuInviteDialog inviteDialog =
                    FragmentBuilder.create(TreePeopleMenuInviteDialog.class)
                            .putArgument("fromType", 2)
                            .build();
            inviteDialog.setListener(content -> {
                updatePhone(content);
            });
            inviteDialog.show(getSupportFragmentManager(), "TreePeopleMenuInvateDialogFragment");
        } else if (viewId == R.id.birthday) {
            showBirthdayPicker();
        } else if (viewId == R.id.home) {
            // menuBirthday's subtitle is where onActivityResult writes the birth address, so its
            // current text seeds the editor, limited to 100 characters.
            startInputActivity(mBinding.menuBirthday.getSubTitle().toString(),
                    100, REQUEST_BIRTH_ADDRESS);
        } else if (viewId == R.id.address) {
            // menuName's subtitle holds the residence, filled from the REQUEST_RESIDENCE result.
            startInputActivity(mBinding.menuName.getSubTitle().toString(),
                    100, REQUEST_RESIDENCE);
        }
    }

    /**
     * Shows the number in menuRemark and stores it as the pending person's mobile.
     */
    private void updatePhone(String content) {
        mBinding.menuRemark.setSubTitle(content);
        person.setMobile(content);
    }

    /**
     * The camera item is at index 0 and the photo item at index 1, matching the which values
     * checked in onAvatarChoice.
     */
    private void showAvatarChooser() {
        SelectListDialogFragment dialog = SelectListDialogFragment.newInstance(
                null,
                new String[]{getString(R.string.dialog_select_cam), getString(R.string.dialog_select_photo)});
        dialog.setListener(which -> {
            onAvatarChoice(which);
        });
        dialog.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    /**
     * Without camera permission, this only requests it, and the user has to choose the camera
     * again. A camera shot comes back through onActivityResult under TAKE_IMAGE_REQUEST_CODE.
     */
    private void onAvatarChoice(int which) {
        if (which == 0) {
            if (PermissionHelper.hasCameraPermission((Context) this)) {
                RxGalleryFinalApi.openZKCamera(this);
            } else {
                PermissionHelper.requestCameraPermission(this);
            }
        } else if (which == 1) {
            // For the gallery, the cropped image arrives in cropAfter, which takes it as the new
            // avatar file and starts the upload.
            RxGalleryFinalApi.getInstance(this);
            RxGalleryFinalApi.a();
            RxGalleryFinalApi.openGalleryRadioImgDefault(new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable() {
                @Override
                protected void onEvent(Object o) throws Exception {

                }
            });
            RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
                @Override
                public void cropAfter(Object o) {
                    avatarFile = (File) o;
                    uploadAvatar();
                }

                @Override
                public boolean isActivityFinish() {
                    return true;
                }
            });
        }
    }

    private void uploadAvatar() {
        if (avatarFile == null || !avatarFile.exists()) {
            ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
        } else {
            String path = avatarFile.getAbsolutePath();
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToastRes(this, R.string.ft_set_avatar_error);
                return;
            }
            UserManager.loadAvatarSmall(this, "file://" + path, mBinding.ivAvatar);
            List<UpdateLoadModel> files = new ArrayList<>();
            UpdateLoadModel avatar = new UpdateLoadModel();
            avatar.setUid(TAG);
            avatar.setFile(path);
            avatar.setNeedCompressor(false);
            files.add(avatar);
            showProgressDialog();
            ImageUploader.getInstance(this).uploadAll(files);
        }

    }

    /**
     * When the birthday still equals DateUtils.defaultTime, the picker opens at 1980-01-01
     * 00:00:00.000 local time; otherwise it opens at the stored birthday.
     */
    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        if (person.getBirthday() == DateUtils.defaultTime) {
            calendar.set(Calendar.YEAR, 1980);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.setTimeInMillis(person.getBirthday());
        }

        LunarCalendarDialog dialog = LunarCalendarDialog.newInstance(new ChineseCalendar(calendar), false);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "LunarCalendarDialog");
    }

    @Override
    public void onDateSelected(LunarCalendarDialog dialog, int year, int month, int day, String info, boolean isLunarBirthday) {
        saveBirthday(year, month, day, info, isLunarBirthday);
    }

    /**
     * month goes straight into Calendar.MONTH, which counts from zero, so month 4 with day 12 and
     * year 1990 stores midnight on 12 May 1990 local time. A solar date is shown as yyyy-MM-dd and
     * clears any stored lunar text. A lunar date shows the dialog's info text and stores it as
     * well.
     */
    private void saveBirthday(int year, int month, int day, String info, boolean isLunarBirthday) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long time = calendar.getTimeInMillis();
        person.setBirthday(time);
        if (!isLunarBirthday) {
            // menuGender is the row that displays the birthday.
            mBinding.menuGender.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(time), "yyyy-MM-dd"));
            person.setLunarBirthday(null);
        } else {
            mBinding.menuGender.setSubTitle(info);
            person.setLunarBirthday(info);
        }
    }

    /**
     * InputActivity receives the starting text as "data" and the limit as "input_max", and
     * onActivityResult reads the edited text back from "data".
     */
    private void startInputActivity(String content, int inputMax, int requestCode) {
        IntentBuilder.of(InputActivity.class)
                .putExtra("data", content)
                .putExtra("input_max", inputMax)
                .startForResult(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent it) {
        super.onActivityResult(requestCode, resultCode, it);
        // Any result other than RESULT_OK is ignored for every request code, including the camera.
        if (resultCode != RESULT_OK) return;
        String staticContent;
        switch (requestCode) {
            case REQUEST_BIRTH_ADDRESS:
                if (it == null) return;
                staticContent = it.getStringExtra("data");
                mBinding.menuBirthday.setSubTitle(staticContent);
                person.setBirthAddress(staticContent);
                break;
            case REQUEST_RESIDENCE:
                if (it == null) return;
                staticContent = it.getStringExtra("data");
                mBinding.menuName.setSubTitle(staticContent);
                person.setResidence(staticContent);
                break;
            case RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE:
                // The first returned path becomes the avatar file and is uploaded right away.
                RxGalleryFinalApi.openZKCameraForResult(this, paths -> {
                    avatarFile = new File(paths[0]);
                    uploadAvatar();
                });
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in iniListener.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the progress dialog only when the tag check passes; other error events leave the
     * dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(@NonNull ErrorInfo info) {
        if (info.tag == "") {
            closeProgressDialog();
        }
    }

    /**
     * Events with another uid or still in the Uploading state are ignored. On success, the
     * returned file becomes avatarPath, the preview reloads from it and the local file is deleted.
     * On failure, the dialog closes with a toast and avatarPath keeps its earlier value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(@NonNull UpdateLoadModel model) {
        if (TextUtils.equals(model.getUid(), TAG)
                && model.getState() != UpdateLoadModel.State.Uploading) {
            if (model.getState() == UpdateLoadModel.State.Success) {
                closeProgressDialog();
                avatarPath = model.getFile();
                UserManager.loadAvatarSmall(this, avatarPath,
                        mBinding.ivAvatar);
                if (avatarFile != null && avatarFile.exists()) {
                    avatarFile.delete();
                }
            } else if (model.getState() == UpdateLoadModel.State.Fail) {
                closeProgressDialog();
                ToastUtils.showToast(this, getResources().getString(R.string.ft_upload_head_fail));
            }
        }
    }

    /**
     * An unselected PersonSelection closes the screen; a selected one submits the pending person
     * with the stored relation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddTreePeople(@NonNull PersonSelection selection) {
        if (!selection.isSelected()) {
            thisFinish();
        } else {
            addTreePeople();
        }
    }
}
