/*
 * Lets a fragment ask its host screen to change the toolbar title.
 */
package com.ericsson.mitt_mela.module.material_data.listener;

public interface IDismantleMaterialActivityListener {
    void setTitleToolbar(String title);
}
