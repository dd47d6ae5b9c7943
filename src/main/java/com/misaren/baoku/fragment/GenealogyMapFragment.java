/*
 * Shows institutions as markers on a Baidu map, with a search field and a grid panel for choosing
 * institution types. The chosen type codes are kept in the host DiscoveryActivity's insTypeIds as
 * a comma-separated string. initTypeList loads that string into the adapter's selection,
 * saveSelectedTypes writes the selection back, and loadInsList sends it with the search text to
 * the server. Results go both to the activity's list fragment and to the map through showInsOnMap.
 * iniData must run after iniView, because it uses the baiduMap and adapter created there, and it
 * creates the InsMapManager that showInsOnMap and onDestroy use.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.DiscoveryActivity;
import com.misaren.baoku.adapter2.InsTypeItem;
import com.misaren.baoku.databinding.FragmentGenealogyMapBinding;
import com.misaren.baoku.event.InsDetailReadHolder;
import com.misaren.baoku.map.InsMapManager;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.model.DiscoveryListModel;
import com.misaren.baoku.model.InsModel;
import com.misaren.baoku.model.InsTypeModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 探索模块中用于地图显示界面
 */
@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess"})
public class GenealogyMapFragment extends
    BaseFragment<FragmentGenealogyMapBinding>
    implements
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    TextView.OnEditorActionListener,
    FlexibleAdapter.OnItemClickListener {

  // One item per entry of the institution_names array, in array order, so list index i is adapter
  // position i and has type code i+1.
  private List<InsTypeItem> typeItems;

  private FlexibleAdapter adapter;
  private InsMapManager mapHelper;
  private BaiduMap baiduMap;
  private static final String KEY_FROM_TYPE = "fromType";

  // Only the first page of up to 100 institutions is requested, because curPage is never changed
  // here.
  private int curPage = 1;
  private int perPage = 100;
  private int fromType = 0;
  {
    typeItems = new ArrayList<>();
  }

  public static GenealogyMapFragment newInstance(int fromType) {
    GenealogyMapFragment fragment = new GenealogyMapFragment();
    Bundle args = new Bundle();
    args.putInt(KEY_FROM_TYPE, fromType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // mapHelper is created in iniData, which must have run before the fragment is destroyed.
    mapHelper.clearOverlays();
    baiduMap.clear();
    mBinding.mapView.onDestroy();
    baiduMap = null;
    // Balances the register call in iniListener.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_genealogy_map;
  }

  @Override
  public void iniBundle(Bundle bundle) {
    fromType = bundle.getInt(KEY_FROM_TYPE);
  }

  @Override
  public void iniView(View view) {
    mBinding.insType.searchBar.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_transparent));
    baiduMap = mBinding.mapView.getMap();
    mBinding.insType.ivSearch.setTag(0);
    // The type panel shows two types per row.
    mBinding.discoverSearch.rvTypes.setLayoutManager(new GridLayoutManager(getContext(), 2));
    // The adapter starts empty and is filled by initTypeList. Passing this makes the fragment its
    // item click listener.
    adapter = new FlexibleAdapter(new ArrayList<>(), this);
    mBinding.discoverSearch.rvTypes.setAdapter(adapter);
  }

  @Override
  public void iniListener() {
    EventBus.getDefault().register(this);
    mBinding.insType.ivSearch.setOnClickListener(this);
    mBinding.insType.ivSetting.setOnClickListener(this);
    mBinding.discoverSearch.btnSure.setOnClickListener(this);
    mBinding.insType.etSearch.setOnEditorActionListener(this);
    mBinding.discoverSearch.cbSelectAll.setOnCheckedChangeListener(this);
  }

  @Override
  public void iniData() {
    initTypeList();
    baiduMap.clear();
    mapHelper = new InsMapManager(getActivity(), baiduMap);
    // Only fromType 1 shows the search and type bar. Other values leave the bar's visibility as
    // the layout sets it.
    if (fromType == 1) {
      mBinding.insType.getRoot().setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPause() {
    mBinding.mapView.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    mBinding.mapView.onResume();
    super.onResume();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_search:
        toggleSearchBar();
        break;
      case R.id.iv_setting:
        hideKeyboard();
        toggleTypePanel();
        break;
      case R.id.btn_sure:
        confirmSelection();
        break;
      default:
        break;
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      if (typeItems.size() <= 0) {
        return;
      }
      adapter.selectAll();
    } else {
      // Unchecking clears the selection only when every type is selected. onItemClick unchecks
      // this box after one type is deselected, and without this test that single deselection would
      // wipe all the other choices.
      if (adapter.getSelectedItemCount() == typeItems.size()) {
        adapter.clearSelection();
      }
    }
  }

  @Override
  public boolean onItemClick(int position) {
    AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
    if (item instanceof InsTypeItem) {
      // Toggles the tapped type, then redraws every row so the new selection state shows.
      adapter.toggleSelection(position);
      adapter.notifyDataSetChanged();
    }
    //对全选按钮处理
    if (adapter.getSelectedItemCount() != typeItems.size()) {
      mBinding.discoverSearch.cbSelectAll.setChecked(false);
    } else {
      mBinding.discoverSearch.cbSelectAll.setChecked(true);
    }
    return false;
  }

  @Override
  public boolean onEditorAction(
      TextView textView,
      int id,
      KeyEvent keyEvent) {
    // Only the keyboard's search action runs a query. Returning false lets the editor keep its
    // default handling.
    if (id == EditorInfo.IME_ACTION_SEARCH) {
      loadInsList();
    }
    return false;
  }

  public void showInsOnMap(List<InsModel> insModels) {
    // If results arrive before iniData has created the map manager, nothing is drawn.
    if (mapHelper == null) {
      return;
    }
    mapHelper.setInsList(insModels);
    mapHelper.drawMarkers();
    // The new list is handed over before drawing, and the view is fitted only once the markers
    // exist.
    mapHelper.zoomToFit();
  }

  private void initTypeList() {
    List<String> types = new ArrayList<>();
    // An empty insTypeIds leaves types empty, so no item is preselected. For example, "1,3" with
    // five names selects positions 0 and 2.
    if (!TextUtils.isEmpty(((DiscoveryActivity) getActivity()).insTypeIds)) {
      types = Arrays.asList(((DiscoveryActivity) getActivity()).insTypeIds.split(","));
    }
    String[] names = getResources().getStringArray(R.array.institution_names);
    typeItems.clear();
    List<Integer> select = new ArrayList<>();
    for (int i = 0; i < names.length; i++) {
      // Codes are 1-based, so the first name gets "1".
      int code = i + 1;
      InsTypeModel insType = new InsTypeModel(names[i], String.valueOf(code));
      InsTypeItem typeItem = new InsTypeItem(insType);
      typeItems.add(typeItem);
      if (types.size() > 0 && types.contains(String.valueOf(code))) {
        select.add(i);
      }
    }
    // The adapter gets a new list holding the same item objects as typeItems.
    adapter.updateDataSet(new ArrayList<>(typeItems));
    // Clearing before reapplying drops panel toggles that were never saved, so the panel always
    // reopens showing the stored insTypeIds.
    adapter.clearSelection();
    for (int item : select) {
      adapter.addSelection(item);
    }
    // The select-all box is checked only when every code was stored. A partial selection leaves it
    // unchecked.
    if (select.size() == typeItems.size()) {
      mBinding.discoverSearch.cbSelectAll.setChecked(true);
      adapter.selectAll();
    } else {
      mBinding.discoverSearch.cbSelectAll.setChecked(false);
    }
  }

  public void hideKeyboard() {
    if (mBinding.insType.etSearch == null) {
      return;
    }
    DensityUtils.hideSoftInput(getActivity(), mBinding.insType.etSearch);
  }

  private void toggleSearchBar() {
    // The first tap reveals the search field and settings icon. Once the field is visible, a tap
    // runs the search.
    if (mBinding.insType.etSearch.getVisibility() == View.VISIBLE) {
      loadInsList();
    } else {
      mBinding.insType.etSearch.setVisibility(View.VISIBLE);
      mBinding.insType.ivSetting.setVisibility(View.VISIBLE);
    }
  }

  private void confirmSelection() {
    // Closes the panel. loadInsList then saves the chosen types before it requests data.
    mBinding.discoverSearch.typePanel.setVisibility(View.GONE);
    loadInsList();
  }

  private void toggleTypePanel() {
    int visibility = mBinding.discoverSearch.typePanel.getVisibility();
    // The type list is rebuilt only when the panel has just been opened.
    mBinding.discoverSearch.typePanel.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    if (mBinding.discoverSearch.typePanel.getVisibility() == View.VISIBLE) {
      initTypeList();
    }
  }

  private void saveSelectedTypes() {
    // If no type items exist, insTypeIds is left unchanged.
    if (typeItems == null || typeItems.size() == 0) {
      return;
    }
    StringBuilder types = new StringBuilder();
    // A comma follows each selected item that is not last. For example, selecting positions 0 and
    // 4 of five gives "1,5", while positions 0 and 2 give "1,3,", which the trailing-comma check
    // cuts to "1,3". Selecting nothing stores an empty string.
    for (int i = 0; i < typeItems.size(); i++) {
      if (adapter.isSelected(i)) {
        types.append(typeItems.get(i).getData().getType());
        if (i < typeItems.size() - 1) {
          types.append(",");
        }
      }
    }
    ((DiscoveryActivity) getActivity()).insTypeIds = types.toString();
    if (((DiscoveryActivity)getActivity()).insTypeIds.endsWith(",")) {
      ((DiscoveryActivity)getActivity()).insTypeIds = ((DiscoveryActivity)getActivity()).insTypeIds.substring(0, ((DiscoveryActivity) getActivity()).insTypeIds.length() - 1);
    }
  }

  public void loadInsList() {
    saveSelectedTypes();
    hideKeyboard();
    // An empty type selection sends no request, so the list and map keep their old contents.
    if (TextUtils.isEmpty(((DiscoveryActivity)getActivity()).insTypeIds)) {
      return;
    }
    // Empty search text adds no orgName, so all institutions of the chosen types are requested.
    String orgName = mBinding.insType.etSearch.getText().toString();
    Map<String, String> map = new HashMap<>();
    map.put("perPage", String.valueOf(perPage));
    map.put("curPage", String.valueOf(curPage));
    if (!TextUtils.isEmpty(orgName)) {
      map.put("orgName", orgName);
    }
    map.put("orgType", ((DiscoveryActivity)getActivity()).insTypeIds);
    // These casts only succeed if the fragment is both a LifecycleOwner and a
    // ProgressDialogHandler.
    HttpClient.
        getInstance().
        bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).
        withProgress((ProgressDialogHandler) this).
        newRequest().
        url("culturesite/organization").
        params(map).
        execute(getContext(), new ObjectCallback<DiscoveryListModel>(getContext(),
            DiscoveryListModel.class) {

          // On error nothing on this screen is changed.
          @Override
          public void onError(int code, String msg) {
          }

          @Override
          public void onDataReceived(@NonNull DiscoveryListModel result) {
            // The result is shown on the fragment's handler after AppConstants.DEFAULT_DELAY.
            handler.postDelayed(() -> showResult(result), AppConstants.DEFAULT_DELAY);
          }

          private void showResult(DiscoveryListModel result) {
            if (getActivity() == null) {
              return; // the screen was left in the delay after the answer came
            }
            ((DiscoveryActivity) getActivity()).updateListFragment(result.org);
            // The same org list is sent first to the activity's list fragment and then to the map.
            showInsOnMap(result.org);
          }
        });
  }

  // Draws a list supplied by the caller without sending a request. If the type panel is open, it
  // is rebuilt to reflect the activity's current insTypeIds.
  public void refreshMap(List<InsModel> insModels) {
    showInsOnMap(insModels);
    if (mBinding.discoverSearch.typePanel.getVisibility() == View.VISIBLE) {
      initTypeList();
    }
  }

  // Runs on the main thread for each posted InsDetailReadHolder that has a detail. It reruns the
  // map query with the current types and search text.
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventUpdateIns(InsDetailReadHolder holder) {
    if (holder.getDetail() == null) {
      return;
    }
    loadInsList();
  }

}
