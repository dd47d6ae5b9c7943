/*
 * Lets the user pick contacts from the device address book and returns the chosen ones to the
 * caller. The contacts are read on a background pool and then shown on the UI thread in a list
 * with sticky headers and a sidebar. Contacts whose phones were passed in are selected again.
 * Search text filters the list, and a checkbox can bulk-select names that contain certain
 * keywords. The lifecycle hooks store the intent extras, build the list and its selection helper,
 * wire the listeners and then start loading. Pressing the finish label returns the selected
 * contacts under EXTRA_DATAS with RESULT_OK.
 */
package com.misaren.baoku.familytree.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.ui.PersonSectionAdapter;
import com.misaren.baoku.familytree.control.ContactLoader;
import com.misaren.baoku.familytree.databinding.ActivitySelectContactBinding;
import com.misaren.baoku.familytree.databinding.FtLayoutContactEmptyBinding;
import com.misaren.baoku.familytree.adapter.ContactHeaderItem;
import com.misaren.baoku.familytree.adapter.ContactItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.ContactDataModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the listener for clicks, search text edits, keyboard actions and list item taps, so
 * every callback shares the same adapter and selection state.
 */
public class SelectContactActivity extends BaseActivity<ActivitySelectContactBinding> implements TextWatcher,
        View.OnClickListener,
        TextView.OnEditorActionListener,
        FlexibleAdapter.OnItemClickListener{
    public static final String EXTRA_TREE_MODEL = "treeModel";
    /**
     * Key for a string list of phones that should start out selected after loading.
     */
    public static final String EXTRA_OLD_SELECTED_PHONES = "oldSelectedPhones";
    /**
     * Key for the result: an ArrayList of the selected ContactDataModel objects.
     */
    public static final String EXTRA_DATAS = "datas";

    private RecyclerView recyclerView;
    private PersonSectionAdapter adapter;
    private EditText searchEditText;
    private FtLayoutContactEmptyBinding emptyBinding;
    private ActionModeHelper selectionManager;
    private List<ContactDataModel> contacts = new ArrayList<>();
    private FamilyTreeModel familyTreeModel;
    /**
     * Replaced by the intent extra, which can be null; showContacts checks for that before
     * matching phones.
     */
    private List<String> oldSelectedPhones = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        // iniData reads this model's type, so callers must supply the extra.
        familyTreeModel = (FamilyTreeModel) intent.getSerializableExtra(EXTRA_TREE_MODEL);
        oldSelectedPhones = intent.getStringArrayListExtra(EXTRA_OLD_SELECTED_PHONES);
    }
    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_select_contact;
    }

    @Override
    public void iniView() {
        recyclerView = mBinding.recyclerView.recyclerView;
        searchEditText = mBinding.topBinding.etSearch;
        // The permission empty layout is inflated here because iniListener wires its grant button,
        // which needs emptyBinding to exist first.
        emptyBinding = (FtLayoutContactEmptyBinding)mBinding.recyclerView.emptyView.inflateLayout(R.layout.ft_layout_contact_empty);
        setupRecyclerView();
    }

    @Override
    public void iniListener() {
        mBinding.topBinding.cbSelectAll.setOnClickListener(this);
        mBinding.topBinding.tvSearchTip.setOnClickListener(this);
        searchEditText.addTextChangedListener(this);
        searchEditText.setOnEditorActionListener(this);
        mBinding.toolbar.setHeadLabel(getString(R.string.common_finish),this);
        emptyBinding.btnGrantPermission.setOnClickListener(this);

    }

    @Override
    public void iniData() {
        // Only tree types up to 2 show the select-all checkbox; for other types
        // selectMatchingContacts cannot be reached.
        if (familyTreeModel.getType() <= 2) {
            mBinding.topBinding.cbSelectAll.setVisibility(View.VISIBLE);
        } else {
            mBinding.topBinding.cbSelectAll.setVisibility(View.GONE);
        }
        loadContacts();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checkbox and the grant button are matched by view identity, while the search tip and
        // the toolbar's finish label are matched by id.
        if (v == mBinding.topBinding.cbSelectAll){
            selectMatchingContacts();
        } else if (id == R.id.tv_search_tip){
            // Swaps the tip for the real search field and makes the field focusable so it can take
            // input.
            v.setVisibility(View.GONE);
            searchEditText.setVisibility(View.VISIBLE);
            searchEditText.setFocusable(true);
            searchEditText.setFocusableInTouchMode(true);
        } else if (id == R.id.tv_text1){
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATAS,getSelectedContacts());
            setResult(Activity.RESULT_OK,intent);
            thisFinish();
        } else if (v == emptyBinding.btnGrantPermission){
            if (!PermissionHelper.hasContactsPermission(this)) {
                PermissionHelper.requestContactsPermission(this);
            }
        }

    }

    @Override
    public boolean onItemClick(int position) {
        // Routes the tap through the selection helper so the adapter toggles that row's selection
        // in the same way as select-all does.
        return selectionManager.onClick(position);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchText = s.toString().trim();
        //凡是搜索方式改变了才需要去刷新
        if (adapter.hasNewSearchText(searchText)) {
            adapter.setSearchText(searchText);
            adapter.filterItems(AppConstants.FILTER_ALL);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            DensityUtils.hideSoftInput(mAct, searchEditText);
        }
        // Returning false keeps the keyboard's default handling of the action after the soft input
        // is hidden.
        return false;
    }

    private void loadContacts() {
        // prepareContactItems can set the field to null, so the field is checked before it is
        // cleared.
        if (contacts != null) {
            contacts.clear();
        }
        showProgressDialog();
        // Reading the contacts is kept off the UI thread; the results come back through
        // runOnUiThread.
        ExecutorManager.getInstance().getDefaultPool().execute(() -> prepareContactItems());
    }

    private void prepareContactItems() {
        contacts = ContactLoader.getInstance().loadContacts(mAct);
        // On a null result only the progress dialog is closed, and the list keeps whatever it
        // showed before.
        if (contacts == null) {
            runOnUiThread(() -> hideLoading());
            return;
        }
        ArrayList<ContactItem> contactItemList = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            ContactDataModel contact = contacts.get(i);
            // Each contact gets its own header item built from that contact and linked to its row.
            ContactHeaderItem header = new ContactHeaderItem(contact);
            ContactItem contactItem = new ContactItem(contact, header);
            contactItemList.add(contactItem);
        }
        runOnUiThread(() -> showContacts(contactItemList));
    }

    private void hideLoading() {
        closeProgressDialog();
    }

    private void showContacts(ArrayList<ContactItem> contactItemList) {
        adapter.updateDataSet(contactItemList);
        // Clearing after the data swap drops old selected positions, which could point to other
        // rows once the list has changed.
        adapter.clearSelection();
        // 遍历所有项，找到已选择的联系人并选中
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof ContactItem) {
                ContactItem contactItem = (ContactItem) item;
                ContactDataModel contact = contactItem.getContact();

                // 检查是否在已选择列表中
                if (oldSelectedPhones != null && oldSelectedPhones.contains(contact.getPhone())) {
                    // Every row whose phone is in the list gets selected, so two contacts that
                    // share a phone are both selected.
                    adapter.toggleSelection(i);
                }
            }
        }
        // 更新侧边栏
        mBinding.sidebar.updateSections();
        closeProgressDialog();
    }

    private void selectMatchingContacts() {
        // The click has already flipped the checkbox, so unchecked means "clear". Clearing also
        // drops rows the user selected by hand.
        boolean isChecked = mBinding.topBinding.cbSelectAll.isChecked();
        if (!isChecked) {
            // 取消全部选择
            adapter.clearSelection();
            return;
        }
        // 遍历所有项目，找到符合条件的联系人
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof ContactItem) {
                ContactItem contactItem = (ContactItem) item;
                ContactDataModel contact = contactItem.getContact();
                String name = contact.getName();
                // 检查姓名中是否包含关键字
                if (matchesNameFilter(name) && !adapter.isSelected(i)) {
                    selectionManager.toggleSelection(i);
                }
            }
        }
        // Redraws every row so the new selection marks appear.
        adapter.notifyDataSetChanged();
    }
    private ArrayList<ContactDataModel> getSelectedContacts() {
        ArrayList<ContactDataModel> selectedContacts = new ArrayList<>();
        // Each selected position is mapped back to its adapter item; header rows are dropped by
        // the type check.
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        for (Integer position : selectedPositions) {
            AbstractFlexibleItem item = adapter.getItem(position);
            if (item != null && item instanceof ContactItem) {
                ContactItem ContactItem = (ContactItem) item;
                selectedContacts.add(ContactItem.getContact());
            }
        }
        return selectedContacts;
    }

    /**
     * 检查姓名是否包含特定的关键字
     * @param name 联系人姓名
     * @return 是否符合条件
     */
    private boolean matchesNameFilter(String name) {
        // 关键字列表：姐,妹,爸,妈,姑,姨,舅
        Pattern pattern = Pattern.compile("姐|妹|爸|妈|姑|姨|舅");
        // find() matches anywhere in the name, so a single keyword character anywhere in the name
        // is enough, as in a name containing 妈.
        return pattern.matcher(name).find();
    }


    //------------------------recycler
    private void setupRecyclerView() {
        // 设置布局管理器
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 添加分隔线
        recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));

        // 创建适配器
        adapter = new PersonSectionAdapter(new ArrayList<>(),this);
        // Headers show from the first load and stay pinned while scrolling.
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.setStickyHeaders(true);
        // Filtering does not send change or move notices for the rows it affects.
        adapter.setNotifyChangeOfUnfilteredItems(false).setNotifyMoveOfFilteredItems(false);

        // In FlexibleAdapter, mode 2 is multi-selection. The helper below uses the same mode with
        // no menu resource (0), so taps add to the selection instead of replacing it.
        adapter.setMode(2);

        // 创建选择管理器
        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(2);

        // 将适配器设置到RecyclerView
        recyclerView.setAdapter(adapter);
        // The sidebar shares the RecyclerView and adapter, so the sections it builds follow the
        // same items.
        mBinding.sidebar.bindAdapter(mBinding.recyclerView.recyclerView,adapter);
        mBinding.sidebar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 2009: 读取通讯录权限的请求码
        if (requestCode == 2009) {
            // Hides the permission prompt and loads again, now that the contacts can be read.
            mBinding.recyclerView.emptyView.setVisibility(View.GONE);
            loadContacts();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the permission is permanently denied, the app settings dialog is shown instead, and
        // the empty view and toast are skipped.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
            return;
        }
        if (requestCode == 2009) {
            // The empty view shows the grant button, so the user can ask again through onClick.
            mBinding.recyclerView.emptyView.setVisibility(View.VISIBLE);
            closeProgressDialog();
            ToastUtils.showToastRes(this, R.string.permission_read_contacts);
        }
    }

}
