/*
 * Host-screen contract through which a fragment sets the toolbar's title text.
 */
package com.ericsson.mitt_mela.module.material_data.listener;

public interface IMaterialActivityListener {
    void setTitleToolbar(String title);
}
