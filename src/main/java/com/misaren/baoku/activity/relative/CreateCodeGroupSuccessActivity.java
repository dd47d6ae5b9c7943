/*
 * Shows a face-to-face group code, reports the device location with that code, polls for nearby
 * users who entered the same code, and lets the user join the resulting group. Location updates
 * come from LocationLiveData while the screen is resumed. After a successful report, further
 * updates are dropped for 30 seconds. An accepted location is stored and sent to gradar/friendPIN.
 * The first successful report starts a timer that polls the same endpoint every two seconds and
 * refills the user grid. The submit button joins through group/attendPINGroup with the stored
 * location and opens the group chat.
 */
package com.misaren.baoku.activity.relative;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.RadarUserItem;
import com.misaren.baoku.databinding.FaceCreateGroupSuccessBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.model.RadarModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;
import com.misaren.baselibrary.control.PermissionHelper;

public class CreateCodeGroupSuccessActivity extends BaseActivity<FaceCreateGroupSuccessBinding>
        implements Observer<BDLocation>, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * The code read under this key is shown read-only in passwordView and sent as "password" in
     * every request.
     */
    public static final String EXTRA_CODE = "code";
    private String code;
    private FlexibleAdapter<IFlexible> groupAdapter;
    /**
     * Never reassigned in this class, so every poll replaces the grid with the latest list.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Created once, after the first successful report, and cancelled in onDestroy.
     */
    private Timer refreshTimer;

    /**
     * Set only by onLocationUpdate once the throttle passes; read by the report, the timer thread
     * and the join request.
     */
    private BDLocation location;
    /**
     * Elapsed time of the last successful report, not of the last update received.
     */
    private long lastLocateTime = 0;

    @Override
    public void onChanged(@Nullable BDLocation location) {
        onLocationUpdate(location);
    }

    @Override
    public void iniIntent(Intent intent) {
        code = intent.getStringExtra(EXTRA_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_create_group_success;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getResources().getString(R.string.group_create_title2));
    }

    @Override
    public void iniListener() {
        mBinding.submitButton.setOnClickListener(this);

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));

        groupAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void iniData() {
        mBinding.passwordView.setPassword(code);
        // Disabled and visible, so the code is displayed but cannot be edited.
        mBinding.passwordView.setEnabled(false);
        mBinding.passwordView.setPasswordVisibility(true);

        // Observation is also started in onResume and after permission request REQUEST_LOCATION is granted.
        LocationLiveData
                .getInstance(this)
                .observeLocation(this, this);
    }

    private void reportLocation() {
        // Nothing is sent without a location. Coordinates go through roundCoordinate here, while
        // polling sends formatCoordinate strings as query parameters.
        if (null == location) {
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("la", LocationLiveData.roundCoordinate(location.getLatitude()));
        params.put("lo", LocationLiveData.roundCoordinate(location.getLongitude()));
        params.put("password", code);

        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("gradar/friendPIN")
                .bodyParams(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String status) {
                        // Set only on success, so a failed report does not restart the 30-second
                        // wait and the next update tries again.
                        lastLocateTime = DateUtils.getElapsedMillis();

                        runOnUiThread(() -> startRefreshTimer());
                    }

                    private void startRefreshTimer() {
                        // The null check keeps later successful reports from starting more timers;
                        // the first poll runs 2 s after this point and then every 2 s on the Timer
                        // thread.
                        if (null == refreshTimer) {
                            refreshTimer = new Timer();
                            refreshTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    fetchNearbyRadar();
                                }
                            }, 2000L, 2000L);
                        }
                    }

                    @Override
                    public void onError(int code, String err) {

                    }
                });
    }

    private void fetchNearbyRadar() {
        // Copied to a local because this runs on the Timer thread while onLocationUpdate may
        // replace the field between the check and its use.
        final BDLocation location = this.location;
        if (null == location) {
            return;
        }

        final Map<String, String> params = new HashMap<>();
        params.put("la", LocationLiveData.formatCoordinate(location.getLatitude()));
        params.put("lo", LocationLiveData.formatCoordinate(location.getLongitude()));
        params.put("password", code);

        HttpClient.getInstance()
                .request()
                .bindLifecycle(this)
                .url("gradar/friendPIN")
                .queryParams(params)
                .get(this, new ListCallback<RadarModel>(this, RadarModel.class) {

                    @Override
                    public void onResponse(@NonNull List<RadarModel> dataList) {
                        // Posted to the UI thread because the grid adapter is updated from here.
                        runOnUiThread(() -> deliverResults(dataList));
                    }

                    private void deliverResults(@NonNull List<RadarModel> dataList) {
                        showRadarResults(dataList);
                    }

                    @Override
                    public void onError(int code, String err) {

                    }
                });
    }

    private void showRadarResults(List<RadarModel> list) {
        List<IFlexible> itemList = new ArrayList<>();

        RadarUserItem item;

        for (RadarModel radar : list) {
            // Null entries and the current user's own entry are left out of the grid.
            if (null == radar) {
                continue;
            }

            String uid = radar.getUserId();
            if (TextUtils.equals(uid, UserManager.userInfo.getUserId())) {
                continue;
            }

            radar.toUserModel();
            item = new RadarUserItem(radar);

            itemList.add(item);
        }

        if (refreshMode == ListActions.LoadType.Refresh) {
            groupAdapter.updateDataSet(itemList);//replace
        } else if(refreshMode == ListActions.LoadType.LoadMore) {
            groupAdapter.onLoadMoreComplete(itemList, AppConstants.DEFAULT_DELAY);
        }
    }

    private void joinGroupByCode() {
        // Without a stored location only a toast is shown. This request uses lat/lon keys where
        // the radar requests use la/lo.
        if (null == location) {
            ToastUtils.showToastRes(this, R.string.error_creat_face_to_face);
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("lat", LocationLiveData.roundCoordinate(location.getLatitude()));
        params.put("lon", LocationLiveData.roundCoordinate(location.getLongitude()));
        params.put("password", code);

        HttpClient.getInstance()
                .bindLifecycle(this)
                .withProgress(this)
                .request()
                .url("group/attendPINGroup")
                .bodyParams(params)
                .post(this, new ObjectCallback<GroupModel>(this, GroupModel.class) {
                    @Override
                    public void onDataReceived(@NonNull final GroupModel gm) {
                        runOnUiThread(() -> onGroupJoined(gm));
                    }

                    private void onGroupJoined(@NonNull GroupModel gm) {
                        //更新群列表
                        GroupManager.getInstance().refreshGroup(CreateCodeGroupSuccessActivity.this,
                                gm.get_key());
                        // The joined group and the whole group list are refreshed before the chat
                        // opens and this screen closes.
                        GroupManager.getInstance().refreshGroups(mAct);
                        RongImManager.getInstance(CreateCodeGroupSuccessActivity.this)
                                .startGroupChat(CreateCodeGroupSuccessActivity.this,
                                        gm.get_key(),
                                        gm.getGroupName());
                        thisFinish();
                    }

                    @Override
                    public void onError(int code, String err) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        joinGroupByCode();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Observation starts once location permission is granted.
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            LocationLiveData
                    .getInstance(this)
                    .observeLocation(this, this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the Timer thread, which would otherwise keep calling fetchNearbyRadar after the
        // screen is gone.
        if (null != refreshTimer) {
            refreshTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Observing from onResume and removing the observer in onPause limits location updates to
        // when the screen is visible.
        LocationLiveData
                .getInstance(this)
                .observeLocation(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocationLiveData
                .getInstance(this)
                .removeObserver(this);
    }

    public void onLocationUpdate(@Nullable BDLocation location) {
        // Example: a report succeeded at elapsed 100000 ms; an update at 120000 gives 20000 <
        // 30000 and is dropped, leaving the old location in place, while one at 131000 is accepted
        // and reported.
        long yet = DateUtils.getElapsedMillis();
        // Report the location at most once every 30 seconds
        if (yet - lastLocateTime < 30000L) {
            return;
        }

        // A null update that passes the throttle clears the stored location, after which
        // reporting, polling and joining all stop at their null checks.
        this.location = location;

        LocationLiveData
                .getInstance(this)
                .handleLocation(location);
        reportLocation();
    }
}
