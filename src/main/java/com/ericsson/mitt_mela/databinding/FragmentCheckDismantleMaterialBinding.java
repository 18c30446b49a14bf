/*
 * Holds typed references to the id-bearing views of fragment_check_dismantle_material and offers
 * static factories that inflate that layout or wrap an existing view of it. Factories without a
 * component argument read DataBindingUtil's default component and forward to the deprecated forms,
 * which pass the layout id to ViewDataBinding. The library maps that id to a concrete binding,
 * which fills the final fields once in the constructor. The layout root itself is not exposed as a
 * field here.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;

public abstract class FragmentCheckDismantleMaterialBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ExpandableListView listMaterial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRadioCluster;

  @NonNull
  public final TextView tvSiteArea;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Stores each view once. Five parameters are TextViews (title and four site fields), so argument
   * order alone decides which field receives which view.
   */
  protected FragmentCheckDismantleMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, Button buttonSubmit,
      ExpandableListView listMaterial, TextView title, TextView tvRadioCluster, TextView tvSiteArea,
      TextView tvSiteId, TextView tvSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSubmit = buttonSubmit;
    this.listMaterial = listMaterial;
    this.title = title;
    this.tvRadioCluster = tvRadioCluster;
    this.tvSiteArea = tvSiteArea;
    this.tvSiteId = tvSiteId;
    this.tvSiteName = tvSiteName;
  }

  /**
   * Uses the default component. Root supplies layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentCheckDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckDismantleMaterialBinding>inflateInternal(inflater, R.layout.fragment_check_dismantle_material, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must add the returned root view to the hierarchy itself.
   */
  @NonNull
  public static FragmentCheckDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths reach inflateInternal with this layout id; here root is null and
    // attachToRoot is false.
    return ViewDataBinding.<FragmentCheckDismantleMaterialBinding>inflateInternal(inflater, R.layout.fragment_check_dismantle_material, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout rather than creating new views.
   */
  @NonNull
  public static FragmentCheckDismantleMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckDismantleMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_check_dismantle_material.
    return (FragmentCheckDismantleMaterialBinding)bind(component, view, R.layout.fragment_check_dismantle_material);
  }
}
