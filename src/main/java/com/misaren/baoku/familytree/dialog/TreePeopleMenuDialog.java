/*
 * Builds a menu for one person of a family tree: a ring that spins around the person's avatar, a
 * fixed info item, and a column of action items inflated into itemContainer. Which items appear
 * depends on the tree's writeable flag and type, the person's user id and link keys, the locale,
 * and the first person's pedigree key. newInstance packs the tree, the person and the first person
 * into arguments, and iniBundle reads them back. iniData decides which items exist and keeps a
 * binding for each one it adds. onClick finds the tapped view by comparing it with those bindings,
 * reports one action code to the PositionCallback, then dismisses.
 */
package com.misaren.baoku.familytree.dialog;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.TreePeopleMenuDialogBinding;
import com.misaren.baoku.familytree.databinding.TreePeopleMenuItemBinding;
import com.misaren.baoku.familytree.callbacks.PositionCallback;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class TreePeopleMenuDialog extends BaseLibraryDialogFragment<TreePeopleMenuDialogBinding>
        implements View.OnClickListener {
    /**
     * Codes that onClick hands to PositionCallback.onPositionSelected to say which entry was
     * tapped; the values are not contiguous, so receivers must compare against these constants
     * rather than use them as indexes.
     */
    public static final int ACTION_PHOTO = 0x01;
    public static final int ACTION_BIND_HOME = 0x02;
    public static final int ACTION_CHAT = 0x04;
    public static final int ACTION_QINGREN = 0x05;
    public static final int ACTION_INFO = 0x06;
    public static final int ACTION_FOOTPRINT = 0x07;
    public static final int ACTION_RELATIONSHIP = 0x08;
    public static final int ACTION_PEDIGREE = 0x09;
    public static final int ACTION_ZU_XIAN = 0x0a;
    public static final int ACTION_AVATAR = 0x0b;
    public static final int ACTION_GUANLIAN_TREE = 0x0c;
    public static final int ACTION_GENEALOGY = 0x0d;
    public static final int ACTION_CODE_14 = 0x0e;

    /**
     * Argument keys shared by newInstance and iniBundle; changing one side alone makes the
     * matching model read back as null.
     */
    public static final String KEY_TREE = "tree";
    public static final String KEY_DATA = "data";
    public static final String TAG = "TreePeopleMenuDialogFragment";
    public static final String KEY_FIRST_PEOPLE = "firstPeopleModel";

    /**
     * Receives the chosen action code; onClick calls it without a null check, so setListener must
     * be called before the menu can be tapped.
     */
    private PositionCallback listener;
    /**
     * Bindings of the optional menu items; each stays null unless iniData added that item, and
     * onClick relies on the null to skip entries that are not on screen.
     */
    private TreePeopleMenuItemBinding photoItem;
    private TreePeopleMenuItemBinding bindHomeItem;
    private TreePeopleMenuItemBinding chatItem;
    private TreePeopleMenuItemBinding qingrenItem;
    private TreePeopleMenuItemBinding otherItem;
    private TreePeopleMenuItemBinding zuxianItem;
    private TreePeopleMenuItemBinding treeLinkItem;
    private TreePeopleMenuItemBinding genealogyItem;
    private TreePeopleMenuItemBinding spareItem;
    private TreePeopleMenuItemBinding action14Item;

    /**
     * Filled by iniBundle; iniData reads familyTree without a null check, so a tree must always be
     * passed to newInstance.
     */
    private FamilyTreeModel familyTree;
    private TreePeopleModel currentPeople;
    /**
     * Read only when the person has a user id, the tree type is 2 and the locale is not English;
     * its pedigree key then decides whether the ancestor item appears.
     */
    private TreePeopleModel firstPeople;

    private TreePeopleMenuItemBinding pedigreeItem;
    /**
     * Spins the header ring without end; held so onDestroy can cancel it.
     */
    private ObjectAnimator rotateAnimator;

    /**
     * Stores all three models as Serializable arguments, which the fragment keeps, so iniBundle
     * can read them again when the fragment is recreated.
     */
    public static TreePeopleMenuDialog newInstance(FamilyTreeModel tree, TreePeopleModel model,
                                                   TreePeopleModel firstPeople) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TREE, tree);
        bundle.putSerializable(KEY_DATA, model);
        bundle.putSerializable(KEY_FIRST_PEOPLE, firstPeople);
        TreePeopleMenuDialog dialog = new TreePeopleMenuDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the default dialog frame and applies the menu's own window style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ft_tree_menu_dialog_style);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        familyTree = (FamilyTreeModel) bundle.getSerializable(KEY_TREE);
        currentPeople = (TreePeopleModel) bundle.getSerializable(KEY_DATA);
        firstPeople = (TreePeopleModel) bundle.getSerializable(KEY_FIRST_PEOPLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_dialog_tree_people_menu;
    }

    @Override
    public void iniView(View view) {
        // The rotation pivot is the header root's position plus its width and height, that is, its
        // bottom-right corner in its parent's coordinates.
        mBinding.headerItem.ring.setPivotX(mBinding.headerItem.getRoot().getX() + mBinding.headerItem.getRoot().getWidth());
        mBinding.headerItem.ring.setPivotY(mBinding.headerItem.getRoot().getY() + mBinding.headerItem.getRoot().getHeight());
        // One full turn every 2000 ms, repeated without end at constant speed because of the
        // linear interpolator.
        rotateAnimator = ObjectAnimator.ofFloat(mBinding.headerItem.ring, "rotation", 0f, 360f).setDuration(2000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    @Override
    public void iniListener() {
        // Only the header and the info item are fixed in the layout; the inflated items get this
        // listener as iniData adds them.
        mBinding.headerItem.getRoot().setOnClickListener(this);
        mBinding.infoItem.getRoot().setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Without a person nothing is built, leaving only the header and info item, which still
        // report clicks.
        if (currentPeople == null) return;
        UserManager.loadAvatar(getContext(), currentPeople.getAvatar(), mBinding.headerItem.avatar);
        // Each item is inflated without a parent and then appended to itemContainer, so the order
        // of these blocks is the on-screen order: photo, the write item, then either the bind item
        // or the ancestor and chat items, then pedigree, then tree link.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
        photoItem = DataBindingUtil.bind(view);
        photoItem.icon.setImageResource(R.drawable.ft_tree_people_menu_photo);
        photoItem.label.setText(R.string.ft_tree_people_menu_photo);
        photoItem.label.setTextColor(Color.parseColor("#25AE88"));
        mBinding.itemContainer.addView(view);
        view.setOnClickListener(this);

        mBinding.infoItem.icon.setImageResource(R.drawable.ft_tree_people_menu_info);
        mBinding.infoItem.label.setText(R.string.ft_tree_people_menu_info);
        mBinding.infoItem.label.setTextColor(Color.parseColor("#FFBC22"));


        // Writeable value 1 enables the editing entries; the label text differs between type 2
        // trees and all other types.
        if (familyTree.getWriteable() == 1) {
            View qingrenView = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
            qingrenItem = DataBindingUtil.bind(qingrenView);
            qingrenItem.icon.setImageResource(R.drawable.ic_tree_people_menu_qingren);
            if (familyTree.getType() == 2) {
                qingrenItem.label.setText(R.string.ft_tree_people_menu_qingren);
            } else {
                qingrenItem.label.setText(R.string.ft_tree_people_menu_renwu);
            }
            qingrenItem.label.setTextColor(Color.parseColor("#9EA7DB"));
            mBinding.itemContainer.addView(qingrenView);
            qingrenView.setOnClickListener(this);
        }

        familyTree.getType();

        // A person with no user id can be bound, which also needs a writeable tree; a person with
        // a user id gets the ancestor and chat entries instead.
        if (TextUtils.isEmpty(currentPeople.getUserId())) {
            if (familyTree.getWriteable() == 1) {
                View bindHomeView = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
                bindHomeItem = DataBindingUtil.bind(bindHomeView);
                bindHomeItem.icon.setImageResource(R.drawable.ft_tree_people_menu_guanlian);
                if (familyTree.getType() == 2) {
                    bindHomeItem.label.setText(R.string.ft_tree_people_menu_bindhome);
                } else {
                    bindHomeItem.label.setText(R.string.ft_tree_people_menu_bindhome2);
                }
                bindHomeItem.label.setTextColor(Color.parseColor("#54AACE"));
                mBinding.itemContainer.addView(bindHomeView);
                bindHomeView.setOnClickListener(this);
            }
        } else {
            // firstPeople is dereferenced only after the locale and type checks pass, so it must
            // be non-null whenever the locale is not English and the tree type is 2.
            if (!CommonUtils.isEnglish() && familyTree.getType() == 2 && !TextUtils.isEmpty(firstPeople.getPedigreeKey())) {
                View zuxian = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
                zuxianItem = DataBindingUtil.bind(zuxian);
                zuxianItem.icon.setImageResource(R.drawable.ft_tree_people_menu_zuxian);
                zuxianItem.label.setText(R.string.ft_tree_people_menu_zu_xian);
                zuxianItem.label.setTextColor(Color.parseColor("#F78D00"));
                mBinding.itemContainer.addView(zuxian);
                zuxian.setOnClickListener(this);
            }
            // Chat appears only when isMe is 0.
            if (currentPeople.getIsMe() == 0) {
                View chatView = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
                chatItem = DataBindingUtil.bind(chatView);
                chatItem.icon.setImageResource(R.drawable.ic_tree_people_menu_chat);
                chatItem.label.setText(R.string.ft_tree_people_menu_chat);
                chatItem.label.setTextColor(Color.parseColor("#FF7100"));
                mBinding.itemContainer.addView(chatView);
                chatView.setOnClickListener(this);
            }
        }

        // A person of a type 2 tree can be linked to a person of a pedigree (FamilyTreeFragment, request 1004).
        if (familyTree.getType() == 2) {
            View pedigreeView = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
            pedigreeItem = DataBindingUtil.bind(pedigreeView);
            pedigreeItem.icon.setImageResource(R.drawable.ic_ancestor_jiapu);
            pedigreeItem.label.setText(R.string.ft_tree_people_menu_pedigree);
            pedigreeItem.label.setTextColor(Color.parseColor("#F78D00"));
            mBinding.itemContainer.addView(pedigreeView);
            pedigreeView.setOnClickListener(this);
        }

        // Tree linking is offered on writeable trees of any type other than 2; type 2 trees get
        // the pedigree entry above instead.
        if (familyTree.getWriteable() == 1 && familyTree.getType() != 2) {
            View treeView = LayoutInflater.from(getContext()).inflate(R.layout.ft_layout_tree_people_menu_item, null);
            treeLinkItem = DataBindingUtil.bind(treeView);
            // Both target keys empty offers linking; if either key is set, the item offers
            // unlinking in grey. Both states report ACTION_GUANLIAN_TREE, so the receiver must
            // check the keys itself.
            if (TextUtils.isEmpty(currentPeople.getTargetTreeKey()) && TextUtils.isEmpty(currentPeople.getTargetNodeKey())) {
                treeLinkItem.icon.setImageResource(R.drawable.ft_tree_people_menu_guanlian_tree);
                treeLinkItem.label.setText(R.string.ft_tree_people_menu_guanlian_tree);
                treeLinkItem.label.setTextColor(Color.parseColor("#4A8C33"));
            } else {
                treeLinkItem.icon.setImageResource(R.drawable.ft_tree_people_menu_guanlian_untree);
                treeLinkItem.label.setText(R.string.ft_tree_people_menu_guanlian_untree);
                treeLinkItem.label.setTextColor(Color.parseColor("#747474"));
            }
            mBinding.itemContainer.addView(treeView);
            treeView.setOnClickListener(this);
        }
    }


    public PositionCallback getListener() {
        return listener;
    }

    public void setListener(PositionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The checks run in this order and stop at the first match; each null guard skips an item
        // that iniData did not create.
        if (photoItem != null && view == photoItem.getRoot()) {
            listener.onPositionSelected(ACTION_PHOTO);
        } else if (view == mBinding.headerItem.getRoot()) {
            listener.onPositionSelected(ACTION_AVATAR);
        } else if (view.getId() == R.id.info) {
            listener.onPositionSelected(ACTION_INFO);
        } else if (bindHomeItem != null && view == bindHomeItem.getRoot()) {
            listener.onPositionSelected(ACTION_BIND_HOME);
        } else if (chatItem != null && view == chatItem.getRoot()) {
            listener.onPositionSelected(ACTION_CHAT);
        } else if (qingrenItem != null && view == qingrenItem.getRoot()) {
            listener.onPositionSelected(ACTION_QINGREN);
        } else if (otherItem != null && view == otherItem.getRoot()) {
            listener.onPositionSelected(ACTION_RELATIONSHIP);
        } else if (zuxianItem != null && view == zuxianItem.getRoot()) {
            listener.onPositionSelected(ACTION_ZU_XIAN);
        } else if (pedigreeItem != null && view == pedigreeItem.getRoot()) {
            listener.onPositionSelected(ACTION_PEDIGREE);
        } else if (treeLinkItem != null && view == treeLinkItem.getRoot()) {
            listener.onPositionSelected(ACTION_GUANLIAN_TREE);
        } else if (genealogyItem != null && view == genealogyItem.getRoot()) {
            listener.onPositionSelected(ACTION_GENEALOGY);
        } else if (action14Item != null && view == action14Item.getRoot()) {
            listener.onPositionSelected(ACTION_CODE_14);
        }

        // Every click routed here closes the menu, including one that matched no branch.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An ObjectAnimator set to INFINITE repeats keeps running until it is cancelled.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }
}
