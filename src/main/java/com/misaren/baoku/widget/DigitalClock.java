/*
 * Shows the current time as hh:mm or HH:mm, chosen by the dc_use12Hour attribute. Attaching
 * creates a Handler and runs tick at once, and each tick reposts itself 999 ms later. The text
 * changes only while the shown flag is true. Detaching sets the detached flag and removes the
 * pending tick.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.misaren.baoku.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 时间
 */
public class DigitalClock extends AppCompatTextView {

	/**
	 * hh gives 01–12 and HH gives 00–23, so 13:05 shows as 01:05 or 13:05.
	 */
	private static final String FORMAT_12H = "hh:mm";
	private static final String FORMAT_24H = "HH:mm";

	public interface TimeCallback {
		void onTimeChanged(int pm);
	}

	private Calendar calendar;
	private boolean shown = true;
	private boolean detached = false;
	private SimpleDateFormat formatter;
	private Handler handler;
	private TimeCallback timeCallback;
	private boolean use12Hour = false;
	private Runnable tickRunnable;

	public DigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray t = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.DigitalClock, 0, 0);
		// dc_use12Hour selects the 12-hour format. When absent, the clock
		// uses 24-hour.
		use12Hour = t.getBoolean(R.styleable.DigitalClock_dc_use12Hour, false);
		t.recycle();
		initFormatter();
	}

	public void setTimeCallBack(TimeCallback timeCallback) {
		this.timeCallback = timeCallback;
	}

	public DigitalClock(Context context) {
		this(context, null);
		// this(context, null) has already built the formatter; this second call rebuilds it and
		// keeps the same Calendar because of the null check in initFormatter.
		initFormatter();
	}

	public boolean isShownView() {
		return shown;
	}

	public void setShownView(boolean shown) {
		this.shown = shown;
	}

	private void initFormatter() {
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		String format = use12Hour ? FORMAT_12H : FORMAT_24H;
		formatter = new SimpleDateFormat(format);

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		detached = false;
		handler = new Handler();
		tickRunnable = () -> {
            tick();
        };
		// Running the first tick directly shows the time at once instead of after 999 ms.
		tickRunnable.run();
	}

	private void tick() {
		if (detached) { // We won't be shown again.
			return;
		}
		// While hidden the loop keeps polling without touching the text, so updates resume within
		// a second of setShownView(true).
		if (!shown)
			/** wait for 1 seconds */
			handler.postDelayed(tickRunnable, 999);
		else {
			calendar.setTimeInMillis(System.currentTimeMillis());
			updateTime();
			/** wait for 1 seconds */
			handler.postDelayed(tickRunnable, 999);
		}
	}

	private void updateTime() {
		setText(formatter.format(calendar.getTime()));
		invalidate();
		// AM_PM is 0 for AM and 1 for PM; the callback receives it on every visible tick, not only
		// when it changes.
		int t = calendar.get(Calendar.AM_PM);
		if (timeCallback != null) {
			timeCallback.onTimeChanged(t);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The pending tick is removed and this flag stops rescheduling. A later attach starts a new loop.
		detached = true;
		if (handler != null) {
			handler.removeCallbacks(tickRunnable);
		}
	}
}
