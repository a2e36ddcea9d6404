/*
 * Stores one AppInfoModel as a Gson JSON string under a single key in a private SharedPreferences
 * file and reads it back through the same Gson instance. Each write replaces the earlier value.
 */
package com.draritec.ibo.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.draritec.ibo.models.AppInfoModel;
import com.google.gson.Gson;

/**
 * Keeps the app info as JSON in the app's SharedPreferences.
 */
public class PreferenceHelper {

    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_APP_INFO = "app_info";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // 저장된 앱 정보, 없으면 null
    public AppInfoModel getSharedPreferenceAppInfo() {
        // A stored string that is not valid JSON for the model makes Gson throw
        // JsonSyntaxException instead of returning null.
        return gson.fromJson(preferences.getString(KEY_APP_INFO, null), AppInfoModel.class);
    }

    public void setSharedPreferenceAppInfo(AppInfoModel appInfo) {
        // apply() updates memory at once and disk later, so a read right after sees the new value;
        // null is stored as the JSON text null, which reads back as null.
        preferences.edit().putString(KEY_APP_INFO, gson.toJson(appInfo)).apply();
    }
}
