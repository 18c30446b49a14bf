/*
 * Builds the binding for the material list fragment from an already-inflated root view. The
 * constructor uses mapBindings to collect the root LinearLayout and seven id-mapped views into an
 * array, hands those views to the base class, then schedules a first bind. A material can be set
 * through setMaterial or setVariable, and whole-object change events from it mark the binding
 * dirty. Each bind reads and clears the dirty flags under the instance lock.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

public class FragmentMaterialListBindingImpl extends FragmentMaterialListBinding {

    /**
     * Null because the layout is mapped with no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example button_submit goes to
        // slot 5, which the constructor later casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_site_id, 1);
        sViewsWithIds.put(R.id.tv_site_name, 2);
        sViewsWithIds.put(R.id.tv_site_area, 3);
        sViewsWithIds.put(R.id.tv_radio_cluster, 4);
        sViewsWithIds.put(R.id.button_submit, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.list_material, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaterialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots: slot 0 is the root
        // LinearLayout and slots 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange routes to
        // the material. The views are passed in the base constructor's parameter order, not slot
        // order, so bindings[5] comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ExpandableListView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to flag 1, the full-rebind flag, replaces any pending material
                // bit; a full rebind already covers that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending material change alone makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the material variable belongs here. Any other id returns false, meaning the variable
        // is not in this layout.
        if (BR.material == variableId) {
            setMaterial((com.ericsson.mitt_mela.module.material_data.entity.Material) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(@Nullable com.ericsson.mitt_mela.module.material_data.entity.Material Material) {
        // Only stores the reference; no dirty flag is set and no rebind is requested here.
        this.mMaterial = Material;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterial((com.ericsson.mitt_mela.module.material_data.entity.Material) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterial(com.ericsson.mitt_mela.module.material_data.entity.Material Material, int fieldId) {
        // Only BR._all, a change of the whole object, marks the material dirty. Other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a pending full-rebind bit (0x2) alongside the material bit, giving
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change arriving during a bind sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): null
    flag mapping end*/
}
