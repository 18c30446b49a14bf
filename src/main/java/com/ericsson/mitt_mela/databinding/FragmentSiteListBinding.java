/*
 * Declares the binding type for the site list fragment layout: a search box, a RecyclerView list,
 * a loading TextView and a bindable isLoading value. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_site_list, and the overloads
 * without a component use the default component from DataBindingUtil. The concrete subclass
 * supplies setIsLoading and the bind logic.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt_mela.R;

public abstract class FragmentSiteListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchSite;

  @NonNull
  public final RecyclerView listSite;

  @NonNull
  public final TextView loading;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass passes the view count and the three views; the constructor only stores the view
   * references.
   */
  protected FragmentSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etSearchSite, RecyclerView listSite,
      TextView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchSite = etSearchSite;
    this.listSite = listSite;
    this.loading = loading;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered globally with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentSiteListBinding>inflateInternal(inflater, R.layout.fragment_site_list, null, false, component);
  }

  public static FragmentSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_site_list; the cast holds only for a
    // view of that layout.
    return (FragmentSiteListBinding)bind(component, view, R.layout.fragment_site_list);
  }
}
