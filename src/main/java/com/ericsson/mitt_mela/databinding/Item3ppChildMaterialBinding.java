/*
 * Declares the binding type for one child row of a 3PP material list: it holds the row's views as
 * public final fields and six bindable variables (the child material, ship-to and site ids, a
 * click callback and parent and child positions). Subclasses implement the setters and the bind
 * logic, and the getters return the stored fields directly. The inflate and bind factories all
 * resolve to R.layout.item_3pp_child_material, and the overloads without a component use the
 * default component registered with DataBindingUtil.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP;
import com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback;

public abstract class Item3ppChildMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final EditText etQtyOnSite;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutMatCategory;

  @NonNull
  public final LinearLayout layoutMatType;

  @NonNull
  public final LinearLayout layoutMaterialId;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutProductNumber;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final LinearLayout layoutQtyOnSite;

  @NonNull
  public final LinearLayout layoutSapNumber;

  @NonNull
  public final LinearLayout layoutSerialNumber;

  @NonNull
  public final LinearLayout layoutTalSn;

  @NonNull
  public final TextView titleMatCategory;

  @NonNull
  public final TextView titleMatType;

  @NonNull
  public final TextView titleProductNumber;

  @NonNull
  public final TextView titleSapNumber;

  @NonNull
  public final TextView titleSn;

  @NonNull
  public final EditText tvCapturedSerialNumber;

  @NonNull
  public final TextView tvMatCategory;

  @NonNull
  public final TextView tvMatType;

  @NonNull
  public final TextView tvMaterialId;

  @NonNull
  public final TextView tvNetworkLineItem;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSapNumber;

  @NonNull
  public final TextView tvTalSn;

  @NonNull
  public final View viewMatCategory;

  @NonNull
  public final View viewMatType;

  @NonNull
  public final View viewSapNumber;

  @Bindable
  protected ChildMaterial3PP mChildMaterial;

  @Bindable
  protected String mShiptoId;

  @Bindable
  protected String mSiteId;

  /**
   * Stored as an object reference; the getter returns the same instance that was set.
   */
  @Bindable
  protected OnClickCallback mCallback;

  /**
   * The positions are boxed Integer values, so the getters may return null; unboxing that into an
   * int throws NullPointerException.
   */
  @Bindable
  protected Integer mParentPosition;

  @Bindable
  protected Integer mChildPosition;

  /**
   * The subclass must pass the views in this exact parameter order, since the fields are assigned
   * by position and several share the types LinearLayout or TextView.
   */
  protected Item3ppChildMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnScan, EditText etQtyOnSite, LinearLayout layoutDetail,
      LinearLayout layoutMatCategory, LinearLayout layoutMatType, LinearLayout layoutMaterialId,
      LinearLayout layoutParent, LinearLayout layoutProductNumber, LinearLayout layoutQty,
      LinearLayout layoutQtyOnSite, LinearLayout layoutSapNumber, LinearLayout layoutSerialNumber,
      LinearLayout layoutTalSn, TextView titleMatCategory, TextView titleMatType,
      TextView titleProductNumber, TextView titleSapNumber, TextView titleSn,
      EditText tvCapturedSerialNumber, TextView tvMatCategory, TextView tvMatType,
      TextView tvMaterialId, TextView tvNetworkLineItem, TextView tvQty, TextView tvSapNumber,
      TextView tvTalSn, View viewMatCategory, View viewMatType, View viewSapNumber) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.etQtyOnSite = etQtyOnSite;
    this.layoutDetail = layoutDetail;
    this.layoutMatCategory = layoutMatCategory;
    this.layoutMatType = layoutMatType;
    this.layoutMaterialId = layoutMaterialId;
    this.layoutParent = layoutParent;
    this.layoutProductNumber = layoutProductNumber;
    this.layoutQty = layoutQty;
    this.layoutQtyOnSite = layoutQtyOnSite;
    this.layoutSapNumber = layoutSapNumber;
    this.layoutSerialNumber = layoutSerialNumber;
    this.layoutTalSn = layoutTalSn;
    this.titleMatCategory = titleMatCategory;
    this.titleMatType = titleMatType;
    this.titleProductNumber = titleProductNumber;
    this.titleSapNumber = titleSapNumber;
    this.titleSn = titleSn;
    this.tvCapturedSerialNumber = tvCapturedSerialNumber;
    this.tvMatCategory = tvMatCategory;
    this.tvMatType = tvMatType;
    this.tvMaterialId = tvMaterialId;
    this.tvNetworkLineItem = tvNetworkLineItem;
    this.tvQty = tvQty;
    this.tvSapNumber = tvSapNumber;
    this.tvTalSn = tvTalSn;
    this.viewMatCategory = viewMatCategory;
    this.viewMatType = viewMatType;
    this.viewSapNumber = viewSapNumber;
  }

  /**
   * Implementations store the new value and decide whether to mark the binding dirty.
   */
  public abstract void setChildMaterial(@Nullable ChildMaterial3PP material);

  @Nullable
  public ChildMaterial3PP getChildMaterial() {
    return mChildMaterial;
  }

  public abstract void setShiptoId(@Nullable String shiptoId);

  @Nullable
  public String getShiptoId() {
    return mShiptoId;
  }

  public abstract void setSiteId(@Nullable String siteId);

  @Nullable
  public String getSiteId() {
    return mSiteId;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  /**
   * The parent and child positions are set independently, so a caller updating a recycled row must
   * call both setters.
   */
  public abstract void setParentPosition(@Nullable Integer parentPosition);

  @Nullable
  public Integer getParentPosition() {
    return mParentPosition;
  }

  public abstract void setChildPosition(@Nullable Integer childPosition);

  @Nullable
  public Integer getChildPosition() {
    return mChildPosition;
  }

  @NonNull
  public static Item3ppChildMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item3ppChildMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the row's root view to its parent, as list
    // adapters usually require.
    return ViewDataBinding.<Item3ppChildMaterialBinding>inflateInternal(inflater, R.layout.item_3pp_child_material, root, attachToRoot, component);
  }

  @NonNull
  public static Item3ppChildMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item3ppChildMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the row's root are not resolved against a
    // container.
    return ViewDataBinding.<Item3ppChildMaterialBinding>inflateInternal(inflater, R.layout.item_3pp_child_material, null, false, component);
  }

  public static Item3ppChildMaterialBinding bind(@NonNull View view) {
    // For a view already inflated from item_3pp_child_material; this overload also uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item3ppChildMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from this layout.
    return (Item3ppChildMaterialBinding)bind(component, view, R.layout.item_3pp_child_material);
  }
}
