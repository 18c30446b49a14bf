/*
 * Robolectric tests of the dismantle flow, each signed in with the Albanian account.
 * DismantleMaterialActivity, opened for a site with isMaterialDismantle set, lists the site's 3PP
 * materials grouped by product; Next moves to a check screen for on-site quantities and serials,
 * and Add opens a form that sends extra material picked from a catalogue. The helpers find the
 * fragment shown under TARGET_TAG, expand and lay out rows, and click dialog buttons. The tests
 * then check the views, CheckDismantleMaterialViewModel and the server tables read through
 * StubServer.
 */
package com.ericsson.mitt_mela.module.material_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP;
import com.ericsson.mitt_mela.module.material_data.entity.Material3pp;
import com.ericsson.mitt_mela.module.material_data.fragment.AdditionalMaterialFragment;
import com.ericsson.mitt_mela.module.material_data.fragment.BarcodeScannerFragment;
import com.ericsson.mitt_mela.module.material_data.fragment.CheckDismantleMaterialFragment;
import com.ericsson.mitt_mela.module.material_data.fragment.ListDismantleMaterialFragment;
import com.ericsson.mitt_mela.module.material_data.viewmodel.CheckDismantleMaterialViewModel;
import com.ericsson.mitt_mela.testutil.AppTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DismantleMaterialTest extends AppTestSupport {

    private static DismantleMaterialActivity openDismantle(String siteId) throws Exception {
        // Signing in with the Albanian account means every server table read later in these tests
        // is that backend's, keyed by its host.
        signIn("Albania", "besa.hoxha@mt-albania.example");
        Intent intent = new Intent().putExtra("site_id", siteId).putExtra("site_name", "Tirana Center")
                .putExtra("area", "Tirana").putExtra("radio_cluster", "TIR-1").putExtra("isMaterialDismantle", true);
        return Robolectric.buildActivity(DismantleMaterialActivity.class, intent).setup().get();
    }

    /** Opens Tirana Center's dismantle list and goes on with Next to the check screen. */
    private static DismantleMaterialActivity openCheck() throws Exception {
        DismantleMaterialActivity activity = openDismantle("AL0011");
        // The list must be loaded before Next is clicked, and again afterwards, because the check
        // screen fills its own list under the same list_material id.
        loadedList(activity);
        activity.findViewById(R.id.button_next).performClick();
        assertTrue(shown(activity) instanceof CheckDismantleMaterialFragment);
        loadedList(activity);
        return activity;
    }

    private static ExpandableListView loadedList(DismantleMaterialActivity activity) {
        ExpandableListView list = activity.findViewById(R.id.list_material);
        // Tirana Center's list has two product groups, so a count of two marks the end of loading;
        // this helper only fits sites with exactly two groups.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        return list;
    }

    private static Fragment shown(DismantleMaterialActivity activity) {
        // Idling first lets pending fragment transactions commit, so the lookup finds the fragment
        // just shown rather than the one it replaced.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
    }

    private static View childRow(DismantleMaterialActivity activity, int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.list_material);
        list.expandGroup(group);
        // Child rows exist as views only after the expand has been followed by a layout pass.
        layout(activity.getWindow().getDecorView());
        // getChildAt indexes only the rows on screen, so the child's flat position is shifted by
        // the first visible one; for example, child 0 of an expanded group 0 has flat position 1,
        // and with no scroll that is view 1.
        return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
                - list.getFirstVisiblePosition());
    }

    /**
     * Takes a DialogInterface button constant and clicks that button on the latest AlertDialog,
     * then idles the main looper so the work the click posts runs before the test checks its
     * effect.
     */
    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The success dialog shows; until the reply arrives, the latest is the progress dialog. */
    private static boolean submissionSuccessShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // The title check stops another AlertDialog from passing, and isShowing stops a success
        // dialog that has already been dismissed from passing.
        return latest instanceof AlertDialog && latest.isShowing()
                && "Submission successful".equals(text(latest.getWindow().getDecorView(), R.id.alertTitle));
    }

    @Test
    public void theDismantleListGroupsTheSites3ppChildrenByProduct() throws Exception {
        DismantleMaterialActivity activity = openDismantle("AL0011");
        assertEquals("Dismantle Material", activity.getSupportActionBar().getTitle().toString());
        ExpandableListView list = loadedList(activity);
        layout(activity.getWindow().getDecorView());

        assertEquals("Antenna 2.6 m", text(list.getChildAt(0), R.id.tv_material_name));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));
        // The child's description differs in case from its group's name (antenna 2.6 m under
        // Antenna 2.6 m) and is still in that group.
        assertEquals("antenna 2.6 m", ((ChildMaterial3PP) list.getExpandableListAdapter().getChild(0, 1)).getProduct_desc());
        View row = childRow(activity, 0, 0);
        assertEquals("TAL-1001", text(row, R.id.tv_tal_sn));
        assertEquals("SAP-41001", text(row, R.id.tv_sap_number));
        // On the list screen the serial block is hidden; serials are only entered on the check
        // screen.
        assertEquals(View.GONE, row.findViewById(R.id.layout_serial_number).getVisibility());
    }

    @Test
    public void aSiteWithoutDismantleMaterialSaysSo() throws Exception {
        DismantleMaterialActivity activity = openDismantle("AL0022");
        TextView loading = activity.findViewById(R.id.loading);
        // AL0022 has no dismantle material, so the loading view shows this message instead of a
        // list, and the wait passes only on exactly that text.
        waitFor(() -> loading.getText().toString().equals("Dismantle Material for this Site is empty"));
    }

    @Test
    public void checkingTakesInputsAndScansAndBackReturnsToTheList() throws Exception {
        DismantleMaterialActivity activity = openCheck();
        View row = childRow(activity, 0, 0);
        // The on-site quantity typed here must survive the scan round trip and be carried on the
        // child, as the checks below show.
        type(row, R.id.et_qty_on_site, "1");

        row.findViewById(R.id.btn_scan).performClick();
        BarcodeScannerFragment scanner = (BarcodeScannerFragment) shown(activity);
        // handleResult is called directly with a CODE_128 read so no camera is needed, and the
        // positive button of the dialog it opens accepts the serial.
        scanner.handleResult(new Result("3PP-SN-1", null, null, BarcodeFormat.CODE_128));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Popping the scanner off the back stack returns to the check list, and the row is then
        // looked up again because the earlier view need not be the one on screen.
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        row = childRow(activity, 0, 0);
        assertEquals("3PP-SN-1", text(row, R.id.tv_captured_serial_number));
        assertEquals("1", text(row, R.id.et_qty_on_site));
        Material3pp group = ViewModelProviders.of(activity).get(CheckDismantleMaterialViewModel.class).getMaterialList().getValue().get(0);
        // The group is passed through a Parcel with Material3pp.CREATOR to show that the scanned
        // serial and typed quantity survive parcelling.
        ChildMaterial3PP carried = throughParcel(group, Material3pp.CREATOR).getChildMaterials().get(0);
        assertEquals("3PP-SN-1", carried.getSerial_number());
        assertEquals("1", carried.getQuantity_on_site());

        activity.findViewById(R.id.button_back).performClick();
        // Back from the check screen raises a Warning dialog first, and only confirming it returns
        // to the list screen.
        android.app.AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning", shadowOf(warning).getTitle().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shown(activity) instanceof ListDismantleMaterialFragment);
    }

    @Test
    public void submittingTheCheckedListStoresItAndCloses() throws Exception {
        DismantleMaterialActivity activity = openCheck();
        // The only child of group 1 gets a typed serial, and the list is then submitted and
        // confirmed.
        type(childRow(activity, 1, 0), R.id.tv_captured_serial_number, "PWR-SN-9");

        activity.findViewById(R.id.button_submit).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The submission reply arrives asynchronously, so both the completion toast and the
        // finishing activity are waited for.
        waitFor(() -> "Material processing is completed".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(activity::isFinishing);

        // The first submissions record carries the signed-in mail as username and the site id; the
        // typed serial is at children_3pp index 2, the third child stored, after group 0's two.
        JsonObject submitted = StubServer.table("mt-albania.example", "submissions").get(0).getAsJsonObject();
        assertEquals("besa.hoxha@mt-albania.example", submitted.get("username").getAsString());
        assertEquals("AL0011", submitted.get("site_id").getAsString());
        assertEquals("PWR-SN-9", StubServer.table("mt-albania.example", "children_3pp").get(2)
                .getAsJsonObject().get("serial_number").getAsString());
    }

    @Test
    public void dismantleSerialRulesRefuseDuplicatesAndExtras() throws Exception {
        DismantleMaterialActivity activity = openCheck();
        CheckDismantleMaterialViewModel viewModel = ViewModelProviders.of(activity).get(CheckDismantleMaterialViewModel.class);
        List<Material3pp> materials = viewModel.getMaterialList().getValue();
        // A serial typed and then cleared is kept as "", which still counts as no serial.
        type(childRow(activity, 0, 0), R.id.tv_captured_serial_number, "");

        // Group 0's first child takes two serials, which are joined with a hash sign: D1 then D2
        // give D1#D2, and D3 is refused with the exceed_material_qty toast.
        viewModel.getSerialNumber("D1", 0, 0);
        viewModel.getSerialNumber("D2", 0, 0);
        viewModel.getSerialNumber("D3", 0, 0);
        assertEquals(activity.getString(R.string.exceed_material_qty), ShadowToast.getTextOfLatestToast());
        // d1 on another group is refused as a duplicate of D1, so the duplicate check ignores case
        // and spans groups.
        viewModel.getSerialNumber("d1", 1, 0);
        assertEquals("Cannot insert duplicate serial number", ShadowToast.getTextOfLatestToast());
        // Group 1's child accepts P1 and refuses P2, so it holds one serial.
        viewModel.getSerialNumber("P1", 1, 0);
        viewModel.getSerialNumber("P2", 1, 0);
        assertEquals(activity.getString(R.string.exceed_material_qty), ShadowToast.getTextOfLatestToast());

        assertEquals("D1#D2", materials.get(0).getChildMaterials().get(0).getSerial_number());
        // The sibling child 1 stays null, so each call writes only to the group and child index it
        // is given.
        assertNull(materials.get(0).getChildMaterials().get(1).getSerial_number());
        assertEquals("P1", materials.get(1).getChildMaterials().get(0).getSerial_number());
    }

    /**
     * Opens the add screen from the loaded list and waits for three spinner entries: the two
     * products picked later at positions 1 and 2, and position 0, which a reset leaves with no
     * product number.
     */
    private static Spinner openAdditional(DismantleMaterialActivity activity) {
        loadedList(activity);
        activity.findViewById(R.id.button_add).performClick();
        assertTrue(shown(activity) instanceof AdditionalMaterialFragment);
        Spinner products = activity.findViewById(R.id.spinner_product_name);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() == 3);
        layout(activity.getWindow().getDecorView());
        return products;
    }

    /**
     * Clicks submit on the add form and confirms in the dialog it raises.
     */
    private static void submitAdditional(DismantleMaterialActivity activity) {
        activity.findViewById(R.id.button_submit).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void additionalMaterialFormRefusesNoQuantityZeroAndNoProduct() throws Exception {
        DismantleMaterialActivity activity = openDismantle("AL0011");
        openAdditional(activity);
        EditText quantity = activity.findViewById(R.id.tv_qty);

        submitAdditional(activity);
        assertEquals(activity.getString(R.string.error_field_required), quantity.getError().toString());
        quantity.setText("0");
        submitAdditional(activity);
        assertEquals(activity.getString(R.string.error_field_number_required), quantity.getError().toString());
        quantity.setText("3");
        submitAdditional(activity);
        assertNull(quantity.getError());
        // The idle lets any send that the click might start run before the table is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StubServer.table("mt-albania.example", "submissions"));
    }

    @Test
    public void additionalMaterialIsNotSentBeforeAProductListArrives() throws Exception {
        JsonArray catalogue = StubServer.table("mt-albania.example", "catalogue_3pp");
        // Emptying the catalogue table before the activity opens makes the product request come
        // back with no products.
        while (catalogue.size() > 0) {
            catalogue.remove(0);
        }
        DismantleMaterialActivity activity = openDismantle("AL0011");
        loadedList(activity);
        activity.findViewById(R.id.button_add).performClick();
        assertTrue(shown(activity) instanceof AdditionalMaterialFragment);
        // Per the note above, the latest dialog is the progress dialog while loading, so its
        // closing marks the empty reply as handled; a valid quantity alone must then still send
        // nothing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) activity.findViewById(R.id.tv_qty)).setText("3");
        submitAdditional(activity);
        assertNull(StubServer.table("mt-albania.example", "submissions"));
    }

    @Test
    public void additionalMaterialFillsFromTheCatalogueAndSubmits() throws Exception {
        DismantleMaterialActivity activity = openDismantle("AL0011");
        Spinner products = openAdditional(activity);
        View screen = activity.getWindow().getDecorView();
        assertEquals("Site ID: AL0011", text(screen, R.id.tv_site_id));
        EditText quantity = activity.findViewById(R.id.tv_qty);

        // Position 1 is the catalogue's antenna, so its product number, SAP number, type and
        // category fill the read-only fields.
        products.setSelection(1);
        layout(screen);
        assertEquals("ANT-2600", text(screen, R.id.tv_product_number));
        assertEquals("SAP-41001", text(screen, R.id.tv_sap_number));
        assertEquals("Antenna", text(screen, R.id.tv_material_type));
        assertEquals("Passive", text(screen, R.id.tv_material_category));
        quantity.setText("3");
        submitAdditional(activity);
        // Both the stored record and the success dialog must be there before the dialog's buttons
        // are used.
        waitFor(() -> StubServer.table("mt-albania.example", "submissions") != null);
        waitFor(DismantleMaterialTest::submissionSuccessShown);
        JsonArray children = StubServer.table("mt-albania.example", "children_3pp");
        // The new child is the last entry in children_3pp, after the site's existing rows.
        JsonObject added = children.get(children.size() - 1).getAsJsonObject();
        assertEquals("ANT-2600", added.get("product_number").getAsString());
        assertEquals("Antenna 2.6 m", added.get("product_desc").getAsString());
        assertEquals("3", added.get("dismantled_qty").getAsString());
        // Units PCS and ship-to id AL-3001 are stored though neither is typed on this screen.
        assertEquals("PCS", added.get("units").getAsString());
        assertEquals("AL-3001", added.get("shipto_id").getAsString());

        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the positive button, the spinner is back at 0 and the quantity and product number
        // are empty, ready for a second entry.
        assertEquals(0, products.getSelectedItemPosition());
        assertEquals("", quantity.getText().toString());
        assertEquals("", text(screen, R.id.tv_product_number));

        products.setSelection(2);
        layout(screen);
        quantity.setText("5");
        submitAdditional(activity);
        // The second submit makes two submissions records, and the test waits for that count.
        waitFor(() -> StubServer.table("mt-albania.example", "submissions").size() == 2);
        waitFor(DismantleMaterialTest::submissionSuccessShown);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // The negative button leaves the add screen for the list, which now shows a third group
        // and three children under group 0.
        assertTrue(shown(activity) instanceof ListDismantleMaterialFragment);
        ExpandableListView list = activity.findViewById(R.id.list_material);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
    }
}
