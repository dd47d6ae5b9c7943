/*
 * Runs a radar screen that finds nearby users, either contacts or strangers depending on the
 * launch mode. Location fixes from LocationLiveData arrive through onChanged and are posted to the
 * radar endpoint, but any fix arriving within 30 seconds of the last successful post is ignored. A
 * successful post starts a Timer that fetches the nearby list from the same endpoint every 2
 * seconds. Results are drawn onto the ripple view on the UI thread, and a sound plays for each
 * user missing from the previous poll. onResume and onPause start and stop the animation, the
 * location observation and the polling, and tapping a user opens a profile or a relationship
 * screen depending on the mode.
 */
package com.misaren.baoku.activity.relative;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.genealogy.RelationShipActivityNew;
import com.misaren.baoku.databinding.ActivityRadarBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.RadarModel;
import com.misaren.baoku.model.ScanViewModel;
import com.misaren.baoku.widget.ScanViewItemHolder.OnScanItemClickListener;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.PermissionHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class RadarActivity extends BaseActivity<ActivityRadarBinding> implements Observer<BDLocation>, OnScanItemClickListener {
    /**
     * Intent key for the launch mode; FROM_FRIEND or FROM_STRANGER picks the endpoint
     * ("gradar/friend" or "gradar"), the id field read from each result, and what a tap on a
     * result opens.
     */
    public static final String EXTRA_FROM = "from";
    public static final int FROM_FRIEND = 1;
    public static final int FROM_STRANGER = 2;
    private int from;
    private TimerTask timerTask;
    private Timer timer;
    private SoundPool soundPool;
    private int soundId;
    private BDLocation location;
    private String title;
    /**
     * Consecutive failures of requestRadar; it goes back to 0 after a success or once the retry
     * limit is passed.
     */
    private int retryCount = 0;
    /**
     * User ids found by the previous poll, used to beep only for users who newly appear; each poll
     * replaces the whole set.
     */
    private Set<String> nearbyUserIds = new HashSet<>();
    /**
     * Elapsed-time stamp of the last successful radar post. onLocationReceived uses it to throttle
     * fixes, and onResume uses a non-zero value to tell that polling may restart.
     */
    private long lastLocationTime = 0L;

    @Override
    public void onChanged(@Nullable BDLocation bdLocation) {
        onLocationReceived(bdLocation);
    }

    /**
     * The mode goes in as an extra; a missing extra is read back as FROM_FRIEND in iniIntent.
     */
    public static void launch(Activity from, int intentFrom) {
        Intent intent = new Intent(from, RadarActivity.class);
        intent.putExtra(EXTRA_FROM, intentFrom);
        from.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent args) {
        from = args.getIntExtra(EXTRA_FROM, FROM_FRIEND);
        title = args.getStringExtra("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radar;
    }

    @Override
    public void iniView() {
        // The title extra is optional, so the layout's own title stays when it is null or empty.
        if (!TextUtils.isEmpty(title)) {
            customToolbar.setTitle(title);
        }
        customToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void iniListener() {
        mBinding.viewHolder.setOnRippleViewClickListener(this);
    }

    @Override
    public void iniData() {
        // SoundPool.Builder exists only from Lollipop; older devices use the constructor with the
        // same 10-stream limit on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(10);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        }
        // load is asynchronous, so a play call made before loading finishes may produce no sound;
        // playSound uses this id for every beep.
        soundId = soundPool.load(this, R.raw.radar_find, 1);
        UserManager.loadUserAvatar(this, UserManager.currentUser, mBinding.userView);
    }

    private void playSound() {
        if (soundPool != null) {
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    private void startTimer() {
        // a previous polling timer would otherwise keep running unreferenced
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                loadNearby();
            }
        };
        // The first poll runs 2 s after the successful post and then every 2 s. run() executes on
        // the Timer's own thread, which is why the response handlers below switch to the UI thread
        // before touching views.
        timer.schedule(timerTask, 2000, 2000);
    }

    private void requestRadar() {
        if (location == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        // The post sends coordinates after LocationLiveData.roundCoordinate has processed them,
        // and the GET in loadNearby sends the same processed values as query strings.
        body.put("la", LocationLiveData.roundCoordinate(location.getLatitude()));
        body.put("lo", LocationLiveData.roundCoordinate(location.getLongitude()));
        HttpClient.getInstance().bindLifecycle(this).progressHandler(this).showProgress()
                .url(from == FROM_FRIEND ? "gradar/friend" : "gradar")
                .bodyParams(body)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // A success clears the failure count and stamps the time that throttles
                        // further fixes for 30 s. Polling then starts on the UI thread, where
                        // startTimer also cancels any earlier timer.
                        retryCount = 0;
                        lastLocationTime = DateUtils.getElapsedMillis();
                        runOnUiThread(this::startPolling);
                    }

                    private void startPolling() {
                        startTimer();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // Failures 1 to 5 each schedule another requestRadar one second later,
                        // using whatever location is current by then. The sixth failure resets the
                        // count and stops retrying until a new accepted fix calls requestRadar
                        // again. No retry is scheduled when handler is null.
                        retryCount ++;
                        if (retryCount <= 5) {
                            if (handler != null) {
                                handler.postDelayed(this::retryRadar, 1000);
                            }
                        } else {
                            retryCount = 0;
                        }
                    }

                    private void retryRadar() {
                        requestRadar();
                    }
                });
    }

    private void loadNearby() {
        if (location == null) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("la", LocationLiveData.roundCoordinate(location.getLatitude()).toString());
        param.put("lo", LocationLiveData.roundCoordinate(location.getLongitude()).toString());
        HttpClient.getInstance().bindLifecycle(this).url(from == FROM_FRIEND ? "gradar/friend" : "gradar")
                .queryParams(param)
                .get(this, new ListCallback<RadarModel>(this, RadarModel.class) {
                    @Override
                    public void onResponse(@NonNull List<RadarModel> radarModels) {
                        if (from == FROM_FRIEND) {
                            // The list is bound on the UI thread because the view holder and the
                            // sound are touched there. A failed poll is ignored, and the next
                            // timer tick simply tries again.
                            runOnUiThread(() -> bindFriends(radarModels));
                        } else {
                            runOnUiThread(() -> bindStrangers(radarModels));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    private void bindFriends(@NonNull List<RadarModel> radarModels) {
                        Set<String> set = new HashSet<>();
                        for (RadarModel radarModel : radarModels) {
                            // Null entries in the response are skipped, and so is the signed-in
                            // user's own id, so you never show up on your own radar.
                            if (radarModel == null) {
                                continue;
                            }
                            radarModel.toUserModel();
                            String userId = radarModel.getUserKey();
                            if (TextUtils.equals(UserManager.currentUser.getUserId(), userId)) {
                                continue;
                            }
                            ScanViewModel model = new ScanViewModel(userId, radarModel.getNickName(), radarModel.getAvatar());
                            model.toUserModel();
                            mBinding.viewHolder.addItem(model);
                            // The sound plays only for ids absent from the previous poll. An id
                            // listed twice in one response that was absent before beeps twice,
                            // because nearbyUserIds is replaced only after the loop ends.
                            if (!nearbyUserIds.contains(userId)) {
                                playSound();
                            }
                            set.add(userId);
                        }
                        // Replacing the set means a user who drops out for one poll and then
                        // returns triggers the sound again.
                        nearbyUserIds = set;
                    }

                    private void bindStrangers(@NonNull List<RadarModel> radarModels) {
                        Set<String> set = new HashSet<>();
                        for (RadarModel radarModel: radarModels) {
                            if (radarModel == null) {
                                continue;
                            }
                            radarModel.toUserModel();
                            // Friend results are keyed by getUserKey, while stranger results use
                            // getUserId. That key becomes the ScanViewModel id passed to
                            // onScanItemClick.
                            String userId = radarModel.getUserId();
                            if (TextUtils.equals(UserManager.currentUser.getUserId(), userId)) {
                                continue;
                            }
                            ScanViewModel model = new ScanViewModel(radarModel.getUserId(), radarModel.getNickName(), radarModel.getAvatar());
                            model.toUserModel();
                            mBinding.viewHolder.addItem(model);
                            if (!nearbyUserIds.contains(userId)) {
                                playSound();
                            }
                            set.add(userId);
                        }
                        nearbyUserIds = set;
                    }
                });
    }

    @Override
    public void onScanItemClick(ScanViewModel model) {
        String targetKey = model.getUserId();
        if (from == FROM_FRIEND) {
            // In friend mode, an isContact value of exactly 1 opens the full profile; any other
            // value opens the stranger detail screen. Both screens receive the id as "targetId".
            if (UserManager.getInstance().isContact(targetKey) == 1) {
                Intent intent = new Intent(this, PersonalProfileActivity.class);
                intent.putExtra("targetId", targetKey);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, StrangerDetailActivity.class);
                intent.putExtra("targetId", targetKey);
                startActivity(intent);
            }
        } else {
            // Stranger taps first ask the server whether any relationship exists before choosing
            // the screen to open.
            checkFourKindRelation(targetKey);
        }
    }

    private void checkFourKindRelation(final String targetUKey) {
        Map<String, String> param = new HashMap<>();
        param.put("targetUKey", targetUKey);
        HttpClient.getInstance()
                .bindLifecycle(this)
                .progressHandler(this)
                .showProgress()
                .url("gradar/isHasFourKindRelationships")
                .queryParams(param)
                .get(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String json) {
                        JSONArray jsonArray = JSONObject.parseArray(json);
                        // The response body is parsed as a JSON array here, and the navigation is
                        // posted to handler so it runs there rather than inside the network
                        // callback.
                        handler.post(() -> openRelationOrProfile(jsonArray, targetUKey));
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }

                    private void openRelationOrProfile(JSONArray jsonArray, String targetUKey) {
                        // A null or empty array means no relationship was found, so the plain
                        // profile opens. Any element at all opens the relationship screen.
                        if (jsonArray == null || jsonArray.size() == 0) {
                            Intent intent = new Intent(RadarActivity.this, PersonalProfileActivity.class);
                            intent.putExtra("targetId", targetUKey);
                            startActivity(intent);
                        } else {
                            RelationShipActivityNew.launch(RadarActivity.this, targetUKey);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SoundPool keeps native resources, so it is released once the activity is destroyed.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.radarView.start();
        // The permission is requested without waiting for the answer. onPermissionsGranted
        // re-attaches the observer after a grant.
        if (!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this);
        }
        LocationLiveData.getInstance(this).observeLocation(this, this);
        // Polling resumes here only when a fix is known and a radar post has already succeeded.
        // Otherwise the observer attached above drives requestRadar, which starts the timer once
        // it succeeds.
        if (location != null && lastLocationTime != 0L) {
            startTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both the timer and the task are cancelled so no poll runs while paused. A cancelled
        // java.util.Timer cannot be scheduled again, which is why startTimer builds a new one.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        mBinding.radarView.stop();
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    public void onLocationReceived(@Nullable BDLocation location) {
        // lastLocationTime is set only on a successful post, so failures never throttle new fixes.
        // For example, after a post succeeds at 100 000 ms, every fix before 130 000 ms returns
        // here unchanged.
        if (DateUtils.getElapsedMillis() - lastLocationTime < 30 * 1000) {
            return;
        }
        // A null fix is still stored; requestRadar and loadNearby then return early until a
        // non-null fix arrives.
        this.location = location;
        LocationLiveData.getInstance(this).handleLocation(this.location);
        requestRadar();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the location request code re-attaches the observer; other grants are ignored here.
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

}
