/*
 * Holds typed references to the id-bearing views of fragment_list_dismantle_material and offers
 * static factories that inflate that layout or wrap a view already built from it. Factories
 * without a component argument read DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms pass the layout id to ViewDataBinding, which maps it to a concrete
 * binding that sets the final fields once. The root view of the layout has no field here.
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

public abstract class FragmentListDismantleMaterialBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ExpandableListView listMaterial;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView title;

  /**
   * Stores each view once. The two ImageButtons share a type, and so do the two TextViews, so
   * swapping either pair of arguments compiles but wires the wrong view.
   */
  protected FragmentListDismantleMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAdd, ImageButton buttonBack, ImageButton buttonNext,
      ExpandableListView listMaterial, TextView loading, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.listMaterial = listMaterial;
    this.loading = loading;
    this.title = title;
  }

  /**
   * Uses the default component. With attachToRoot false the caller attaches the returned view, and
   * root only shapes its layout parameters.
   */
  @NonNull
  public static FragmentListDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListDismantleMaterialBinding>inflateInternal(inflater, R.layout.fragment_list_dismantle_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static FragmentListDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDismantleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentListDismantleMaterialBinding>inflateInternal(inflater, R.layout.fragment_list_dismantle_material, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating.
   */
  @NonNull
  public static FragmentListDismantleMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListDismantleMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from fragment_list_dismantle_material.
    return (FragmentListDismantleMaterialBinding)bind(component, view, R.layout.fragment_list_dismantle_material);
  }
}
