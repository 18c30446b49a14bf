/*
 * Shared constants: country labels, network timeouts in milliseconds, a one-megabyte buffer size,
 * the MSAL scope and spinner choices.
 */
package com.ericsson.mitt_mela.util;

public class ConstantUtil {

    public static final String CU_ALBANIA = "Albania";
    public static final String CU_ITALY = "Italy";
    public static final String CU_DENMARK = "Denmark";
    public static final String CU_DEV = "Dev Environment";


    public static final int CONNECTION_TIMEOUT = 60000;
    public static final int READ_TIMEOUT = 60000;

    /**
     * 1024 * 1024 = 1,048,576 bytes; HTTPUtil.downloadFile uses this as its read buffer size.
     */
    public static final int MEGABYTE = 1024 * 1024;

    public static final int REQ_VOLLEY_TIMEOUT = 60 * 1000;

    //MSAL
    public final static String MSAL_AUTH_SCOPE = "user.read";

    public static final String[] MAT_SWAP_STATUS = {"-- Choose --", "Yes", "No"};

}
