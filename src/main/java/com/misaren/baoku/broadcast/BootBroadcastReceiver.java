/*
 * Schedules the next alarm and the next voice announcement when this broadcast arrives, but only
 * if a logged-in user with a token is stored.
 */
package com.misaren.baoku.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.misaren.baoku.alarm.AlarmScheduler;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		UserModel m = UserManager.getInstance().getCurrentUser(context);
		// With no stored user or an empty token, nothing is scheduled.
		if (m == null || TextUtils.isEmpty(m.getToken())) {
			return;
		}
		AlarmScheduler.scheduleNextAlarm(context);
		AlarmScheduler.scheduleVoiceAlarm(context);
	}

}
