/*
 * Builds the concrete parent-material item binding. The constructor locates the layout's four
 * views with mapBindings and passes them to ItemParentMaterialBinding. setVariable routes
 * BR.material to setMaterial, which stores the Material for getMaterial. Dirty bits follow the
 * same scheme as other bindings: invalidateAll sets 0x2, a Material field change sets 0x1, and
 * executeBindings takes and clears them under the lock.
 */
package com.ericsson.mitt_mela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

public class ItemParentMaterialBindingImpl extends ItemParentMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 of the mapBindings array receive material_type, tv_handling_unit and arrow;
        // the private constructor reads them back by these indexes, and slot 0 becomes
        // layoutParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.material_type, 1);
        sViewsWithIds.put(R.id.tv_handling_unit, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public ItemParentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indexes 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; id 0 is the one onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces any pending bits rather than joining
                // them.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.material is accepted; any other id returns false and changes nothing.
        if (BR.material == variableId) {
            setMaterial((com.ericsson.mitt_mela.module.material_data.entity.Material) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(@Nullable com.ericsson.mitt_mela.module.material_data.entity.Material Material) {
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
        // BR._all means all properties changed; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock lets hasPendingBindings report false once a pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
