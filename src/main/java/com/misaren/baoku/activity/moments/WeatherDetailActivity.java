/*
 * Shows a weather comparison page: the left side holds the weather of the user whose id arrives in
 * the intent, and the right side holds the signed-in user's own weather. iniData paints the right
 * side at once from WeatherManager's cached weather, then loads the target user's profile, card
 * permissions and detailed weather over HTTP. Network callbacks hop to the UI thread before
 * touching views. EventBus posts of UserModel and WeatherFullModel refresh the left header and
 * right side while the screen is open, so registration in iniListener must be matched by the
 * unregister in onDestroy.
 */
package com.misaren.baoku.activity.moments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.CardDetailActivity;
import com.misaren.baoku.adapter2.WeatherDetailItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WeatherBasicModel;
import com.misaren.baoku.member.model.WeatherDaiyForecastModel;
import com.misaren.baoku.member.model.WeatherFullModel;
import com.misaren.baoku.member.model.WeatherNowApiModel;
import com.misaren.baoku.member.model.WeatherNowConditionModel;
import com.misaren.baoku.member.model.WeatherNowModel;
import com.misaren.baoku.member.model.WeatherNowSuggestionDressModel;
import com.misaren.baoku.member.model.WeatherNowSuggestionModel;
import com.misaren.baoku.model.CardInfoModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the id of the user whose weather is shown; WeatherListActivity puts the
     * tapped member's id under it.
     */
    public static final String EXTRA_USER_ID = "userId";

    private FlexibleAdapter<WeatherDetailItem> adapter;

    private View leftInfoLayout;
    private TextView leftNickText;
    private TextView leftLocationText;
    private TextView leftTemperatureText;
    private TextView leftPmText;
    private TextView leftWeatherInfoText;
    private TextView rightLocationText;
    private TextView rightTemperatureText;
    private TextView rightPmText;
    private TextView rightWeatherInfoText;
    private TextView wearInfoText;
    private TextView castInfoText;
    private TextView easyInfoText;
    private TextView washInfoText;
    private TextView comfortText;
    private TextView humidityInfoText;
    private ImageView leftWeatherIcon;
    private ImageView rightWeatherIcon;
    private ImageView leftUserHead;
    private ImageView rightUserHead;
    /**
     * Starts as an empty string, but iniIntent overwrites it with the extra, which is null when
     * the caller sent none; a null id takes the other-user branch in iniData.
     */
    private String userId = "";
    /**
     * Assigned only by handleCardInfo, and only when the card permission is 1; it is null for any
     * other permission.
     */
    private String phone; // 手机号
    /**
     * Stays 0 until the card info response arrives, so until then the phone icon opens the card
     * detail page instead of dialing.
     */
    private int creditType; // 名片权限，1 时可拨打电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate so the window is already configured
        // when the base activity's setup runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather_detail;
    }

    @Override
    public void iniIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent; later checks use TextUtils, which
        // accepts null.
        userId = intent.getStringExtra(EXTRA_USER_ID);
    }

    @Override
    public void iniView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        leftInfoLayout = findViewById(R.id.ll_left_info);
        leftNickText = findViewById(R.id.tv_left_nick);
        leftLocationText = findViewById(R.id.tv_left_location);
        leftTemperatureText = findViewById(R.id.tv_left_temple);
        leftPmText = findViewById(R.id.tv_left_pm);
        leftWeatherInfoText = findViewById(R.id.tv_left_weather_info);

        rightLocationText = findViewById(R.id.tv_right_location);
        rightTemperatureText = findViewById(R.id.tv_right_temple);
        rightPmText = findViewById(R.id.tv_right_pm);
        rightWeatherInfoText = findViewById(R.id.tv_right_weather_info);

        wearInfoText = findViewById(R.id.tv_wear_info);
        castInfoText = findViewById(R.id.tv_cast_info);
        easyInfoText = findViewById(R.id.tv_easy_info);
        washInfoText = findViewById(R.id.tv_wash_info);
        comfortText = findViewById(R.id.tv_comfort);
        humidityInfoText = findViewById(R.id.tv_humidity_info);
        leftWeatherIcon = findViewById(R.id.iv_left_weather);
        rightWeatherIcon = findViewById(R.id.iv_right_weather);
        leftUserHead = findViewById(R.id.iv_left_user_head);
        rightUserHead = findViewById(R.id.iv_right_user_head);

        LinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .withDivider(R.drawable.divider));

        // Starts with an empty list; showWeather later replaces it with one row per daily forecast
        // entry.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        customToolbar.setRight2Icon(R.drawable.icon_weather_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the phone field when tapped, not when the listener is built, so it sees
                // whatever loadCardInfo stored last.
                dialOrOpenCard(phone);
            }
        });
        customToolbar.setRight3Icon(R.drawable.icon_weather_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat title comes from the nickname currently on screen, so it is blank if
                // the target user's profile has not been shown yet.
                RongImManager.getInstance(WeatherDetailActivity.this).startPrivateChat(
                        WeatherDetailActivity.this,
                        userId,
                        leftNickText.getText().toString().trim());

            }
        });
    }

    @Override
    public void iniData() {
        // The right-hand avatar and weather always belong to the signed-in user, whoever the page
        // is opened for.
        UserManager.loadUserAvatar(this, UserManager.userInfo, rightUserHead);
        // Cached own weather is painted immediately; refreshWeather ignores a null cache, leaving
        // the right side empty until a WeatherFullModel event arrives.
        refreshWeather(WeatherManager.getInstance().getWeather(this));
        // True only when the page is opened for the signed-in user: the call and chat buttons are
        // hidden and the left header is not needed.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, UserManager.userInfo.getUserId())) {
            customToolbar.setRight1Visibility(View.GONE);
            customToolbar.setRight2Visibility(View.GONE);
            customToolbar.setRight3Visibility(View.GONE);
            this.userId = UserManager.userInfo.getUserId();
            // INVISIBLE rather than GONE keeps the header's space in the layout, so the rest of
            // the screen does not shift.
            leftInfoLayout.setVisibility(View.INVISIBLE);
        } else {
            leftInfoLayout.setVisibility(View.VISIBLE);
            // The returned user may be null; showUser then does nothing and a later UserModel
            // event can fill the header.
            UserModel user = UserManager.getInstance().loadUserById(this, userId);
            showUser(user);
            loadCardInfo(userId);
        }
        // Runs in both branches, so the forecast list and the weather details also load for the
        // signed-in user's own page.
        loadWeather();
    }

    @Override
    protected void onDestroy() {
        // Must match the register call in iniListener; otherwise the bus keeps a reference to this
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dialOrOpenCard(String tel) {
        // A permission of 1 allows dialing the target's mobile; any other value, including the
        // default 0, opens the card page for userId instead.
        if (creditType == 1) {
            // 拨打电话
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showToastRes(this, R.string.error_empty_phone);
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intentOnPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            startActivity(intentOnPhone);
        } else {
            // 跳转到名片详情
            IntentBuilder.of(CardDetailActivity.class)
                    .putExtra("id", userId)
                    .start(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusUserModel(UserModel userModel) {
        // Events for any other user are ignored, so posts about unrelated users do not overwrite
        // the left header.
        if (TextUtils.equals(userModel.getUserId(), this.userId)) {
            showUser(userModel);
        }
    }

    private void showUser(UserModel user) {
        if (user == null) {
            return;
        }
        leftNickText.setText(user.getNickName());
        UserManager.loadUserAvatar(this, user, leftUserHead);
    }

    /**
     * Fills the current-conditions views first, then rebuilds the forecast list from the same
     * response.
     */
    private void showWeather(WeatherFullModel weatherFullModel) {
        if (weatherFullModel == null) {
            return;
        }
        fillNowWeather(weatherFullModel);

        List<WeatherDaiyForecastModel> dailies = weatherFullModel.getDailyForecast();
        List<WeatherDetailItem> weatherList = new ArrayList<>();

        // A response with no forecast list keeps the rows already in the adapter, while an empty
        // list clears them.
        if (dailies == null) {
            return;
        }

        for (int i = 0; i < dailies.size(); i++) {
            weatherList.add(new WeatherDetailItem(dailies.get(i)));
        }
        adapter.updateDataSet(weatherList);
    }

    /**
     * Fetches the target's card to learn whether their phone may be dialed; the result only
     * changes creditType and phone, not any view.
     */
    private void loadCardInfo(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("targetUKey", userId);
        HttpClient.getInstance().lifecycle(this)
                .progress(this)
                .build()
                .path("friend/cardInfo")
                .params(map)
                .execute(this, new ObjectCallback<CardInfoModel>(this, CardInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull CardInfoModel data) {
                        final UserModel user = data.getProfile();
                        // Without a profile nothing is stored, so creditType and phone keep their
                        // earlier values.
                        if (user == null)
                            return;
                        runOnUiThread(() -> handleCardInfo(data, user));

                    }

                    private void handleCardInfo(@NonNull CardInfoModel model, UserModel user) {
                        // Runs on the UI thread, the same thread as the phone icon's click
                        // listener, so the click never reads a half-updated pair of creditType and
                        // phone.
                        creditType = model.getCardCredit();

                        if (creditType == 1) {
                            phone = user.getMobile();
                        } else {
                            phone = null;
                        }

                    }

                    // Failures are ignored: the phone icon keeps its default behavior of opening
                    // the card page.
                    @Override
                    public void onError(int state, String message) {

                    }
                });
    }

    private void loadWeather() {
        Map<String, String> map = new HashMap<>();
        map.put("targetUKey", userId);
        // Asks for the detailed response, which carries the daily forecast the list needs.
        map.put("detail", "1");
        HttpClient.getInstance().lifecycle(this)
                .progress(this)
                .build()
                .path("weather")
                .params(map)
                .execute(this, new ObjectCallback<WeatherFullModel>(this, WeatherFullModel.class) {
                    @Override
                    public void onDataReceived(@NonNull WeatherFullModel data) {
                        // The callback may run off the main thread, so view updates are posted to
                        // the UI thread.
                        runOnUiThread(() -> showWeather(data));
                    }

                    @Override
                    public void onError(int state, String message) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWeatherFullModel(WeatherFullModel weatherFullModel) {
        // Weather posts are accepted only for the signed-in user's id, because they feed the right
        // side, which always shows the signed-in user.
        String weatherUserId = UserManager.userInfo.getUserId();
        if (TextUtils.isEmpty(weatherUserId)) {
            return;
        }
        if (!weatherUserId.equals(weatherFullModel.getUserId())) {
            return;
        }
        refreshWeather(weatherFullModel);
    }

    /**
     * Only the right side is refreshed here; the left side changes only through showWeather.
     */
    private void refreshWeather(WeatherFullModel weather) {
        if (weather == null) {
            return;
        }
        fillRightWeather(weather);
    }

    /**
     * Each nested part is checked on its own, so a response missing, say, the AQI still fills
     * temperature, condition, tips and city, and views for missing parts keep their old text.
     */
    private void fillNowWeather(WeatherFullModel weatherFullModel) {
        if (weatherFullModel == null) {
            return;
        }
        WeatherNowModel now = weatherFullModel.getNow();
        if (now != null) {
            // Humidity goes through the tx_humidity format string; the temperature and PM2.5
            // values are set exactly as received.
            humidityInfoText.setText(String.format(getString(R.string.tx_humidity), now.getHumidity()));
            leftTemperatureText.setText(now.getTemperature());
            WeatherNowApiModel apiNow = now.getAqi();
            if (apiNow != null) {
                leftPmText.setText(apiNow.getPm25());
            }

            WeatherNowConditionModel condition = now.getCondition();
            if (condition != null) {
                // The condition code is mapped to a drawable by WeatherManager, so the icon
                // depends only on that code.
                int weatherIconId = WeatherManager.getInstance().getAltErrorResCode(condition.getCode());
                leftWeatherIcon.setImageResource(weatherIconId);
                leftWeatherInfoText.setText(condition.getDescription());
            }

            WeatherNowSuggestionModel suggestionModel = now.getSuggestion();
            if (suggestionModel != null) {
                WeatherNowSuggestionDressModel dressModel = suggestionModel.getDress();
                if (dressModel != null) {
                    // Each suggestion is shown by its brief text: dress goes to the wear view, flu
                    // to the easy view, ultraviolet to the cast view, car wash to the wash view
                    // and comfort to the comfort view.
                    wearInfoText.setText(dressModel.getBrief());
                }
                WeatherNowSuggestionDressModel fluModel = suggestionModel.getFlu();
                if (fluModel != null) {
                    easyInfoText.setText(fluModel.getBrief());
                }
                WeatherNowSuggestionDressModel sportModel = suggestionModel.getUltraviolet();
                if (sportModel != null) {
                    castInfoText.setText(sportModel.getBrief());
                }
                WeatherNowSuggestionDressModel washModel = suggestionModel.getCarWash();
                if (washModel != null) {
                    washInfoText.setText(washModel.getBrief());
                }
                WeatherNowSuggestionDressModel comfortModel = suggestionModel.getComfort();
                if (comfortModel != null) {
                    comfortText.setText(comfortModel.getBrief());
                }
            }
        }
        WeatherBasicModel basic = weatherFullModel.getBasic();
        if (basic != null) {
            // Only the city is shown on the left; the district is not used here.
            leftLocationText.setText(basic.getCity());
        }
    }

    /**
     * Fills the right side with the signed-in user's current conditions and city.
     */
    private void fillRightWeather(WeatherFullModel weather) {
        if (weather != null) {
            WeatherNowModel now = weather.getNow();
            WeatherBasicModel basic = weather.getBasic();
            rightTemperatureText.setText(String.valueOf(now.getTemperature()));
            // Description, icon, PM2.5 and city are overwritten only when the new value is
            // non-empty, so an incomplete update keeps the previous values on screen.
            if (!TextUtils.isEmpty(now.getCondition().getDescription())) {
                rightWeatherInfoText.setText(now.getCondition().getDescription());
            }
            if (!TextUtils.isEmpty(now.getCondition().getCode())) {
                int weatherIconId = WeatherManager.getInstance().getAltErrorResCode(now.getCondition().getCode());
                rightWeatherIcon.setImageResource(weatherIconId);
            }
            if (now.getAqi() != null && !TextUtils.isEmpty(now.getAqi().getPm25())) {
                rightPmText.setText(now.getAqi().getPm25());
            }
            if (!TextUtils.isEmpty(basic.getCity())) {
                rightLocationText.setText(basic.getCity());
            }

        }
    }
}
