package com.ericsson.mitt_mela.testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.activity.CountryListActivity;
import com.ericsson.mitt_mela.module.login.activity.LoginActivity;
import com.ericsson.mitt_mela.module.login.entity.Country;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Shared steps for tests that run the app against the stand-in server: fresh singletons and
 * server data per test, waiting for replies on the main looper, and signing in from the screens.
 */
public abstract class AppTestSupport {

    @Before
    public void startFresh() throws Exception {
        for (String singleton : new String[]{
                "com.ericsson.mitt_mela.util.CountrySessionManager.countrySessionManager",
                "com.ericsson.mitt_mela.util.UserSessionManager.userSessionManager",
                "com.ericsson.mitt_mela.module.site_data.service.SiteListService.siteListService",
                "com.ericsson.mitt_mela.module.material_data.service.MaterialListService.materialListService",
                "com.ericsson.mitt_mela.module.material_data.service.ListDismantleMaterialService.listDismantleMaterialService"}) {
            int dot = singleton.lastIndexOf('.');
            setField(Class.forName(singleton.substring(0, dot)), null, singleton.substring(dot + 1), null);
        }
        System.clearProperty(PublicClientApplication.ACCOUNT_PROPERTY);
        StubServer.start();
    }

    /** Idles the main looper until the condition holds, as replies arrive from the network. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Taps the country on the launcher screen, as a user picks it. */
    public static void chooseCountry(String name) {
        Activity countries = Robolectric.buildActivity(CountryListActivity.class).setup().get();
        ListView list = countries.findViewById(R.id.list_country);
        for (int i = 0; i < list.getCount(); i++) {
            if (((Country) list.getItemAtPosition(i)).getCountry().equals(name)) {
                shadowOf(list).performItemClick(i);
            }
        }
    }

    /**
     * Opens LoginActivity for the chosen country. The package gets a signing certificate, as on a
     * device; the signing-key check finds no match for it, so the test gives the activity the
     * stand-in's application in the place that check would fill.
     */
    public static ActivityController<LoginActivity> openLogin() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02})};
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ISingleAccountPublicClientApplication[] app = new ISingleAccountPublicClientApplication[1];
        PublicClientApplication.createSingleAccountPublicClientApplication(login.get(), R.raw.msal_config,
                new ISingleAccountPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        app[0] = application;
                    }

                    @Override
                    public void onError(MsalException exception) {
                        throw new AssertionError(exception);
                    }
                });
        waitFor(() -> app[0] != null);
        setField(LoginActivity.class, login.get(), "mSingleAccountApp", app[0]);
        return login;
    }

    /** Signs in as the account from the login screen and returns the screen that opened. */
    public static Intent signIn(String country, String account) throws Exception {
        System.setProperty(PublicClientApplication.ACCOUNT_PROPERTY, account);
        chooseCountry(country);
        LoginActivity login = openLogin().get();
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> !UserSessionManager.getInstance(login).isNotLoggedIn());
        waitFor(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /**
     * Lays the view tree out on a phone-sized screen, so lists create their rows, and lets the
     * next frames run, where data binding fills the new rows.
     */
    public static void layout(View view) {
        for (int pass = 0; pass < 2; pass++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Types into a field and leaves it, as the user moves on to the next one. */
    public static void type(View row, int id, String value) {
        EditText field = row.findViewById(id);
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
    }

    /** Writes the value to a Parcel and reads it back, as an Intent or saved state carries it. */
    public static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    public static Object readField(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
