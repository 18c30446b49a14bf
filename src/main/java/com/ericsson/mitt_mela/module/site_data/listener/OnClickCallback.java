/*
 * Turns a click on a site row into opening the material screen for that site, passing its id,
 * name, area and radio cluster along. For the country matching ConstantUtil.CU_ALBANIA, the user
 * first picks installation or dismantle in a dialog; every other country goes straight to
 * installation.
 */
package com.ericsson.mitt_mela.module.site_data.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.activity.MaterialActivity;
import com.ericsson.mitt_mela.util.ConstantUtil;

public class OnClickCallback {

    /**
     * country must be non-null, since equalsIgnoreCase is called on it; the comparison ignores
     * letter case.
     */
    public void onClickSite(View view, String site_id, String site_name, String area, String radio_cluster, String country) {

        Context context = view.getContext();
        if (country.equalsIgnoreCase(ConstantUtil.CU_ALBANIA)) {
            // Closing the dialog without pressing a button starts no activity.
            new AlertDialog.Builder(context)
                    .setTitle("Select Action")
                    .setPositiveButton("Installation", (dialogInterface, i) -> showMaterialActivity(context, site_id, site_name, area, radio_cluster, false))
                    .setNeutralButton("Dismantle", (dialogInterface, i) -> showMaterialActivity(context, site_id, site_name, area, radio_cluster, true))
                    .show();
        } else {
            showMaterialActivity(context, site_id, site_name, area, radio_cluster, false);
        }
    }

    private void showMaterialActivity(Context context, String site_id, String site_name, String area, String radio_cluster, boolean isMaterialDismantle) {
        Bundle bundle = new Bundle();
        bundle.putString("site_id", site_id);
        bundle.putString("site_name", site_name);
        bundle.putString("area", area);
        bundle.putString("radio_cluster", radio_cluster);
        // Both targets get the same five extras; the flag mirrors which activity is started below.
        bundle.putBoolean("isMaterialDismantle", isMaterialDismantle);
        if (isMaterialDismantle) {
            Intent intent = new Intent(context, DismantleMaterialActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, MaterialActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
