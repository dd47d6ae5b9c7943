/*
 * Bottom-anchored dialog for adding a new relative to the person passed in the arguments. The
 * arguments supply the tree and that person. iniView fills avatarViews in the same order as
 * relationTypes, so a tapped view's position picks the relation stored in selectedRelation. OK
 * builds a new TreePeopleModel from the name and post inputs and hands it, with the relation, to
 * TreeAddPeopleHelp. The dialog registers on EventBus in iniListener and unregisters in onDestroy,
 * and any PersonSelection event closes it.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.control.RelationHelper.RelationType;
import com.misaren.baoku.familytree.control.TreeAddPeopleHelp;
import com.misaren.baoku.familytree.databinding.FtDialogAddCharacterBinding;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCharacterDialog extends BaseLibraryDialogFragment<FtDialogAddCharacterBinding> implements View.OnClickListener {

    public static final String TAG = "AddCharacterDialog";
    /**
     * Argument keys read by iniBundle; callers must store a FamilyTreeModel under TREE_KEY and a
     * TreePeopleModel under PEOPLE_KEY, because both are cast directly.
     */
    public static final String TREE_KEY = "tree";
    public static final String PEOPLE_KEY = "people";

    private FamilyTreeModel treeModel;
    private TreePeopleModel peopleModel;
    /**
     * Stays null until one of the five relation views is tapped, so pressing OK first passes a
     * null relation to addPeople.
     */
    private RelationType selectedRelation;

    private List<TextView> avatarViews = new ArrayList<>();

    // relation picked by each view, in the same order as avatarViews
    private RelationType[] relationTypes = {RelationType.Father, RelationType.Son, RelationType.OldBrother,
            RelationType.LitterBrother, RelationType.Spouse};

    @Override
    public void iniBundle(Bundle bundle) {
        // A missing key gives null here, and iniData later dereferences peopleModel.
        treeModel = (FamilyTreeModel) bundle.getSerializable(TREE_KEY);
        peopleModel = (TreePeopleModel) bundle.getSerializable(PEOPLE_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_dialog_add_character;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the frameless style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.ft_add_dialog_style);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the width is reapplied after each return to the foreground;
        // getDialog can be null when the fragment shows no dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // The full screen width combined with BOTTOM gravity makes the dialog span the bottom
            // edge.
            params.width = ScreenUtils.getScreenWidth(getContext());
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void iniView(View view) {
        // Clearing first keeps a repeated iniView from adding duplicates, which would break the
        // index-to-relation pairing in updateSelection.
        avatarViews.clear();
        avatarViews.add(mBinding.arrowUpView);
        avatarViews.add(mBinding.arrowBottomView);
        avatarViews.add(mBinding.arrowLeftView);
        avatarViews.add(mBinding.arrowRightView);
        avatarViews.add(mBinding.arrowCenterView);
    }

    @Override
    public void iniListener() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // iniListener from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.okView.setOnClickListener(this);
        mBinding.cancelView.setOnClickListener(this);
        mBinding.arrowUpView.setOnClickListener(this);
        mBinding.arrowBottomView.setOnClickListener(this);
        mBinding.arrowLeftView.setOnClickListener(this);
        mBinding.arrowRightView.setOnClickListener(this);
        mBinding.arrowCenterView.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The title is formatted with the anchor person's nickname.
        mBinding.titleView.setText(getString(R.string.ft_familytree_menu_title,
                peopleModel.getNickName()));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_ok) {
            TreeAddPeopleHelp help = new TreeAddPeopleHelp(getContext());
            TreePeopleModel addPeople = new TreePeopleModel();
            // Input text is trimmed, so a name of only spaces becomes an empty string.
            addPeople.setNickName(mBinding.nameInput.getSubTitle().toString().trim());
            addPeople.setPost(mBinding.postInput.getSubTitle().toString().trim());
            // The first flag is false, the same value AddRelationDialog uses for a normal add.
            help.addPeople(false, treeModel, peopleModel, addPeople, selectedRelation, this, this);
        } else if (vId == R.id.tv_cancle) {
            dismiss();
        } else if (vId == R.id.tv_arrow_up || vId == R.id.tv_arrow_btm
                || vId == R.id.tv_arrow_left || vId == R.id.tv_arrow_right
                || vId == R.id.tv_arrow_center) {
            updateSelection(v);
        }
    }

    /**
     * index advances in step with avatarViews and so matches relationTypes; tapping arrowLeftView,
     * the third entry, gives index 2 and OldBrother. Every other view is deselected, so only one
     * stays selected.
     */
    private void updateSelection(View selection) {
        // Non-TextView views are ignored, leaving the previous choice in place.
        if (!(selection instanceof TextView)) {
            return;
        }
        int index = 0;
        for (TextView textView : avatarViews) {
            if (selection.getId() == textView.getId()) {
                selection.setSelected(true);
                selectedRelation = relationTypes[index];
            } else {
                textView.setSelected(false);
            }
            index++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in iniListener and stops events reaching
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddTreePeople(@NonNull PersonSelection event) {
        // Closes on any PersonSelection, whether or not it is selected.
        dismiss();
    }

}
