/*
 * Declares the binding for the parent-material item layout. It holds four views found in that
 * layout as final fields and keeps the bound Material for getMaterial, leaving setMaterial to a
 * subclass. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.item_parent_material to
 * ViewDataBinding.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.material_data.entity.Material;

public abstract class ItemParentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final TextView materialType;

  @NonNull
  public final TextView tvHandlingUnit;

  /**
   * Returned by getMaterial; only a subclass's setMaterial stores into it.
   */
  @Bindable
  protected Material mMaterial;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * located by the subclass.
   */
  protected ItemParentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView layoutParent, TextView materialType, TextView tvHandlingUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.layoutParent = layoutParent;
    this.materialType = materialType;
    this.tvHandlingUnit = tvHandlingUnit;
  }

  public abstract void setMaterial(@Nullable Material Material);

  @Nullable
  public Material getMaterial() {
    return mMaterial;
  }

  @NonNull
  public static ItemParentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemParentMaterialBinding>inflateInternal(inflater, R.layout.item_parent_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ItemParentMaterialBinding>inflateInternal(inflater, R.layout.item_parent_material, null, false, component);
  }

  public static ItemParentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_parent_material, the layout id passed
    // to bind.
    return (ItemParentMaterialBinding)bind(component, view, R.layout.item_parent_material);
  }
}
