/*
 * On each broadcast, reads the local hour and, inside a morning or evening window, posts a
 * check-in request for the current date. If the server reports no check-in for it yet,
 * GreetActivity is opened on the UI thread.
 */
package com.misaren.baoku.reminder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.greeting.GreetActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.SignInModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CheckInReminderReceiver extends BroadcastReceiver {
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is kept for the HTTP call and for the callback that later starts the
        // activity.
        this.context = context;
        sendCheckIfInWindow();
    }

    private void sendCheckIfInWindow() {
        Calendar instance = Calendar.getInstance();
        int hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
        int checkType = 0;
        // Hours 4–9 give type 1 and hours 18–23 give type 2. Any other hour, such as 12, leaves 0
        // and sends nothing; hour 8 gives 1.
        if (3 < hourOfDay && hourOfDay < 10) {
            checkType = 1;
        } else if (17 < hourOfDay && hourOfDay < 24) {
            checkType = 2;
        }
        if (0 == checkType) {
            return;
        }
        // The date sent is DateUtils.getElapsedMillis formatted as yyyy-MM-dd.
        String date = DateUtils.formatDate(DateUtils.getElapsedMillis(),
                "yyyy-MM-dd");
        submitCheck(checkType, date);
    }

    /**
     * 签到，打卡
     *
     * @param checkType 0-error，1-上午，2-下午
     * @param date      打卡日期，格式yyyy-MM-dd
     */
    public void submitCheck(final int checkType, final String date) {
        Map<String, String> params = new HashMap<>();
        // The type is sent under the key "checkType1" as a decimal string.
        params.put("checkType1", "" + checkType);
        params.put("dateStr", date);
        HttpClient.getInstance().toJson(params)
                .path("puJuan/check").execute(context, new ObjectCallback<SignInModel>(context, SignInModel.class) {

            @Override
            public void onDataReceived(@NonNull final SignInModel data) {
                // hasCheck of 0 means not yet checked in. The context is cast to Activity so the
                // screen can be opened on its UI thread.
                if (0 == data.hasCheck) {
                    // sign in
                    ((Activity) CheckInReminderReceiver.this.context).runOnUiThread(this::openGreetActivity);
                }
            }

            private void openGreetActivity() {
                IntentBuilder.of(GreetActivity.class)
                        .start((Activity) CheckInReminderReceiver.this.context, R.anim.top_in, 0);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
}
