/*
 * Shows the device contacts as a searchable list with sticky headers and a side index, and returns
 * the tapped contact. Loading runs on a pool thread through ContactLoader, and the results are
 * posted back to the UI thread, where the adapter and the sidebar are refreshed together. Typing
 * in the search box filters the adapter after a delay. A tap hands the contact both to the caller
 * through setResult and to RouteConstants.defaultHelper when one is set, then closes the screen.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.ContactHeadItem;
import com.misaren.baoku.adapter2.ContactItem;
import com.misaren.baoku.databinding.ActivityContactListBinding;
import com.misaren.baoku.familytree.control.ContactLoader;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.model.ContactDataModel;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ExecutorManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import com.misaren.baselibrary.control.PermissionHelper;

@Route(path = "/baoku/activity/ContactListActivity")
public class ContactListActivity extends BaseActivity<ActivityContactListBinding>
        implements TextWatcher,
                    FlexibleAdapter.OnItemClickListener,
                    FlexibleAdapter.OnUpdateListener,
                    EasyPermissions.PermissionCallbacks{

    private ContactIndexAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_list;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.title_contaclist);

        mBinding.appFragmentRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.appFragmentRecyclerView.recyclerView.setHasFixedSize(true);//Size of RV will not change
        mBinding.appFragmentRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.appFragmentRecyclerView.recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));
        adapter = new ContactIndexAdapter(new ArrayList<>(), this);
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.setStickyHeaders(true);

        mBinding.appFragmentRecyclerView.recyclerView.setAdapter(adapter);

        // The sidebar reads the same adapter, and its sections are rebuilt in showContacts after
        // each data update.
        mBinding.sidebar.bindAdapter(mBinding.appFragmentRecyclerView.recyclerView, adapter);
        mBinding.sidebar.setVisibility(View.VISIBLE);
    }

    @Override
    public void iniListener() {
        mBinding.contactListInclude.searchEditText.addTextChangedListener(this);
    }

    @Override
    public void iniData() {
        loadContacts();
    }

    @Override
    public boolean onItemClick(int position) {
        IFlexible item = adapter.getItem(position);
        if (null == item) {
            return false;
        }

        if (!(item instanceof ContactItem)) {
            return false;
        }

        ContactItem ci = (ContactItem) item;
        Intent data = new Intent();
        // The same contact data goes into the result Intent under "data" and to defaultHelper
        // below.
        data.putExtra("data", ci.getContactData());
        setResult(RESULT_OK, data);

        if (null != RouteConstants.defaultHelper) {
            RouteConstants.defaultHelper.onContactSelected(ci.getContactData());
        }

        thisFinish();

        // defaultHelper is a static field, so it is cleared after one selection; a later picker
        // has to set it again before opening this screen.
        RouteConstants.defaultHelper = null;

        return false;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // size is the adapter's item count; at 0 the empty view is shown with its image hidden.
        if (0 < size) {
            mBinding.appFragmentRecyclerView.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.appFragmentRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.appFragmentRecyclerView.listEmptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming first makes " ab" and "ab" the same key, so adding only spaces does not start
        // another filter pass.
        String key = s.toString().trim();
        if (adapter.hasNewSearchText(key)) {
            adapter.setSearchText(key);
            adapter.filterItems(AppConstants.DEFAULT_DELAY);
        }
    }

    /**
     * 加载联系人数据
     */
    private void loadContacts() {
        // The dialog stays open until fetchContacts posts either dismissProgress, for a null list,
        // or showContacts.
        showProgressDialog();

        ExecutorManager.getInstance().getDefaultPool()
                .execute(this::fetchContacts);
    }

    private void fetchContacts() {
        // Runs on a pool thread. Each contact gets its own ContactHeadItem, passed into its
        // ContactItem as that row's header.
        List<ContactDataModel> list = ContactLoader.getInstance().loadContacts(this);
        if (null == list) {
            runOnUiThread(this::dismissProgress);
            return;
        }

        ArrayList contactList = new ArrayList();
        ContactItem item;

        for (ContactDataModel d : list) {
            ContactHeadItem h = new ContactHeadItem(d);
            item = new ContactItem(d, h);
            contactList.add(item);
        }

        runOnUiThread(() -> showContacts(contactList));
    }

    private void dismissProgress() {
        closeProgressDialog();
    }

    private void showContacts(ArrayList contactList) {
        adapter.updateDataSet(contactList);

        // Sections are recomputed after the data set is replaced so the side index matches the new
        // headers.
        mBinding.sidebar.updateSections();
        closeProgressDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code REQUEST_CONTACTS reloads the contacts; a denial leaves the list as it is.
        if (requestCode == PermissionHelper.REQUEST_CONTACTS) {
            loadContacts();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
