/*
 * Drives the login screen through AppTestSupport's signIn helper, then checks what
 * UserSessionManager holds afterwards. For a known account, the test expects a session whose
 * ship-to id, mail and country fields come from the chosen country's backend, followed by
 * MainActivity. For an account that backend does not know, it expects a refusal toast, no session
 * and a login screen that stays open.
 */
package com.ericsson.mitt_mela.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.activity.LoginActivity;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.main.MainActivity;
import com.ericsson.mitt_mela.testutil.AppTestSupport;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    @Test
    public void signingInAsAKnownUserStoresTheSessionAndOpensMain() throws Exception {
        Intent next = signIn("Denmark", "anna.hansen@mt-denmark.example");

        // The intent that signIn returns is the next activity started, which must be MainActivity
        // once the session is stored.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        User user = UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("DK-2001", user.getShipto_id());
        assertEquals("anna.hansen@mt-denmark.example", user.getMail());
        assertEquals(2, user.getCu_id());
        assertEquals("Denmark", user.getCu_name());
        assertEquals("https://mt-denmark.example/", user.getCu_url());
    }

    @Test
    public void italySignsInAgainstItsOwnBackend() throws Exception {
        // Italy is tested beside Denmark so that the ship-to id and base URL show the lookup used
        // the chosen country's backend, not a fixed one.
        signIn("Italy", "giulia.rossi@mt-italy.example");

        User user = UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("IT-3001", user.getShipto_id());
        assertEquals("https://mt-italy.example/", user.getCu_url());
    }

    @Test
    public void aMailTheBackendDoesNotKnowGetsNoSession() throws Exception {
        // The sign-in library reports the account set in this property, here a mail that the
        // Danish backend has no user for.
        System.setProperty(PublicClientApplication.ACCOUNT_PROPERTY, "erik.nielsen@partner.example");
        chooseCountry("Denmark");
        LoginActivity login = openLogin().get();
        assertEquals("1.8", ((android.widget.TextView) login.findViewById(R.id.tv_version)).getText().toString());

        login.findViewById(R.id.login_button).performClick();
        // The toast appears only after the backend reply, so the test waits for one before reading
        // its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry, you don't have access"));
        assertTrue(UserSessionManager.getInstance(login).isNotLoggedIn());
        // Together with the empty session, an activity that is not finishing shows that the
        // refused user stays on the login screen.
        assertFalse(login.isFinishing());
    }
}
