/*
 * Holds one material line with its quantities, order and delivery document numbers and site data,
 * passes it between Android components as a Parcelable, and exposes three fields to data binding.
 * Six fields are ints and the rest are strings, so the Parcel constructor and writeToParcel must
 * agree on both the position and the type of each value. SN, sn_on_site and quantity_on_site have
 * @Bindable getters and setters that call notifyPropertyChanged, so a bound view refreshes when
 * they change; every other setter only assigns.
 */
package com.ericsson.mitt_mela.module.material_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ericsson.mitt_mela.BR;

/**
 * After the no-arg constructor, the int fields hold 0 and the String fields hold null, and both
 * survive a parcel round trip.
 */
public class ChildMaterial extends BaseObservable implements Parcelable {

    private String material_id;

    /**
     * The requirement, delivery, gr and withdrawn quantities fill parcel values 2 to 5, right
     * after material_id.
     */
    private int requirement_quantity;

    private int delivery_quantity;

    private int gr_quantity;

    private int withdrawn_quantity;

    private String handling_unit;

    /**
     * These five share one declaration but sit at different parcel positions: material_name,
     * custmon_id and custmon_mitt_id are values 7 to 9, and sn_on_site and quantity_on_site are
     * values 24 and 25.
     */
    private String material_name,sn_on_site,quantity_on_site,custmon_id,custmon_mitt_id;

    /**
     * quantity is an int and quantity_on_site is a String; the two are set separately, and no code
     * here keeps them in step.
     */
    private int quantity;

    /**
     * SN is the final parcel value, number 27.
     */
    private String SN;

    public ChildMaterial() {
    }

    /**
     * Reads 27 values in the writeToParcel order. material_id comes first, then four ints, and
     * network and quantity are further ints. Reading with readInt where writeString was used, or
     * the reverse, misaligns every field after that point.
     */
    protected ChildMaterial(Parcel in) {
        material_id = in.readString();
        requirement_quantity = in.readInt();
        delivery_quantity = in.readInt();
        gr_quantity = in.readInt();
        withdrawn_quantity = in.readInt();
        handling_unit = in.readString();
        material_name = in.readString();
        custmon_id = in.readString();
        custmon_mitt_id = in.readString();
        site_id = in.readString();
        // network is value 11, paired with writeInt, between site_id and wbs_element; an unset
        // network and a network of 0 read back the same.
        network = in.readInt();
        wbs_element = in.readString();
        network_line_item = in.readString();
        purchasing_document = in.readString();
        sales_order = in.readString();
        shipment_number = in.readString();
        delivery_document = in.readString();
        gr_date = in.readString();
        gi_date = in.readString();
        last_oa_date = in.readString();
        proof_delivery_date = in.readString();
        procurement_type = in.readString();
        process_by = in.readString();
        sn_on_site = in.readString();
        quantity_on_site = in.readString();
        // quantity is value 26, an int between quantity_on_site and SN.
        quantity = in.readInt();
        SN = in.readString();
    }

    /**
     * createFromParcel hands off to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<ChildMaterial> CREATOR = new Creator<ChildMaterial>() {
        @Override
        public ChildMaterial createFromParcel(Parcel in) {
            return new ChildMaterial(in);
        }

        @Override
        public ChildMaterial[] newArray(int size) {
            return new ChildMaterial[size];
        }
    };

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public int getRequirement_quantity() {
        return requirement_quantity;
    }

    public void setRequirement_quantity(int requirement_quantity) {
        this.requirement_quantity = requirement_quantity;
    }

    public int getDelivery_quantity() {
        return delivery_quantity;
    }

    public void setDelivery_quantity(int delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    public int getGr_quantity() {
        return gr_quantity;
    }

    public void setGr_quantity(int gr_quantity) {
        this.gr_quantity = gr_quantity;
    }

    public int getWithdrawn_quantity() {
        return withdrawn_quantity;
    }

    public void setWithdrawn_quantity(int withdrawn_quantity) {
        this.withdrawn_quantity = withdrawn_quantity;
    }

    public String getHandling_unit() {
        return handling_unit;
    }

    public void setHandling_unit(String handling_unit) {
        this.handling_unit = handling_unit;
    }

    @Bindable
    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
        notifyPropertyChanged(BR.sN);
    }

    @Bindable
    public String getSn_on_site() {
        return sn_on_site;
    }

    /**
     * This notifies only the sn_on_site property, so views bound to SN or quantity_on_site are not
     * refreshed by this call.
     */
    public void setSn_on_site(String sn_on_site) {
        this.sn_on_site = sn_on_site;
        notifyPropertyChanged(BR.sn_on_site);
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Unlike setQuantity_on_site, this setter sends no change notification, so a bound view keeps
     * the old number until it is rebound.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Bindable
    public String getQuantity_on_site() {
        return quantity_on_site;
    }

    public void setQuantity_on_site(String quantity_on_site) {
        this.quantity_on_site = quantity_on_site;
        notifyPropertyChanged(BR.quantity_on_site);
    }

    public String getCustmon_id() {
        return custmon_id;
    }

    public void setCustmon_id(String custmon_id) {
        this.custmon_id = custmon_id;
    }

    public String getCustmon_mitt_id() {
        return custmon_mitt_id;
    }

    public void setCustmon_mitt_id(String custmon_mitt_id) {
        this.custmon_mitt_id = custmon_mitt_id;
    }

    /**
     * Mirrors the Parcel constructor. writeInt is used for the four quantities, network and
     * quantity, and writeString for everything else. The type and position of each call must
     * match the matching read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(material_id);
        parcel.writeInt(requirement_quantity);
        parcel.writeInt(delivery_quantity);
        parcel.writeInt(gr_quantity);
        parcel.writeInt(withdrawn_quantity);
        parcel.writeString(handling_unit);
        parcel.writeString(material_name);
        parcel.writeString(custmon_id);
        parcel.writeString(custmon_mitt_id);
        parcel.writeString(site_id);
        parcel.writeInt(network);
        parcel.writeString(wbs_element);
        parcel.writeString(network_line_item);
        parcel.writeString(purchasing_document);
        parcel.writeString(sales_order);
        parcel.writeString(shipment_number);
        parcel.writeString(delivery_document);
        parcel.writeString(gr_date);
        parcel.writeString(gi_date);
        parcel.writeString(last_oa_date);
        parcel.writeString(proof_delivery_date);
        parcel.writeString(procurement_type);
        parcel.writeString(process_by);
        parcel.writeString(sn_on_site);
        parcel.writeString(quantity_on_site);
        parcel.writeInt(quantity);
        parcel.writeString(SN);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These fields are declared after the methods that parcel them, which Java allows for instance
     * fields. Their parcel values run from site_id (10) to process_by (23).
     */
    private String site_id;
    /**
     * Being an int, network cannot hold a non-numeric identifier or a number outside the int
     * range.
     */
    private int network;
    private String wbs_element;
    private String network_line_item;
    private String purchasing_document;
    private String sales_order;
    private String shipment_number;
    private String delivery_document;
    /**
     * The date fields are kept as strings with no parsing, so their format is whatever the caller
     * supplies.
     */
    private String gr_date;
    private String gi_date;
    private String last_oa_date;
    private String proof_delivery_date;
    private String procurement_type;
    private String process_by;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public int getNetwork() {
        return network;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public String getWbs_element() {
        return wbs_element;
    }

    public void setWbs_element(String wbs_element) {
        this.wbs_element = wbs_element;
    }

    public String getNetwork_line_item() {
        return network_line_item;
    }

    public void setNetwork_line_item(String network_line_item) {
        this.network_line_item = network_line_item;
    }

    public String getPurchasing_document() {
        return purchasing_document;
    }

    public void setPurchasing_document(String purchasing_document) {
        this.purchasing_document = purchasing_document;
    }

    public String getSales_order() {
        return sales_order;
    }

    public void setSales_order(String sales_order) {
        this.sales_order = sales_order;
    }

    public String getShipment_number() {
        return shipment_number;
    }

    public void setShipment_number(String shipment_number) {
        this.shipment_number = shipment_number;
    }

    public String getDelivery_document() {
        return delivery_document;
    }

    public void setDelivery_document(String delivery_document) {
        this.delivery_document = delivery_document;
    }

    public String getGr_date() {
        return gr_date;
    }

    public void setGr_date(String gr_date) {
        this.gr_date = gr_date;
    }

    public String getGi_date() {
        return gi_date;
    }

    public void setGi_date(String gi_date) {
        this.gi_date = gi_date;
    }

    public String getLast_oa_date() {
        return last_oa_date;
    }

    public void setLast_oa_date(String last_oa_date) {
        this.last_oa_date = last_oa_date;
    }

    public String getProof_delivery_date() {
        return proof_delivery_date;
    }

    public void setProof_delivery_date(String proof_delivery_date) {
        this.proof_delivery_date = proof_delivery_date;
    }

    public String getProcurement_type() {
        return procurement_type;
    }

    public void setProcurement_type(String procurement_type) {
        this.procurement_type = procurement_type;
    }

    public String getProcess_by() {
        return process_by;
    }

    public void setProcess_by(String process_by) {
        this.process_by = process_by;
    }
}
