/*
 * Lists institutions from the culturesite/organization endpoint, and fromType chooses the query.
 * With 1 it sends the host DiscoveryActivity's insTypeIds and shows a search header and a total
 * count. With 2 or 3 it asks for type "7" with isMy set. The base list fragment drives loading,
 * but getDataFromNet is overridden so each result also reaches the activity's map fragment, and
 * showList accepts a list supplied from outside. A type dialog rewrites insTypeIds. EventBus
 * events about one institution refresh, remove or patch the matching rows, and tapping a row opens
 * one of two detail screens depending on orgType.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.CitangDetailActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryActivity;
import com.misaren.baoku.activity.genealogy.InsDetailActivity;
import com.misaren.baoku.adapter2.InsAttendItem;
import com.misaren.baoku.adapter2.InsTypeItem;
import com.misaren.baoku.adapter2.SearchHeaderItem;
import com.misaren.baoku.dialog.InsTypeDialog;
import com.misaren.baoku.event.InsDetailHolder;
import com.misaren.baoku.event.InsDetailReadHolder;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.model.DiscoveryListModel;
import com.misaren.baoku.model.InsModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于探索模块中机构列表页面
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public class InsListFragment extends
        BaseRecyleListFragment implements
        SearchHeaderItem.SearchListener {

    // The fromType value that adds the search header. It equals the 1 tested in getRequestMap and
    // showResult.
    private static final int KEY_ALL = 1;
    private static final String KEY_FROM_TYPE = "fromType";
    private int fromType = 0;
    // Created for every fromType but added to the adapter only for KEY_ALL. getSearchKeyword reads
    // it in every case.
    private SearchHeaderItem presenter;

    @Override
    public AbstractFlexibleItem getItem(Object insModel) {
        return createItem((InsModel) insModel);
    }

    public static InsListFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        args.putInt(KEY_FROM_TYPE, fromType);
        InsListFragment fragment = new InsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        fromType = bundle.getInt(KEY_FROM_TYPE);
    }

    @Override
    public void iniHead() {
        presenter = new SearchHeaderItem();
        presenter.setListener(this);
        if (fromType == KEY_ALL) {
            adapter.addScrollableHeader(presenter);
        }
    }

    @Override
    public void iniView(View view) {
        super.iniView(view);
        // A 40dp bottom padding with clipToPadding off lets the last row scroll above that strip,
        // while rows can still draw inside it.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 40f));
    }

    @Override
    public void iniListener() {
        super.iniListener();
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // The first load starts after DEFAULT_DELAY rather than during iniData.
        handler.postDelayed(this::autoRefresh, AppConstants.DEFAULT_DELAY);
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof InsAttendItem) {
            InsAttendItem attendItem = (InsAttendItem) item;
            if (attendItem.getIns() != null) {
                // orgType 7 opens CitangDetailActivity and any other type opens InsDetailActivity.
                // Both receive the institution key as orgKey, and a row with no institution opens
                // nothing.
                if (attendItem.getIns().getOrgType() != 7) {
                    IntentBuilder.
                            of(InsDetailActivity.class).
                            putExtra("orgKey", attendItem.getIns().get_key()).
                            start(getActivity());
                } else {
                    IntentBuilder.
                            of(CitangDetailActivity.class).
                            putExtra("orgKey", attendItem.getIns().get_key()).
                            start(getActivity());
                }

            }
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Clicks inside the header. Searching goes through autoRefresh, and getRequestMap picks up
        // the keyword from the header.
        if (view.getId() == R.id.iv_setting) {
            //筛选机构
            showTypeDialog();
        } else if (view.getId() == R.id.iv_search) {
            //搜索机构
            autoRefresh();
        }
        return false;
    }

    @Override
    public void onSearch(int type) {
        // Only type 3 from the header triggers a reload. Other values are ignored.
        if (type == 3) {
            autoRefresh();
        }
    }

    private void showTypeDialog() {
        InsTypeDialog typeDialogFragment =
                InsTypeDialog.newInstance(((DiscoveryActivity) getActivity()).insTypeIds);
        typeDialogFragment.
                setListener(this::onTypesSelected);
        typeDialogFragment.show(getFragmentManager(), "InsTypeDialogFragment");
    }

    private void onTypesSelected(List<InsTypeItem> list, FlexibleAdapter insTypeAdapter) {
        // Saves the dialog's selection first. If nothing is selected, a toast is shown and no load
        // happens, so the old rows stay.
        saveSelectedTypes(list, insTypeAdapter);
        if (TextUtils.isEmpty(((DiscoveryActivity) getActivity()).insTypeIds)) {
            ToastUtils.showToastRes(getContext(), R.string.select_more_ins_type);
        } else {
            autoRefresh();
        }
    }

    public void hideKeyboard() {
        if (getSearchEditText() == null || getActivity() == null) {
            return;
        }
        DensityUtils.hideSoftInput(getActivity(), getSearchEditText());
    }

    @Nullable
    private EditText getSearchEditText() {
        // Only the first attached child is searched, which is the header when it is shown and on
        // screen. Otherwise this returns null and hideKeyboard does nothing.
        View view = recyclerView.getChildAt(0);
        if (view == null || !(view.findViewById(R.id.et_search) instanceof EditText)) {
            return null;
        }
        return (EditText) view.findViewById(R.id.et_search);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void saveSelectedTypes(List<InsTypeItem> list, FlexibleAdapter insTypeAdapter) {
        if (list == null || list.size() == 0) {
            return;
        }
        StringBuilder types = new StringBuilder();
        // Joins the getType codes of the selected positions with commas. For example, selected
        // types "2" and "4" among six items build "2,4,", which the trailing-comma check trims to
        // "2,4".
        for (int i = 0; i < list.size(); i++) {
            if (insTypeAdapter.isSelected(i)) {
                types.append(list.get(i).getData().getType());
                if (i < list.size() - 1) {
                    types.append(",");
                }
            }
        }
        ((DiscoveryActivity) getActivity()).insTypeIds = types.toString();
        if (((DiscoveryActivity) getActivity()).insTypeIds.endsWith(",")) {
            ((DiscoveryActivity) getActivity()).insTypeIds =
                    ((DiscoveryActivity) getActivity()).insTypeIds.
                            substring(0, ((DiscoveryActivity) getActivity()).insTypeIds.length() - 1);
        }
    }

    private String getSearchKeyword() {
        if (presenter == null || presenter.getKeyword() == null) {
            // A missing header or keyword gives "", and getRequestMap treats that as no keyword.
            return "";
        }
        return presenter.getKeyword();
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // fromType 1 filters by the saved types. Both 2 and 3 request type "7" with isMy "1", and
        // any other value adds neither parameter.
        if (fromType == 1) {
            map.put("orgType", ((DiscoveryActivity) getActivity()).insTypeIds);
        } else if (fromType == 2) {
            map.put("orgType", "7");
            map.put("isMy", "1");
        }
        if (fromType == 3) {
            map.put("orgType", "7");
            map.put("isMy", "1");
        }
        if (!TextUtils.isEmpty(getSearchKeyword())) {
            map.put("orgName", getSearchKeyword());
        }
        return map;
    }

    @Override
    protected void getDataFromNet(ListActions.LoadType loadType) {
        // The search keyboard is hidden before every request.
        hideKeyboard();
        // Unlike the map fragment's request, no progress dialog is attached.
        HttpClient.getInstance().
                newRequest().
                url(getUrl()).
                bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).
                params(getRequestMap()).
                execute(getContext(), new ObjectCallback<DiscoveryListModel>(getContext(), DiscoveryListModel.class) {

                    @Override
                    public void onError(int code, String msg) {
                        // After the delay, the refresh or load-more indicator for this loadType is
                        // stopped and the existing rows stay.
                        handler.postDelayed(() -> cancelLoad(loadType), AppConstants.DEFAULT_DELAY);
                    }

                    private void cancelLoad(ListActions.LoadType loadType) {
                        cancelRefresh(loadType);
                    }

                    @Override
                    public void onDataReceived(@NonNull DiscoveryListModel result) {
                        handler.post(() -> showResult(result, loadType));
                    }

                    private void showResult(@NonNull DiscoveryListModel result, ListActions.LoadType loadType) {
                        ((DiscoveryActivity) getActivity()).updateMapFragment(result.org);
                        addToListView(loadType, result.org);
                        if (fromType == 1) {
                            // The count comes from the server's total, not from the rows on this
                            // page.
                            tvTotal.setText(
                                    getString(R.string.tx_search_total_count,
                                            String.valueOf(result.total)));
                            tvTotal.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void iniEmptyView() {
        super.iniEmptyView();
        listEmptyView.setEmptyText(R.string.tx_empty_discovery);
        listEmptyView.setEmptyImageResource(R.drawable.ic_genealogy_empty);
    }

    public AbstractFlexibleItem createItem(InsModel insModel) {
        return new InsAttendItem(insModel);
    }

    @Override
    public Class<InsModel> iniClass() {
        return InsModel.class;
    }

    public void showList(List<InsModel> models) {
        // Replaces the contents as a refresh. Here the count is the size of the given list, not a
        // server total.
        addToListView(ListActions.LoadType.Refresh, models);
        if (fromType == 1) {
            tvTotal.setText(getString(R.string.tx_search_total_count, String.valueOf(models.size())));
            tvTotal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getUrl() {
        return "culturesite/organization";
    }

    // Matches rows by key. State 1 reloads the list and state 2 removes the row. State 3 copies
    // logo, name and locale into the row's model, redraws that row and stops scanning. Other
    // states change nothing.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateIns(InsDetailReadHolder holder) {
        if (holder == null) {
            return;
        }
        if (holder.getDetail() == null) {
            return;
        }
        InsDetailModel insDetailModel = holder.getDetail();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (!(item instanceof InsAttendItem)) {
                continue;
            }
            InsModel listIns = ((InsAttendItem) item).getIns();
            if (TextUtils.equals(listIns.get_key(), insDetailModel.get_key())) {
                if (insDetailModel.getUpdateState() == 1) {
                    autoRefresh();
                } else if (insDetailModel.getUpdateState() == 2) {
                    adapter.removeItem(i);
                } else if (insDetailModel.getUpdateState() == 3) {
                    listIns.setLogo(insDetailModel.getLogo());
                    listIns.setOrgName(insDetailModel.getOrgName());
                    listIns.setLocale(insDetailModel.getLocale());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    // An unfollow removes rows whose key matches from the current items. A follow reloads the
    // whole list from the server as a refresh.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInsConcernEvents(InsDetailHolder holder) {
        if (holder.getDetail() == null) {
            return;
        }
        if (!holder.getDetail().isFollow()) {
            for (int i = 0; i < adapter.getCurrentItems().size(); i++) {
                AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getCurrentItems().get(i);
                if (item instanceof InsAttendItem) {
                    if (TextUtils.equals(((InsAttendItem) item).getIns().get_key(),
                            holder.getDetail().get_key())) {
                        adapter.removeItem(i);
                    }
                }
            }
        } else {
            getDataFromNet(ListActions.LoadType.Refresh);
        }
    }
}
