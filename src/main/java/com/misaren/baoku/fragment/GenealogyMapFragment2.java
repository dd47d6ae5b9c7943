/*
 * Hosts a Baidu map centred on the current user's stored coordinates and draws two kinds of
 * markers on it: genealogy records through GenealogyMapManager and root-seeking posts through
 * RootMarkerManager. The host calls loadGenealogyMarkers() or loadRootMarkers(). Each fetches one
 * page and, through the handler, hands the list to a specific host activity before drawing the
 * markers and fitting the map to them. The marker managers are created in iniData(), and the show
 * methods do nothing until they exist. The MapView lifecycle is forwarded from onPause, onResume
 * and onDestroy.
 */
package com.misaren.baoku.fragment;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.GenealogySearchActivity;
import com.misaren.baoku.activity.genealogy.RootExplorationActivity;
import com.misaren.baoku.databinding.FragmentGenealogyMapBinding;
import com.misaren.baoku.map.GenealogyMapManager;
import com.misaren.baoku.map.RootMarkerManager;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.base.BaseNetModel;
import com.misaren.baoku.member.control.BaseModelCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogySearchModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenealogyMapFragment2 extends BaseFragment<FragmentGenealogyMapBinding> {

    private BaiduMap baiduMap;
    private GenealogyMapManager genealogyMarkers;
    private RootMarkerManager rootMarkers;
    /**
     * Up to 100 records per request. page is never changed in this class, so every request asks
     * for page 1.
     */
    private int pageSize = 100;
    private int page = 1;
    public static final String searchBarKey = "searchBar";
    private boolean showSearchBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_genealogy_map;
    }

    /**
     * The arguments bundle is empty, so searchBarKey is absent, getBoolean returns false, and the
     * search bar is hidden.
     */
    public static GenealogyMapFragment2 newInstance() {
        Bundle args = new Bundle();
        GenealogyMapFragment2 fragment = new GenealogyMapFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overlays are cleared before the map itself, and the MapView is destroyed last. This
        // relies on iniData() having created both managers.
        genealogyMarkers.clearOverlays();
        rootMarkers.clearOverlays();
        baiduMap.clear();
        mBinding.mapView.onDestroy();
        baiduMap = null;
    }

    @Override
    public void iniBundle(Bundle arg) {
        showSearchBar = arg.getBoolean(searchBarKey);
    }

    @Override
    public void iniView(View view) {
        // The map is taken from the MapView here because iniData() uses it right away.
        baiduMap = mBinding.mapView.getMap();
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        // The search bar is shown when the flag is set and hidden otherwise, so the layout's
        // default visibility does not matter.
        if(showSearchBar){
            mBinding.insType.searchBarLayout.setVisibility(View.VISIBLE);
        }
        baiduMap.clear();
        if(!showSearchBar) mBinding.insType.searchBarLayout.setVisibility(View.GONE);
        genealogyMarkers = new GenealogyMapManager(getActivity(), baiduMap);
        rootMarkers = new RootMarkerManager(getActivity(), baiduMap);
        // The centre comes from UserManager.currentUser, so a current user must be set before this
        // runs.
        LatLng la = new LatLng(UserManager.currentUser.getLa(),UserManager.currentUser.getLo());//更新当前城市经纬度
        // Moves the map with an animation to the user's position at zoom level 8.
        MapStatus ms = new MapStatus.Builder().target(la).zoom(8f).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    public void showRootMarkers(List<RootExplorModel> data_list) {
        if (rootMarkers == null) return;
        List<RootExplorModel> data_list2 = new ArrayList<>();
        for (RootExplorModel m : data_list) {
            // Posts whose latitude or longitude is below 1 are skipped, so a coordinate of 0 never
            // becomes a marker.
            if (m.getPublishMsg().getLa() < 1 || m.getPublishMsg().getLo() < 1) continue;
            data_list2.add(m);
        }
        // Marker models are set first, then drawn, and the map is then fitted to their bounds.
        rootMarkers.setModels(data_list2);
        rootMarkers.drawMarkers();
        rootMarkers.fitBoundsToModels();
    }

    public void showGenealogyMarkers(List<GenealogyModel> data_list) {
        if (genealogyMarkers == null) return;
        // The same set, redraw and fit order is used as for root markers.
        genealogyMarkers.setModels(data_list);
        genealogyMarkers.refreshMarkers();
        genealogyMarkers.fitAllMarkers();
    }

    @Override
    public void onPause() {
        // Forwards the pause to the MapView before the fragment's own pause.
        mBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mBinding.mapView.onResume();
        super.onResume();
    }

    /**
     * 从服务器获取
     */
    public void loadGenealogyMarkers(GenealogySearchModel searchModel) {
        Map<String, String> params = new HashMap<>();
        params.put("perPage", String.valueOf(pageSize));
        params.put("curPage", String.valueOf(page));
        params.put("isCollect", "1");
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getSurname())){
            params.put("surname", searchModel.getSurname());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getPlace())){
            params.put("place", searchModel.getPlace());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getCelebrity())){
            params.put("celebrity", searchModel.getCelebrity());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getGenealogyName())){
            params.put("genealogyName", searchModel.getGenealogyName());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getHall())){
            params.put("hall", searchModel.getHall());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getGenerationName())){
            params.put("generationName", searchModel.getGenerationName());
        }
        if(searchModel != null && !TextUtils.isEmpty(searchModel.getName())){
            params.put("name", searchModel.getName());
        }

        // Lifecycle-bound GET request that shows a progress dialog through this fragment (cast to
        // ProgressDialogHandler) and uses a 50-second timeout. Empty filter fields are omitted, as
        // in the list fragment.
        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .get()
                .timeout(50000L)
                .url("gcatalog")
                .params(params)
                .request(getContext(), new BaseModelCallback<List<GenealogyModel>>(
                        getContext(), new TypeReference<BaseNetModel<List<GenealogyModel>>>() {
                }) {
                    @Override
                    public void onModelReceived(@NonNull BaseNetModel<List<GenealogyModel>> response) {
                        List<GenealogyModel> data_list = response.getResult();
                        // A null result only closes the progress dialog; nothing is drawn and the
                        // host is not told.
                        if (data_list == null){
                            GenealogyMapFragment2.this.closeProgressDialog();
                            return;
                        } else {
                            handler.post(() -> showResult(data_list));
                        }
                    }
                    // The host must be a GenealogySearchActivity, because the cast would otherwise
                    // throw ClassCastException before any markers are drawn.
                    private void showResult(List<GenealogyModel> resultList){
                        ((GenealogySearchActivity) getActivity()).onGenealogiesLoaded(resultList);
                        showGenealogyMarkers(resultList);
                    }

                    @Override
                    public void onError(int error, String msg) {

                    }
                });
    }

    /**
     * 从服务器获取
     */
    public void loadRootMarkers(String surname, LocaleModel locale) {
        // The surname is sent only when non-empty and the locale code only when a locale is given.
        // No timeout is set here, unlike loadGenealogyMarkers().
        Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(page));
        params.put("perPage", String.valueOf(pageSize));
        if(!TextUtils.isEmpty(surname)){
            params.put("surname", surname);
        }
        if(locale != null){
            params.put("locale", locale.getCode());
        }
        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .get()
                .url("rootwanted")
                .params(params)
                .request(getContext(),
                        new ListCallback<RootExplorModel>(getContext(), RootExplorModel.class) {
                            @Override
                            public void onResponse(@NonNull List<RootExplorModel> response) {
                                // Posted to the handler so that the host and the map are updated
                                // there.
                                handler.post(()-> showRoots(response));
                            }

                            // The host must be a RootExplorationActivity; it receives the full
                            // list, while showRootMarkers() drops entries without usable
                            // coordinates.
                            private void showRoots(@NonNull List<RootExplorModel> response){
                                ((RootExplorationActivity) getActivity()).setList(response);
                                showRootMarkers(response);
                            }

                            @Override
                            public void onError(int error, String msg) {
                            }
                        });
    }

}
