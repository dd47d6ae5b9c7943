/*
 * Shows family members' check-in locations on a Baidu map, together with in-city place search,
 * route planning to a chosen member and a manual location check-in. Bundle arguments choose the
 * mode: a single user, one group, or no group filter. The location list comes from the
 * "account/location" endpoint and is normalised, then sent both to a horizontal member list and to
 * MapMarkerManager. Device location fixes arrive through LocationLiveData and do three things:
 * they set the city used by both searches, decide whether the check-in icon shows, and, after a
 * check-in tap, are posted back to the same endpoint. Family-tree events and group changes only
 * set a reload flag, and the list is refetched on the next refresh.
 */
package com.misaren.baoku.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.BikingRouteOverlay;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.moments.WeatherDetailActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.adapter.PoiInfoAdapter;
import com.misaren.baoku.adapter2.MapPersonSelectItem;
import com.misaren.baoku.album.activity.NewHisPhotoListActivity;
import com.misaren.baoku.databinding.FragmentMainMapBinding;
import com.misaren.baoku.dialog.MapTrafficDialog;
import com.misaren.baoku.dialog.MapUserInfoDialog;
import com.misaren.baoku.familytree.callbacks.FamilyTreeCallback;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.PersonSelection;
import com.misaren.baoku.familytree.bean.PersonWrapper;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.MyPoiInfo;
import com.misaren.baoku.model.UserLocationModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.widget.MapMarkerManager;
import com.misaren.baselibrary.callback.MessageListener;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for every callback it wires up: location LiveData, click handlers, Baidu
 * POI and route searches, the two map dialogs, family-tree and message callbacks, list item clicks
 * and permission results.
 */
public class MapFragment extends BaseFragment<FragmentMainMapBinding> implements
        Observer, View.OnClickListener, OnGetPoiSearchResultListener,
        OnGetRoutePlanResultListener, MapTrafficDialog.MapTrafficListener,
        MapUserInfoDialog.MapUserInfoListener, FamilyTreeCallback,
        RefreshListener, MessageListener,
        FlexibleAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    private PoiInfoAdapter poiAdapter;
    private MapTrafficDialog trafficDialog;
    /**
     * Shared by reference with poiAdapter, so it is always cleared and refilled in place rather
     * than replaced.
     */
    private List<MyPoiInfo> poiList = new ArrayList<>();
    /**
     * City from the latest location fix; it stays empty until one arrives, and both POI and
     * transit searches send it as is.
     */
    private String city = "";

    private PoiSearch poiSearch;
    private RoutePlanSearch routeSearch = null;
    /**
     * The route currently drawn, kept so it can be removed before the next plan is requested; this
     * means at most one route is on the map.
     */
    private OverlayManager routeOverlay;
    /**
     * Set from the bundle. 1 shows one user whose id is tagId, 2 shows the group keyed by tagId,
     * and 3 loads without a group key.
     */
    private int fromType;
    /**
     * Holds a user id in mode 1 and a group key otherwise.
     */
    private String tagId;
    private BaiduMap baiduMap;
    /**
     * Only assigned in mode 1, to the matched user, so the camera can be moved to that user's
     * check-in point after markers are drawn.
     */
    private UserModel selectedUser;

    private MapMarkerManager markerHelper;

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;
    /**
     * Starts true so the first refresh loads. A successful load clears it, and tree events or a
     * group change set it again.
     */
    private boolean needReload = true;
    private boolean initLoadData = false;

    private int paddingTop = 0;
    private int paddingBottom = 0;
    /**
     * Makes the next location fix be uploaded as a check-in. It is cleared before the upload so
     * that later fixes do not check in again.
     */
    private boolean signingIn = false;

    @Override
    public void onDestroy() {
        // The map view releases its map when the screen goes.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_map;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        // Keys are read as written, including the mixed-case "paddingTOP"; missing ints default to
        // 0, which leaves the search bar padding unchanged.
        initLoadData = bundle.getBoolean("iniLoadData", false);
        paddingTop = bundle.getInt("paddingTOP");
        paddingBottom = bundle.getInt("paddingBottom");
        fromType = bundle.getInt("fromType");
        tagId = bundle.getString("tag_id");
    }

    @Override
    public void iniView(View rootView) {
        // 初始化搜索模块
        poiSearch = PoiSearch.newInstance();
        // 初始化路线搜索模块
        routeSearch = RoutePlanSearch.newInstance();

        mBinding.memberList.setLayoutManager(
                new SmoothScrollLinearLayoutManager(getContext(),
                        SmoothScrollLinearLayoutManager.HORIZONTAL, false));

        mBinding.memberList.setHasFixedSize(true);

        //noinspection unchecked
        adapter = new FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>(
                new ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>(), this);
        adapter.setMode(1);
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);

        mBinding.memberList.setAdapter(adapter);

        baiduMap = mBinding.mapView.getMap();
        // The marker manager draws and moves over the same map instance and reports dialog actions
        // back through this fragment.
        markerHelper = new MapMarkerManager(getContext(), getFragmentManager(), baiduMap, this);

        mBinding.mapView.showScaleControl(true);
        mBinding.mapView.showZoomControls(true);
        // The first camera position is the current user's stored coordinates, before any members
        // load.
        MapStatus ms = new MapStatus.Builder().target(new LatLng(
                UserManager.currentUser.getLa(),
                UserManager.currentUser.getLo())).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

        poiAdapter = new PoiInfoAdapter(getContext(), poiList);
        mBinding.searchInput.setAdapter(poiAdapter);
        // Suggestions may drop down after a single typed character.
        mBinding.searchInput.setThreshold(1);
        mBinding.searchInput.clearFocus();

        // Hidden until a location fix lets updateSignInVisibility decide whether a check-in is
        // due.
        mBinding.signInIcon.setVisibility(View.GONE);
        // A top inset from the host is applied only to the top edge; the other three edges keep
        // the standard padding_m.
        if (paddingTop > 0) {
            final int padding = getResources().getDimensionPixelOffset(R.dimen.padding_m);
            mBinding.searchBar.setPadding(padding, paddingTop, padding, padding);
        }
    }

    @Override
    public void iniListener() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.memberIcon.setOnClickListener(this);
        mBinding.searchIcon.setOnClickListener(this);
        mBinding.signInIcon.setOnClickListener(this);

        // Results of both searches come back to the onGet... methods below; the listeners must be
        // set before any search is started.
        routeSearch.setOnGetRoutePlanResultListener(this);
        poiSearch.setOnGetPoiSearchResultListener(this);
        mBinding.searchInput.setOnEditorActionListener(this::onSearchAction);
        mBinding.searchInput.setOnItemClickListener(this::onSuggestionClick);
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches only when the text is non-empty and the change was a pure insertion.
                // Typing one character gives before 0 and count 1, so it searches; a deletion or
                // replacement has before > 0, so it is skipped.
                if (s.length() <= 0) return;
                if (before > 0) return;
                if (count == 0) return;
                // Searches with the whole current text in the last known city, asking for up to
                // 1000 results per page. onGetPoiResult refills the suggestions.
                poiSearch.searchInCity(
                        new PoiCitySearchOption()
                                .city(city)
                                .keyword(mBinding.searchInput.getText().toString())
                                .pageCapacity(1000));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Consumes only the keyboard's search action, returning true. Other actions return false so
     * their default handling continues.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.searchInput.dismissDropDown();
            poiSearch.searchInCity(new PoiCitySearchOption()
                    .city(city)
                    .keyword(mBinding.searchInput.getText().toString())
                    .pageCapacity(1000));
            return true;
        } else return false;
    }

    /**
     * Drop-down positions match poiList indexes because poiAdapter is backed by that same list.
     */
    private void onSuggestionClick(AdapterView parent, View view, int position, long id) {
        mBinding.searchInput.dismissDropDown();
        MyPoiInfo info = poiList.get(position);
        // Centres on the picked place at zoom 18, closer than the view reached by fitting markers.
        MapStatus ms = new MapStatus.Builder()
                .target(info.location)
                .zoom(18)
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    @Override
    public void iniData() {
        // Asks for a location fix. handleLocation removes this observer after one delivery, so
        // each observeLocation call yields one fix.
        LocationLiveData.getInstance(getContext()).observeLocation(this, this);
        // Any other fromType value loads nothing and leaves the search bar in its layout state.
        if (fromType == 1) {
            mBinding.searchBar.setVisibility(View.GONE);
            loadLocations("");
        } else if (fromType == 2) {
            mBinding.searchBar.setVisibility(View.VISIBLE);
            loadLocations(tagId);
        } else if (fromType == 3) {
            mBinding.searchBar.setVisibility(View.VISIBLE);
            loadLocations("");
        }
    }

    /**
     * Fetches member locations, narrowed to one group when tagId is non-empty; null or empty sends
     * no groupKey.
     */
    private void loadLocations(@Nullable String tagId) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(tagId)) {
            // 指定国落查看位置
            params.put("groupKey", tagId);
        }
        HttpClient.getInstance().bindLifecycle(this).progressHandler((ProgressDialogHandler) this).newRequest()
                .url("account/location").params(params)
                .fetch(getContext(), new ListCallback<UserLocationModel>(getContext(),
                        UserLocationModel.class) {
                    @Override
                    public void onResponse(@NonNull List<UserLocationModel> response) {
                        // Cleared on success only, so a failed request leaves the next refresh
                        // free to try again.
                        needReload = false;
                        // An entry whose longitude is 0 gets the current user's longitude and
                        // latitude, so it is not placed at zero coordinates. An entry with a
                        // non-zero longitude is skipped by the continue and kept as received.
                        for (int i = 0; i < response.size(); i++) {
                            UserLocationModel p = response.get(i);
                            if (!(p.getLo() == 0 || p.getLo() == 0)) {
                                continue;
                            }
                            p.setLo(UserManager.currentUser.getLo());
                            p.setLa(UserManager.currentUser.getLa());
                        }
                        // Applied in a posted runnable rather than directly inside the network
                        // callback.
                        handler.post(() -> applyLocations(response));
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }

                    // Order matters. refreshLocationList fills the check-in fields and removes
                    // unlocated entries from the list, and updateMapMarkers then draws from that
                    // same changed list.
                    private void applyLocations(List<UserLocationModel> locations) {
                        refreshLocationList(locations);
                        updateMapMarkers(locations);
                        if (fromType == 1 && selectedUser != null) {
                            markerHelper.moveToLocation(
                                    selectedUser.getCheckLocLa(),
                                    selectedUser.getCheckLocLo());
                        }
                    }
                });
    }

    /**
     * Builds the list items and removes unusable entries from response, which is changed in place
     * for the marker step that follows.
     */
    private void refreshLocationList(List<UserLocationModel> response) {
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        List<Integer> removeList = new ArrayList<>();

        for (int i = 0; i < response.size(); i++) {
            UserLocationModel p = response.get(i);
            // Each entry is converted before its fields are read below.
            p.toUserModel();
            if (fromType == 1) {
                // In mode 1 only the entry whose user id equals tagId is listed, and the loop
                // stops at it; removeList stays empty in this mode.
                if (TextUtils.equals(tagId, p.getUserId())) {
                    items.add(new MapPersonSelectItem(p));
                    applyCheckLocation(p);
                    // A target with no check-in coordinate gets a toast, and the host activity is
                    // asked to finish.
                    if (p.getCheckLocLo() == 0 || p.getCheckLocLa() == 0) {
                        ToastUtils.showToast(getContext(), "他还没有签到过，没有位置信息！");
                        getActivity().finish();
                    }
                    selectedUser = p;
                    break;
                }
            } else {
                // In other modes each entry is normalised first, then dropped when either check-in
                // coordinate is still 0.
                applyCheckLocation(p);
                if (p.getCheckLocLo() == 0 || p.getCheckLocLa() == 0) {
                    removeList.add(i);
                    continue;
                }
                items.add(new MapPersonSelectItem(p));
            }
        }
        // 从后往前删除，避免下标错位
        for (int k = removeList.size() - 1; k >= 0; k--) response.remove((int) removeList.get(k));
        adapter.updateDataSet(items);
        // A fresh data set must not keep a selection from the previous list.
        adapter.clearSelection();
    }

    /**
     * Normalises one entry: a remark name replaces the nickname, and the check-in point is filled
     * from the reported coordinates where needed.
     */
    private void applyCheckLocation(UserLocationModel p) {
        final String remarkName = p.getRemarkName();
        if (!TextUtils.isEmpty(remarkName)) {
            p.setNickName(remarkName);
        }

        final double laLa = p.getLa();
        final double loLo = p.getLo();
        // When both reported coordinates are 0, the check-in point is left as received. This
        // happens after the remark name is applied.
        if (laLa == 0 && loLo == 0) return;
        // The current user's check-in point always follows the reported coordinates.
        if (p.getUserId().equals(UserManager.currentUser.getUserId())) {
            p.setCheckLocLa(laLa);
            p.setCheckLocLo(loLo);
        }

        // Another member keeps a stored check-in point unless either coordinate is 0. For example,
        // check-in (0, 116.3) with reported (39.9, 116.4) becomes (39.9, 116.4).
        if (p.getCheckLocLa() == 0 || p.getCheckLocLo() == 0) {
            p.setCheckLocLa(laLa);
            p.setCheckLocLo(loLo);
        }
    }

    private void updateMapMarkers(List<UserLocationModel> response) {
        // In mode 1 only the user matching tagId gets a marker. If no entry matches, nothing is
        // drawn or zoomed.
        if (fromType == 1) {
            for (UserLocationModel p : response) {
                if (!TextUtils.equals(tagId, p.getUserId())) continue;
                List<UserLocationModel> tt = new ArrayList<>();
                tt.add(p);
                markerHelper.setUsers(tt);
                markerHelper.addUserMarkers();
                markerHelper.zoomToFitUsers();
                return;
            }
            return;
        }
        // setUsers must come before addUserMarkers and zoomToFitUsers, which work from the users
        // set here.
        markerHelper.setUsers(response);
        markerHelper.addUserMarkers();
        markerHelper.zoomToFitUsers();
    }

    /**
     * The icon is hidden first and shown only when a check-in is due: more than two hours
     * (7,200,000 ms) since the stored check time, or a distance above 1000 from the stored
     * check-in point.
     */
    private void updateSignInVisibility(BDLocation location) {
        mBinding.signInIcon.setVisibility(View.GONE);
        final double la = location.getLatitude();
        final double lo = location.getLongitude();
        final LocationLiveData instance = LocationLiveData.getInstance(getContext());
        double distance = instance.calculateDistance(la, lo, UserManager.currentUser.getCheckLocLa(), UserManager.currentUser.getCheckLocLo());
        long time = UserManager.currentUser.getCheckTime();
        // Uses the same DateUtils clock that uploadLocation stores as the check time, so the
        // difference compares like with like.
        long endTime = DateUtils.getElapsedMillis();
        if ((endTime - time > 2 * 60 * 60 * 1000) || 1000 < distance) {
            mBinding.signInIcon.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onFamilyTreeLoaded(@NonNull FamilyTreeModel group) {
        // A group that is already shown does not trigger a reload; a new one is only marked for
        // reload at the next refresh.
        if (TextUtils.equals(tagId, group.getGroupKey())) return;
        tagId = group.getGroupKey();
        needReload = true;
    }

    @Override
    public void onMessage(String tagId) {
        // Same rule as onFamilyTreeLoaded, with the new key taken from a message.
        if (TextUtils.equals(this.tagId, tagId)) return;
        this.tagId = tagId;
        needReload = true;
    }

    @Override
    public void onRefresh2() {
        // Refetches only when something has marked the data stale since the last successful load.
        if (!needReload) return;
        loadLocations(tagId);
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem it = adapter.getItem(position);
        // A click on a missing item is not consumed.
        if (it == null) return false;
        final UserModel m = ((MapPersonSelectItem) it).getModel();
        // The camera moves to the clicked member before the selection helper handles the click and
        // returns the result.
        markerHelper.moveToUser(m);
        return selectionHelper.onClick(position);
    }

    @Override
    public void onActionSelected(int action, UserModel user) {
        if (action == MapUserInfoDialog.ACTION_ROUTE) {
            showTrafficDialog(user);
        } else if (action == MapUserInfoDialog.ACTION_CHAT) {
            RongImManager.getInstance(getContext()).startPrivateChat(getContext(),
                    user.getUserId(), user.getNickName());
        } else if (action == MapUserInfoDialog.ACTION_ALBUM) {
            Intent intent = new Intent(getContext(), NewHisPhotoListActivity.class);
            intent.putExtra("targetUKey", user.getUserId());
            startActivity(intent);
        } else if (action == MapUserInfoDialog.ACTION_WEATHER) {
            Intent intent = new Intent(getContext(), WeatherDetailActivity.class);
            intent.putExtra("userId", user.getUserId());
            startActivity(intent);
        } else if (action == MapUserInfoDialog.ACTION_INFO) {
            // Tapping info on oneself does nothing. Otherwise isContact == 1 opens the profile
            // screen, and any other value opens the stranger screen.
            if (TextUtils.equals(user.getUserId(), UserManager.currentUser.getUserId()))
                return;
            if (UserManager.getInstance().isContact(user.getUserId()) == 1) {
                Intent intent = new Intent(getContext(), PersonalProfileActivity.class);
                intent.putExtra("targetId", user.getUserId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), StrangerDetailActivity.class);
                intent.putExtra("targetId", user.getUserId());
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the route dialog and at once starts a plan with tag 1, so a route is requested before
     * the user picks another mode.
     */
    private void showTrafficDialog(UserModel user) {
        trafficDialog = MapTrafficDialog.newInstance(user);
        trafficDialog.setListener(this);
        trafficDialog.show(getFragmentManager(), "MapTrafficDialogFragment");
        onTagSelected(1, user);
    }

    /**
     * Routes run between check-in points: from the current user's stored check-in to the chosen
     * member's. They do not start from the live fix.
     */
    @Override
    public void onTagSelected(int tag, UserModel model) {
        // 发起线路规划
        PlanNode stNode = PlanNode.withLocation(new LatLng(
                UserManager.currentUser.getCheckLocLa(),
                UserManager.currentUser.getCheckLocLo()));
        PlanNode enNode = PlanNode.withLocation(
                new LatLng(model.getCheckLocLa(),
                        model.getCheckLocLo()));
        // The previous route is removed before searching, so a failed search leaves no route on
        // the map.
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
        }
        if (tag == MapTrafficDialog.TAG_DRIVING) {
            routeSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));
        } else if (tag == MapTrafficDialog.TAG_TRANSIT) {
            // Transit is the only mode that needs a city; it uses the last fix's city, which is
            // empty until a fix arrives.
            routeSearch.transitSearch((new TransitRoutePlanOption())
                    .from(stNode).city(city).to(enNode));
        } else if (tag == MapTrafficDialog.TAG_WALKING) {
            routeSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode).to(enNode));
        } else if (tag == MapTrafficDialog.TAG_BIKING) {
            routeSearch.bikingSearch((new BikingRoutePlanOption())
                    .from(stNode).to(enNode));
        }
        // Every route result handler closes this dialog when its result arrives.
        showProgressDialog();
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // The progress dialog is closed before the result is checked, so it is dismissed whether
        // the search worked or not.
        closeProgressDialog();
        // A null or unsuccessful result shows an error toast, clears the dialog's route data and
        // returns. This relies on trafficDialog having been created by showTrafficDialog.
        if (walkingRouteResult == null || walkingRouteResult.error
                != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToastRes(getContext(), R.string.dialog_dialog_content_map_error);
            trafficDialog.clearTraffic();
            return;
        }
        if (walkingRouteResult.error
                == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            trafficDialog.clearTraffic();
        } else if (walkingRouteResult.error
                == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first returned route line is drawn. The map zooms to it, and its distance
            // and duration are sent to the dialog.
            WalkingRouteLine routeLine = walkingRouteResult.getRouteLines().get(0);
            routeOverlay = new WalkingRouteOverlay(baiduMap);
            ((WalkingRouteOverlay) routeOverlay).setData(
                    walkingRouteResult.getRouteLines().get(0));
            routeOverlay.addToMap();
            routeOverlay.zoomToSpan();
            int d = routeLine.getDistance();
            int t = routeLine.getDuration();
            trafficDialog.showTraffic(d, t);
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        closeProgressDialog();
        if (transitRouteResult == null || transitRouteResult.error
                != SearchResult.ERRORNO.NO_ERROR) {
            // The transit handler uses its own "no route" message; the other modes share the
            // general map error string.
            ToastUtils.showToastRes(getContext(), R.string.no_path_route);
            trafficDialog.clearTraffic();
            return;
        }
        if (transitRouteResult.error
                == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            trafficDialog.clearTraffic();
        } else if (transitRouteResult.error
                == SearchResult.ERRORNO.NO_ERROR) {
            // Same drawing steps as the walking result, with a transit overlay.
            TransitRouteLine routeLine = transitRouteResult.getRouteLines().get(0);
            routeOverlay = new TransitRouteOverlay(baiduMap);
            ((TransitRouteOverlay) routeOverlay).setData(
                    transitRouteResult.getRouteLines().get(0));
            routeOverlay.addToMap();
            routeOverlay.zoomToSpan();
            int d = routeLine.getDistance();
            int t = routeLine.getDuration();
            trafficDialog.showTraffic(d, t);
        }
    }

    @Override
    public void onGetMassTransitRouteResult(
            MassTransitRouteResult massTransitRouteResult) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        closeProgressDialog();
        if (drivingRouteResult == null || drivingRouteResult.error
                != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToastRes(getContext(), R.string.dialog_dialog_content_map_error);
            trafficDialog.clearTraffic();
            return;
        }
        if (drivingRouteResult.error
                == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            trafficDialog.clearTraffic();
        } else if (drivingRouteResult.error
                == SearchResult.ERRORNO.NO_ERROR) {
            // Same drawing steps as the walking result, with a driving overlay.
            DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
            routeOverlay = new DrivingRouteOverlay(baiduMap);
            ((DrivingRouteOverlay) routeOverlay).setData(
                    drivingRouteResult.getRouteLines().get(0));
            routeOverlay.addToMap();
            routeOverlay.zoomToSpan();
            int d = routeLine.getDistance();
            int t = routeLine.getDuration();
            trafficDialog.showTraffic(d, t);
        }
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        closeProgressDialog();
        if (bikingRouteResult == null || bikingRouteResult.error
                != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToastRes(getContext(), R.string.dialog_dialog_content_map_error);
            trafficDialog.clearTraffic();
            return;
        }
        if (bikingRouteResult.error
                == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            trafficDialog.clearTraffic();
        } else if (bikingRouteResult.error
                == SearchResult.ERRORNO.NO_ERROR) {
            // Same drawing steps as the walking result, with a biking overlay.
            BikingRouteLine routeLine = bikingRouteResult.getRouteLines().get(0);
            routeOverlay = new BikingRouteOverlay(baiduMap);
            ((BikingRouteOverlay) routeOverlay).setData(
                    bikingRouteResult.getRouteLines().get(0));
            routeOverlay.addToMap();
            routeOverlay.zoomToSpan();
            int d = routeLine.getDistance();
            int t = routeLine.getDuration();
            trafficDialog.showTraffic(d, t);
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
    }

    @Override
    public void onDestroyView() {
        // Frees the search objects created in iniView, which are tied to this view's lifetime.
        poiSearch.destroy();
        routeSearch.destroy();
        super.onDestroyView();
    }

    // tag 为 "0" 时渐显，否则渐隐
    private void toggleVisibility(final View view) {
        // The view's tag must hold "0" or "1" as a String. Fading out sets "0" only when the
        // animation ends, so the view turns GONE after it is fully transparent.
        String tag = (String) view.getTag();
        if (tag.equals("0")) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(view, "alpha", new float[]{0f, 1f}).start();
            view.setTag("1");
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1f, 0f});
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                    view.setTag("0");
                }
            });
            animator.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMember:
                toggleVisibility(mBinding.memberList);
                break;
            case R.id.ivSearch:
                toggleVisibility(mBinding.searchInput);
                break;
            case R.id.ivSignIn:
                // Marks the next fix for upload and asks for a new location; handleLocation does
                // the upload.
                signingIn = true;
                LocationLiveData.getInstance(getContext()).observeLocation(this, this);
                break;
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A not-found result leaves the previous suggestions in place.
        if (poiResult == null || poiResult.error
                == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error
                == SearchResult.ERRORNO.NO_ERROR) {
            // Results replace the list in place, since the adapter holds this same list, and the
            // adapter is then told about the change.
            poiList.clear();
            for (PoiInfo info : poiResult.getAllPoi()) {
                poiList.add(new MyPoiInfo(info));
            }
            poiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // On success the soft keyboard is hidden from the search input.
        if (poiDetailResult.error
                != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToastRes(getContext(), R.string.dialog_dialog_content_map_error);
        } else {
            DensityUtils.hideSoftKeyboard(getContext(),
                    mBinding.searchInput);
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    /**
     * Posts a check-in for one fix. The fix is dropped when it is null or either coordinate is 0
     * or Double.MIN_VALUE.
     */
    public void uploadLocation(final BDLocation location) {
        if (location == null) return;
        final double la = location.getLatitude();
        final double lo = location.getLongitude();
        // 过滤无效定位结果
        if (la == 0.0 || lo == 0.0) {
            return;
        }
        if (la == Double.MIN_VALUE || lo == Double.MIN_VALUE) {
            return;
        }
        if (la == Double.MIN_VALUE || lo == Double.MIN_VALUE) {
            return;
        }
        final Map<String, Object> params = new HashMap<>();
        // Coordinates are sent after LocationLiveData.roundCoordinate; the unrounded values are
        // the ones stored locally on success.
        params.put("la", LocationLiveData.roundCoordinate(la));
        params.put("lo", LocationLiveData.roundCoordinate(lo));

        HttpClient.getInstance().bindLifecycle(this).progressHandler((ProgressDialogHandler) this).newRequest()
                .url("account/location")
                .body(params).submit(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Only after the server accepts does the current user get the new check-in
                        // point and time; these are saved so the two-hour and distance check uses
                        // them.
                        UserManager.currentUser.setCheckLocLa(la);
                        UserManager.currentUser.setCheckLocLo(lo);
                        long endTime = DateUtils.getElapsedMillis();
                        UserManager.currentUser.setCheckTime(endTime);
                        UserManager.getInstance().saveCurrentUser(MapFragment.this.getContext());
                        // Hides the check-in icon and confirms success in a posted runnable.
                        handler.post(() -> showSignInSuccess());
                    }

                    private void showSignInSuccess() {
                        mBinding.signInIcon.setVisibility(View.GONE);
                        ToastUtils.showToastRes(MapFragment.this.getContext(), R.string.qiandao_ok);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                });

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only the 2001 permission request restarts location observation.
        if (requestCode == 2001) {
            LocationLiveData.getInstance(getContext()).observeLocation(this, this);
        }
    }

    public void handleLocation(@Nullable BDLocation location) {
        if (location != null) {
            // The flag is cleared before the upload starts, so a second fix cannot trigger a
            // second check-in.
            if (signingIn) {
                signingIn = false;
                uploadLocation(location);
            }
            LocationLiveData.getInstance(getContext()).handleLocation(location);
            // The fix's city becomes the search city for later POI and transit searches.
            city = location.getCity();
            updateSignInVisibility(location);
        }
        // Stops observing after each delivery, including a null one, so every observeLocation call
        // yields at most one handled fix.
        LocationLiveData.getInstance(getContext()).removeObserver(this);
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Values from LocationLiveData are expected to be BDLocation.
        handleLocation((BDLocation) o);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Subscribe
    public void onEventDeleteTreePeople(PersonWrapper event) {
        // Tree edits only mark the locations stale; the next onRefresh2 refetches them.
        needReload = true;
    }

    @Subscribe
    public void onEventAddTreePeople(PersonSelection event) {
        needReload = true;
    }

    @Subscribe
    public void onEventUpdateTreePeople(PersonParams event) {
        needReload = true;
    }
}
