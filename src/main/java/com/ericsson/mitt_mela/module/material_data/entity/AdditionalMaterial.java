/*
 * Holds one material record as thirty-five nullable strings, quantities, dates and status flags
 * included, and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel work as a pair: writeToParcel emits every field with writeString in a fixed order,
 * and the constructor reads them back in that same order, so the two lists must always change
 * together. The class extends BaseObservable, but none of its setters call notifyPropertyChanged,
 * so a data-bound view shows a new value only after it is bound again. The getters and setters
 * only read and assign fields, with no checks.
 */
package com.ericsson.mitt_mela.module.material_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Quantities such as dismantled_qty and in_wh_qty are kept as strings, so a caller must parse them
 * before any arithmetic. Empty or non-numeric text is stored exactly as given.
 */
public class AdditionalMaterial extends BaseObservable implements Parcelable {

    /**
     * Written first and read first in the parcel; putting another field ahead of it shifts every
     * value after it.
     */
    private String id;

    /**
     * These twenty-nine fields are parceled right after id, in this declaration order, from
     * material_id (value 2) to created_date (value 30).
     */
    private String material_id,product_number,product_desc,sap_number,material_type,material_category,
            site_id_origin,serial_number,dismantled_qty,shipto_id_dismantle,dismantled_date,handover_date,scrapped_status,
            scrapped_qty,scrapped_date,reused_status,reused_qty,site_id_reused,shipto_id_installed,asp_received_date,
            asp_installation_date,tal_transfer_status,tal_transfer_qty,tal_transfer_date,is_additional_material,have_additional_material,
            additional_material_qty,created_by,created_date;

    /**
     * in_wh_qty, sn_on_site, quantity_on_site and units follow created_date in the parcel, as
     * values 31 to 34.
     */
    private String in_wh_qty;
    private String sn_on_site;
    private String quantity_on_site;
    private String units;

    /**
     * tal_sn is the last value in the parcel, so a new field added after it must be written and
     * read after it as well.
     */
    private String tal_sn;

    public String getTal_sn() {
        return tal_sn;
    }

    public void setTal_sn(String tal_sn) {
        this.tal_sn = tal_sn;
    }

    /**
     * Leaves every field null. writeString accepts null and readString returns it, so a blank
     * object comes back from a parcel round trip with the same nulls.
     */
    public AdditionalMaterial() {

    }

    /**
     * Must read exactly as many strings as writeToParcel writes (thirty-five), in the same order.
     * For example, if only this constructor swapped product_number and product_desc, each value
     * would land in the other field and no error would be raised, because both are strings.
     */
    protected AdditionalMaterial(Parcel in) {
        id = in.readString();
        material_id = in.readString();
        product_number = in.readString();
        product_desc = in.readString();
        sap_number = in.readString();
        material_type = in.readString();
        material_category = in.readString();
        site_id_origin = in.readString();
        serial_number = in.readString();
        dismantled_qty = in.readString();
        shipto_id_dismantle = in.readString();
        dismantled_date = in.readString();
        handover_date = in.readString();
        scrapped_status = in.readString();
        scrapped_qty = in.readString();
        scrapped_date = in.readString();
        reused_status = in.readString();
        reused_qty = in.readString();
        site_id_reused = in.readString();
        shipto_id_installed = in.readString();
        asp_received_date = in.readString();
        asp_installation_date = in.readString();
        tal_transfer_status = in.readString();
        tal_transfer_qty = in.readString();
        tal_transfer_date = in.readString();
        is_additional_material = in.readString();
        have_additional_material = in.readString();
        additional_material_qty = in.readString();
        created_by = in.readString();
        created_date = in.readString();
        in_wh_qty = in.readString();
        sn_on_site = in.readString();
        quantity_on_site = in.readString();
        units = in.readString();
        tal_sn = in.readString();
    }

    /**
     * Parcel readers use this to rebuild instances. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<AdditionalMaterial> CREATOR = new Creator<AdditionalMaterial>() {
        @Override
        public AdditionalMaterial createFromParcel(Parcel in) {
            return new AdditionalMaterial(in);
        }

        @Override
        public AdditionalMaterial[] newArray(int size) {
            return new AdditionalMaterial[size];
        }
    };

    /**
     * Static accessor that hands back the shared CREATOR instance rather than building a new one.
     */
    public static Creator<AdditionalMaterial> getCREATOR() {
        return CREATOR;
    }

    public String getIn_wh_qty() {
        return in_wh_qty;
    }

    public void setIn_wh_qty(String in_wh_qty) {
        this.in_wh_qty = in_wh_qty;
    }

    public String getSn_on_site() {
        return sn_on_site;
    }

    public void setSn_on_site(String sn_on_site) {
        this.sn_on_site = sn_on_site;
    }

    public String getQuantity_on_site() {
        return quantity_on_site;
    }

    public void setQuantity_on_site(String quantity_on_site) {
        this.quantity_on_site = quantity_on_site;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * Zero means the parcel carries no file descriptors; every value written is a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same for any flags. The fields go out in
     * the order the Parcel constructor reads them: id is value 1, created_date is value 30 and
     * tal_sn is value 35.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(material_id);
        parcel.writeString(product_number);
        parcel.writeString(product_desc);
        parcel.writeString(sap_number);
        parcel.writeString(material_type);
        parcel.writeString(material_category);
        parcel.writeString(site_id_origin);
        parcel.writeString(serial_number);
        parcel.writeString(dismantled_qty);
        parcel.writeString(shipto_id_dismantle);
        parcel.writeString(dismantled_date);
        parcel.writeString(handover_date);
        parcel.writeString(scrapped_status);
        parcel.writeString(scrapped_qty);
        parcel.writeString(scrapped_date);
        parcel.writeString(reused_status);
        parcel.writeString(reused_qty);
        parcel.writeString(site_id_reused);
        parcel.writeString(shipto_id_installed);
        parcel.writeString(asp_received_date);
        parcel.writeString(asp_installation_date);
        parcel.writeString(tal_transfer_status);
        parcel.writeString(tal_transfer_qty);
        parcel.writeString(tal_transfer_date);
        parcel.writeString(is_additional_material);
        parcel.writeString(have_additional_material);
        parcel.writeString(additional_material_qty);
        parcel.writeString(created_by);
        parcel.writeString(created_date);
        parcel.writeString(in_wh_qty);
        parcel.writeString(sn_on_site);
        parcel.writeString(quantity_on_site);
        parcel.writeString(units);
        parcel.writeString(tal_sn);
    }

    /**
     * id is separate from material_id. Both are plain strings, and neither setter rejects null,
     * empty or duplicate values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getSap_number() {
        return sap_number;
    }

    public void setSap_number(String sap_number) {
        this.sap_number = sap_number;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getMaterial_category() {
        return material_category;
    }

    public void setMaterial_category(String material_category) {
        this.material_category = material_category;
    }

    public String getSite_id_origin() {
        return site_id_origin;
    }

    public void setSite_id_origin(String site_id_origin) {
        this.site_id_origin = site_id_origin;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    /**
     * Stored as text, so a value like "3" must be parsed before use, and a non-numeric string is
     * accepted unchanged.
     */
    public String getDismantled_qty() {
        return dismantled_qty;
    }

    public void setDismantled_qty(String dismantled_qty) {
        this.dismantled_qty = dismantled_qty;
    }

    public String getShipto_id_dismantle() {
        return shipto_id_dismantle;
    }

    public void setShipto_id_dismantle(String shipto_id_dismantle) {
        this.shipto_id_dismantle = shipto_id_dismantle;
    }

    public String getDismantled_date() {
        return dismantled_date;
    }

    public void setDismantled_date(String dismantled_date) {
        this.dismantled_date = dismantled_date;
    }

    public String getHandover_date() {
        return handover_date;
    }

    public void setHandover_date(String handover_date) {
        this.handover_date = handover_date;
    }

    public String getScrapped_status() {
        return scrapped_status;
    }

    public void setScrapped_status(String scrapped_status) {
        this.scrapped_status = scrapped_status;
    }

    public String getScrapped_qty() {
        return scrapped_qty;
    }

    public void setScrapped_qty(String scrapped_qty) {
        this.scrapped_qty = scrapped_qty;
    }

    public String getScrapped_date() {
        return scrapped_date;
    }

    public void setScrapped_date(String scrapped_date) {
        this.scrapped_date = scrapped_date;
    }

    public String getReused_status() {
        return reused_status;
    }

    public void setReused_status(String reused_status) {
        this.reused_status = reused_status;
    }

    public String getReused_qty() {
        return reused_qty;
    }

    public void setReused_qty(String reused_qty) {
        this.reused_qty = reused_qty;
    }

    public String getSite_id_reused() {
        return site_id_reused;
    }

    public void setSite_id_reused(String site_id_reused) {
        this.site_id_reused = site_id_reused;
    }

    public String getShipto_id_installed() {
        return shipto_id_installed;
    }

    public void setShipto_id_installed(String shipto_id_installed) {
        this.shipto_id_installed = shipto_id_installed;
    }

    public String getAsp_received_date() {
        return asp_received_date;
    }

    public void setAsp_received_date(String asp_received_date) {
        this.asp_received_date = asp_received_date;
    }

    public String getAsp_installation_date() {
        return asp_installation_date;
    }

    public void setAsp_installation_date(String asp_installation_date) {
        this.asp_installation_date = asp_installation_date;
    }

    public String getTal_transfer_status() {
        return tal_transfer_status;
    }

    public void setTal_transfer_status(String tal_transfer_status) {
        this.tal_transfer_status = tal_transfer_status;
    }

    public String getTal_transfer_qty() {
        return tal_transfer_qty;
    }

    public void setTal_transfer_qty(String tal_transfer_qty) {
        this.tal_transfer_qty = tal_transfer_qty;
    }

    public String getTal_transfer_date() {
        return tal_transfer_date;
    }

    public void setTal_transfer_date(String tal_transfer_date) {
        this.tal_transfer_date = tal_transfer_date;
    }

    /**
     * This flag is a string, not a boolean, so any test of it must compare against the exact text
     * that was set.
     */
    public String getIs_additional_material() {
        return is_additional_material;
    }

    public void setIs_additional_material(String is_additional_material) {
        this.is_additional_material = is_additional_material;
    }

    public String getHave_additional_material() {
        return have_additional_material;
    }

    public void setHave_additional_material(String have_additional_material) {
        this.have_additional_material = have_additional_material;
    }

    public String getAdditional_material_qty() {
        return additional_material_qty;
    }

    public void setAdditional_material_qty(String additional_material_qty) {
        this.additional_material_qty = additional_material_qty;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    /**
     * created_date is stored without parsing, so its format is whatever the caller set.
     */
    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
