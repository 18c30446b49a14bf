/*
 * Holds one site as plain string fields with matching getters and setters, with no validation,
 * parsing or defaults, so every field starts null. SiteListService creates an empty instance for
 * each element of the server's result array and fills it through JSONUtil.toObj. The adapter hands
 * whole instances to the row layout, and only the id, name and radio cluster are read directly, by
 * the adapter's search.
 */
package com.ericsson.mitt_mela.module.site_data.entity;

public class Site {
    private String site_no;
    /**
     * site_id, site_name and radio_cluster are lowercased by the adapter's search for every site
     * in the list, so a site shown there needs all three set.
     */
    private String site_id;
    private String site_name;
    private String area;
    private String city;
    private String region;
    private String wbs;
    /**
     * band_config, site_type and site_placement are plain text as well; no set of allowed values
     * is enforced here.
     */
    private String band_config;
    private String radio_cluster;
    private String site_type;
    private String site_placement;
    /**
     * The band fields are kept exactly as received; nothing in this class reads, combines or
     * checks them.
     */
    private String b20_800;
    private String b8_900_2g;
    private String b8_900_3g;
    private String b3_1800_2g;
    private String b3_1800_4g;
    private String b1_2100;
    private String b7_2600;
    /**
     * Coordinates stay strings, so a caller needing numbers must parse them and handle a null or
     * malformed value itself.
     */
    private String lat;
    private String lng;

    /**
     * Setters store the given reference as is, null included, and getters return it unchanged.
     */
    public String getSite_no() {
        return site_no;
    }

    public void setSite_no(String site_no) {
        this.site_no = site_no;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getWbs() {
        return wbs;
    }

    public void setWbs(String wbs) {
        this.wbs = wbs;
    }

    public String getRadio_cluster() {
        return radio_cluster;
    }

    public void setRadio_cluster(String radio_cluster) {
        this.radio_cluster = radio_cluster;
    }

    public String getB20_800() {
        return b20_800;
    }

    public void setB20_800(String b20_800) {
        this.b20_800 = b20_800;
    }

    public String getB8_900_2g() {
        return b8_900_2g;
    }

    public void setB8_900_2g(String b8_900_2g) {
        this.b8_900_2g = b8_900_2g;
    }

    public String getB8_900_3g() {
        return b8_900_3g;
    }

    public void setB8_900_3g(String b8_900_3g) {
        this.b8_900_3g = b8_900_3g;
    }

    public String getB3_1800_2g() {
        return b3_1800_2g;
    }

    public void setB3_1800_2g(String b3_1800_2g) {
        this.b3_1800_2g = b3_1800_2g;
    }

    public String getB3_1800_4g() {
        return b3_1800_4g;
    }

    public void setB3_1800_4g(String b3_1800_4g) {
        this.b3_1800_4g = b3_1800_4g;
    }

    public String getB1_2100() {
        return b1_2100;
    }

    public void setB1_2100(String b1_2100) {
        this.b1_2100 = b1_2100;
    }

    public String getB7_2600() {
        return b7_2600;
    }

    public void setB7_2600(String b7_2600) {
        this.b7_2600 = b7_2600;
    }

    public String getBand_config() {
        return band_config;
    }

    public void setBand_config(String band_config) {
        this.band_config = band_config;
    }

    public String getSite_type() {
        return site_type;
    }

    public void setSite_type(String site_type) {
        this.site_type = site_type;
    }

    public String getSite_placement() {
        return site_placement;
    }

    public void setSite_placement(String site_placement) {
        this.site_placement = site_placement;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
