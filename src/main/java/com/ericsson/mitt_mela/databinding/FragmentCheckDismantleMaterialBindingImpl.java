/*
 * Concrete binding for fragment_check_dismantle_material. A static table gives eight view ids
 * slots 1 to 8, and mapBindings fills a 9-slot array with the root in slot 0. The private
 * constructor casts the slots into the parent's fields. The root ScrollView has no field in the
 * parent, so it is held privately here. The layout has no variables or observed fields, so the
 * dirty flag only tracks whether a pass is pending, and executeBindings clears it without updating
 * views.
 */
package com.ericsson.mitt_mela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;

public class FragmentCheckDismantleMaterialBindingImpl extends FragmentCheckDismantleMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.button_submit, 3);
    sViewsWithIds.put(R.id.tv_site_id, 4);
    sViewsWithIds.put(R.id.tv_site_name, 5);
    sViewsWithIds.put(R.id.tv_site_area, 6);
    sViewsWithIds.put(R.id.tv_radio_cluster, 7);
    // Example: R.id.list_material maps to 8, so bindings[8] becomes listMaterial.
    sViewsWithIds.put(R.id.list_material, 8);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentCheckDismantleMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: root slot 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCheckDismantleMaterialBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example button_submit is
    // slot 3 but is passed second.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.ExpandableListView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root ScrollView is held only so its layout tag can be cleared before setRootTag records
    // this binding on it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full pass as pending and overrides the all-ones initial value.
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
   * Accepts any id without storing a value, since the layout declares no variables.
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
    // Flag swap under the lock; nothing is applied afterwards because no expressions are bound.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
