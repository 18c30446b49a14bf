/*
 * Signs a user in through an MSAL single-account app, then loads their profile from Microsoft
 * Graph and posts their mail to the selected country's backend. If the backend accepts, it stores
 * a session and opens MainActivity. onCreate shows a progress dialog and hashes the app's signing
 * key, and callSSOConfig picks an MSAL config from the country name and that hash. The app is
 * created asynchronously, and its onCreated callback calls loadAccount, which leads to updateView.
 * mSingleAccountApp, mAccount and user are shared across these callbacks, and the login button
 * does nothing until mSingleAccountApp is set. ssoLogout lets other screens sign out and return to
 * CountryListActivity.
 */
package com.ericsson.mitt_mela.module.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.login.listener.ILoginActivity;
import com.ericsson.mitt_mela.module.login.wrapper.MSGraphRequestWrapper;
import com.ericsson.mitt_mela.module.main.MainActivity;
import com.ericsson.mitt_mela.util.ConstantUtil;
import com.ericsson.mitt_mela.util.CountrySessionManager;
import com.ericsson.mitt_mela.util.JSONUtil;
import com.ericsson.mitt_mela.util.UrlUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.ericsson.mitt_mela.util.volley.VolleyCallback;
import com.ericsson.mitt_mela.util.volley.VolleyRequest;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements ILoginActivity {

    /* Log in variables */
    private String hashkey;

    private Button btn_login;

    /* Azure AD Variables */
    private ISingleAccountPublicClientApplication mSingleAccountApp;

    /**
     * The Graph endpoint for the signed-in user's own profile, set in onCreate and read by
     * callGraphAPI.
     */
    private String defaultGraphResourceUrl;

    /**
     * Set from the stored account or from an interactive sign-in, and cleared on sign-out;
     * updateView branches on whether it is null.
     */
    private IAccount mAccount;

    private TextView tv_app_version;

    private VolleyRequest request = new VolleyRequest();

    /**
     * Replaced with a new User on each Graph response and given shipto_id in checkLoginInfo before
     * it is saved as the session.
     */
    private User user = new User();

    private JSONUtil jsonUtil = new JSONUtil();

    /**
     * Created on first show and reused afterwards; every path in the login flow hides it through
     * progressDialog(false, ...).
     */
    protected ProgressDialog mProgressDialog;

    private UserSessionManager userSessionManager;

    private CountrySessionManager countrySessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity);

        defaultGraphResourceUrl = "https://graph.microsoft.com/v1.0/me";

        userSessionManager = UserSessionManager.getInstance(getApplicationContext());
        countrySessionManager =CountrySessionManager.getInstance(getApplicationContext());

        btn_login = findViewById(R.id.login_button);
        tv_app_version = findViewById(R.id.tv_version);

        // The click is ignored until a config-created app exists, which includes the case where
        // the key hash matched neither known value.
        btn_login.setOnClickListener(view -> {
            if (mSingleAccountApp == null) {
                return;
            }

            // The scope constant is lower-cased and split on single spaces, so "User.Read
            // Mail.Read" would become {"user.read", "mail.read"}.
            mSingleAccountApp.signIn(LoginActivity.this, null, ConstantUtil.MSAL_AUTH_SCOPE.toLowerCase().split(" "), getAuthInteractiveCallback());
        });

        tv_app_version.setText("1.8");
        // Shown before the asynchronous chain starts; loadAccount, updateView or displayError
        // hides it later.
        this.progressDialog(true, "Please wait...");
        printHashKey();
    }

    /**
     * Hashes each signing certificate and runs callSSOConfig after each one, so with several
     * signatures every one can create an app. If the package lookup or the digest throws, only the
     * stack trace is printed and no app is created.
     */
    public void printHashKey() {
        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // The "SHA" digest is 20 bytes, which Base64 encodes to 28 characters ending in
                // one '='. DEFAULT appends a newline, so the compared constants end in "\n".
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // hashkey is overwritten on each pass, and callSSOConfig reads it right after.
                hashkey = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                callSSOConfig();

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }


    /* Picks the MSAL configuration matching the selected country and the signing key hash */
    private void callSSOConfig() {

        // Only the Albania constant has its own pair of configs, and every other country name
        // takes the default branch. In each branch the hash is compared with two fixed Base64
        // strings, trailing newline included, and a hash matching neither creates no app.
        switch (CountrySessionManager.getInstance(getApplicationContext()).getKeyCuName()) {
            case ConstantUtil.CU_ALBANIA:
                if (hashkey.equals("Zn54x5KCmhGMlSY7FYW0Ix8AEBA=\n")) {
                    PublicClientApplication.createSingleAccountPublicClientApplication(getApplicationContext(),
                            R.raw.msal_config_albania,
                            new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                                @Override
                                public void onCreated(ISingleAccountPublicClientApplication application) {
                                    // Storing the app and then loading the account lets an
                                    // existing MSAL session continue without pressing the login
                                    // button.
                                    mSingleAccountApp = application;
                                    loadAccount();
                                }

                                @Override
                                public void onError(MsalException exception) {
                                    displayError(exception);
                                }
                            });
                } else if (hashkey.equals("gGt97uM1BRLt2VVdIMdyU+HGcz0=\n")) {
                    PublicClientApplication.createSingleAccountPublicClientApplication(getApplicationContext(),
                            R.raw.msal_config_albania_playstore,
                            new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                                @Override
                                public void onCreated(ISingleAccountPublicClientApplication application) {
                                    mSingleAccountApp = application;
                                    loadAccount();
                                }

                                @Override
                                public void onError(MsalException exception) {
                                    displayError(exception);
                                }
                            });
                }
                break;

            default:
                if (hashkey.equals("Zn54x5KCmhGMlSY7FYW0Ix8AEBA=\n")) {
                    PublicClientApplication.createSingleAccountPublicClientApplication(getApplicationContext(),
                            R.raw.msal_config,
                            new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                                @Override
                                public void onCreated(ISingleAccountPublicClientApplication application) {
                                    mSingleAccountApp = application;
                                    loadAccount();
                                }

                                @Override
                                public void onError(MsalException exception) {
                                    displayError(exception);
                                }
                            });
                } else if (hashkey.equals("gGt97uM1BRLt2VVdIMdyU+HGcz0=\n")) {
                    PublicClientApplication.createSingleAccountPublicClientApplication(getApplicationContext(),
                            R.raw.msal_config_playstore,
                            new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                                @Override
                                public void onCreated(ISingleAccountPublicClientApplication application) {
                                    mSingleAccountApp = application;
                                    loadAccount();
                                }

                                @Override
                                public void onError(MsalException exception) {
                                    displayError(exception);
                                }
                            });
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity comes back to the front. If the app is not created yet,
        // loadAccount only hides the dialog.
        loadAccount();
    }

    /**
     * Load the currently signed-in account, if there's any.
     */
    private void loadAccount() {
        // Before the app exists there is no account to load, so only the dialog is hidden.
        if (mSingleAccountApp == null) {
            this.progressDialog(false, "");
            return;
        }

        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(@Nullable IAccount activeAccount) {


                // updateView hides the dialog on every branch.
                LoginActivity.this.progressDialog(true, "Please wait...");
                // You can use the account data to update your UI or your app database.
                mAccount = activeAccount;
                updateView();
            }

            @Override
            public void onAccountChanged(@Nullable IAccount priorAccount, @Nullable IAccount currentAccount) {
                // Only a change to no account is handled, which happens when the session was
                // signed out elsewhere.
                if (currentAccount == null) {
                    LoginActivity.this.progressDialog(false, "");
                    showToastOnSignOut();
                }
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                displayError(exception);
            }
        });
    }

    /* Set the SilentAuthenticationCallback for the silent acquireToken call.*/
    private SilentAuthenticationCallback getAuthSilentCallback() {
        // On success it takes the same Graph path as an interactive sign-in, and on error it only
        // shows the error.
        return new SilentAuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                callGraphAPI(authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
                displayError(exception);
                if (exception instanceof MsalClientException) {

                    /* Exception inside MSAL, more info inside MsalError.java */

                } else if (exception instanceof MsalServiceException) {

                    /* Exception when communicating with the STS, likely config issue */

                } else if (exception instanceof MsalUiRequiredException) {

                    /* Tokens expired or no session, retry with interactive */

                }
            }
        };
    }

    /* Set the AuthenticationCallback for the interactive login.*/
    private AuthenticationCallback getAuthInteractiveCallback() {

        return new AuthenticationCallback() {

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                /* Successfully got a token, use it to call a protected resource - MSGraph */

                LoginActivity.this.progressDialog(true, "Please wait...");

                // The account is stored before the Graph call so that updateView, reached after
                // checkLoginInfo succeeds, sees a non-null account.
                mAccount = authenticationResult.getAccount();
                callGraphAPI(authenticationResult);
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                displayError(exception);

                if (exception instanceof MsalClientException) {

                    /* Exception inside MSAL, more info inside MsalError.java */

                } else if (exception instanceof MsalServiceException) {

                    /* Exception when communicating with the STS, likely config issue */

                }
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */

            }
        };
    }

    private void callGraphAPI(IAuthenticationResult authenticationResult) {

        // The access token from MSAL is passed with the Graph URL, and the JSON profile comes back
        // to the listener below.
        MSGraphRequestWrapper.callGraphAPIUsingVolley(
                getApplicationContext(),
                defaultGraphResourceUrl,
                authenticationResult.getAccessToken(),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject jsonMSResultData = new JSONObject(response.toString());

                            user = new User();

                            // getString throws JSONException when a key is absent; the catch below
                            // only prints it, so checkLoginInfo is not called and no error is
                            // shown.
                            user.setDisplayName(jsonMSResultData.getString("displayName"));
                            user.setGivenName(jsonMSResultData.getString("givenName"));
                            user.setJobTitle(jsonMSResultData.getString("jobTitle"));
                            user.setMail(jsonMSResultData.getString("mail"));
                            user.setMobilePhone(jsonMSResultData.getString("mobilePhone"));
                            user.setOfficeLocation(jsonMSResultData.getString("officeLocation"));
                            user.setPreferredLanguage(jsonMSResultData.getString("preferredLanguage"));
                            user.setSurname(jsonMSResultData.getString("surname"));
                            user.setUserPrincipalName(jsonMSResultData.getString("userPrincipalName"));
                            user.setId(jsonMSResultData.getString("id"));
                            // The country id, base URL and name come from the country session;
                            // checkLoginInfo builds its URL from cu_url.
                            user.setCu_id(CountrySessionManager.getInstance(getApplicationContext()).getKeyCuId());
                            user.setCu_url(CountrySessionManager.getInstance(getApplicationContext()).getKeyBaseUrl());
                            user.setCu_name(CountrySessionManager.getInstance(getApplicationContext()).getKeyCuName());

                            // The mail value is the key that the backend login checks.
                            checkLoginInfo(jsonMSResultData.getString("mail"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        displayError(error);
                    }
                });
    }


    /**
     * Display the error message
     */
    private void displayError(@NonNull final Exception exception) {
        // Hides the dialog first, so every error path leaves the screen usable; the toast shows
        // exception.toString().
        this.progressDialog(false, "");

        Toast.makeText(getApplicationContext(), exception.toString(), Toast.LENGTH_SHORT).show();
    }

    private void showToastOnSignOut() {
        Toast.makeText(getApplicationContext(), "Successfully signed out", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ssoLogout(final Activity activity) {

        // Built on the given activity, so it can be shown from other screens.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user must choose No or Ok to close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_sign_out);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));

        FrameLayout frmNo = dialog.findViewById(R.id.frmNo);
        FrameLayout frmOk = dialog.findViewById(R.id.frmOk);

        frmNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        frmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without an MSAL app here (the menu's instance), the account is signed out when
                // LoginActivity next finds it without a session (see updateView).
                signOutAccount();

                // Clearing the app session makes isNotLoggedIn true, which sends a later
                // updateView to signOutAccount.
                UserSessionManager.getInstance(activity).logoutUser();

                // Clears WebView storage and cookies; removeAllCookies exists only from API 21, so
                // older devices keep their cookies.
                WebStorage.getInstance().deleteAllData();
                CookieManager cookieManager = CookieManager.getInstance();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeAllCookies(null);
                }

                Intent countryIntent = new Intent(activity.getApplicationContext(), CountryListActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing CountryListActivity and drops
                // activities above it. NEW_TASK is needed because the intent starts from the
                // application context. finishAffinity then closes the calling activity and those
                // below it with the same affinity.
                countryIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                countryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(countryIntent);
                activity.finishAffinity();
            }
        });


        dialog.show();

    }

    /**
     * POSTs the mail as "email" to the country's base URL followed by UrlUtil.URL_LOGIN, using the
     * cu_url set in callGraphAPI.
     */
    private void checkLoginInfo(String email_id) {
        String url = user.getCu_url() + UrlUtil.URL_LOGIN;

        Map<String, String> params = new HashMap<>();
        params.put("email", email_id);

        request.getStringResponse(getApplicationContext(), Request.Method.POST, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                try {
                    JSONObject response=new JSONObject(result);
                    // The dialog is hidden before parsing, so success, refusal and a parse error
                    // all leave it hidden.
                    LoginActivity.this.progressDialog(false, "");

                    // Status is compared ignoring case, and only the first Result entry is read.
                    // An empty array throws JSONException, which is shown as an error, so no session
                    // is created.
                    if (response.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray Result = response.getJSONArray("Result");

                        // shipto_id comes from the first Result entry. Saving the session before
                        // updateView makes the first branch there open MainActivity.
                        user.setShipto_id(Result.getJSONObject(0).getString("shipto_id"));
                        userSessionManager.createUserLoginSession(user);

                        updateView();
                    } else {
                        // No session is saved while the MSAL account stays signed in, so the next
                        // loadAccount sees an account without a session and signs it out.
                        Toast.makeText(getApplicationContext(), "Sorry, you don't have access to this application. Kindly contact your administrator", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    displayError(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                LoginActivity.this.progressDialog(false, "");

                error.printStackTrace();

                // Any network or HTTP error gets this message, and the cause is only printed.
                Toast.makeText(getApplicationContext(), "You don't have access to this application. Kindly contact your administrator", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Three cases: an account with a session opens MainActivity and closes this screen; an account
     * without a session is signed out of MSAL; no account just clears mAccount and leaves the
     * login button to the user.
     */
    private void updateView() {

        if (mAccount != null && !UserSessionManager.getInstance(getApplicationContext()).isNotLoggedIn()) {

            this.progressDialog(false, "");
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();

        } else if (mAccount != null && UserSessionManager.getInstance(getApplicationContext()).isNotLoggedIn()) {
            this.progressDialog(false, "");
            signOutAccount();

        } else {
            this.progressDialog(false, "");
            mAccount = null;
        }
    }

    /**
     * Signs the MSAL account out, when this instance has an MSAL app.
     */
    private void signOutAccount() {
        // ssoLogout can run on an instance whose app was never created, and then this call does
        // nothing.
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                // Clearing mAccount means a later updateView takes its no-account branch.
                mAccount = null;
                showToastOnSignOut();
            }

            @Override
            public void onError(@NonNull MsalException exception) {
                displayError(exception);
            }
        });
    }

    /**
     * true shows the spinner with the message and false hides it; the message is ignored when
     * hiding.
     */
    public void progressDialog(boolean isShowDialog, String message) {
        if (isShowDialog) {
            showProgressDialog(message);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Later calls reuse the existing dialog, changing its message and showing it again.
     */
    protected void showProgressDialog(String progresstextdata) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // setOnProgressCancelListener is an empty hook here that subclasses can
                    // override; with setCancelable(false) the back key does not cancel.
                    setOnProgressCancelListener();
                }
            });
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(progresstextdata);
        mProgressDialog.show();
    }

    protected void setOnProgressCancelListener() {

    }

    protected void hideProgressDialog() {
        // Does nothing when the dialog was never created or is not showing.
        if(mProgressDialog == null)
            return;

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
