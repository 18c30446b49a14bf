/*
 * Persists the chosen country's base URL, id and name in a private preferences file through one
 * lazily created process-wide instance. setCountryPref writes all three values together, and the
 * getters read them back, falling back to null or 0 before anything has been saved.
 */
package com.ericsson.mitt_mela.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ericsson.mitt_mela.module.login.entity.Country;

public class CountrySessionManager {

    //Shared Preferences file name
    private static final String PREF_KEY = "KEY_COUNTRY_PREF";

    //Country info
    private static final String KEY_BASE_URL = "KEY_BASE_URL";
    private static final String KEY_CU_ID = "KEY_CU_ID";
    private static final String KEY_CU_NAME = "KEY_CU_NAME";

    //Shared Reference for country data storage
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private static CountrySessionManager countrySessionManager = null;

    private CountrySessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. With no instance yet
     * and a null context it returns null, so callers must pass a context on first use.
     */
    public static synchronized CountrySessionManager getInstance(Context context) {
        if (countrySessionManager == null && context != null) {
            countrySessionManager = new CountrySessionManager(context);
        }
        return countrySessionManager;
    }

    public void setCountryPref(Country country) {
        // A fresh editor is taken for each write. apply() updates the in-memory values at once but
        // saves to disk in the background.
        editor = preferences.edit();
        editor.putString(KEY_BASE_URL, country.getBase_url());
        editor.putInt(KEY_CU_ID, country.getCu_id());
        editor.putString(KEY_CU_NAME, country.getCountry());
        editor.apply();
    }

    public String getKeyBaseUrl() {
        // Return base_url country
        return preferences.getString(KEY_BASE_URL, null);
    }

    public int getKeyCuId() {
        // Return cu_id country
        return preferences.getInt(KEY_CU_ID, 0);
    }

    public String getKeyCuName() {
        // return cu_name country
        return preferences.getString(KEY_CU_NAME, null);
    }
}
