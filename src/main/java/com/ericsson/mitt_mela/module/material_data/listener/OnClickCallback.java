package com.ericsson.mitt_mela.module.material_data.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt_mela.module.material_data.fragment.BarcodeScannerFragment;
import com.ericsson.mitt_mela.util.FragmentUtil;

/**
 * Click handlers that open the barcode scanner. The clicked view's context must be a
 * FragmentActivity, or the cast throws.
 */
public class OnClickCallback {

    public void openBarcodeScanner(View view, int product_id, int material_id, String site_id, String timestamp, boolean is_edit, String serial_number) {
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance(product_id, material_id, site_id, timestamp, is_edit, serial_number);
        FragmentUtil.loadFragment((FragmentActivity)view.getContext(), fragment, true);
    }

    /**
     * Same as openBarcodeScanner, but always passes a null serial number.
     */
    public void openBarcodeScannerfor3pp(View view, int product_id, int material_id, String site_id, String timestamp, boolean is_edit) {
        BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance(product_id, material_id, site_id, timestamp, is_edit, null);
        FragmentUtil.loadFragment((FragmentActivity)view.getContext(), fragment, true);
    }

}
