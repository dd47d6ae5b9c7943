/*
 * Shows a card about another user on the map: name, avatar, the address of their checked location,
 * their current weather, and action buttons. When the card is about someone other than the
 * signed-in user, it also shows the distance to them and the action row. iniData starts a reverse
 * geocode and an HTTP weather request, and each answer arrives later and is written into the
 * binding. Any tap reports an ACTION_ code with the user to the listener, then dismisses. The
 * geocoder is created in iniView, given its result listener in iniListener, used in iniData and
 * destroyed in onDestroy, so it must exist before iniListener runs.
 */
package com.misaren.baoku.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.MapMenuItemBinding;
import com.misaren.baoku.databinding.MapNewDialogBinding;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WeatherFullModel;
import com.misaren.baoku.member.model.WeatherNowApiModel;
import com.misaren.baoku.member.model.WeatherNowConditionModel;
import com.misaren.baoku.member.model.WeatherNowModel;
import com.misaren.baselibrary.control.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MapUserInfoDialog extends BaseDialogFragment<MapNewDialogBinding> implements View.OnClickListener, OnGetGeoCoderResultListener {

    public static final String TAG = "MapUserInfoDialogFragment";
    /**
     * Bundle key under which the serialized UserModel is stored.
     */
    private static final String ARG_USER = "id";
    private MapUserInfoListener listener;
    /**
     * Action codes reported through MapUserInfoListener.onActionSelected, which tell the host what
     * the user tapped.
     */
    public static final int ACTION_ROUTE = 1;
    public static final int ACTION_CHAT = 2;
    public static final int ACTION_ALBUM = 3;
    public static final int ACTION_WEATHER = 4;
    public static final int ACTION_PHONE = 5;
    public static final int ACTION_INFO = 6;
    private UserModel user;
    private GeoCoder geoCoder = null;
    private MapMenuItemBinding menuBinding;

    public static MapUserInfoDialog newInstance(UserModel user) {
        MapUserInfoDialog dialog = new MapUserInfoDialog();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_USER, user);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_map_new;
    }

    @Override
    public void iniBundle(Bundle arguments) {
        user = (UserModel) arguments.getSerializable(ARG_USER);
    }

    @Override
    public void iniView(View view) {
        geoCoder = GeoCoder.newInstance();
    }


    @Override
    public void iniListener() {
        mBinding.route.setOnClickListener(this);
        mBinding.chat.setOnClickListener(this);
        geoCoder.setOnGetGeoCodeResultListener(this);
        mBinding.thirdMenuItem.getRoot().setOnClickListener(this);
        mBinding.firstMenuItem.getRoot().setOnClickListener(this);
        mBinding.secondMenuItem.getRoot().setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The reverse geocode uses the user's checked location, latitude first, not a live
        // position. The address text is filled when onGetReverseGeoCodeResult fires.
        LatLng location = new LatLng(user.getCheckLocLa(), user.getCheckLocLo());
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
        loadWeather();
        mBinding.nameText.setText(user.getNickName());
        UserManager.loadUserAvatar(getContext(), user, mBinding.headImage);
        // Matching user IDs means this is the signed-in user's own card, so the distance and the
        // action row are hidden.
        if (TextUtils.equals(UserManager.currentUser.getUserId(), user.getUserId())) {
            mBinding.distance.setVisibility(View.GONE);
            mBinding.funLayout.setVisibility(View.GONE);
        } else {
            mBinding.distance.setVisibility(View.VISIBLE);
            // Distance runs from the signed-in user's stored la/lo to the other user's checked
            // location. The double is cast to int before formatting, which drops the fraction, so
            // 1234.9 becomes 1234.
            double m = LocationLiveData.getInstance(getContext()).calculateDistance(UserManager.currentUser.getLa(), UserManager.currentUser.getLo(),
                    user.getCheckLocLa(), user.getCheckLocLo());
            double mi = m;
            mBinding.distance
                    .setText(getString(R.string.map_tip1,
                            StringUtils.formatDistance(getContext(), (int)
                                    mi)));
            mBinding.funLayout.setVisibility(View.VISIBLE);
        }
        // The three menu items share one item binding type, so each slot's icon, label and colour
        // are set here. The third slot is weather, the first is album and the second is info.
        mBinding.thirdMenuItem.icon.setImageResource(R.drawable.ic_map_menu_weather);
        mBinding.thirdMenuItem.label.setText(R.string.map_dialog_menu2);
        mBinding.thirdMenuItem.label.setTextColor(ContextCompat.getColor(getContext(), R.color.map_dialog_menu_color2));
        mBinding.firstMenuItem.icon.setImageResource(R.drawable.ic_map_menu_album);
        mBinding.firstMenuItem.label.setText(R.string.map_dialog_menu3);
        mBinding.firstMenuItem.label.setTextColor(ContextCompat.getColor(getContext(), R.color.map_dialog_menu_color3));
        mBinding.secondMenuItem.icon.setImageResource(R.drawable.ic_map_menu_info);
        mBinding.secondMenuItem.label.setText(R.string.map_dialog_menu4);
        mBinding.secondMenuItem.label.setTextColor(ContextCompat.getColor(getContext(), R.color.map_dialog_menu_color4));
    }

    public MapUserInfoListener getListener() {
        return listener;
    }

    public void setListener(MapUserInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared on detach, so it has to be set again if this fragment is
        // attached once more.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        // Menu items are matched by their root view object rather than by id. Each matched branch
        // reports, dismisses and returns, so the id switch below never sees them.
        if (menuBinding != null && v == menuBinding.getRoot()) {
            listener.onActionSelected(ACTION_PHONE, user);
            dismiss();
            return;
        }
        if (v == mBinding.thirdMenuItem.getRoot()) {
            listener.onActionSelected(ACTION_WEATHER, user);
            dismiss();
            return;
        }
        if (v == mBinding.firstMenuItem.getRoot()) {
            listener.onActionSelected(ACTION_ALBUM, user);
            dismiss();
            return;
        }
        if (v == mBinding.secondMenuItem.getRoot()) {
            listener.onActionSelected(ACTION_INFO, user);
            dismiss();
            return;
        }
        // Route and chat are told apart by view id. After the switch, every remaining click
        // dismisses the card.
        switch (v.getId()) {
            case R.id.route:
                listener.onActionSelected(ACTION_ROUTE, user);
                break;
            case R.id.chat:
                listener.onActionSelected(ACTION_CHAT, user);
                break;
        }
        dismiss();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null || geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {

        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null or failed lookup returns here and leaves the address text as it was.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        mBinding.address.setText(result.getAddress());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Releases the geocoder created in iniView.
        geoCoder.destroy();
        super.onDestroy();
    }


    public void showWeather(WeatherFullModel data) {
        // Results for any other user are ignored. loadWeather stamps the requested id onto its
        // response, so that response passes this check.
        if (TextUtils.equals(data.getUserId(), user.getUserId())) {
            WeatherNowModel now = data.getNow();
            // A missing now block leaves all weather views untouched.
            if (now == null) {
                return;
            }
            mBinding.temp.setText(now.getTemperature());
            // The temperature string is parsed as an integer for the description, so a non-integer
            // value throws NumberFormatException.
            mBinding.weatherState.setText(WeatherManager.getInstance().getTempDescription(getContext(), Integer.valueOf(now.getTemperature())));
            WeatherNowApiModel aqi = now.getAqi();
            // A missing aqi keeps the temperature and description already set but skips PM2.5 and
            // the condition icon.
            if (aqi == null) {
                return;
            }
            mBinding.pm25.setText(aqi.getPm25());
            WeatherNowConditionModel condition = now.getCondition();
            int weatherRes = WeatherManager.getInstance().getAltErrorResCode(condition.getCode());
            mBinding.weatherImage.setImageResource(weatherRes);
            mBinding.weatherImage.setVisibility(View.VISIBLE);
        }
    }

    public void loadWeather() {
        Map<String, String> params = new HashMap<>();
        // targetUKey names the user whose weather is requested.
        params.put("targetUKey", user.getUserId());
        params.put("detail", "0");
        HttpClient.getInstance()
                .url("weather")
                .params(params)
                .request(getContext(), new ObjectCallback<WeatherFullModel>(getContext().getApplicationContext(),
                        WeatherFullModel.class) {
                    @Override
                    public void onError(int statusCode, final String errorMessage) {

                    }

                    @Override
                    public void onDataReceived(@NonNull final WeatherFullModel data) {
                        // Stamping the requested user id onto the data lets the id check in
                        // showWeather accept this response.
                        data.setUserId(user.getUserId());
                        // showWeather changes views, so it is posted through handler. When handler
                        // is null, the result is dropped.
                        if (handler != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showWeather(data);
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Implemented by the host to act on the chosen ACTION_ code for the shown user.
     */
    public interface MapUserInfoListener {
        void onActionSelected(int action, UserModel user);
    }

}
