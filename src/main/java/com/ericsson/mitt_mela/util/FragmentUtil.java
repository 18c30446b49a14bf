/*
 * Swaps a fragment into the host activity's container, choosing the container id by the activity's
 * concrete type. It can also record the swap on the back stack under the fragment's class name.
 */
package com.ericsson.mitt_mela.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.main.MainActivity;
import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.activity.MaterialActivity;

/**
 * FragmentUtil -- Util class to load fragment to activity
 */
public class FragmentUtil {

    public static void loadFragment(FragmentActivity activity, Fragment fragment, Boolean addToBackStack) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace fragment in the container of the given activity
        if (activity instanceof MainActivity) {
            // All three branches use the tag TARGET_TAG, so the current fragment can be found by
            // that tag whichever activity hosts it.
            fragmentTransaction.replace(R.id.frame_layout_main, fragment, "TARGET_TAG");
        } else if (activity instanceof MaterialActivity) {
            fragmentTransaction.replace(R.id.frame_layout_maaterial, fragment, "TARGET_TAG");
        } else if (activity instanceof DismantleMaterialActivity) {
            fragmentTransaction.replace(R.id.frame_layout_dismanlte_maaterial, fragment, "TARGET_TAG");
        }

        //Add the transaction to the back stack if requested
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        // commitAllowingStateLoss lets this run even after the activity has saved its state, at
        // the cost that the change may be lost if the activity is later restored. addToBackStack
        // is unboxed above, so it must not be null.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
