// Stand-in for the Easemob chat SDK's date helpers used by the chat lists.
package com.easemob.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/** "HH:mm" for today, else the date too. */
	public static String getTimestampString(Date date) {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
		String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
		return day.format(date).equals(day.format(new Date())) ? time : day.format(date) + time;
	}

	/** Two message times less than 30 s apart share one timestamp. */
	public static boolean isCloseEnough(long time1, long time2) {
		return Math.abs(time1 - time2) < 30 * 1000;
	}
}
