/*
 * Implemented by MainActivity so other code can set its toolbar title from a string.
 */
package com.ericsson.mitt_mela.module.main;

public interface IMainActivityListener {
    void setTitleToolbar(String title);
}
