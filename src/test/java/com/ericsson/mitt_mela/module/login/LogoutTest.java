/*
 * Signs in, opens MainActivity and logs out from its menu through the confirmation dialog, then
 * checks both halves of logout. First, the stored session is cleared and the screen finishes into
 * CountryListActivity. Second, a fresh login screen taken through pause and resume leaves the
 * sign-in library reporting no current account. The account query reads the screen's own
 * single-account client, so it sees the same state the screen does.
 */
package com.ericsson.mitt_mela.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.activity.CountryListActivity;
import com.ericsson.mitt_mela.module.login.activity.LoginActivity;
import com.ericsson.mitt_mela.module.main.MainActivity;
import com.ericsson.mitt_mela.testutil.AppTestSupport;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestSupport {

    @Test
    public void logoutFromTheMainMenuClearsTheSessionAndSignsTheAccountOut() throws Exception {
        Intent toMain = signIn("Denmark", "anna.hansen@mt-denmark.example");
        // MainActivity is built from the intent that sign-in produced, so it starts with the
        // stored session in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        shadowOf(main).clickMenuItem(R.id.logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // frmOk is the dialog's confirming view; none of the session changes checked below are
        // expected until it is clicked.
        dialog.findViewById(R.id.frmOk).performClick();

        assertTrue(UserSessionManager.getInstance(main).isNotLoggedIn());
        // A null ship-to id shows that the stored user fields were removed, not just that a
        // logged-in flag was reset.
        assertNull(UserSessionManager.getInstance(main).getUser().getShipto_id());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        // Logout leads back to the country list, the launcher screen, rather than to the login
        // screen.
        assertEquals(CountryListActivity.class.getName(), next.getComponent().getClassName());

        // The next login screen finds the account without a session and signs it out.
        chooseCountry("Denmark");
        ActivityController<LoginActivity> login = openLogin();
        // The pause and resume cycle, followed by idling the main looper, lets the work the screen
        // does on resume finish before the account is queried.
        login.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The client is read from the screen's private field so the query asks the same instance
        // the screen used.
        ISingleAccountPublicClientApplication app = (ISingleAccountPublicClientApplication)
                readField(login.get(), "mSingleAccountApp");
        // One-element arrays let the anonymous callback hand results out, because a lambda or
        // inner class can only capture effectively final locals.
        IAccount[] current = {null};
        boolean[] loaded = {false};
        app.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(IAccount activeAccount) {
                current[0] = activeAccount;
                loaded[0] = true;
            }

            @Override
            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
            }

            @Override
            public void onError(MsalException exception) {
            }
        });
        // The callback can arrive later, so the test waits on the loaded flag; a null account then
        // means the library no longer holds a signed-in account.
        waitFor(() -> loaded[0]);
        assertNull(current[0]);
    }
}
