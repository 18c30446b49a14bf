/*
 * Supplies the fixed set of countries for the login list, each with a flag drawable, display name,
 * base URL and numeric id taken from parallel static arrays. getCountryList builds fresh Country
 * objects from those arrays. It always adds the three production entries and, in dev mode, three
 * more after them.
 */
package com.ericsson.mitt_mela.module.login.entity;

import com.ericsson.mitt_mela.R;

import java.util.ArrayList;
import java.util.List;

public class Country {
    private static final int[] ICON_CU_FLAG = new int[]{
            R.drawable.cu_albania_flag, R.drawable.cu_denmark_flag, R.drawable.cu_italy_flag};
    private static final int[] CU_ID = new int[]{1, 2, 3};
    private static final String[] CU_NAME = new String[]{"Albania", "Denmark", "Italy"};
    private static final String[] CU_URL = new String[]{"https://mt-albania.example/", "https://mt-denmark.example/", "https://mt-italy.example/"};

    private static final int[] ICON_CU_FLAG_DEV = new int[]{R.drawable.cu_idn_flag, R.drawable.cu_idn_flag, R.drawable.cu_idn_flag};
    private static final int[] CU_ID_DEV = new int[]{1, 2, 3};
    private static final String[] CU_NAME_DEV = new String[]{"Albania", "Denmark", "Italy"};
    private static final String[] CU_URL_DEV = new String[]{"http://10.0.2.2/mt-albania/", "http://10.0.2.2/mt-denmark/", "http://10.0.2.2/mt-albania/"};


    private String country;
    private String base_url;
    private int cu_id;
    private int icon;

    /**
     * Private, so instances come only from getCountryList.
     */
    private Country(int icon, String country, String base_url, int cuId) {
        this.setIcon(icon);
        this.setCountry(country);
        this.setBase_url(base_url);
        this.setCu_id(cuId);
    }

    public static List<Country> getCountryList(boolean isDev){
        List<Country> countryList = new ArrayList<>();
        // The bounds come from the flag array, so the name, URL and id arrays must be at least as
        // long at each index, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0 ; i < ICON_CU_FLAG.length ; i++){
            Country country = new Country(ICON_CU_FLAG[i], CU_NAME[i], CU_URL[i], CU_ID[i]);
            countryList.add(country);
        }
        // With isDev true the list has six entries, and ids 1 to 3 each occur twice, so cu_id
        // alone does not identify an entry.
        if(isDev){
            for (int i = 0 ; i < ICON_CU_FLAG_DEV.length ; i++){
                Country country = new Country(ICON_CU_FLAG_DEV[i], CU_NAME_DEV[i], CU_URL_DEV[i], CU_ID_DEV[i]);
                countryList.add(country);
            }
        }
        return countryList;
    }

    /**
     * Returns the static array itself, so a write into it changes every list built afterwards.
     */
    public static int[] getIconCuFlag() {
        return ICON_CU_FLAG;
    }

    public static int[] getCuId() {
        return CU_ID;
    }

    public static String[] getCuName() {
        return CU_NAME;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCu_id() {
        return cu_id;
    }

    public void setCu_id(int cu_id) {
        this.cu_id = cu_id;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

}
