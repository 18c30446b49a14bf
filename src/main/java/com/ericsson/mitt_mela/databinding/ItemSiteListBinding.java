/*
 * Declares the binding for the site list item layout. Six views found in R.layout.item_site_list
 * are kept as final fields. Three bindable values are stored for their getters: mCuName, a Site
 * and an OnClickCallback, with their setters left abstract for a subclass. Static inflate and bind
 * overloads create the binding; those without a component supply DataBindingUtil's default
 * component and delegate to deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.site_data.entity.Site;
import com.ericsson.mitt_mela.module.site_data.listener.OnClickCallback;

public abstract class ItemSiteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cvSite;

  @NonNull
  public final LinearLayout layoutSiteInfo;

  @NonNull
  public final TextView tvRadioCluster;

  @NonNull
  public final TextView tvSiteArea;

  @NonNull
  public final TextView tvSiteId;

  @Bindable
  protected String mCuName;

  @Bindable
  protected Site mSite;

  /**
   * This OnClickCallback is the site_data listener type, not the material_data one that the child
   * material item uses.
   */
  @Bindable
  protected OnClickCallback mCallback;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the six views arrive already
   * located by the subclass.
   */
  protected ItemSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView cvSite, LinearLayout layoutSiteInfo, TextView tvRadioCluster,
      TextView tvSiteArea, TextView tvSiteId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cvSite = cvSite;
    this.layoutSiteInfo = layoutSiteInfo;
    this.tvRadioCluster = tvRadioCluster;
    this.tvSiteArea = tvSiteArea;
    this.tvSiteId = tvSiteId;
  }

  public abstract void setCuName(@Nullable String CuName);

  @Nullable
  public String getCuName() {
    return mCuName;
  }

  public abstract void setSite(@Nullable Site Site);

  @Nullable
  public Site getSite() {
    return mSite;
  }

  public abstract void setCallback(@Nullable OnClickCallback Callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSiteListBinding>inflateInternal(inflater, R.layout.item_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view without parent layout parameters and leaves it
    // unattached.
    return ViewDataBinding.<ItemSiteListBinding>inflateInternal(inflater, R.layout.item_site_list, null, false, component);
  }

  public static ItemSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_site_list, the layout id passed to
    // bind.
    return (ItemSiteListBinding)bind(component, view, R.layout.item_site_list);
  }
}
