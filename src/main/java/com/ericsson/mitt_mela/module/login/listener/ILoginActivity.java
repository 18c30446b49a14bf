/*
 * Declares one callback, ssoLogout, which receives the Activity to act on.
 */
package com.ericsson.mitt_mela.module.login.listener;

import android.app.Activity;

public interface ILoginActivity {
    void ssoLogout(Activity activity);
}
