/*
 * Process-wide LiveData of Baidu location fixes. Observers subscribe through observeLocation,
 * which creates the LocationClient when first needed. LiveData's active and inactive callbacks
 * start and stop that client, so fixes arrive only while a lifecycle-bound observer is active.
 * Each fix passes through handleLocation, which shows a toast for error types or stores valid
 * coordinates on the current user before the value is published. The class also offers coordinate
 * formatting, distance and static map URL helpers.
 */
package com.misaren.baoku.member.control;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class LocationLiveData extends LiveData<BDLocation> implements BDLocationListener {
    /**
     * Holds the application context, so the singleton keeps no activity.
     */
    private Context appContext;
    //声明LocationClient类
    private LocationClient locationClient = null;

    private static volatile LocationLiveData instance;

    /**
     * Stores getApplicationContext() of the first caller; contexts passed later are ignored.
     */
    public static synchronized LocationLiveData getInstance(Context context) {
        if (instance == null) {
            instance = new LocationLiveData(context.getApplicationContext());
        }
        return instance;
    }

    private LocationLiveData(Context context) {
        this.appContext = context;
    }

    private void initLocation(Context context) {

        // Registers this object as the listener, so each fix lands in onReceiveLocation.
        locationClient = new LocationClient(context);
        //声明LocationClient类
        locationClient.registerLocationListener(this);
        //注册监听函数
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式为高精度
        locationClientOption.setCoorType("bd09ll");
//可选，设置返回经纬度坐标类型
//bd09ll：百度经纬度坐标；
        locationClientOption.setCoorType("bd09ll");
        // While started, a fix is requested every 1000 ms, so observers may see a new value each
        // second.
        locationClientOption.setScanSpan(1000);
//可选，设置发起定位请求的间隔，单位ms
        locationClientOption.setIsNeedAddress(true);
//可选，设置是否使用地址信息
        locationClientOption.setOpenGps(true);
//可选，设置是否使用gps
        locationClientOption.setLocationNotify(true);
//可选，设置是否当GPS有效时输出GPS结果
        locationClientOption.setIsNeedLocationDescribe(true);
//可选，设置是否需要位置描述信息
        locationClientOption.setIsNeedLocationPoiList(true);
//可选，设置是否需要周边POI信息
        locationClientOption.setIgnoreKillProcess(false);
//可选，设置stop时是否忽略杀死定位进程
        locationClientOption.SetIgnoreCacheException(false);
//可选，设置是否忽略缓存异常
        locationClientOption.setEnableSimulateGps(false);
//可选，设置是否允许模拟GPS结果
        locationClient.setLocOption(locationClientOption);
//将配置好的LocationClientOption对象传递给LocationClient对象使用
    }

    /**
     * Runs when the first active observer appears and depends on observeLocation having already
     * created the client.
     */
    @Override
    protected void onActive() {
        super.onActive();
        //开始定位监听
        locationClient.start();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        //停止定位监听
        locationClient.stop();
    }


    /**
     * Without location permission this does nothing: it neither asks for permission nor adds the
     * observer.
     */
    public void observeLocation(AppCompatActivity activity, Observer<BDLocation> observer) {
        if (EasyPermissions.hasPermissions(activity, PermissionHelper.PERMISSIONS_LOCATION)) {
            if (locationClient == null) {
                initLocation(appContext);
            }
            observe(activity, observer);
        }
    }

        /**
         * Unlike the activity overload, missing permission triggers a request, but the observer is
         * still registered right away.
         */
        public void observeLocation(Fragment fragment, Observer<BDLocation> observer) {
        if (!PermissionHelper.hasLocationPermission(fragment.getContext())) {
            PermissionHelper.requestLocationPermission(fragment.getActivity());
        }
            if (locationClient == null) {
                initLocation(appContext);
            }
            observe(fragment, observer);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            handleLocation(location);
        }
        // Publishes every callback, null included, after the user update.
        setValue(location);
    }

    public void handleLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // Three error types each show their own toast and skip the user update; all other types go
        // to the coordinate check.
        if (location.getLocType() == BDLocation.TypeServerError) {
            ToastUtils.showToast(appContext, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            ToastUtils.showToast(appContext, "网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            ToastUtils.showToast(appContext, "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        } else {
            // A latitude or longitude of zero or Double.MIN_VALUE counts as no fix. Only otherwise
            // are the coordinates written to UserManager.currentUser and saved, and only when that
            // user is set.
            if (location.getLatitude() != 0
                    && location.getLongitude() != 0
                    && location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE
                    && location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE) {
                if (UserManager.currentUser != null) {
                    UserManager.currentUser.setLa(location.getLatitude());
                    UserManager.currentUser.setLo(location.getLongitude());
                    UserManager.getInstance().saveCurrentUser(appContext);
                }
            }
        }
    }

    /**
     * 将经纬度保留8位小数
     */
    public static Double roundCoordinate(double coordinateStr) {
        // Round-trips through the 8-decimal string, so the value is rounded as DecimalFormat
        // rounds, which is half-even by default.
        return Double.valueOf(formatCoordinate(coordinateStr));
    }

    /**
     * 将经纬度保留8位小数
     */
    public static String formatCoordinate(double coordinateStr) {
        // US symbols force a dot separator that Double.valueOf can read; 116.4 becomes
        // "116.40000000", and 0.5 becomes ".50000000" because "#" prints no leading zero.
        DecimalFormat df = new DecimalFormat("#.00000000", new DecimalFormatSymbols(Locale.US));    //格式化设置
        String FormatOkoPrice = df.format(coordinateStr);
        return FormatOkoPrice;
    }

    /**
     * 计算两个经纬度的距离
     */
    public double calculateDistance(double aLaititude, double aLongitude, double bLaititude, double bLongitude) {
        // 构造第1个位置的经纬度值
        LatLng p1 = new LatLng(aLaititude, aLongitude);
        // 构造第2个位置的经纬度值
        LatLng p2 = new LatLng(bLaititude, bLongitude);
        // Each point is built latitude first, longitude second.
        double distance = DistanceUtil.getDistance(p1, p2);
        return distance;
    }
    public Uri getStaticMapUri(Context context, double latitude, double longitude) {
        String url = getStaticMapUrl(context, latitude, longitude);
        // A null URL, from a failed package lookup, yields a null Uri.
        if (!TextUtils.isEmpty(url)) {
            return Uri.parse(url);
        }
        return null;
    }

    //获取百度静态地图图片地址
    public String getStaticMapUrl(Context context, double latitude, double longitude) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The key is read from the manifest meta-data entry com.baidu.lbsapi.API_KEY.
            String appKey = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");

            // Center and marker are given longitude first, then latitude; the image is 408 by 240
            // at zoom 17.
            return "http://api.map.baidu.com/staticimage/v2?ak=" + appKey
                    + "&mcode=YOUR_SHA1_FINGERPRINT;com.misaren.icare&center=" + longitude + "," + latitude
                    + "&width=408&height=240&zoom=17&markers=" + longitude + "," + latitude + "&markerStyles=m,A";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached only when the package lookup fails.
        return null;
    }
}
