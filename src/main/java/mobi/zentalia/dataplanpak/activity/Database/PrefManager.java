/*
 * Opens the app-private shared-preferences file named by PREF_NAME at construction and keeps that
 * handle in pref.
 */
package mobi.zentalia.dataplanpak.activity.Database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences, opened at construction.
 */
public class PrefManager {

    private static final String PREF_NAME = "dataplanpak";

    private SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
