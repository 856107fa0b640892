package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (theme colour, marker, last satellite, first-run flags) in one
 * SharedPreferences file. Written in Java so getString's result is a platform type: callers both
 * compare it with null and store it in non-null fields.
 */
public class PreferenceManagerGps {

    static final String PREFS_NAME = "PreferenceManagerGps";

    private final SharedPreferences preferences;

    public PreferenceManagerGps(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInteger(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
