/*
 * Click handler object whose methods open the barcode scanner fragment for a material entry,
 * passing the ids and flags straight into BarcodeScannerFragment.newInstance.
 */
package com.ericsson.mitt_mela.module.material_data.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt_mela.module.material_data.fragment.BarcodeScannerFragment;
import com.ericsson.mitt_mela.util.FragmentUtil;

public class OnClickCallback {

    /**
     * The clicked view's context must be a FragmentActivity, or the cast throws
     * ClassCastException; the scanner is loaded through FragmentUtil with true as its flag.
     */
    public void openBarcodeScanner(View view, int parent_id, int detail_id, String site_id, String shipto_id, boolean isDismantle, String radio_cluster) {
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance(parent_id, detail_id, site_id, shipto_id, isDismantle, radio_cluster);
        FragmentUtil.loadFragment((FragmentActivity)view.getContext(), fragment, true);
    }

    /**
     * Same as openBarcodeScanner, but always passes a null radio cluster.
     */
    public void openBarcodeScannerfor3pp(View view, int parent_id, int detail_id, String site_id, String shipto_id, boolean isDismantle) {
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance(parent_id, detail_id, site_id, shipto_id, isDismantle, null);
        FragmentUtil.loadFragment((FragmentActivity)view.getContext(), fragment, true);
    }

}
