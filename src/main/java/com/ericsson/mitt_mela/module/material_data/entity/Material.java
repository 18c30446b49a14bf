/*
 * Groups a parent material's site, procurement, handling unit and identifying strings with a list
 * of ChildMaterial entries, and makes the whole group Parcelable. writeToParcel writes the six
 * strings and then the typed list. The Parcel constructor, called through CREATOR, reads them back
 * in that same order and rebuilds each child through ChildMaterial.CREATOR.
 */
package com.ericsson.mitt_mela.module.material_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class Material extends BaseObservable implements Parcelable {
    private String site_id;
    private String procurement_type;
    private String custmon_mitt_id;
    private String handling_unit;
    private String material_id;
    private String material_name;
    /**
     * This list can be null. writeTypedList writes a null list as a null marker, and
     * createTypedArrayList turns that marker back into null rather than an empty list.
     */
    private ArrayList<ChildMaterial> childMaterials;

    public Material() {

    }

    protected Material(Parcel in) {
        site_id = in.readString();
        procurement_type = in.readString();
        custmon_mitt_id = in.readString();
        handling_unit = in.readString();
        material_id = in.readString();
        material_name = in.readString();
        // Must stay last and use ChildMaterial.CREATOR, so each element is read with the same
        // layout its own writeToParcel produced.
        childMaterials = in.createTypedArrayList(ChildMaterial.CREATOR);
    }

    public String getHandling_unit() {
        return handling_unit;
    }

    public void setHandling_unit(String handling_unit) {
        this.handling_unit = handling_unit;
    }

    public ArrayList<ChildMaterial> getChildMaterials() {
        return childMaterials;
    }

    public void setChildMaterials(ArrayList<ChildMaterial> childMaterials) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getChildMaterials.
        this.childMaterials = childMaterials;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getCustmon_mitt_id() {
        return custmon_mitt_id;
    }

    public void setCustmon_mitt_id(String custmon_mitt_id) {
        this.custmon_mitt_id = custmon_mitt_id;
    }

    public String getProcurement_type() {
        return procurement_type;
    }

    public void setProcurement_type(String procurement_type) {
        this.procurement_type = procurement_type;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as read in Material(Parcel)
        dest.writeString(site_id);
        dest.writeString(procurement_type);
        dest.writeString(custmon_mitt_id);
        dest.writeString(handling_unit);
        dest.writeString(material_id);
        dest.writeString(material_name);
        // Writes the list length, then each non-null element through its own writeToParcel. The
        // list goes after the strings to match the constructor's read order.
        dest.writeTypedList(childMaterials);
    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
