/*
 * Lets the user pick one greeting word from a four-column grid built from two parallel string
 * arrays: names for display and keys for the value. The key passed in under "fromType" preselects
 * its matching cell. selectedKey follows the current choice and is handed to the listener when
 * tv_sure is tapped. The dialog sits at the bottom, full width, on a transparent background, and
 * back presses and outside touches cannot close it, so only tv_cancel and tv_sure do. iniView must
 * build the adapter and selectionHelper before iniData loads the words.
 */
package com.misaren.baoku.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GreetCiItem;
import com.misaren.baoku.databinding.DialogGreetingCiTypeBinding2;
import com.misaren.baoku.model.GreetCiModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择问候词
 */
public class GreetingCiDialog extends BaseLibraryDialogFragment<DialogGreetingCiTypeBinding2> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    public interface GreetingCiListener {
        void onCi(String send);
    }

    public static final String TAG = "GreetingCiDialog";

    private GreetingCiListener listener;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Rows backing the adapter, rebuilt by loadWords.
     */
    private List<AbstractFlexibleItem> items = new ArrayList<>();
    private ActionModeHelper selectionHelper;

    public void setListener(GreetingCiListener listener) {
        this.listener = listener;
    }

    /**
     * The key of the selected word, passed to onCi on confirm.
     */
    private String selectedKey = "";

    public GreetingCiDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cancellation by back press and by outside touch is turned off at both the fragment and
        // the dialog level.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ActionBar.LayoutParams.MATCH_PARENT;
            layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.windowAnimations = R.style.BottomDialogAnimation;//添加动画
            window.setAttributes(layoutParams);
            //设置dialog背景
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    @Override
    public void iniBundle(Bundle bundle) {
        // getString returns null when the key is absent; a null key matches nothing, so loadWords
        // falls back to the first key.
        selectedKey = bundle.getString("fromType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_greeting_ci_type;
    }

    @Override
    public void iniView(View mView) {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(getContext(), 4));
        mBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(getContext(), 4, R.dimen.padding_h));
        adapter = new FlexibleAdapter(items, this);
        mBinding.recyclerView.setAdapter(adapter);
        selectionHelper = new ActionModeHelper(adapter, 0);
        // Mode 1 is the library's single-selection mode, set on both the helper and the adapter.
        selectionHelper.withDefaultMode(1);
        adapter.setMode(1);
    }

    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        loadWords();
    }

    private void loadWords() {
        items.clear();
        // Stays -1 when no key matches selectedKey.
        int index = -1;
        String[] names = getContext().getResources().getStringArray(R.array.greeting_words_name);
        String[] keys = getContext().getResources().getStringArray(R.array.greeting_words_key);
        for (int i = 0; i < names.length; i++) {
            // If keys repeats a value, the last matching index wins. keys must be at least as long
            // as names.
            if (keys[i].equals(selectedKey)) {
                index = i;
            }
            GreetCiModel model = new GreetCiModel(names[i], keys[i]);
            GreetCiItem item = new GreetCiItem(model);
            items.add(item);
        }
        adapter.updateDataSet(items);
        if (index < 0) {
            // Example: a selectedKey of "x" that matches nothing becomes keys[0]; with no names at
            // all it becomes empty.
            selectedKey = names.length > 0 ? keys[0] : "";
        }
        // Both a match at 0 and no match select position 0. That is the cell for keys[0] in both
        // cases, so given at least one word the highlight agrees with selectedKey.
        selectionHelper.toggleSelection(index > 0 ? index : 0);
    }

    @Override
    public boolean onItemClick(int position) {
        selectionHelper.toggleSelection(position);
        // An empty adapter leaves selectedKey empty; otherwise the key is read from the tapped
        // item.
        if (adapter.getItemCount() <= 0) {
            selectedKey = "";
        } else {
            selectedKey = getKeyAt(position);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            // listener must be set before confirm, since it is called without a null check.
            listener.onCi(selectedKey);
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    private String getKeyAt(int index) {
        // The cast holds because loadWords adds only GreetCiItem rows.
        GreetCiItem item = (GreetCiItem) adapter.getItem(index);
        return item.getModel().key;
    }
}
