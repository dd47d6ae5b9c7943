/*
 * Static helpers that turn epoch milliseconds and date strings into display text, day counts and
 * calendar fields. Formatting and field reads use the device's default time zone and locale, while
 * the string parsers read their input as GMT. The relative-time formatters compare a moment with
 * System.currentTimeMillis() and pick a minute, hour or day string from Android resources. Two
 * mutable static fields are shared: getElapsedMillis and getDaysFromNow depend on appStartTime,
 * and parseTime falls back to defaultTime. Each call builds its own SimpleDateFormat or Calendar,
 * so no formatter object is shared between calls.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.text.TextUtils;

import com.misaren.baselibrary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils {
	/** A time of 0 stands for "not set" (a birthday nobody entered). */
	public static final long DEFAULT_TIME = 0L;


	/**
	 * Value parseTime returns for empty or unparseable input; as a static long it is 0 until
	 * something assigns it.
	 */
	public static long defaultTime;

	/**
	 * Epoch millis that getElapsedMillis subtracts from the current time; while it is still 0,
	 * getElapsedMillis returns the plain current epoch time.
	 */
	public static long appStartTime;

	public static long getElapsedMillis() {
		return System.currentTimeMillis() - appStartTime;
	}

	/**
	 * Formats in the default time zone and locale, e.g. epoch 0 in UTC+8 gives "1970-01-01
	 * 08:00:00".
	 */
	public static String formatDateTime(long timeInMillis) {
		return formatDate(timeInMillis, "yyyy-MM-dd HH:mm:ss");
	}

	public static String formatDate(long timeInMillis, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
		Date d1 = new Date(timeInMillis);
		return sdf.format(d1);
	}

	/**
	 * Whole seconds are truncated before the minute and hour divisions, so 59 min 59 s counts as
	 * 59 minutes. A 24-hour or older gap prints the date in the given format, a gap of at least
	 * one hour prints whole hours, and anything shorter prints minutes plus one. A future time
	 * gives a negative gap, which always lands in the minute branch.
	 */
	public static String formatTimeAgo(Context context, long timeInMillis, String
			format) {
		String rem;
		Date d1 = new Date(timeInMillis);
		int s = (int) ((System.currentTimeMillis() - d1.getTime()) / 1000);
		int min = s / 60;
		int hour = min / 60;
		if (hour / 24 >= 1) {
			rem = formatDate(timeInMillis, format);
		} else if (hour >= 1) {
			rem = (context.getString(R.string.before_hour, hour));
		} else {
			// The +1 makes a gap under one minute show as 1 minute rather than 0; 150 s gives min
			// 2 and shows 3.
			int m = min + 1;
			rem = (context.getString(R.string.before_min, m));
		}
		return rem;
	}

	public static int getDayOfMonth(long timeInMillis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static int getYear(long timeInMillis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		return calendar.get(Calendar.YEAR);
	}

	public static int getMonth(long timeInMillis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		// Calendar.MONTH is zero-based, so the +1 returns 1 for January through 12 for December.
		return calendar.get(Calendar.MONTH) + 1;
	}

	public static String formatDayDate(Context context, long timeInMillis) {
		String format = "yyyy-MM-dd";
		return formatTimeAgo(context, timeInMillis, format);
	}

	/**
	 * The input is read as GMT with no zone suffix, e.g. "2024-05-01T08:00:00". Gaps of one or two
	 * days print a day count, three or more print the local "MM-dd", and shorter gaps fall to
	 * hours, then minutes plus one. Any parse failure, including null input caught as Throwable,
	 * returns "".
	 */
	public static String formatIsoTimeAgo(Context context, String isoTime) {
		String rem;
		String format0 = "yyyy-MM-dd'T'HH:mm:ss";
		try {
			SimpleDateFormat df2 = new SimpleDateFormat(format0, Locale.getDefault());
			df2.setTimeZone(TimeZone.getTimeZone("GMT"));

			Date d1 = df2.parse(isoTime);
			long diff = System.currentTimeMillis() - d1.getTime();
			// 1000*60*60*24 is 86,400,000 and fits in an int; dividing the long diff truncates, so
			// 47 hours counts as 1 day.
			int days = (int) (diff / (1000 * 60 * 60 * 24));
			int hours = (int) (diff / (1000 * 60 * 60));
			int mins = (int) (diff / (1000 * 60));
			if (days >= 1) {
				if (days < 3) {
					rem = (context.getString(R.string.before_day, days));
				} else {
					rem = new SimpleDateFormat("MM-dd", Locale.getDefault())
							.format(d1);
				}
			} else if (hours >= 1) {
				rem = (context.getString(R.string.before_hour, hours));
			} else {
				int m = mins + 1;
				rem = (context.getString(R.string.before_min, m));
			}
			return rem;
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Throwable ignore) {
		}
		return "";
	}

	/**
	 * Uses the same day, hour and minute thresholds as formatIsoTimeAgo, but starts from epoch
	 * millis, so it never fails on parsing.
	 */
	public static String formatTimeAgoShort(Context context, long time) {
		String rem;
		String pattern = "yyyy-MM-dd'T'HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date d1 = new Date(time);
		long diff = System.currentTimeMillis() - d1.getTime();
		int days = (int) (diff / (1000 * 60 * 60 * 24));
		int hours = (int) (diff / (1000 * 60 * 60));
		int mins = (int) (diff / (1000 * 60));
		if (days >= 1) {
			if (days < 3) {
				rem = (context.getString(R.string.before_day, days));
			} else {
				rem = new SimpleDateFormat("MM-dd", Locale.getDefault())
						.format(d1);
			}
		} else if (hours >= 1) {
			rem = (context.getString(R.string.before_hour, hours));
		} else {
			int m = mins + 1;
			rem = (context.getString(R.string.before_min, m));
		}
		return rem;
	}

	public static String getYearMonth(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		// The month here is zero-based and not padded, so March 2024 gives "2024.2", unlike
		// getMonth.
		return calendar.get(Calendar.YEAR) + "." + calendar.get(Calendar.MONTH);
	}

	/**
	 * Empty or null input returns defaultTime at once. A parse failure is printed and also returns
	 * defaultTime, because creatTime stays null.
	 */
	public static long parseTime(String time, String pattern) {
		long timeStamp = defaultTime;
		if (TextUtils.isEmpty(time)) {
			return timeStamp;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date creatTime = null;
		try {
			creatTime = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (creatTime != null) {
			timeStamp = creatTime.getTime();
		}

		return timeStamp;
	}

	public static long parseDate(String date) {

		String pattern = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		// A date without time is taken as midnight GMT, so "2024-03-05" gives 1709596800000. A
		// parse failure is printed and returns 0.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		try {
			return sdf.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return 0;
	}

	public static int getDayOfMonthFromString(String date) {
		return getDayOfMonth(parseDate(date));
	}

	/**
	 * activeMonth must be zero-based like Calendar.MONTH, so January is 0, not 1.
	 */
	public static boolean isSameMonthAsNow(int activeYear, int activeMonth) {
		int year;
		int month;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		return activeYear == year && activeMonth == month;
	}

	/**
	 * The input must match the GMT pattern "yyyy-MM-dd'T'HH:mm:ss". The output is written in the
	 * default time zone, so "2024-03-05T20:00:00" with outFormat "MM-dd" gives "03-06" in UTC+8.
	 * Empty input or a parse failure yields "".
	 */
	public static String reformatDate(String date, String outFormat) {
		String reformat = "";
		if (TextUtils.isEmpty(date)) {
			return reformat;
		}

		String pattern = "yyyy-MM-dd'T'HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date dt;
		try {
			dt = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			dt = null;
		}
		if (dt != null) {
			reformat = new SimpleDateFormat(outFormat, Locale.getDefault()).format(dt);
		}

		return reformat;
	}

	/**
	 * Compares year, month and day of month, each read in the default time zone, so two instants a
	 * few hours apart can differ across local midnight.
	 */
	public static boolean isSameDay(long day1, long day2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(day1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(day2);
		boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
		boolean sameMonth = sameYear
				&& cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
		return sameMonth && cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE);
	}

	public static boolean isSameYear(long day1, long day2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(day1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(day2);
		return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
	}

	public static boolean isSameMonth(long day1, long day2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTimeInMillis(day1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(day2);
		boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
		return sameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
	}

	/**
	 * Reads DAY_OF_WEEK from the caller's calendar and changes that calendar's first-day-of-week
	 * setting as a side effect.
	 */
	public static String getWeekdayName(Context context, Calendar calendar) {
		String weekdayName = "";
		//星期天是一个星期的第一天
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				weekdayName = context.getResources().getString(R.string.week_sun);
				break;
			case Calendar.MONDAY:
				weekdayName = context.getResources().getString(R.string.week_mon);
				break;
			case Calendar.TUESDAY:
				weekdayName = context.getResources().getString(R.string.week_tue);
				break;
			case Calendar.WEDNESDAY:
				weekdayName = context.getResources().getString(R.string.week_wed);
				break;
			case Calendar.THURSDAY:
				weekdayName = context.getResources().getString(R.string.week_thu);
				break;
			case Calendar.FRIDAY:
				weekdayName = context.getResources().getString(R.string.week_fri);
				break;
			case Calendar.SATURDAY:
				weekdayName = context.getResources().getString(R.string.week_sat);
				break;
		}
		return weekdayName;
	}

	/**
	 * Any default language other than English gets the number followed by the R.string.day
	 * resource; English gets an ordinal suffix.
	 */
	public static String formatDayOrdinal(Context context, int day) {
		String suffix;
		String language = Locale.getDefault().getLanguage();
		if (!Locale.ENGLISH.getLanguage().equals(language)) {
			suffix = day + context.getString(R.string.day);
			return suffix;
		}
		return getOrdinalSuffix(day);
	}

	/**
	 * Starts from "th" and overrides only the listed days, so 11, 12 and 13 stay "11th", "12th",
	 * "13th" while 22 gives "22nd".
	 */
	private static String getOrdinalSuffix(int day) {
		String suffix = day + "th";
		switch (day) {
			case 1:
			case 21:
			case 31:
				suffix = day + "st";
				break;
			case 2:
			case 22:
				suffix = day + "nd";
				break;
			case 3:
			case 23:
				suffix = day + "rd";
				break;
			default:
				break;
		}
		return suffix;
	}

	/**
	 * month is a zero-based Calendar constant such as Calendar.MARCH (2); any value outside 0 to
	 * 11 returns "".
	 */
	public static String getSolarMonthName(Context context, int month) {
		String monthName = "";
		switch (month) {
			case Calendar.JANUARY:
				monthName = context.getResources().getString(R.string.solar_month_1);
				break;
			case Calendar.FEBRUARY:
				monthName = context.getResources().getString(R.string.solar_month_2);
				break;
			case Calendar.MARCH:
				monthName = context.getResources().getString(R.string.solar_month_3);
				break;
			case Calendar.APRIL:
				monthName = context.getResources().getString(R.string.solar_month_4);
				break;
			case Calendar.MAY:
				monthName = context.getResources().getString(R.string.solar_month_5);
				break;
			case Calendar.JUNE:
				monthName = context.getResources().getString(R.string.solar_month_6);
				break;
			case Calendar.JULY:
				monthName = context.getResources().getString(R.string.solar_month_7);
				break;
			case Calendar.AUGUST:
				monthName = context.getResources().getString(R.string.solar_month_8);
				break;
			case Calendar.SEPTEMBER:
				monthName = context.getResources().getString(R.string.solar_month_9);
				break;
			case Calendar.OCTOBER:
				monthName = context.getResources().getString(R.string.solar_month_10);
				break;
			case Calendar.NOVEMBER:
				monthName = context.getResources().getString(R.string.solar_month_11);
				break;
			case Calendar.DECEMBER:
				monthName = context.getResources().getString(R.string.solar_month_12);
				break;
		}
		return monthName;
	}

	/**
	 * Returns the magnitude of getDaysBetween, so argument order does not matter; both Mar 4 vs
	 * Mar 6 and Mar 6 vs Mar 4 give 2.
	 */
	public static int getAbsDaysBetween(long day1, long day2) {
		int gap = 0;
		try {
			gap = getDaysBetween(day1, day2);
			gap = Math.abs(gap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gap;
	}

	/**
	 * Truncates both instants to local midnight, then divides by 86,400,000 and rounds. The result is
	 * positive when day1 is later, e.g. Mar 5 23:00 against Mar 4 01:00 gives 1.
	 */
	public static int getDaysBetween(long day1, long day2) {
		int gap = 0;
		try {
			Calendar d1 = Calendar.getInstance();
			d1.setTimeInMillis(day1);
			d1.set(Calendar.AM_PM, Calendar.AM);
			d1.set(Calendar.HOUR, 0);
			// HOUR_OF_DAY is set after AM_PM and HOUR, and Calendar resolves the hour from the
			// most recently set field, so midnight holds either way.
			d1.set(Calendar.HOUR_OF_DAY, 0);
			d1.set(Calendar.MINUTE, 0);
			d1.set(Calendar.SECOND, 0);
			d1.set(Calendar.MILLISECOND, 0);
			Calendar d2 = Calendar.getInstance();
			d2.setTimeInMillis(day2);
			d2.set(Calendar.AM_PM, Calendar.AM);
			d2.set(Calendar.HOUR, 0);
			d2.set(Calendar.HOUR_OF_DAY, 0);
			d2.set(Calendar.MINUTE, 0);
			d2.set(Calendar.SECOND, 0);
			d2.set(Calendar.MILLISECOND, 0);
			// Rounding instead of truncating keeps 23- or 25-hour days across a daylight-saving
			// change counting as exactly one day.
			gap = (int) Math.round((d1.getTimeInMillis() - d2.getTimeInMillis()) / (1000.0 * 60 * 60 * 24));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gap;
	}

	/**
	 * Sentinel that getDaysFromNow returns when the gap comes out negative.
	 */
	public static final int INVALID_DAY_DIFF = 100000;

	/**
	 * Counts whole local days from getElapsedMillis() back to setDate, as getDaysBetween(setDate,
	 * elapsed). A negative gap is replaced by INVALID_DAY_DIFF instead of being returned.
	 */
	public static int getDaysFromNow(long setDate) {
		int diff = DateUtils.getDaysBetween(setDate, DateUtils.getElapsedMillis());
		if (diff < 0) {
			return INVALID_DAY_DIFF;
		}
		return diff;
	}

	/**
	 * Splits the local day into 12 two-hour windows from midnight. "start" and "end" hold the
	 * names of the current and next window, and "passMin" holds the minutes already spent in the
	 * current window. For 13:25 the window is 12 to 14, so start is sc[6], end is sc[7], and
	 * passMin is 60 + 25 = 85.
	 */
	public static HashMap<String, String> getShiChenInfo() {
		String[] sc = new String[]{
				"夜半", "平旦", "鸡鸣", "日出", "食时", "隅中",
				"日中", "日昳", "哺时", "日落", "黄昏", "人定"
		};
		String start = "";
		String end = "";
		Calendar c = Calendar.getInstance();
		int pass = c.get(Calendar.MINUTE);
		int hour = c.get(Calendar.HOUR_OF_DAY);

		if (0 <= hour && hour < 2) {
			start = sc[0];
			end = sc[1];
			if (1 <= hour) {
				// In the second hour of a window a full 60 minutes is added, so passMin runs 0 to
				// 119.
				pass = 60 + pass;
			}
		} else if (2 <= hour && hour < 4) {
			start = sc[1];
			end = sc[2];
			if (3 <= hour) {
				pass = 60 + pass;
			}
		} else if (4 <= hour && hour < 6) {
			start = sc[2];
			end = sc[3];
			if (5 <= hour) {
				pass = 60 + pass;
			}
		} else if (6 <= hour && hour < 8) {
			start = sc[3];
			end = sc[4];
			if (7 <= hour) {
				pass = 60 + pass;
			}
		} else if (8 <= hour && hour < 10) {
			start = sc[4];
			end = sc[5];
			if (9 <= hour) {
				pass = 60 + pass;
			}
		} else if (10 <= hour && hour < 12) {
			start = sc[5];
			end = sc[6];
			if (11 <= hour) {
				pass = 60 + pass;
			}
		} else if (12 <= hour && hour < 14) {
			start = sc[6];
			end = sc[7];
			if (13 <= hour) {
				pass = 60 + pass;
			}
		} else if (14 <= hour && hour < 16) {
			start = sc[7];
			end = sc[8];
			if (15 <= hour) {
				pass = 60 + pass;
			}
		} else if (16 <= hour && hour < 18) {
			start = sc[8];
			end = sc[9];
			if (17 <= hour) {
				pass = 60 + pass;
			}
		} else if (18 <= hour && hour < 20) {
			start = sc[9];
			end = sc[10];
			if (19 <= hour) {
				pass = 60 + pass;
			}
		} else if (20 <= hour && hour < 22) {
			start = sc[10];
			end = sc[11];
			if (21 <= hour) {
				pass = 60 + pass;
			}
		} else if (22 <= hour && hour < 24) {
			start = sc[11];
			// The last window wraps, so its end name is the first entry.
			end = sc[0];
			if (23 <= hour) {
				pass = 60 + pass;
			}
		}

		HashMap<String, String> map = new HashMap<>();
		map.put("start", start);
		map.put("end", end);
		map.put("passMin", String.valueOf(pass));
		return map;
	}

	/**
	 * Searches day by day for two of 24 fixed month-day pairs and maps each found name to that
	 * day's millis, keeping the current time of day. If today matches, it walks forward to the
	 * next match. Otherwise it walks forward to the next match, then backward past today to the
	 * previous one. The loop ends when the map holds two entries.
	 */
	public static Map<String, Long> getSolarTerms() {
		Map<String, Long> sts = new HashMap<String, Long>();
		Calendar calendar0 = Calendar.getInstance();
		Calendar mCurrentCalendar = Calendar.getInstance();

		boolean run0 = false;
		boolean run1 = false;
		while (sts.size() < 2) {
			int y = calendar0.get(Calendar.YEAR);
			int m = calendar0.get(Calendar.MONTH);
			int d = calendar0.get(Calendar.DAY_OF_MONTH);
			if (sts.size() < 2 && m + 1 == 12 && d == 21) {
				sts.put("冬至", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 12 && d == 7) {
				sts.put("大雪", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 11 && d == 22) {
				sts.put("小雪", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 11 && d == 7) {
				sts.put("立冬", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 10 && d == 23) {
				sts.put("霜降", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 10 && d == 8) {
				sts.put("寒露", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 9 && d == 23) {
				sts.put("秋分", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 9 && d == 7) {
				sts.put("白露", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 8 && d == 23) {
				sts.put("处暑", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 8 && d == 7) {
				sts.put("立秋", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 7 && d == 22) {
				sts.put("大暑", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 7 && d == 7) {
				sts.put("小暑", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 6 && d == 21) {
				sts.put("夏至", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 6 && d == 5) {
				sts.put("芒种", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 5 && d == 21) {
				sts.put("小满", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 5 && d == 5) {
				sts.put("立夏", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 4 && d == 20) {
				sts.put("谷雨", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 4 && d == 4) {
				sts.put("清明", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 3 && d == 20) {
				sts.put("春分", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 3 && d == 5) {
				sts.put("惊蛰", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 2 && d == 19) {
				sts.put("雨水", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 2 && d == 4) {
				sts.put("立春", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 1 && d == 20) {
				sts.put("大寒", calendar0.getTimeInMillis());
			} else if (sts.size() < 2 && m + 1 == 1 && d == 5) {
				sts.put("小寒", calendar0.getTimeInMillis());
			}

			// With one entry, keep going forward only if the match was today and no forward step
			// has happened yet, or if already committed to forward (run1). Otherwise step back;
			// revisiting the found date puts the same key again and leaves the size at 1.
			if (sts.size() == 2) {
				break;
			} else if (sts.size() == 1) {
				int y1 = mCurrentCalendar.get(Calendar.YEAR);
				int m1 = mCurrentCalendar.get(Calendar.MONTH);
				int d1 = mCurrentCalendar.get(Calendar.DAY_OF_MONTH);
				if (y == y1 && m == m1 && d == d1 && !run0 || run1) {
					calendar0.add(Calendar.HOUR, 24);
					run1 = true;
				} else {
					calendar0.add(Calendar.HOUR, -24);
				}
			} else {
				// No match yet: step a day ahead and record in run0 that the search has left
				// today.
				calendar0.add(Calendar.HOUR, 24);
				run0 = true;
			}
		}
		return sts;
	}

	/**
	 * 取消时区引起的时间影响
	 * @param time 默认单位：毫秒
	 */
	public static long removeTimeZoneOffset(long time) {
		// Subtracts only the raw offset, not any daylight-saving shift; in UTC+8 it subtracts
		// 28,800,000.
		return time - TimeZone.getDefault().getRawOffset();
	}

	/**
	 * 将毫秒的整数表示,转为 MM:ss 的表现形式。<br/>
	 * 形如：01:20
	 */
	public static String formatDuration(int millis) {
		String format;
		int seconds = millis / 1000;
		int minutes = seconds / 60;
		int second = seconds % 60;
		// Minutes are not wrapped into hours and each part is zero-padded to two digits, so
		// 3,700,000 ms gives "61:40" and 605,000 ms gives "10:05".
		format = (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (second >= 10 ? second : ("0" + second));
		return format;
	}

	/**
	 * 根据生日计算年龄
	 * @param time 生日的时间戳, 默认单位：毫秒
	 */
	public static int getAgeYears(long time) {
		// Reads the birth date through its local "yyyy-MM-dd" text, then compares year, month and
		// day with today. A birth date in the future gives 0. Within the birth year, age is 1 once
		// the month and day are reached. In later years age is the year gap, plus one once this
		// year's birthday has arrived. For a 2000-06-10 birth, 2024-06-10 gives 25 and 2024-03-01
		// gives 24.
		int age = 0;
		String pattern = "yyyy-MM-dd";
		String birth = formatDate(time, pattern).trim();
		String[] sept = birth.split("-");
		int year0 = Integer.parseInt(sept[0]);
		int month0 = Integer.parseInt(sept[1]);
		int day0 = Integer.parseInt(sept[2]);

		Calendar calendar = Calendar.getInstance();
		int year1 = calendar.get(Calendar.YEAR);
		int month1 = calendar.get(Calendar.MONTH) + 1;
		int day1 = calendar.get(Calendar.DATE);
		int yd = year1 - year0;
		int md = month1 - month0;
		int dd = day1 - day0;
		if (yd >= 0) {
			if (yd == 0) {
				if (md >= 0) {
					if (md == 0) {
						if (dd >= 0) {
							age = yd + 1;
						}
					} else if (md > 0) {
						age = yd + 1;
					}
				}
			} else if (yd > 0) {
				age = yd;
				if (md >= 0) {
					if (md == 0) {
						if (dd >= 0) {
							age = yd + 1;
						}
					} else if (md > 0) {
						age = yd + 1;
					}
				}
			}
		}
		return age;
	}

	/**
	 * month and day are one-based. The first chain covers every range except the one around late
	 * February and March, which the leap-year check handles afterwards. Feb 29 maps to xingzuo3
	 * only when year is a leap year; otherwise it matches nothing and returns "".
	 */
	public static String getZodiacSign(Context context, int year, int month, int day) {
		String name = "";

		if ((month == 3 && day >= 21 && day <= 31)
				|| (month == 4 && day >= 1 && day <= 19)) {
			name = context.getString(R.string.xingzuo4);
		} else if ((month == 4 && day >= 20 && day <= 30)
				|| (month == 5 && day >= 1 && day <= 20)) {
			name = context.getString(R.string.xingzuo5);
		} else if ((month == 5 && day >= 21 && day <= 31)
				|| (month == 6 && day >= 1 && day <= 21)) {
			name = context.getString(R.string.xingzuo6);
		} else if ((month == 6 && day >= 22 && day <= 30)
				|| (month == 7 && day >= 1 && day <= 22)) {
			name = context.getString(R.string.xingzuo7);
		} else if ((month == 7 && day >= 23 && day <= 31)
				|| (month == 8 && day >= 1 && day <= 22)) {
			name = context.getString(R.string.xingzuo8);
		} else if ((month == 8 && day >= 23 && day <= 31)
				|| (month == 9 && day >= 1 && day <= 22)) {
			name = context.getString(R.string.xingzuo9);
		} else if ((month == 9 && day >= 23 && day <= 30)
				|| (month == 10 && day >= 1 && day <= 23)) {
			name = context.getString(R.string.xingzuo10);
		} else if ((month == 10 && day >= 24 && day <= 31)
				|| (month == 11 && day >= 1 && day <= 22)) {
			name = context.getString(R.string.xingzuo11);
		} else if ((month == 11 && day >= 23 && day <= 30)
				|| (month == 12 && day >= 1 && day <= 21)) {
			name = context.getString(R.string.xingzuo12);
		} else if ((month == 12 && day >= 22 && day <= 31)
				|| (month == 1 && day >= 1 && day <= 19)) {
			name = context.getString(R.string.xingzuo1);
		} else if ((month == 1 && day >= 20 && day <= 31)
				|| (month == 2 && day >= 1 && day <= 18)) {
			name = context.getString(R.string.xingzuo2);
		}

		// Gregorian leap-year rule: 2000 and 2024 are leap years, but 1900 is not.
		if (year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)) {
			if ((month == 2 && day >= 19 && day <= 29)
					|| (month == 3 && day >= 1 && day <= 20)) {
				name = context.getString(R.string.xingzuo3);
			}
		} else if ((month == 2 && day >= 19 && day <= 28)
				|| (month == 3 && day >= 1 && day <= 20)) {
			name = context.getString(R.string.xingzuo3);
		}
		return name;
	}

	public static long asMillis(long seconds) {
		return seconds;
	}
}
