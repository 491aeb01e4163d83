/*
 * Shows the settings screen built from R.xml.settings_screen and fills in the summaries for
 * language, local backup time and app version when it is created. It listens for preference
 * changes only between onResume and onPause, so changes are handled only while the screen is
 * visible. Switching "alarmstate" schedules or cancels a daily repeating broadcast to
 * AlarmReceiver at the time held by the TimePreference. Changing "language" updates the resource
 * locale and relaunches the settings screen. Changing "backup_cycle" only refreshes its summary.
 */
package com.caltetec.padmaja.expense;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

public class SettingsFragment extends PreferenceFragment implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	final String FOLDERNAME = "BackUp-Day-To-Day Expenses";
	private static final String ARG_SECTION_NUMBER = "section_number";
	TimePreference tp;
	ListPreference language;

	public SettingsFragment() {
	}

	/**
	 * The section number is stored in the arguments bundle, so it is restored when the system
	 * recreates the fragment.
	 */
	public static Fragment newInstance(int sectionNumber) {
		SettingsFragment fragment = new SettingsFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings_screen);
		tp = (TimePreference) findPreference("reminder_time");
        language= (ListPreference) findPreference("language");
        language.setSummary(language.getEntry().toString());
		Preference localPref = findPreference("local_backup_time");
		localPref.setSummary(localPref.getSharedPreferences().getString(
				"local_backup_time", "--:--"));
		Preference versionNo = findPreference("app_version");
		PackageManager pm = getActivity().getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
			versionNo.setSummary("" + pi.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@TargetApi(23)
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// The preference is looked up by the changed key; a key with no case below falls through
		// the switch and nothing happens.
		Preference p = findPreference(key);
		switch (key) {
		case "alarmstate": {
			CheckBoxPreference alarmCheck = (CheckBoxPreference) p;
			Intent alarmIntent = new Intent(getActivity(),
					AlarmReceiver.class);
			// The cancel branch builds the same intent with request code 0, so it finds this
			// PendingIntent; FLAG_UPDATE_CURRENT reuses one PendingIntent instead of stacking new
			// ones.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(
					getActivity(), 0, alarmIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager am;
			{
				am = (AlarmManager) getActivity().getSystemService(
						Context.ALARM_SERVICE);
				if (alarmCheck.isChecked()) {
					Calendar cal = Calendar.getInstance();
					Log.d("Time padhu", "inside time setting");
					// Only the hour and minute of the stored time are used; they are copied onto
					// today's date below.
					cal.setTimeInMillis(tp.getValue());

					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(System.currentTimeMillis());
					calendar.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
					calendar.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
					calendar.set(Calendar.SECOND, 0);
					// If today's reminder time has already passed, the first alarm moves to
					// tomorrow: at 21:00 with a 20:30 reminder, it first fires at 20:30 the next
					// day.
					if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
						calendar.add(Calendar.DAY_OF_MONTH, 1);
					}

					long firstMillis = calendar.getTimeInMillis();
					// 86400000 ms is 24 hours; an inexact repeat lets the system shift the alarm
					// to batch it with others.
					am.setInexactRepeating(AlarmManager.RTC_WAKEUP,
							firstMillis, 86400000L, pendingIntent);
					Toast.makeText(getActivity(), "Reminder set", Toast.LENGTH_LONG).show();

				} else {
					if (am != null)
						am.cancel(pendingIntent);
					Toast.makeText(getActivity(), "Reminder Off", Toast.LENGTH_LONG)
							.show();
				}
			}
		}
			break;
		case "language":
            ListPreference languageList= (ListPreference) p;
            p.setSummary(languageList.getEntry());
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // Configuration.setLocale exists only from API 17, so older devices assign the locale
            // field directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
                conf.setLocale(new Locale(languageList.getValue())); // API 17+ only.
            }
            else {
                conf.locale = new Locale(languageList.getValue());
            }
            res.updateConfiguration(conf, dm);
            MainActivity2.localeChanged =true;
            // Starting a fresh SettingsActivity and finishing this one rebuilds the screen, so its
            // text loads under the new locale.
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            getActivity().finish();
			break;
		case "backup_cycle": {
			ListPreference backupTypeList = (ListPreference) p;
			p.setSummary(backupTypeList.getEntry());
		}
			break;

		}
	}

	protected void showToast(String s) {
		Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
	}

}
