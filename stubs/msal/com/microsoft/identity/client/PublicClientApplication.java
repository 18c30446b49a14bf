/*
 * Stand-in for the MSAL sign-in library (com.microsoft.identity.client), a sign-in service that is
 * not rebuilt here: only the members that LoginActivity calls. It reads the app's configuration
 * file, signs in one account, named by the system property "msal.stub.account" (default: a user
 * that the stand-in server's data file knows), keeps it in the app's preferences until signOut,
 * and issues an access token that the stand-in Graph server maps back to that account. Callbacks
 * arrive on the main thread, as MSAL delivers them.
 */
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {

    public static final String ACCOUNT_PROPERTY = "msal.stub.account";
    public static final String DEFAULT_ACCOUNT = "anna.hansen@mt-denmark.example";
    public static final String TOKEN_PREFIX = "msal-stub.";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final SharedPreferences store;

    private PublicClientApplication(Context context) {
        store = context.getSharedPreferences("msal_stub_account", Context.MODE_PRIVATE);
    }

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
                                                                 ISingleAccountApplicationCreatedListener listener) {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (!"SINGLE".equals(config.optString("account_mode")) || config.optString("client_id").isEmpty()) {
                throw new IllegalArgumentException("configuration is not for a single account client");
            }
            PublicClientApplication application = new PublicClientApplication(context.getApplicationContext());
            MAIN.post(() -> listener.onCreated(application));
        } catch (Exception e) {
            MAIN.post(() -> listener.onError(new MsalClientException(e.toString())));
        }
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        String username = System.getProperty(ACCOUNT_PROPERTY, DEFAULT_ACCOUNT);
        store.edit().putString("username", username).apply();
        Account account = new Account(username);
        MAIN.post(() -> callback.onSuccess(new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return TOKEN_PREFIX + username;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }
        }));
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        String username = store.getString("username", null);
        MAIN.post(() -> callback.onAccountLoaded(username == null ? null : new Account(username)));
    }

    @Override
    public void signOut(SignOutCallback callback) {
        store.edit().remove("username").apply();
        MAIN.post(callback::onSignOut);
    }

    private static class Account implements IAccount {
        private final String username;

        Account(String username) {
            this.username = username;
        }

        @Override
        public String getUsername() {
            return username;
        }
    }
}
