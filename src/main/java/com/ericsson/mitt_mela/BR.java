/*
 * Assigns each bindable property name a fixed int id, from 0 for _all up to 15.
 * DataBinderMapperImpl's InnerBrLookup maps these same numbers back to the names, so the two must
 * change together.
 */
package com.ericsson.mitt_mela;

public class BR {
  public static final int _all = 0;

  public static final int callback = 14;

  public static final int childMaterial = 5;

  public static final int childPosition = 6;

  public static final int cu_name = 3;

  public static final int isLoading = 9;

  public static final int material = 12;

  public static final int parentPosition = 10;

  public static final int quantity_on_site = 2;

  public static final int radioCluster = 1;

  public static final int sN = 15;

  public static final int serial_number = 4;

  public static final int shiptoId = 8;

  public static final int site = 11;

  public static final int siteId = 13;

  public static final int sn_on_site = 7;
}
