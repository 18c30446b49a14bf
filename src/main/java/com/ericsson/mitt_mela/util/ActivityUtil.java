package com.ericsson.mitt_mela.util;

import android.app.Activity;

import com.ericsson.mitt_mela.module.login.activity.LoginActivity;

/**
 * Screen helpers shared by the signed-in activities.
 */
public class ActivityUtil {

    /**
     * Asks, then logs out through LoginActivity's single sign-on logout: the session is cleared and
     * the country screen opens with the signed-in screens finished.
     */
    public static void showLogoutDialog(Activity activity) {
        new LoginActivity().ssoLogout(activity);
    }
}
