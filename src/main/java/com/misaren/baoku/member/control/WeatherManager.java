/*
 * Keeps one weather record for the signed-in user, looking first in the local ORMLite table keyed
 * by user id and then at the "weather" endpoint. Each model it loads or receives is announced on
 * the default EventBus. Requests that fail are retried on the main-thread Handler up to five
 * times, with the retry count held on the shared instance. Requests for another user's key are
 * posted but neither cached nor stored. The remaining methods map numeric codes to drawable ids
 * and temperatures to string resources.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.misaren.baoku.member.R;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.WeatherFullModel;

import org.greenrobot.eventbus.EventBus;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class WeatherManager {
    private static volatile WeatherManager instance;
    /**
     * Cached record for the current user; it is filled by a database read or by a successful
     * own-user fetch, and getWeather reads it.
     */
    private WeatherFullModel weather;
    /**
     * Shared by every request made through this instance, so failures from separate requests add
     * to the same count; it is reset to 0 on success and after giving up.
     */
    private int retryCount = 0;
    /**
     * Bound to the main looper, so delayed retries run on the main thread.
     */
    private Handler handler;

    /**
     * Synchronized lazy creation; the one instance owns the cache, retry count and handler for the
     * whole process.
     */
    public synchronized static WeatherManager getInstance() {
        if (instance == null) {
            instance = new WeatherManager();
        }
        return instance;
    }

    private WeatherManager() {
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Tries the cache, then the database, then a network fetch. The method returns whatever
     * weather holds once fetchWeather returns; a fetched model reaches callers through the
     * EventBus post in onDataReceived.
     */
    public WeatherFullModel getWeather(Context context) {
        if (weather == null) {
            loadWeatherFromDb(context);
        }
        if (weather == null) {
            fetchWeather(context);
        }
        return weather;
    }

    public void loadWeatherFromDb(Context context) {
        // The record's id is the current user's id, matching the id onDataReceived sets before
        // storing.
        String userId = UserManager.userInfo.getUserId();
        try {
            weather = (WeatherFullModel) MisaRenDbHelper.getInstance(context).getDao(WeatherFullModel.class).queryForId(userId);
            if (weather != null) {
                // toObject is called on every row read here, pairing with the toDb call made
                // before each write below.
                weather.toObject();
                // A database hit is posted just as a network result is, so listeners see the same
                // event type either way. An SQLException is only printed and leaves weather
                // unchanged.
                EventBus.getDefault().post(weather);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as requestWeather with no key, so the result is treated as the current user's.
     */
    public void fetchWeather(Context context) {
        requestWeather(context, null);
    }

    /**
     * A null or empty userKey asks for the current user and omits targetUKey; any other key is
     * sent as targetUKey, and detail is always sent as "0".
     */
    public void requestWeather(final Context context, final String userKey) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userKey)) {
            params.put("targetUKey", userKey);
        }
        params.put("detail", "0");
        // JsonCallback is built with the application context, while the Context passed to get and
        // to the database helper is the caller's own.
        HttpClient.getInstance().url("weather").params(params).get(context, new JsonCallback<WeatherFullModel>(
                context.getApplicationContext(), WeatherFullModel.class) {
            @Override
            public void onError(int code, String message) {
                // Retry trace for one request failing throughout: failures 1 to 5 raise retryCount
                // to 5 and each schedule a retry 500 ms later. The sixth failure resets the count
                // and posts an ErrorInfo tagged "weather" with the last code and message.
                if (retryCount < 5) {
                    retryCount++;
                    handler.postDelayed(() -> fetchAgain(context), 500);
                } else {
                    retryCount = 0;
                    EventBus.getDefault().post(new ErrorInfo("weather", code, message));
                }
            }

            // Resends with the same userKey, so a retry asks for the same user as the failed
            // request.
            private void fetchAgain(Context context) {
                requestWeather(context, userKey);
            }

            @Override
            public void onDataReceived(@NonNull WeatherFullModel model) {
                // Clearing the count here means the next failure starts a fresh run of five
                // retries.
                retryCount = 0;
                String userId = UserManager.userInfo.getUserId();
                // The stored id is the requested key, or the current user's id when no key was
                // given.
                if (TextUtils.isEmpty(userKey)) {
                    model.setUserId(userId);
                } else {
                    model.setUserId(userKey);
                }
                // Only the current user's weather is written and cached, and a key equal to the
                // current id counts as the current user. weather is replaced even when the
                // database write throws, since the assignment sits after the catch.
                if (TextUtils.isEmpty(userKey) || userKey.equals(userId)) {
                    try {
                        Dao<WeatherFullModel, String> dao = MisaRenDbHelper.getInstance(context).getDao(WeatherFullModel.class);
                        model.toDb();
                        dao.createOrUpdate(model);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    weather = model;
                }
                // Posted in every success case, including another user's weather that was not
                // cached.
                EventBus.getDefault().post(model);
            }
        });
    }

    /**
     * Integer.valueOf throws NumberFormatException for null, empty or non-numeric text, so all of
     * those give w999.
     */
    public int getErrorResCode(String type) {
        try {
            int code = Integer.valueOf(type);
            return getErrorResId(code);
        } catch (NumberFormatException e) {
            return R.drawable.w999;
        }
    }

    /**
     * Maps each listed code to the drawable named w plus that code: 100 to 104, 200 to 213, 300 to
     * 313, 400 to 407, 500 to 504, 506 to 508, 900 and 901. Any other value, 505 included, gives
     * w999; for example 212 gives w212 and 214 gives w999.
     */
    public int getErrorResId(int type) {
        if (type == 100) {
            return R.drawable.w100;
        } else if (type == 101) {
            return R.drawable.w101;
        } else if (type == 102) {
            return R.drawable.w102;
        } else if (type == 103) {
            return R.drawable.w103;
        } else if (type == 104) {
            return R.drawable.w104;
        } else if (type == 200) {
            return R.drawable.w200;
        } else if (type == 201) {
            return R.drawable.w201;
        } else if (type == 202) {
            return R.drawable.w202;
        } else if (type == 203) {
            return R.drawable.w203;
        } else if (type == 204) {
            return R.drawable.w204;
        } else if (type == 205) {
            return R.drawable.w205;
        } else if (type == 206) {
            return R.drawable.w206;
        } else if (type == 207) {
            return R.drawable.w207;
        } else if (type == 208) {
            return R.drawable.w208;
        } else if (type == 209) {
            return R.drawable.w209;
        } else if (type == 210) {
            return R.drawable.w210;
        } else if (type == 211) {
            return R.drawable.w211;
        } else if (type == 212) {
            return R.drawable.w212;
        } else if (type == 213) {
            return R.drawable.w213;
        } else if (type == 300) {
            return R.drawable.w300;
        } else if (type == 301) {
            return R.drawable.w301;
        } else if (type == 302) {
            return R.drawable.w302;
        } else if (type == 303) {
            return R.drawable.w303;
        } else if (type == 304) {
            return R.drawable.w304;
        } else if (type == 305) {
            return R.drawable.w305;
        } else if (type == 306) {
            return R.drawable.w306;
        } else if (type == 307) {
            return R.drawable.w307;
        } else if (type == 308) {
            return R.drawable.w308;
        } else if (type == 309) {
            return R.drawable.w309;
        } else if (type == 310) {
            return R.drawable.w310;
        } else if (type == 311) {
            return R.drawable.w311;
        } else if (type == 312) {
            return R.drawable.w312;
        } else if (type == 313) {
            return R.drawable.w313;
        } else if (type == 400) {
            return R.drawable.w400;
        } else if (type == 401) {
            return R.drawable.w401;
        } else if (type == 402) {
            return R.drawable.w402;
        } else if (type == 403) {
            return R.drawable.w403;
        } else if (type == 404) {
            return R.drawable.w404;
        } else if (type == 405) {
            return R.drawable.w405;
        } else if (type == 406) {
            return R.drawable.w406;
        } else if (type == 407) {
            return R.drawable.w407;
        } else if (type == 500) {
            return R.drawable.w500;
        } else if (type == 501) {
            return R.drawable.w501;
        } else if (type == 502) {
            return R.drawable.w502;
        } else if (type == 503) {
            return R.drawable.w503;
        } else if (type == 504) {
            return R.drawable.w504;
        } else if (type == 506) {
            return R.drawable.w506;
        } else if (type == 507) {
            return R.drawable.w507;
        } else if (type == 508) {
            return R.drawable.w508;
        } else if (type == 900) {
            return R.drawable.w900;
        } else if (type == 901) {
            return R.drawable.w901;
        } else {
            return R.drawable.w999;
        }
    }

    /**
     * Same parsing as getErrorResCode, but it falls back to w999b.
     */
    public int getAltErrorResCode(String type) {
        try {
            int code = Integer.valueOf(type);
            return getAltErrorResId(code);
        } catch (NumberFormatException e) {
            return R.drawable.w999b;
        }
    }

    /**
     * Same code list as getErrorResId, returning the b-suffixed drawable for each code and w999b
     * for anything else.
     */
    public int getAltErrorResId(int type) {
        if (type == 100) {
            return R.drawable.w100b;
        } else if (type == 101) {
            return R.drawable.w101b;
        } else if (type == 102) {
            return R.drawable.w102b;
        } else if (type == 103) {
            return R.drawable.w103b;
        } else if (type == 104) {
            return R.drawable.w104b;
        } else if (type == 200) {
            return R.drawable.w200b;
        } else if (type == 201) {
            return R.drawable.w201b;
        } else if (type == 202) {
            return R.drawable.w202b;
        } else if (type == 203) {
            return R.drawable.w203b;
        } else if (type == 204) {
            return R.drawable.w204b;
        } else if (type == 205) {
            return R.drawable.w205b;
        } else if (type == 206) {
            return R.drawable.w206b;
        } else if (type == 207) {
            return R.drawable.w207b;
        } else if (type == 208) {
            return R.drawable.w208b;
        } else if (type == 209) {
            return R.drawable.w209b;
        } else if (type == 210) {
            return R.drawable.w210b;
        } else if (type == 211) {
            return R.drawable.w211b;
        } else if (type == 212) {
            return R.drawable.w212b;
        } else if (type == 213) {
            return R.drawable.w213b;
        } else if (type == 300) {
            return R.drawable.w300b;
        } else if (type == 301) {
            return R.drawable.w301b;
        } else if (type == 302) {
            return R.drawable.w302b;
        } else if (type == 303) {
            return R.drawable.w303b;
        } else if (type == 304) {
            return R.drawable.w304b;
        } else if (type == 305) {
            return R.drawable.w305b;
        } else if (type == 306) {
            return R.drawable.w306b;
        } else if (type == 307) {
            return R.drawable.w307b;
        } else if (type == 308) {
            return R.drawable.w308b;
        } else if (type == 309) {
            return R.drawable.w309b;
        } else if (type == 310) {
            return R.drawable.w310b;
        } else if (type == 311) {
            return R.drawable.w311b;
        } else if (type == 312) {
            return R.drawable.w312b;
        } else if (type == 313) {
            return R.drawable.w313b;
        } else if (type == 400) {
            return R.drawable.w400b;
        } else if (type == 401) {
            return R.drawable.w401b;
        } else if (type == 402) {
            return R.drawable.w402b;
        } else if (type == 403) {
            return R.drawable.w403b;
        } else if (type == 404) {
            return R.drawable.w404b;
        } else if (type == 405) {
            return R.drawable.w405b;
        } else if (type == 406) {
            return R.drawable.w406b;
        } else if (type == 407) {
            return R.drawable.w407b;
        } else if (type == 500) {
            return R.drawable.w500b;
        } else if (type == 501) {
            return R.drawable.w501b;
        } else if (type == 502) {
            return R.drawable.w502b;
        } else if (type == 503) {
            return R.drawable.w503b;
        } else if (type == 504) {
            return R.drawable.w504b;
        } else if (type == 506) {
            return R.drawable.w506b;
        } else if (type == 507) {
            return R.drawable.w507b;
        } else if (type == 508) {
            return R.drawable.w508b;
        } else if (type == 900) {
            return R.drawable.w900b;
        } else if (type == 901) {
            return R.drawable.w901b;
        } else {
            return R.drawable.w999b;
        }
    }


    /**
     * Each branch covers a half-open band [low, high), and its upper-bound test always holds
     * because earlier branches took larger values. Most bands are 2 to 5 degrees wide, but -30 to
     * -20 spans ten. Every int lands in some branch, so the empty default is never returned: 23
     * gives des22, -3 gives des105, -25 gives des130 and -41 gives des145.
     */
    public String getTempDescription(Context context, int temp) {
        String des = "";
        if (temp >= 40) {
            des = context.getResources().getString(R.string.main_moments_temp_des40);
        } else if (temp < 40 && temp >= 35) {
            des = context.getResources().getString(R.string.main_moments_temp_des35);
        } else if (temp < 35 && temp >= 30) {
            des = context.getResources().getString(R.string.main_moments_temp_des30);
        } else if (temp < 30 && temp >= 28) {
            des = context.getResources().getString(R.string.main_moments_temp_des28);
        } else if (temp < 28 && temp >= 25) {
            des = context.getResources().getString(R.string.main_moments_temp_des25);
        } else if (temp < 25 && temp >= 22) {
            des = context.getResources().getString(R.string.main_moments_temp_des22);
        } else if (temp < 22 && temp >= 20) {
            des = context.getResources().getString(R.string.main_moments_temp_des20);
        } else if (temp < 20 && temp >= 18) {
            des = context.getResources().getString(R.string.main_moments_temp_des18);
        } else if (temp < 18 && temp >= 16) {
            des = context.getResources().getString(R.string.main_moments_temp_des16);
        } else if (temp < 16 && temp >= 14) {
            des = context.getResources().getString(R.string.main_moments_temp_des14);
        } else if (temp < 14 && temp >= 12) {
            des = context.getResources().getString(R.string.main_moments_temp_des12);
        } else if (temp < 12 && temp >= 10) {
            des = context.getResources().getString(R.string.main_moments_temp_des10);
        } else if (temp < 10 && temp >= 5) {
            des = context.getResources().getString(R.string.main_moments_temp_des5);
        } else if (temp < 5 && temp >= 0) {
            des = context.getResources().getString(R.string.main_moments_temp_des0);
        } else if (temp < 0 && temp >= -5) {
            des = context.getResources().getString(R.string.main_moments_temp_des105);
        } else if (temp < -5 && temp >= -10) {
            des = context.getResources().getString(R.string.main_moments_temp_des110);
        } else if (temp < -10 && temp >= -15) {
            des = context.getResources().getString(R.string.main_moments_temp_des115);
        } else if (temp < -15 && temp >= -20) {
            des = context.getResources().getString(R.string.main_moments_temp_des120);
        } else if (temp < -20 && temp >= -30) {
            des = context.getResources().getString(R.string.main_moments_temp_des130);
        } else if (temp < -30 && temp >= -35) {
            des = context.getResources().getString(R.string.main_moments_temp_des135);
        } else if (temp < -35 && temp >= -40) {
            des = context.getResources().getString(R.string.main_moments_temp_des140);
        } else if (temp < -40) {
            des = context.getResources().getString(R.string.main_moments_temp_des145);
        }
        return des;
    }

}
