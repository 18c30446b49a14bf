/*
 * Relative endpoint paths for the backend API, grouped as login, sites, materials with a v2
 * variant, and 3PP materials.
 */
package com.ericsson.mitt_mela.util;

public class UrlUtil {

    public static final String URL_LOGIN = "api/login/find_login_info";
    public static final String URL_GET_SITE_LIST = "api/site/get_all_site";
    public static final String URL_GET_MATERIAL_LIST = "api/material/get_material_by_site_id";
    public static final String URL_SUBMIT_MATERIAL_ON_SITE = "api/material/set_materials_on_site";
    /**
     * The v2 pair differs from the originals only in the material_v2 segment, plus a _v2 suffix on
     * the get path.
     */
    public static final String URL_GET_MATERIAL_LIST_V2 = "api/material_v2/get_material_by_site_id_v2";
    public static final String URL_SUBMIT_MATERIAL_ON_SITE_V2 = "api/material_v2/set_materials_on_site";

    public static final String URL_GET_3PP_MATERIAL_LIST = "api/material3pp/get_material_by_site_id";
    public static final String URL_GET_3PP_SPINNER_LIST = "api/material3pp/get_3pp_material_list";
    public static final String URL_SUBMIT_3PP_MATERIAL_FROM_SITE = "api/material3pp/set_dismantled_material";
    public static final String URL_SUBMIT_ADDITIONAL_MATERIAL = "api/material3pp/set_additional_material_v2";
}
