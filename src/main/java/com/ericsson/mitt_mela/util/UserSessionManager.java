/*
 * Keeps the logged-in user's details and a login flag in a private preferences file through one
 * lazily created shared instance. createUserLoginSession stores the user and sets the flag, and
 * getUser rebuilds a User from the stored values. rememberUserSession, reached through logoutUser
 * and cancelLogin, resets every value and clears the flag. Writes use commit, so they reach disk
 * before the call returns.
 */
package com.ericsson.mitt_mela.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ericsson.mitt_mela.module.login.entity.User;

@SuppressWarnings("SameParameterValue")
public class UserSessionManager {

    //Shared Preferences file name
    private static final String PREFER_NAME = "UserSessionPreference";

    //Shared Reference for checking user login for next time
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    //Login user id
    private static final String KEY_EMAIL = "email";

    //User Details
    public static final String KEY_CU_ID = "cu_id";
    public static final String KEY_CU_NAME = "cu_name";
    public static final String KEY_CU_URL = "cu_url";
    public static final String KEY_SHIPTO_ID = "shipto_id";

    //Shared Reference for user data storage
    private SharedPreferences preferences;
    /**
     * One editor, taken at construction, is reused for every write, since each commit applies and
     * clears its pending changes.
     */
    private SharedPreferences.Editor editor;

    private static UserSessionManager userSessionManager = null;

    private UserSessionManager(Context context) {
        preferences = context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized UserSessionManager getInstance(Context context) {
        // Unlike CountrySessionManager, this does not check the context, so the first call must
        // pass a non-null one.
        if (userSessionManager == null) {
            userSessionManager = new UserSessionManager(context);
        }
        return userSessionManager;
    }

    public void createUserLoginSession(User user) {
        //Set login for next login session
        editor.putBoolean(IS_USER_LOGIN, true);

        //Store user details in shared preferences
        editor.putString(KEY_SHIPTO_ID, user.getShipto_id());
        editor.putInt(KEY_CU_ID, user.getCu_id());
        editor.putString(KEY_CU_NAME, user.getCu_name());
        editor.putString(KEY_CU_URL, user.getCu_url());
        editor.putString(KEY_EMAIL, user.getMail());
        editor.commit();
    }

    public void rememberUserSession() {
        //Clear stored user session
        editor.putBoolean(IS_USER_LOGIN, false);
        editor.putString(KEY_SHIPTO_ID, null);
        editor.putInt(KEY_CU_ID, 0);
        editor.putString(KEY_CU_NAME, null);
        editor.putString(KEY_CU_URL, null);
        editor.putString(KEY_EMAIL, null);
        editor.commit();
    }

    /**
     * Writes any key, such as one of the public KEY_ constants, so a single stored user field can
     * change without rewriting the whole session.
     */
    public void updateUserDetailString(String key, String input) {
        editor.putString(key, input);
        editor.commit();
    }

    //Check user current logged in status/
    public boolean isNotLoggedIn() {
        // A missing flag reads as false, so a fresh install counts as not logged in.
        return !preferences.getBoolean(IS_USER_LOGIN, false);
    }

    // Cancel login.
    public void cancelLogin() {
        if (userSessionManager != null)
            rememberUserSession();
    }

    public void logoutUser() {
        //Logout user
        cancelLogin();
    }

    public User getUser() {
        // Missing values fall back to 0 or null, so after logout or before login this returns a
        // User whose fields are 0 or null rather than a null User.
        User user = new User();
        user.setCu_id(preferences.getInt(KEY_CU_ID, 0));
        user.setCu_name(preferences.getString(KEY_CU_NAME, null));
        user.setCu_url(preferences.getString(KEY_CU_URL, null));
        user.setMail(preferences.getString(KEY_EMAIL, null));
        user.setShipto_id(preferences.getString(KEY_SHIPTO_ID, null));
        return user;
    }
}
