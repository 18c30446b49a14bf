/*
 * Robolectric tests of materials on site. MaterialActivity, opened for a site after signing in
 * with a country, loads the site's materials into a two-group expandable list. The tests check the
 * views, MaterialListViewModel, the scanner fragment and what a submission writes to the server
 * tables read through StubServer. Denmark's Copenhagen North and Albania's Tirana Center are
 * compared because Albanian rows show handling units and on-site quantity and serial inputs, and
 * Albanian scans go into sn_on_site instead of SN.
 */
package com.ericsson.mitt_mela.module.material_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.material_data.activity.MaterialActivity;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial;
import com.ericsson.mitt_mela.module.material_data.entity.Material;
import com.ericsson.mitt_mela.module.material_data.fragment.BarcodeScannerFragment;
import com.ericsson.mitt_mela.module.material_data.viewmodel.MaterialListViewModel;
import com.ericsson.mitt_mela.testutil.AppTestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MaterialOnSiteTest extends AppTestSupport {

    private static MaterialActivity openSite(String country, String account, String siteId, String siteName,
                                             String area, String radioCluster) throws Exception {
        // Signing in first gives each test the chosen country's session and backend before the
        // activity starts.
        signIn(country, account);
        // Unlike the dismantle tests, no isMaterialDismantle extra is set here.
        Intent intent = new Intent().putExtra("site_id", siteId).putExtra("site_name", siteName)
                .putExtra("area", area).putExtra("radio_cluster", radioCluster);
        return Robolectric.buildActivity(MaterialActivity.class, intent).setup().get();
    }

    private static MaterialActivity loaded(MaterialActivity activity) {
        ExpandableListView list = activity.findViewById(R.id.list_material);
        // Both sites opened through this helper have two material groups, so a count of two marks
        // the list as loaded.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        return activity;
    }

    private static MaterialActivity openCopenhagen() throws Exception {
        return loaded(openSite("Denmark", "anna.hansen@mt-denmark.example", "DK0101",
                "Copenhagen North", "Capital Region", "CPH-1"));
    }

    private static MaterialActivity openTirana() throws Exception {
        return loaded(openSite("Albania", "besa.hoxha@mt-albania.example", "AL0011", "Tirana Center", "Tirana", "TIR-1"));
    }

    /** Expands the group and returns the row view of its first child. */
    private static View firstChildRow(MaterialActivity activity, int group) {
        ExpandableListView list = activity.findViewById(R.id.list_material);
        list.expandGroup(group);
        layout(activity.getWindow().getDecorView());
        // getChildAt only covers laid-out rows, so the flat position is shifted by the first
        // visible position; with group 0 expanded and no scroll, its first child is view 1.
        return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0))
                - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<Material> materials(MaterialActivity activity) {
        // The view model's list is the same one the rows edit, so typed and scanned values can be
        // read back from it.
        return ViewModelProviders.of(activity).get(MaterialListViewModel.class).getMaterialList().getValue();
    }

    @Test
    public void materialsOnSiteShowTheSiteAndItsChildrenAndKeepTypedValues() throws Exception {
        MaterialActivity activity = openCopenhagen();
        assertEquals("Material On Site", activity.getSupportActionBar().getTitle().toString());
        // The header labels prefix each extra, so site id DK0101 shows as Site ID: DK0101.
        assertEquals("Site ID: DK0101", ((TextView) activity.findViewById(R.id.tv_site_id)).getText().toString());
        assertEquals("Radio Cluster: CPH-1", ((TextView) activity.findViewById(R.id.tv_radio_cluster)).getText().toString());

        View row = firstChildRow(activity, 0);
        assertEquals("Material Name", text(row, R.id.title_material_name));
        assertEquals("Radio 4415 B3", text(row, R.id.tv_material_name));
        assertEquals("2", text(row, R.id.tv_qty));
        // For Denmark the on-site quantity block is hidden; the Albanian test below types into it.
        assertEquals(View.GONE, row.findViewById(R.id.layout_qty_on_site).getVisibility());
        // The serial is typed with a trailing space, and the view model holds it without one, so
        // input is trimmed before it is stored.
        type(row, R.id.tv_captured_serial_number, "SN-TYPED-1 ");

        assertEquals("SN-TYPED-1", materials(activity).get(0).getChildMaterials().get(0).getSN());
        // Only children of this site with the parent's name and procurement type are attached.
        assertEquals(1, materials(activity).get(0).getChildMaterials().size());
        assertEquals(1, materials(activity).get(1).getChildMaterials().size());
    }

    @Test
    public void albaniaShowsHandlingUnitsMaterialKindsAndOnSiteInputs() throws Exception {
        MaterialActivity activity = openTirana();
        ExpandableListView list = activity.findViewById(R.id.list_material);
        layout(activity.getWindow().getDecorView());
        // Albanian group rows show the material kind (MAIN MATERIAL or ADDITIONAL MATERIAL) and,
        // for the first, handling unit HU-9001.
        assertEquals("MAIN MATERIAL", text(list.getChildAt(0), R.id.material_type));
        assertEquals("HU-9001", text(list.getChildAt(0), R.id.tv_handling_unit));
        assertEquals("ADDITIONAL MATERIAL", text(list.getChildAt(1), R.id.material_type));

        View row = firstChildRow(activity, 0);
        // For Albania the child title reads Handling Unit and the scan button is gone; serials are
        // typed into tv_captured_serial_number2 instead.
        assertEquals("Handling Unit", text(row, R.id.title_material_name));
        assertEquals(View.GONE, row.findViewById(R.id.btn_scan).getVisibility());
        type(row, R.id.et_qty_on_site, "2");
        type(row, R.id.tv_captured_serial_number2, "AL-SN-1");

        ChildMaterial child = materials(activity).get(0).getChildMaterials().get(0);
        assertEquals("2", child.getQuantity_on_site());
        assertEquals("AL-SN-1", child.getSn_on_site());
        // After a Parcel round trip, the typed on-site quantity and serial are kept beside the
        // child's original quantity of 2.
        ChildMaterial carried = throughParcel(materials(activity).get(0), Material.CREATOR).getChildMaterials().get(0);
        assertEquals("2", carried.getQuantity_on_site());
        assertEquals("AL-SN-1", carried.getSn_on_site());
        assertEquals(2, carried.getQuantity());
    }

    @Test
    public void aSiteWithoutMaterialsSaysSo() throws Exception {
        MaterialActivity activity = openSite("Denmark", "anna.hansen@mt-denmark.example", "DK0303",
                "Odense Center", "South Denmark", "ODE-1");
        TextView loading = activity.findViewById(R.id.loading);
        // DK0303 has no materials, so the loading view shows the empty message and no list.
        waitFor(() -> loading.getText().toString().equals("Material for this Site is empty"));
    }

    @Test
    public void aScannedSerialIsCheckedAndShowsBackOnTheList() throws Exception {
        MaterialActivity activity = openCopenhagen();
        // Tapping the row's scan button puts BarcodeScannerFragment on screen under TARGET_TAG,
        // and the idle commits that transaction.
        firstChildRow(activity, 0).findViewById(R.id.btn_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment scanner = activity.getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
        assertTrue(scanner instanceof BarcodeScannerFragment);

        // The camera clears its handler when it hands on a read; scanning stays paused while the
        // result shows and resumes when it closes.
        ZXingScannerView camera = (ZXingScannerView) readField(scanner, "zXingScannerView");
        // With the handler null before the result, the test can see that the dialog keeps it null
        // and that confirming sets it back to the fragment.
        camera.setResultHandler(null);
        ((BarcodeScannerFragment) scanner).handleResult(new Result("SN-SCAN-7", null, null, BarcodeFormat.CODE_128));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message is exactly the scanned text.
        assertEquals("SN-SCAN-7", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(readField(camera, "mResultHandler"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(scanner, readField(camera, "mResultHandler"));
        // The success toast after confirming shows the serial was accepted, and after the pop the
        // row shows it.
        assertEquals(activity.getString(R.string.scan_sr_success), ShadowToast.getTextOfLatestToast());

        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SN-SCAN-7", text(firstChildRow(activity, 0), R.id.tv_captured_serial_number));
    }

    @Test
    public void submittingSendsTheListAsLeftAndALaterReadShowsIt() throws Exception {
        MaterialActivity activity = openCopenhagen();
        // The serial typed here is what must later appear as SN in the stored children and again
        // after reopening.
        type(firstChildRow(activity, 0), R.id.tv_captured_serial_number, "SN-SUBMIT-1");

        activity.findViewById(R.id.button_submit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Material processing is completed".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(activity::isFinishing);

        JsonElement stored = StubServer.table("mt-denmark.example", "material_children").get(0);
        assertEquals("SN-SUBMIT-1", stored.getAsJsonObject().get("SN").getAsString());
        JsonObject submitted = StubServer.table("mt-denmark.example", "submissions").get(0).getAsJsonObject();
        // The submission holds the signed-in mail in process_by, the site as actual_site_id, the
        // session's ship-to id, and a date_time written as a four-digit year, a dash-separated
        // date, a space and a colon-separated time.
        assertEquals("anna.hansen@mt-denmark.example", submitted.get("process_by").getAsString());
        assertEquals("DK0101", submitted.get("actual_site_id").getAsString());
        assertEquals("DK-2001", submitted.get("shipto_id").getAsString());
        assertTrue(submitted.get("date_time").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The reopened screen loads from the server, so seeing the serial again shows the
        // submission was written and is read back.
        Intent again = new Intent().putExtra("site_id", "DK0101").putExtra("radio_cluster", "CPH-1");
        MaterialActivity reopened = loaded(Robolectric.buildActivity(MaterialActivity.class, again).setup().get());
        assertEquals("SN-SUBMIT-1", materials(reopened).get(0).getChildMaterials().get(0).getSN());
    }

    @Test
    public void serialRulesRefuseDuplicatesAndExtrasAndStoreInTheCountrysField() throws Exception {
        MaterialActivity activity = openCopenhagen();
        MaterialListViewModel viewModel = ViewModelProviders.of(activity).get(MaterialListViewModel.class);
        ChildMaterial radio = materials(activity).get(0).getChildMaterials().get(0);
        ChildMaterial baseband = materials(activity).get(1).getChildMaterials().get(0);

        // A1 goes to the radio; a1 on group 1 is refused as a duplicate whatever its case, then A2
        // is accepted and A3 refused, which leaves A1#A2.
        viewModel.getSerialNumber("A1", 0, 0);
        viewModel.getSerialNumber("a1", 1, 0);
        assertEquals("Cannot insert duplicate serial number", ShadowToast.getTextOfLatestToast());
        viewModel.getSerialNumber("A2", 0, 0);
        viewModel.getSerialNumber("A3", 0, 0);
        assertEquals(activity.getString(R.string.exceed_material_qty), ShadowToast.getTextOfLatestToast());
        assertEquals("A1#A2", radio.getSN());

        // The baseband's child takes one serial, B1, and refuses B2.
        viewModel.getSerialNumber("B1", 1, 0);
        viewModel.getSerialNumber("B2", 1, 0);
        assertEquals(activity.getString(R.string.exceed_material_qty), ShadowToast.getTextOfLatestToast());
        assertEquals("B1", baseband.getSN());

        // An empty read is refused with the unreadable-barcode toast, and Denmark's accepted scans
        // have left sn_on_site null.
        viewModel.getSerialNumber("", 1, 0);
        assertEquals("Barcode is not readable. Please try to scan again", ShadowToast.getTextOfLatestToast());
        assertNull(radio.getSn_on_site());
    }

    @Test
    public void albaniaKeepsScannedSerialsInSnOnSite() throws Exception {
        MaterialActivity activity = openTirana();
        MaterialListViewModel viewModel = ViewModelProviders.of(activity).get(MaterialListViewModel.class);

        // For Albania, AL-1 and AL-2 are joined into sn_on_site while SN stays null, and al-2 on
        // group 1 is refused as a duplicate, so that child's sn_on_site stays null.
        viewModel.getSerialNumber("AL-1", 0, 0);
        viewModel.getSerialNumber("AL-2", 0, 0);
        viewModel.getSerialNumber("al-2", 1, 0);

        ChildMaterial child = materials(activity).get(0).getChildMaterials().get(0);
        assertEquals("AL-1#AL-2", child.getSn_on_site());
        assertNull(child.getSN());
        assertEquals("Cannot insert duplicate serial number", ShadowToast.getTextOfLatestToast());
        assertNull(materials(activity).get(1).getChildMaterials().get(0).getSn_on_site());
    }
}
