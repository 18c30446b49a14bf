/*
 * Toggles a view between visible and gone, so a hidden view takes no layout space.
 */
package com.ericsson.mitt_mela.util;

import android.view.View;

public class CustomBindingUtil {

    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
