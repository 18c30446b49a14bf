/*
 * Concrete binding for fragment_additional_material that finds each view once and passes it to the
 * parent constructor. A static table gives each view id a slot number; mapBindings walks the root
 * view and fills a 22-slot array with the root in slot 0 and the ids in slots 1 to 21. The private
 * constructor then casts each slot to its view type. The layout has no variables or observed
 * fields, so the dirty flag only records whether a pass is pending, and executeBindings clears it
 * without touching any view.
 */
package com.ericsson.mitt_mela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.R;

public class FragmentAdditionalMaterialBindingImpl extends FragmentAdditionalMaterialBinding {

  /**
   * No include tags in this layout, so mapBindings has no nested layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, which is found without an id. For example R.id.tv_qty maps
    // to 20, and the private constructor casts bindings[20] to EditText for tvQty.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_site_id, 1);
    sViewsWithIds.put(R.id.tv_site_name, 2);
    sViewsWithIds.put(R.id.tv_site_area, 3);
    sViewsWithIds.put(R.id.tv_radio_cluster, 4);
    sViewsWithIds.put(R.id.button_submit, 5);
    sViewsWithIds.put(R.id.layout_detail, 6);
    sViewsWithIds.put(R.id.layout_product_name, 7);
    sViewsWithIds.put(R.id.title_product_name, 8);
    sViewsWithIds.put(R.id.spinner_product_name, 9);
    sViewsWithIds.put(R.id.layout_product_number, 10);
    sViewsWithIds.put(R.id.tv_product_number, 11);
    sViewsWithIds.put(R.id.layout_sap_number, 12);
    sViewsWithIds.put(R.id.title_sap_number, 13);
    sViewsWithIds.put(R.id.tv_sap_number, 14);
    sViewsWithIds.put(R.id.layout_material_type, 15);
    sViewsWithIds.put(R.id.tv_material_type, 16);
    sViewsWithIds.put(R.id.layout_material_category, 17);
    sViewsWithIds.put(R.id.tv_material_category, 18);
    sViewsWithIds.put(R.id.layout_dismantled_qty, 19);
    sViewsWithIds.put(R.id.tv_qty, 20);
    sViewsWithIds.put(R.id.tv_units, 21);
  }

  public FragmentAdditionalMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array size: one root slot plus the 21 ids in the table, so it has to cover the
    // highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentAdditionalMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. Each cast must match the view's class in the layout, or
    // construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Spinner) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        );
    // Clears the tag the layout places on the root ScrollView once mapping is done, then
    // setRootTag records this binding on the root so it can be looked up from the view.
    this.layoutAdditionalMaterial.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first run of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is shared with hasPendingBindings and executeBindings, which also read or write it
    // only under this lock.
    synchronized(this) {
        // 0x1 is the single flag bit; it replaces the all-ones starting value that mDirtyFlags is
        // given at its declaration.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings next runs and clears the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables: every id is reported as set and the value is not kept.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With no observed fields, a change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen under one lock, so an invalidateAll on another thread is either
    // cleared now or left for the next pass. No view is updated afterwards because nothing is
    // bound.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
