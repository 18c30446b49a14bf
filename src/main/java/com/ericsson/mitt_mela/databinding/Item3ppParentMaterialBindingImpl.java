/*
 * Binds a parent-material card to a Material3pp and shows only its product_desc in tvMaterialName.
 * setMaterial and whole-object change notices set bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits, then refreshes the text. The material is the single
 * observed object, registered at slot 0.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

public class Item3ppParentMaterialBindingImpl extends Item3ppParentMaterialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only arrow is located by id, at slot 2. Slots 0 and 1 hold the card and the name view,
        // which the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 2);
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public Item3ppParentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Item3ppParentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views in slots 0 and 1 have their tags reset, so arrow keeps its tag.
        this.layoutParent.setTag(null);
        this.tvMaterialName.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the name view is set even if setMaterial is never
        // called. In that case it gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. This assignment replaces the all-ones start value
                // of mDirtyFlags.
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
        // Only material belongs here. Any other id returns false.
        if (BR.material == variableId) {
            setMaterial((com.ericsson.mitt_mela.module.material_data.entity.Material3pp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(@Nullable com.ericsson.mitt_mela.module.material_data.entity.Material3pp Material) {
        // Moves the slot 0 listener to the new material, so its whole-object notices reach
        // onChangeMaterial.
        updateRegistration(0, Material);
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterial((com.ericsson.mitt_mela.module.material_data.entity.Material3pp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterial(com.ericsson.mitt_mela.module.material_data.entity.Material3pp Material, int fieldId) {
        // Only whole-object notifications (BR._all) refresh the name. A change notified for a
        // single property returns false and leaves the shown text as it is.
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
        // Clearing the bits under the lock keeps any bit set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt_mela.module.material_data.entity.Material3pp material = mMaterial;
        java.lang.String materialProductDesc = null;
        // Either bit causes the description to be read. A null material leaves it null, which
        // clears the shown text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (material != null) {
                    // read material.product_desc
                    materialProductDesc = material.getProduct_desc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialName, materialProductDesc);
        }
    }
}
