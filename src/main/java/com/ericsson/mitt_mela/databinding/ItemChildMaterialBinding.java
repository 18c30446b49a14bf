/*
 * Base binding for the item_child_material layout. It holds the row's views as public final
 * fields, plus bindable variables for a click callback, a ChildMaterial, two positions, a radio
 * cluster and two ids. A subclass implements each setter and decides how the variables reach the
 * views, while the getters here return whatever was last stored. The static inflate and bind
 * methods create or attach an instance, and the short forms use the default binding component.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;

/**
 * The view fields are set once in the constructor and point into this binding's own inflated row.
 */
public abstract class ItemChildMaterialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnSca2n;
    @NonNull
    public final android.widget.ImageButton btnScan;
    @NonNull
    public final android.widget.EditText etQtyOnSite;
    @NonNull
    public final android.widget.LinearLayout layoutDetail;
    @NonNull
    public final android.widget.LinearLayout layoutMaterialId;
    @NonNull
    public final android.widget.LinearLayout layoutMaterialName;
    @NonNull
    public final android.widget.LinearLayout layoutParent;
    @NonNull
    public final android.widget.LinearLayout layoutQty;
    @NonNull
    public final android.widget.LinearLayout layoutQtyOnSite;
    @NonNull
    public final android.widget.LinearLayout layoutSerialNumber;
    @NonNull
    public final android.widget.LinearLayout layoutSerialNumberOnSite;
    @NonNull
    public final android.widget.TextView titleMaterialName;
    @NonNull
    public final android.widget.TextView titleSn;
    @NonNull
    public final android.widget.TextView titleSn2;
    @NonNull
    public final android.widget.EditText tvCapturedSerialNumber;
    @NonNull
    public final android.widget.EditText tvCapturedSerialNumber2;
    @NonNull
    public final android.widget.TextView tvMaterialId;
    @NonNull
    public final android.widget.TextView tvMaterialName;
    @NonNull
    public final android.widget.TextView tvQty;
    /**
     * The bindable fields are written only by the subclass setters. The getters return them
     * unchecked, so each one is null until it is set.
     */
    @Bindable
    protected com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback mCallback;
    @Bindable
    protected com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial mChildMaterial;
    /**
     * The positions are boxed Integers, so null is allowed and is distinct from 0.
     */
    @Bindable
    protected java.lang.Integer mChildPosition;
    @Bindable
    protected java.lang.Integer mParentPosition;
    /**
     * This field is stored and returned here; whether and how it is shown depends on the subclass.
     */
    @Bindable
    protected java.lang.String mRadioCluster;
    @Bindable
    protected java.lang.String mShiptoId;
    @Bindable
    protected java.lang.String mSiteId;

    protected ItemChildMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnSca2n
        , android.widget.ImageButton btnScan
        , android.widget.EditText etQtyOnSite
        , android.widget.LinearLayout layoutDetail
        , android.widget.LinearLayout layoutMaterialId
        , android.widget.LinearLayout layoutMaterialName
        , android.widget.LinearLayout layoutParent
        , android.widget.LinearLayout layoutQty
        , android.widget.LinearLayout layoutQtyOnSite
        , android.widget.LinearLayout layoutSerialNumber
        , android.widget.LinearLayout layoutSerialNumberOnSite
        , android.widget.TextView titleMaterialName
        , android.widget.TextView titleSn
        , android.widget.TextView titleSn2
        , android.widget.EditText tvCapturedSerialNumber
        , android.widget.EditText tvCapturedSerialNumber2
        , android.widget.TextView tvMaterialId
        , android.widget.TextView tvMaterialName
        , android.widget.TextView tvQty
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass will
        // watch. The view arguments must arrive in this order and with these types.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSca2n = btnSca2n;
        this.btnScan = btnScan;
        this.etQtyOnSite = etQtyOnSite;
        this.layoutDetail = layoutDetail;
        this.layoutMaterialId = layoutMaterialId;
        this.layoutMaterialName = layoutMaterialName;
        this.layoutParent = layoutParent;
        this.layoutQty = layoutQty;
        this.layoutQtyOnSite = layoutQtyOnSite;
        this.layoutSerialNumber = layoutSerialNumber;
        this.layoutSerialNumberOnSite = layoutSerialNumberOnSite;
        this.titleMaterialName = titleMaterialName;
        this.titleSn = titleSn;
        this.titleSn2 = titleSn2;
        this.tvCapturedSerialNumber = tvCapturedSerialNumber;
        this.tvCapturedSerialNumber2 = tvCapturedSerialNumber2;
        this.tvMaterialId = tvMaterialId;
        this.tvMaterialName = tvMaterialName;
        this.tvQty = tvQty;
    }
    /**
     * Each abstract setter must store its value in the matching field, because the paired getter
     * only returns that field.
     */
    public abstract void setCallback(@Nullable com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback Callback);
    @Nullable
    public com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback getCallback() {
        return mCallback;
    }
    public abstract void setChildMaterial(@Nullable com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial ChildMaterial);
    @Nullable
    public com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial getChildMaterial() {
        return mChildMaterial;
    }
    /**
     * Every setter accepts null, as its annotation states, and the getter then returns null.
     */
    public abstract void setChildPosition(@Nullable java.lang.Integer ChildPosition);
    @Nullable
    public java.lang.Integer getChildPosition() {
        return mChildPosition;
    }
    public abstract void setParentPosition(@Nullable java.lang.Integer ParentPosition);
    @Nullable
    public java.lang.Integer getParentPosition() {
        return mParentPosition;
    }
    public abstract void setRadioCluster(@Nullable java.lang.String RadioCluster);
    @Nullable
    public java.lang.String getRadioCluster() {
        return mRadioCluster;
    }
    public abstract void setShiptoId(@Nullable java.lang.String ShiptoId);
    @Nullable
    public java.lang.String getShiptoId() {
        return mShiptoId;
    }
    public abstract void setSiteId(@Nullable java.lang.String SiteId);
    @Nullable
    public java.lang.String getSiteId() {
        return mSiteId;
    }
    @NonNull
    public static ItemChildMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. Pass attachToRoot as true only when the
        // row should be added to root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_child_material and returns its binding typed as this class.
        return ViewDataBinding.<ItemChildMaterialBinding>inflateInternal(inflater, R.layout.item_child_material, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChildMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the row's root element are not applied until
        // the row is added to a parent.
        return ViewDataBinding.<ItemChildMaterialBinding>inflateInternal(inflater, R.layout.item_child_material, null, false, component);
    }
    @NonNull
    public static ItemChildMaterialBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_child_material layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for view is cast to this class.
        return (ItemChildMaterialBinding)bind(component, view, R.layout.item_child_material);
    }
}
