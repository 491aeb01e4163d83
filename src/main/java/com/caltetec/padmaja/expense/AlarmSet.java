/*
 * Schedules a daily repeating broadcast to AlarmReceiver, with the first trigger at the next 14:00
 * local time, using the Context given at construction to reach the AlarmManager.
 */
package com.caltetec.padmaja.expense;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmSet {
	public AlarmSet(Context context) {
		super();
		this.context = context;
	}

	Context context;

	/**
	 * Used both as the PendingIntent request code and as the "requestcode" extra, so repeated
	 * calls get the same PendingIntent and replace the earlier alarm instead of adding another.
	 */
	public static final int TWO_AM_ALARM_REQUEST = 2001;

	public void setAlarmAtTwoAm() {

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, 14);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// If 14:00 today has already passed, move to tomorrow: a call at 15:30 fires first at
		// 14:00 tomorrow, a call at 09:00 fires at 14:00 today.
		if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}

		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.putExtra("requestcode", TWO_AM_ALARM_REQUEST);

		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				TWO_AM_ALARM_REQUEST, intent, PendingIntent.FLAG_IMMUTABLE);
		// set the alarm for particular time
		alarmManager.setInexactRepeating(AlarmManager.RTC,
				calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pendingIntent);
	}
}
