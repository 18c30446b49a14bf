/*
 * Tests the site list screen that opens after sign-in, driving MainActivity against the test
 * server that AppTestSupport starts fresh for each test. Each test signs in for a country, then
 * waits on the main looper until the adapter holds that account's sites, because the list arrives
 * asynchronously. Rows exist as child views only after layout, so every check on row text or
 * clicks comes after layout(). The tests cover how rows are labelled, the search filter, the
 * failure path with its toast, and how a tap depends on the country: a choice dialog for Albania,
 * a direct start elsewhere.
 */
package com.ericsson.mitt_mela.module.site_data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.main.MainActivity;
import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.activity.MaterialActivity;
import com.ericsson.mitt_mela.testutil.AppTestSupport;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SiteListTest extends AppTestSupport {

    /**
     * setup() takes the activity through create, start and resume, so the site request has already
     * been sent when this returns.
     */
    private MainActivity openSites(String country, String account) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, signIn(country, account)).setup().get();
    }

    /**
     * getChildAt indexes attached child views, not adapter positions, so the row must already be
     * laid out or this call fails.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void mainShowsARowPerSiteOnceTheListArrives() throws Exception {
        MainActivity main = openSites("Denmark", "anna.hansen@mt-denmark.example");
        assertEquals("Site List", main.getSupportActionBar().getTitle().toString());
        RecyclerView list = main.findViewById(R.id.list_site);

        // Waiting on the count before layout matters: laying out an empty adapter creates no rows
        // to read.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(main.getWindow().getDecorView());

        // The spinner being gone and the list visible together show the loaded state replaced the
        // loading state.
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("#DK0101 - Copenhagen North", rowText(list, 0, R.id.tv_site_id));
        assertEquals("Site Area: Capital Region", rowText(list, 0, R.id.tv_site_area));
        assertEquals("Radio Cluster: CPH-1", rowText(list, 0, R.id.tv_radio_cluster));
    }

    @Test
    public void searchKeepsRowsMatchingIdNameOrClusterInAnyCase() throws Exception {
        MainActivity main = openSites("Denmark", "anna.hansen@mt-denmark.example");
        RecyclerView list = main.findViewById(R.id.list_site);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        EditText search = main.findViewById(R.id.et_search_site);

        // Android runs performFiltering on a worker thread, so it must leave the rows shown alone;
        // they change when the result is published on the main thread.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        // Calling performFiltering directly on the test thread discards its result, so the count
        // staying at 3 proves filtering alone does not change the rows shown.
        filtering.invoke(((Filterable) list.getAdapter()).getFilter(), "aar-2");
        assertEquals(3, list.getAdapter().getItemCount());

        // setText drives the filter through the search box; "aar-2" matches only the Aarhus row,
        // by its radio cluster, in lower case.
        search.setText("aar-2");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(main.getWindow().getDecorView());
        assertEquals("#DK0202 - Aarhus Harbour", rowText(list, 0, R.id.tv_site_id));

        search.setText("ODENSE");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // "dk0" is a prefix of all three site IDs, so all three rows come back; an empty query
        // later restores the full list.
        search.setText("dk0");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        search.setText("nowhere");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aFailedSiteRequestEndsTheSpinnerAndSaysSo() throws Exception {
        Intent toMain = signIn("Denmark", "anna.hansen@mt-denmark.example");
        // The address is changed after signIn and before the activity is built, so the site
        // request MainActivity makes goes to a path the server does not serve.
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication())
                .updateUserDetailString(UserSessionManager.KEY_CU_URL, "https://mt-denmark.example/missing/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        // The spinner going away marks that the failed request has been handled, so the toast can
        // be checked next.
        waitFor(() -> main.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals("Failed to get site list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albaniaAsksForTheActionAndOpensTheChosenScreenWithTheSite() throws Exception {
        MainActivity main = openSites("Albania", "besa.hoxha@mt-albania.example");
        RecyclerView list = main.findViewById(R.id.list_site);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(main.getWindow().getDecorView());

        list.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Action", shadowOf(dialog).getTitle().toString());
        // The neutral button chooses dismantling; the test then expects the site's ID, name, area
        // and cluster as extras on the started intent.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs the click work posted to the main looper, so the activity start can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dismantle = shadowOf(main).getNextStartedActivity();
        assertEquals(DismantleMaterialActivity.class.getName(), dismantle.getComponent().getClassName());
        assertEquals("AL0011", dismantle.getStringExtra("site_id"));
        assertEquals("Tirana Center", dismantle.getStringExtra("site_name"));
        assertEquals("Tirana", dismantle.getStringExtra("area"));
        assertEquals("TIR-1", dismantle.getStringExtra("radio_cluster"));

        list.getChildAt(1).performClick();
        // The positive button on the second row's dialog chooses installation and opens
        // MaterialActivity for AL0022.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), install.getComponent().getClassName());
        assertEquals("AL0022", install.getStringExtra("site_id"));
    }

    @Test
    public void otherCountriesOpenMaterialsAtOnce() throws Exception {
        MainActivity main = openSites("Denmark", "anna.hansen@mt-denmark.example");
        RecyclerView list = main.findViewById(R.id.list_site);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(main.getWindow().getDecorView());

        // For Denmark a tap shows no dialog, so the next started activity is read at once without
        // idling.
        list.getChildAt(2).performClick();

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), install.getComponent().getClassName());
        assertEquals("DK0303", install.getStringExtra("site_id"));
        assertEquals("ODE-1", install.getStringExtra("radio_cluster"));
    }
}
