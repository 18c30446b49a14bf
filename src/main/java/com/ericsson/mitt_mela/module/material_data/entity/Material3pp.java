/*
 * Pairs a product description with a list of ChildMaterial3PP records and carries both across a
 * Parcel, the string first and the list second. CREATOR calls the Parcel constructor, which reads
 * them back in that order.
 */
package com.ericsson.mitt_mela.module.material_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class Material3pp extends BaseObservable implements Parcelable {
    private String product_desc;
    private ArrayList<ChildMaterial3PP> childMaterials;

    public Material3pp() {

    }

    protected Material3pp(Parcel in) {
        product_desc = in.readString();
        // Each element is rebuilt through ChildMaterial3PP.CREATOR. A correct copy therefore
        // depends on that class keeping its write order and read order in step.
        childMaterials = in.createTypedArrayList(ChildMaterial3PP.CREATOR);
    }

    public static final Creator<Material3pp> CREATOR = new Creator<Material3pp>() {
        @Override
        public Material3pp createFromParcel(Parcel in) {
            return new Material3pp(in);
        }

        @Override
        public Material3pp[] newArray(int size) {
            return new Material3pp[size];
        }
    };

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public ArrayList<ChildMaterial3PP> getChildMaterials() {
        return childMaterials;
    }

    public void setChildMaterials(ArrayList<ChildMaterial3PP> childMaterials) {
        // Keeps the given list reference rather than a copy. A null list parcels as null and comes
        // back as null.
        this.childMaterials = childMaterials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(product_desc);
        dest.writeTypedList(childMaterials);
    }
}
