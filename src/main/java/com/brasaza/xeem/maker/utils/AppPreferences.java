/*
 * Wraps the app's default SharedPreferences to read and write a single first-run flag. It keeps
 * one editor, created in the constructor and reused for every write.
 */
package com.brasaza.xeem.maker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    public static final String KeyFirstRun = "prefIsFirstRun";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;

    public AppPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The editor is created once here and reused by every setIsFirstRun call.
        editor = sharedPreferences.edit();
        this.context=context;
    }

    public Boolean getIsFirstRun() {
        // Defaults to true when the key was never written, as on a fresh install.
        return sharedPreferences.getBoolean(KeyFirstRun, true);
    }

    public void setIsFirstRun(Boolean isNewUser) {
        editor.putBoolean(KeyFirstRun, isNewUser);
        // commit writes synchronously and returns whether it succeeded, but that result is ignored
        // here.
        editor.commit();
    }

}
