/*
 * Starts the app from its real launcher intent under Robolectric and checks the country screen end
 * to end. The list must show three rows, the second reading Denmark with a flag drawable. Tapping
 * that row must store Denmark's name, id and base URL in CountrySessionManager and start
 * LoginActivity.
 */
package com.ericsson.mitt_mela.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;



import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.activity.LoginActivity;
import com.ericsson.mitt_mela.util.CountrySessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryListActivityTest {

    @Test
    public void launcherListsCountriesAndTappingDenmarkStoresItAndOpensLogin() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ListView list = activity.findViewById(R.id.list_country);
        // The shadow creates the adapter's row views here; the child count and the row lookups
        // below depend on it.
        shadowOf(list).populateItems();
        assertEquals(3, list.getChildCount());
        TextView name = list.getChildAt(1).findViewById(R.id.txtCountry);
        assertEquals("Denmark", name.getText().toString());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.iconFlag)).getDrawable());

        // Position 1 is the Denmark row checked above, so the stored values must be Denmark's.
        shadowOf(list).performItemClick(1);

        CountrySessionManager country = CountrySessionManager.getInstance(context);
        assertEquals("Denmark", country.getKeyCuName());
        assertEquals(2, country.getKeyCuId());
        assertEquals("https://mt-denmark.example/", country.getKeyBaseUrl());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
