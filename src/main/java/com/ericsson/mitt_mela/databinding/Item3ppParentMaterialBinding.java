/*
 * Base binding for the item_3pp_parent_material layout. It holds the card, the arrow image, the
 * name text view and one bindable Material3pp, and a subclass supplies setMaterial and the refresh
 * logic. The static inflate and bind methods create or attach an instance, and each short form
 * fills in the default binding component.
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
import com.ericsson.mitt_mela.module.material_data.entity.Material3pp;

public abstract class Item3ppParentMaterialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final androidx.cardview.widget.CardView layoutParent;
    @NonNull
    public final android.widget.TextView tvMaterialName;
    /**
     * Read by getMaterial. It is written only through the subclass's setMaterial, which also
     * schedules the view refresh.
     */
    @Bindable
    protected Material3pp mMaterial;

    protected Item3ppParentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , androidx.cardview.widget.CardView layoutParent
        , android.widget.TextView tvMaterialName
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.layoutParent = layoutParent;
        this.tvMaterialName = tvMaterialName;
    }
    public abstract void setMaterial(@Nullable Material3pp Material);
    @Nullable
    public Material3pp getMaterial() {
        return mMaterial;
    }
    @NonNull
    public static Item3ppParentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3ppParentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the row is
        // returned unattached.
        return ViewDataBinding.<Item3ppParentMaterialBinding>inflateInternal(inflater, R.layout.item_3pp_parent_material, root, attachToRoot, component);
    }
    @NonNull
    public static Item3ppParentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3ppParentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the row's root element are not applied until
        // the row is added to a parent.
        return ViewDataBinding.<Item3ppParentMaterialBinding>inflateInternal(inflater, R.layout.item_3pp_parent_material, null, false, component);
    }
    @NonNull
    public static Item3ppParentMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3ppParentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_3pp_parent_material layout, and the result is
        // cast to this class.
        return (Item3ppParentMaterialBinding)bind(component, view, R.layout.item_3pp_parent_material);
    }
}
