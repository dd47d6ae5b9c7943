/*
 * Lets the user pick interest tags from a preset list plus their own tags, and returns the chosen
 * texts to the caller. start passes the current tags in the "data" extra. iniData builds the tag
 * list with a trailing "add" entry and preselects the tags that match. The add entry opens a
 * dialog, and the new tag is inserted just before it and selected. The save button returns the
 * selected texts under "data" with RESULT_OK.
 */
package com.misaren.baoku.activity.familytree;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.InterestTagBinding;
import com.misaren.baoku.dialog.TagInputDialogFragment;
import com.misaren.baoku.familytree.adapter.TextItem;
import com.misaren.baoku.member.base.BaseActivity;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/baoku/activity/InterestTagActivity")
public class InterestTagActivity extends BaseActivity<InterestTagBinding>  {
    private List<String> selectedTags;

    /**
     * The caller gets the result in onActivityResult with this requestCode; a null list means
     * nothing is preselected.
     */
    public static void start(Activity from, ArrayList<String> selectedTags, int requestCode) {
        Intent intent = new Intent(from, InterestTagActivity.class);
        intent.putStringArrayListExtra("data", selectedTags);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public void iniIntent(Intent intent) {
        selectedTags = intent.getStringArrayListExtra("data");
    }

    @Override
    public void iniView() {

    }

    private void onSaveClick(View view) {
        submitSelection();
    }


    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this::onSaveClick);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tree_user_info_interest_tag);
        mBinding.flowContainer.setAdapter(new ArrayList<>());
        mBinding.flowContainer.setLimit(-1);
        mBinding.flowContainer.setOnFlowItemClickListener(this::onTagClick);
        String[] suggestions = getResources().getStringArray(R.array.interests);
        // The suggestions are copied into an ArrayList because Arrays.asList returns a fixed-size
        // list and custom tags are appended.
        List<String> dataList = new ArrayList<>(Arrays.asList(suggestions));
        // 自定义标签也显示
        if(selectedTags != null) {
            for(String tag: selectedTags) {
                if(dataList.indexOf(tag) < 0) {
                    dataList.add(tag);
                }
            }
        }
        // data has the same order as the start of tagList, so index i in data is also the adapter
        // position of that tag. Example: suggestions A and B plus saved tag C give positions 0, 1
        // and 2, with the add entry at 3; if C was saved, position 2 is selected.
        String[] data = dataList.toArray(new String[dataList.size()]);

        List<AbstractFlexibleItem> tagList = new ArrayList<>();
        for (String aData: dataList) {
            tagList.add(new TextItem(aData));
        }
        // The add entry is always last, and onTagClick and addTag rely on that.
        tagList.add(new TextItem(getString(R.string.interest_tag_add)));
        mBinding.flowContainer.getAdapter().updateDataSet(tagList);
        for(int i = 0; i < data.length; i++) {
            String tag = data[i];
            if( selectedTags != null && selectedTags.indexOf(tag) >= 0) {
                mBinding.flowContainer.getAdapter().addSelection(i);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest_tag;
    }

    private boolean onTagClick(int position) {
        // Tapping the last position opens the dialog and returns false; tapping any other tag
        // returns true.
        if(position == mBinding.flowContainer.getAdapter().getItemCount() - 1) {
            showCreateDialog();
            return false;
        } else {
            return true;
        }
    }

    private void showCreateDialog() {
        TagInputDialogFragment dialog = TagInputDialogFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "CreateInterestTagDialogFragment");
        dialog.setListener(this::addTag);
    }

    private void addTag(String tag) {
        TextItem item = new TextItem(tag);
        // The tag is inserted at count − 1, just before the add entry. The count then grows by
        // one, so the new tag sits at count − 2. With 4 items, the tag goes to position 3, the
        // count becomes 5, and position 3 is selected.
        mBinding.flowContainer.getAdapter().addItem(mBinding.flowContainer.getAdapter().getItemCount() - 1, item);
        mBinding.flowContainer.getAdapter().addSelection(mBinding.flowContainer.getAdapter().getItemCount() - 2);
    }

    private void submitSelection() {
        ArrayList<String> selected = new ArrayList<>();
        // Selected positions are turned back into tag texts, and a position with no item is
        // skipped.
        for (Integer selectedItem : mBinding.flowContainer.getSelectedPositions()) {
            AbstractFlexibleItem item = (AbstractFlexibleItem) mBinding.flowContainer.getAdapter().getItem(selectedItem);
            if(item == null) {
                continue;
            }
            selected.add(((TextItem)item).getText());
        }
        Intent data = new Intent();
        data.putExtra("data", selected);
        setResult(Activity.RESULT_OK, data);
        thisFinish();
    }
}
