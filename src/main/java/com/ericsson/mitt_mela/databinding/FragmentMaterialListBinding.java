/*
 * Holds typed references to the id-bearing views of fragment_material_list and a Material value
 * the layout can bind to, plus static factories that inflate that layout or wrap an existing view
 * of it. Factories without a component argument read DataBindingUtil's default component and
 * forward to deprecated forms that pass the layout id to ViewDataBinding. The concrete subclass
 * fills the final view fields and implements setMaterial, while getMaterial reads the shared
 * protected field.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.material_data.entity.Material;

public abstract class FragmentMaterialListBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ExpandableListView listMaterial;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView tvRadioCluster;

  @NonNull
  public final TextView tvSiteArea;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteName;

  @Bindable
  protected Material mMaterial;

  /**
   * Stores the views once; the four site TextViews and loading share a type, so argument order
   * decides which field gets which view.
   */
  protected FragmentMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, ExpandableListView listMaterial, TextView loading,
      TextView tvRadioCluster, TextView tvSiteArea, TextView tvSiteId, TextView tvSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.listMaterial = listMaterial;
    this.loading = loading;
    this.tvRadioCluster = tvRadioCluster;
    this.tvSiteArea = tvSiteArea;
    this.tvSiteId = tvSiteId;
    this.tvSiteName = tvSiteName;
  }

  /**
   * Implemented by the concrete subclass; a null argument is allowed.
   */
  public abstract void setMaterial(@Nullable Material material);

  /**
   * Returns the field as it stands, which is null if nothing has assigned it.
   */
  @Nullable
  public Material getMaterial() {
    return mMaterial;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialListBinding>inflateInternal(inflater, R.layout.fragment_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null root and no attachment.
    return ViewDataBinding.<FragmentMaterialListBinding>inflateInternal(inflater, R.layout.fragment_material_list, null, false, component);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View view) {
    // Wraps an already inflated root of fragment_material_list rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_material_list.
    return (FragmentMaterialListBinding)bind(component, view, R.layout.fragment_material_list);
  }
}
