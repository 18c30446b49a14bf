/*
 * Holds typed references to every view with an id in the fragment_additional_material layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument reads DataBindingUtil's default component and forwards to
 * its deprecated counterpart. That counterpart hands R.layout.fragment_additional_material to
 * ViewDataBinding, which maps the layout id to a concrete binding that fills the fields. The
 * fields are final and set once in the constructor, so callers read views from the binding instead
 * of looking them up by id.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;

public abstract class FragmentAdditionalMaterialBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonSubmit;

  /**
   * Root of the layout: the implementation fills this from slot 0 of its view array, so it is the
   * ScrollView that wraps the other views.
   */
  @NonNull
  public final ScrollView layoutAdditionalMaterial;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDismantledQty;

  @NonNull
  public final LinearLayout layoutMaterialCategory;

  @NonNull
  public final LinearLayout layoutMaterialType;

  @NonNull
  public final LinearLayout layoutProductName;

  @NonNull
  public final LinearLayout layoutProductNumber;

  @NonNull
  public final LinearLayout layoutSapNumber;

  @NonNull
  public final Spinner spinnerProductName;

  @NonNull
  public final TextView titleProductName;

  @NonNull
  public final TextView titleSapNumber;

  @NonNull
  public final TextView tvMaterialCategory;

  @NonNull
  public final TextView tvMaterialType;

  @NonNull
  public final TextView tvProductNumber;

  /**
   * Quantity input: unlike the other tv fields this is an EditText, so its text can be edited and
   * read back.
   */
  @NonNull
  public final EditText tvQty;

  @NonNull
  public final TextView tvRadioCluster;

  @NonNull
  public final TextView tvSapNumber;

  @NonNull
  public final TextView tvSiteArea;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvUnits;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view once. Several parameters share a type (seven LinearLayouts and many TextViews), so
   * swapped arguments still compile but bind the wrong views; a caller must follow this parameter
   * order exactly.
   */
  protected FragmentAdditionalMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, ScrollView layoutAdditionalMaterial, LinearLayout layoutDetail,
      LinearLayout layoutDismantledQty, LinearLayout layoutMaterialCategory,
      LinearLayout layoutMaterialType, LinearLayout layoutProductName,
      LinearLayout layoutProductNumber, LinearLayout layoutSapNumber, Spinner spinnerProductName,
      TextView titleProductName, TextView titleSapNumber, TextView tvMaterialCategory,
      TextView tvMaterialType, TextView tvProductNumber, EditText tvQty, TextView tvRadioCluster,
      TextView tvSapNumber, TextView tvSiteArea, TextView tvSiteId, TextView tvSiteName,
      TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.layoutAdditionalMaterial = layoutAdditionalMaterial;
    this.layoutDetail = layoutDetail;
    this.layoutDismantledQty = layoutDismantledQty;
    this.layoutMaterialCategory = layoutMaterialCategory;
    this.layoutMaterialType = layoutMaterialType;
    this.layoutProductName = layoutProductName;
    this.layoutProductNumber = layoutProductNumber;
    this.layoutSapNumber = layoutSapNumber;
    this.spinnerProductName = spinnerProductName;
    this.titleProductName = titleProductName;
    this.titleSapNumber = titleSapNumber;
    this.tvMaterialCategory = tvMaterialCategory;
    this.tvMaterialType = tvMaterialType;
    this.tvProductNumber = tvProductNumber;
    this.tvQty = tvQty;
    this.tvRadioCluster = tvRadioCluster;
    this.tvSapNumber = tvSapNumber;
    this.tvSiteArea = tvSiteArea;
    this.tvSiteId = tvSiteId;
    this.tvSiteName = tvSiteName;
    this.tvUnits = tvUnits;
  }

  /**
   * Preferred entry point: fetches the default component and delegates. With attachToRoot false,
   * root only supplies layout parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentAdditionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdditionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here; the layout id is what ties this binding class to
    // fragment_additional_material.
    return ViewDataBinding.<FragmentAdditionalMaterialBinding>inflateInternal(inflater, R.layout.fragment_additional_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root attributes that depend on a parent are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentAdditionalMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdditionalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentAdditionalMaterialBinding>inflateInternal(inflater, R.layout.fragment_additional_material, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentAdditionalMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdditionalMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding; the cast relies on the view being the root of
    // fragment_additional_material.
    return (FragmentAdditionalMaterialBinding)bind(component, view, R.layout.fragment_additional_material);
  }
}
