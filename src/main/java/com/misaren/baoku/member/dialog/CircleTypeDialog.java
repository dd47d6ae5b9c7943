/*
 * Shows a frameless, undimmed panel against the right edge that lists menu models and reports the
 * tapped one to a listener. iniBundle takes the model list from the bundle under "datas". iniView
 * sets up the RecyclerView and an empty FlexibleAdapter, then fills the adapter with one
 * DialogStoryMenuItem per model; iniData refills it the same way. setupAdapter must run before
 * updateAdapterItems, because the update writes into the adapter. Each time the dialog starts,
 * onStart sets the window width from calculateWidth.
 */
package com.misaren.baoku.member.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.DialogStoryMenuItem;
import com.misaren.baoku.member.databinding.DialogStoryListCircleMenuBinding;
import com.misaren.baoku.member.model.DialogStoryListMenuModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class CircleTypeDialog extends BaseLibraryDialogFragment<DialogStoryListCircleMenuBinding> implements FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "CircleTypeDialogFragment";

    /**
     * Null until setupAdapter creates it in iniView.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Replaced wholesale in iniBundle, and becomes null if the bundle has no "datas" entry;
     * updateAdapterItems treats null like an empty list.
     */
    private List<DialogStoryListMenuModel> menuItems = new ArrayList<>();
    /**
     * Optional; while it is null, taps neither report a model nor close the dialog.
     */
    private OnItemSelectListener selectListener;

    public interface OnItemSelectListener {
        void onItemSelected(DialogStoryListMenuModel model);
    }

    public void setSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so window sizing is
        // skipped in that case.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = calculateWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A dim amount of 0 leaves the screen behind the panel at full brightness.
            params.dimAmount = 0;
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            params.windowAnimations = R.style.RightDialogAnimation;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_story_menu);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_story_list_circle_menu;
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        // The cast is unchecked, so the element type is not verified here; a wrong type only fails
        // when an item is read.
        menuItems = (List<DialogStoryListMenuModel>) savedInstanceState.getSerializable("datas");
    }

    @Override
    public void iniView(View view) {
        RecyclerViewUtils.setupDefault(getContext(), mBinding.recyclerView);
        setupAdapter();
        updateAdapterItems();
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem flexItem = adapter.getItem(position);
        // Only DialogStoryMenuItem carries a model, so taps on any other item type are ignored.
        if (flexItem instanceof DialogStoryMenuItem) {
            DialogStoryListMenuModel model = ((DialogStoryMenuItem) flexItem).getModel();
            if (null != selectListener) {
                selectListener.onItemSelected(model);
                this.dismiss();
            }
        }
        // Returning false tells FlexibleAdapter that the click should not toggle the item's
        // activated state.
        return false;
    }

    @Override
    public void iniData() {
        updateAdapterItems();
    }

    private void updateAdapterItems() {
        // A null or empty list returns early and leaves the adapter's current contents untouched
        // rather than clearing them.
        if (menuItems == null || menuItems.size() == 0) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < menuItems.size(); i++) {
            DialogStoryListMenuModel model = menuItems.get(i);
            items.add(new DialogStoryMenuItem(model));
        }
        adapter.updateDataSet(new ArrayList<>(items));
    }

    private void setupAdapter() {
        // The adapter starts empty; passing this registers the dialog as its click listener.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Width is the label's measured text width plus three padding_h gaps plus one image_size_l,
     * e.g. 40px + 3×10px + 48px = 118px.
     */
    private int calculateWidth() {
        float labelWidth = DensityUtils.getTextWidth(getContext(), "", R.dimen.text_size_h);
        int paddingSpace = getContext().getResources().getDimensionPixelSize(R.dimen.padding_h) * 3;
        int imageSize = getContext().getResources().getDimensionPixelSize(R.dimen.image_size_l);
        return (int) labelWidth + paddingSpace + imageSize;
    }
}
