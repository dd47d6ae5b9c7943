/*
 * Handles taps on notification buttons. The "from" extra selects which notification id to cancel
 * and what playback to stop. FROM_ALARM cancels 101, the alarm notification built in
 * AlarmClockBroadcast, and also stops the vibrator and the shared media player. FROM_SOUND cancels
 * 103 and stops the player. FROM_OTHER only cancels 104. A missing extra reads as 0 and does
 * nothing.
 */
package com.misaren.baoku.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.misaren.baselibrary.control.MediaPlayerUtils;
import com.misaren.baselibrary.control.NotifyManager;

/**
 * 闹钟响后回调
 */

public class NotifyBroadcast extends BroadcastReceiver {

	public static final String EXTRA_FROM = "from";

	public static final int FROM_ALARM = 1;
	public static final int FROM_SOUND = 2;
	public static final int FROM_OTHER = 3;

	@Override
	public void onReceive(Context context, Intent intent) {
		int from = intent.getIntExtra(EXTRA_FROM, 0);
		if (from == FROM_ALARM) {
			NotifyManager m = new NotifyManager(context);
			m.cancel(101);
			Vibrator vibrator = (Vibrator) context
					.getSystemService(Context.VIBRATOR_SERVICE);
			// Cancelling the vibrator ends the looping pattern that playAlarmRingtone started with
			// repeat index 0.
			vibrator.cancel();
			MediaPlayerUtils.getInstance().stop();
		} else if (from == FROM_SOUND) {
			NotifyManager m = new NotifyManager(context);
			m.cancel(103);
			MediaPlayerUtils.getInstance().stop();
		} else if (from == FROM_OTHER) {
			NotifyManager m = new NotifyManager(context);
			m.cancel(104);
		}
	}
}
