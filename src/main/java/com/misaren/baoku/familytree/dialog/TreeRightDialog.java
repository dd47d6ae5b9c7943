/*
 * Top-anchored panel with an optional row of menu tabs above a list of family trees. A tab click
 * reports the tab index to TreeRightMenuListener, and a tree row click reports the row position to
 * TreeItemListener; both then dismiss. Menu items must be set before iniData builds the tabs.
 * setTrees may be called before or after the view exists: refreshTrees does nothing until
 * setupRecycler creates the adapter, and iniData calls it again.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.MainDialogItemTreeOptionBinding;
import com.misaren.baoku.familytree.databinding.TreeRightDialogBinding;
import com.misaren.baoku.familytree.adapter.FamilyTreeTypeItem;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.DensityUtils;
import com.zaaach.toprightmenu.MenuItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

public class TreeRightDialog extends BaseLibraryDialogFragment<TreeRightDialogBinding>
        implements FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "TreeRightDialog";

    private TreeRightMenuListener menuListener;
    private TreeItemListener itemListener;
    /**
     * Both lists start empty so that iniData and refreshTrees can call size() before any setter
     * runs; the setters store the caller's lists as given.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private List<FamilyTreeModel> trees = new ArrayList<>();
    private FlexibleAdapter<IFlexible> adapter;

    public void setMenuListener(TreeRightMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setItemClickListener(TreeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setTrees(List<FamilyTreeModel> trees) {
        this.trees = trees;
        refreshTrees();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.main_friend_dialog_style);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            // Stretches the window across the top of the screen with content height; the dialog's
            // window exists by onResume.
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_dialog_tree_right;
    }

    @Override
    public void iniView(View view) {
        setupRecycler();
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // Tabs are created first and given custom views in a second pass, so getTabAt(i) lines up
        // with menuItems.get(i).
        if (menuItems.size() > 0) {
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            for (MenuItem menuItem : menuItems) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(menuItem.getText()));
            }
            for (int i = 0; i < menuItems.size(); i++) {
                TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                View view = View.inflate(getContext(), R.layout.ft_main_dialog_item_tree_option, null);
                MenuItem menuItem = menuItems.get(i);
                MainDialogItemTreeOptionBinding binding = DataBindingUtil.bind(view);
                binding.tvName.setText(menuItem.getText());
                binding.ivName.setImageResource(menuItem.getIcon());
                view.setOnClickListener(clickListener);
                // The tag carries the tab index that onItemViewClick reads back and reports.
                view.setTag(i);
                tab.setCustomView(view);
                tab.getCustomView().setOnClickListener(clickListener);
            }
        } else {
            mBinding.tabLayout.setVisibility(View.GONE);
        }

        refreshTrees();
    }

    private void refreshTrees() {
        // Before setupRecycler has run there is no adapter; iniData repeats this call once the
        // adapter exists.
        if (adapter == null) return;
        adapter.updateDataSet(new ArrayList<>());
        if (trees.size() > 0) {
            List<IFlexible> list = new ArrayList<>();
            for (int j = 0; j < trees.size(); j++) {
                list.add(new FamilyTreeTypeItem(trees.get(j)));
            }
            adapter.updateDataSet(new ArrayList<>(list));
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                // The list is sized to show every row at 45dp each, so three trees give 135dp,
                // converted to pixels.
                mBinding.recyclerView.getLayoutParams().height = list.size() * DensityUtils.dp2px(getActivity(), 45f);
            }
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void setupRecycler() {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onItemClick(int position) {
        // Only tree rows report; the position equals the index in trees because rows are built
        // from that list in order.
        IFlexible item = adapter.getItem(position);
        if (!(item instanceof FamilyTreeTypeItem)) {
            return false;
        }
        // Without an item listener the tap is ignored and the dialog stays open.
        if (itemListener != null) {
            itemListener.onItemSelected(position);
            dismiss();
        }
        return false;
    }


    private View.OnClickListener clickListener = this::onItemViewClick;

    private void onItemViewClick(View v) {
        // menuListener is called without a null check, so it must be set whenever tabs are shown.
        int postion = (int) v.getTag();
        menuListener.onMenuSelected(postion);
        dismiss();
    }

    public interface TreeRightMenuListener {
        void onMenuSelected(int postion);
    }

    public interface TreeItemListener {
        void onItemSelected(int postion);
    }

}
