package com.caltetec.padmaja.expense;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

// The app's settings, kept in the default SharedPreferences under the keys listed in ChangeKey.
public class SettingsStore {

    /**
     * Every stored setting. key.first is the preference key (the settings screen uses the same
     * strings) and key.second the value returned while nothing is stored; its type is the type
     * the setting is stored with.
     */
    public enum ChangeKey {
        APP_LOCK("app_lock", false),
        APP_LOCK_UNSUPPORTED("app_lock_unsupported", false),
        AUTO_SUGGESTION("auto_suggestion", false),
        CARRY_FORWARD("carry_forward", false),
        DATE_FORMAT("date_format", "dd-MM-yyyy"),
        FILE_SIZE("file_size", "-- --"),
        FIRST_RUN("first_run", true),
        GOOGLE_BACKUP_TIME("google_backup_time", "-:-"),
        HAS_CALCULATOR("has_calculator", false),
        HIDE_CATEGORY("hide_category", Collections.<String>emptySet()),
        IS_DATA_MODIFIED("is_data_modified", false),
        IS_NOT_NOW_CLICKED("is_not_now_clicked", ""),
        IS_REWARDED("is_rewarded", ""),
        LANGUAGE("language", "en"),
        LAST_VERSION_CODE("last_version_code", 0),
        PROMINENT_BANNER_DISMISSED("prominent_banner_dismissed", false),
        SYSTEM_CURRENCY("system_currency", "INR - Indian Rupee"),
        THEME_SETTING("theme_setting", "System Default");

        public final Pair<String, Object> key;

        ChangeKey(String name, Object defaultValue) {
            this.key = new Pair<>(name, defaultValue);
        }
    }

    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes stored values whose type differs from the type of their key's default, so the typed
     * getters below return the default instead of throwing ClassCastException.
     */
    public static void migrate(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> stored = preferences.getAll();
        SharedPreferences.Editor editor = preferences.edit();
        for (ChangeKey changeKey : ChangeKey.values()) {
            Object value = stored.get(changeKey.key.getFirst());
            Object defaultValue = changeKey.key.getSecond();
            boolean sameType = defaultValue instanceof Set ? value instanceof Set
                    : defaultValue.getClass().isInstance(value);
            if (value != null && !sameType) {
                editor.remove(changeKey.key.getFirst());
            }
        }
        editor.apply();
    }

    public String getString(ChangeKey changeKey) {
        return preferences.getString(changeKey.key.getFirst(), (String) changeKey.key.getSecond());
    }

    public void putString(ChangeKey changeKey, String value) {
        preferences.edit().putString(changeKey.key.getFirst(), value).apply();
    }

    public boolean getBoolean(ChangeKey changeKey) {
        return preferences.getBoolean(changeKey.key.getFirst(), (Boolean) changeKey.key.getSecond());
    }

    public void put(ChangeKey changeKey, boolean value) {
        preferences.edit().putBoolean(changeKey.key.getFirst(), value).apply();
    }

    public int getInt(ChangeKey changeKey) {
        return preferences.getInt(changeKey.key.getFirst(), (Integer) changeKey.key.getSecond());
    }

    public void putInt(ChangeKey changeKey, int value) {
        preferences.edit().putInt(changeKey.key.getFirst(), value).apply();
    }

    // Returns a copy, since the set held by SharedPreferences must not be modified
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(ChangeKey changeKey) {
        return new HashSet<>(preferences.getStringSet(changeKey.key.getFirst(),
                (Set<String>) changeKey.key.getSecond()));
    }

    public void putStringSet(ChangeKey changeKey, Set<String> values) {
        preferences.edit().putStringSet(changeKey.key.getFirst(), new HashSet<>(values)).apply();
    }
}
