/*
 * Shake-to-find screen: a hard shake picked up by the accelerometer triggers vibration, a sound
 * and an animation. Then the screen asks the server for a nearby user at the last known location
 * and shows that user's card. The sensor listener and the location observer are attached in
 * onResume and removed in onPause, so detection runs only while the screen is in front. A shaking
 * flag lets only one shake sequence run at a time; the sequence runs on an IO pool thread and
 * switches to the UI thread for view work. Tapping the card opens the relationship screen for the
 * user who was found.
 */
package com.misaren.baoku.activity.me;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.RelationShipActivity;
import com.misaren.baoku.alarm.ShakeAnimator;
import com.misaren.baoku.databinding.ActivityShakingBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.base.BaseNetModel;
import com.misaren.baoku.member.control.BaseModelCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.ShakeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the raw Observer so the activity itself can observe LocationLiveData; onChanged casts
 * each value to BDLocation.
 */
public class ShakingActivity extends BaseActivity<ActivityShakingBinding> implements Observer,
        SensorEventListener, View.OnClickListener {

    private SensorManager sensorManager;

    private Vibrator vibrator;
    private SoundPool soundPool;

    private int soundId;
    /**
     * Set in onSensorChanged when a sequence starts, and cleared on the IO pool thread at the end
     * of playShakeFeedback.
     */
    private boolean shaking;

    /**
     * Last location received from LocationLiveData; fetchNearbyShake does nothing while it is
     * still null.
     */
    private BDLocation location;

    /**
     * Stays null until a server response carries a user; updateShakeView(true) and the card click
     * both read it.
     */
    private ShakeModel shakeResult = null;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ShakingActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                // No listener is registered on devices without an accelerometer.
                sensorManager.registerListener(this, sensor,
                        SensorManager.SENSOR_DELAY_UI);
            }
        }
        // Observing here and removing the observer in onPause ties location updates to the time
        // the screen is in front.
        LocationLiveData.getInstance(this).observeLocation(this, this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        mBinding.rlUserInfo.setOnClickListener(this);
    }

    @Override
    public void iniData() {

        // Allows one stream at a time; the sound is loaded once and played on each shake.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        soundId = soundPool.load(this, R.raw.sound_shaking, 1);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Starts with the shake tip visible and the user card hidden.
        updateShakeView(false);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float xSpeed = event.values[0];
            float ySpeed = event.values[1];
            float zSpeed = event.values[2];

            // Accelerometer values are in m/s² and include gravity, so a phone at rest reads about
            // 9.8 on one axis; a reading such as (3, 18, 9) passes because 18 > 17 on y, while (0,
            // 0, 9.8) does not.
            if (Math.abs(xSpeed) > 17 || Math.abs(ySpeed) > 17 || Math.abs(zSpeed) > 17) {

                // Further readings above the threshold are ignored until playShakeFeedback clears
                // the flag.
                if (!shaking) {
                    shaking = true;

                    ExecutorManager.getInstance().getIoPool().execute(this::playShakeFeedback);
                }
            }
        }
    }

    private void playShakeFeedback() {
        // Runs on an IO pool thread, so the two sleeps below do not block the UI; about one second
        // passes before the request is made.
        vibrator.vibrate(300);

        soundPool.play(soundId, 1, 1, 0, 0, 1);

        // The animator is started through the UI thread because it changes a view.
        runOnUiThread(this::startShakeAnimation);

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        vibrator.vibrate(300);

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Cleared before the request, so a new shake can start while the server call is still
        // pending.
        shaking = false;

        // fetchNearbyShake is posted to the UI thread, where it reads the cached location.
        runOnUiThread(this::requestShake);
    }

    private void startShakeAnimation() {
        ShakeAnimator.createAnimator(mBinding.ivShake).start();
    }

    private void requestShake() {
        fetchNearbyShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_userInfo) {
            // Passes the found user's id as the "targetUKey" extra; the card becomes visible only
            // after showShakeResult has stored a result.
            IntentBuilder.of(RelationShipActivity.class).putExtra("targetUKey", shakeResult.getUserId())
                    .start(this);
        }
    }

    @Override
    public void onChanged(@Nullable Object s) {
        BDLocation bdLocation = (BDLocation)s;
        updateLocation(bdLocation);
    }

    public void updateLocation(@Nullable BDLocation location) {
        // The location, which may be null, is handed to LocationLiveData before it is cached here.
        LocationLiveData.getInstance(this).handleLocation(location);

        this.location = location;
    }

    private void fetchNearbyShake() {
        if (location == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Latitude and longitude are sent as the "la" and "lo" query parameters, both formatted by
        // LocationLiveData.formatCoordinate.
        params.put("la", LocationLiveData.formatCoordinate(location.getLatitude()));
        params.put("lo", LocationLiveData.formatCoordinate(location.getLongitude()));

        HttpClient.getInstance().bindLifecycle(this)
                .newRequest()
                .url("gradar/yaoyiyao")
                .params(params)
                .get(this, new BaseModelCallback<ShakeModel>(this, new TypeReference<BaseNetModel<ShakeModel>>() {
                }) {

                    @Override
                    public void onModelReceived(@NonNull BaseNetModel<ShakeModel> shakeList) {
                        ShakeModel model = shakeList.getResult();

                        // A response without a user hides the card; any earlier shakeResult is
                        // kept but no longer shown.
                        if (model == null) {
                            runOnUiThread(this::hideShakeView);
                        } else {
                            runOnUiThread(() -> showShakeResult(model));
                        }
                    }

                    private void hideShakeView() {
                        updateShakeView(false);
                    }

                    private void showShakeResult(ShakeModel shakeModel) {
                        shakeResult = shakeModel;
                        updateShakeView(true);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // Errors take the same path as an empty result: the card is hidden and the
                        // tip is shown again.
                        runOnUiThread(this::hideShakeViewOnError);
                    }

                    private void hideShakeViewOnError() {
                        updateShakeView(false);
                    }
                });

    }

    private void updateShakeView(boolean show) {
        if (show) {
            // This branch needs a non-null shakeResult; it is reached only from showShakeResult,
            // which sets the field first.
            mBinding.tvName.setText(shakeResult.getNickName());
            mBinding.tvLocation.setText(getString(R.string.tv_shake_distance,
                    StringUtils.formatDistance(mAct,
                            shakeResult.getDistance())));
            UserManager.loadUserAvatar(mAct, shakeResult, mBinding.ivHead);

            // INVISIBLE keeps the views' space, so the layout does not shift between the two
            // states.
            mBinding.tvShakeTip.setVisibility(View.INVISIBLE);
            mBinding.tvShakeTipTop.setVisibility(View.VISIBLE);
            mBinding.rlUserInfo.setVisibility(View.VISIBLE);

        } else {
            mBinding.tvShakeTip.setVisibility(View.VISIBLE);
            mBinding.tvShakeTipTop.setVisibility(View.INVISIBLE);
            mBinding.rlUserInfo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // soundPool is null if iniData never ran, so it is checked before release.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaking;
    }

    @Override
    public void iniIntent(Intent intent) {

    }
}
