/*
 * Concrete binding for fragment_list_dismantle_material. A static table assigns six view ids to
 * slots 1 to 6, and mapBindings fills a 7-slot array with the root in slot 0. The private
 * constructor casts the slots into the parent's fields and keeps the root LinearLayout privately.
 * With no variables or observed fields, the dirty flag only marks a pending pass, and
 * executeBindings resets it without changing any view.
 */
package com.ericsson.mitt_mela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;

public class FragmentListDismantleMaterialBindingImpl extends FragmentListDismantleMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.button_next, 3);
    sViewsWithIds.put(R.id.button_add, 4);
    sViewsWithIds.put(R.id.loading, 5);
    // Example: R.id.loading maps to 5, so bindings[5] is cast to TextView and becomes the loading
    // field.
    sViewsWithIds.put(R.id.list_material, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentListDismantleMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: root slot 0 plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentListDismantleMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in the parent's parameter order: button_add sits in slot 4 but comes first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ExpandableListView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The root LinearLayout is kept privately so its layout tag can be removed before setRootTag
    // stores this binding on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1L, stands for "rebind everything".
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Every id is reported as set and the value is discarded; the layout has no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is taken and zeroed together under the lock, and no view work follows.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
