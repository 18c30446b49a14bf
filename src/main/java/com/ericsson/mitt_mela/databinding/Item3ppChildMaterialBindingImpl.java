/*
 * Binds one child-material row to a ChildMaterial3PP entity and five plain values, and keeps the
 * row's text views and edit fields in step with the entity in both directions. Setters and entity
 * change notices only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, and it refreshes only the views whose bits are set. Edits typed into the
 * quantity, serial-number and tal_sn fields flow back into the entity through three inverse
 * listeners. A tap on the scan button passes the stored positions and ids to the callback. The
 * entity is the only observed object, and it is registered at slot 0.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

public class Item3ppChildMaterialBindingImpl extends Item3ppChildMaterialBinding implements com.ericsson.mitt_mela.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is located by id to its slot in the bindings array, and fills slots
        // 11 to 28. Slots 0 to 10 hold the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_detail, 11);
        sViewsWithIds.put(R.id.layout_material_id, 12);
        sViewsWithIds.put(R.id.layout_product_number, 13);
        sViewsWithIds.put(R.id.title_product_number, 14);
        sViewsWithIds.put(R.id.layout_sap_number, 15);
        sViewsWithIds.put(R.id.title_sap_number, 16);
        sViewsWithIds.put(R.id.view_sap_number, 17);
        sViewsWithIds.put(R.id.layout_mat_type, 18);
        sViewsWithIds.put(R.id.title_mat_type, 19);
        sViewsWithIds.put(R.id.view_mat_type, 20);
        sViewsWithIds.put(R.id.layout_mat_category, 21);
        sViewsWithIds.put(R.id.title_mat_category, 22);
        sViewsWithIds.put(R.id.view_mat_category, 23);
        sViewsWithIds.put(R.id.layout_qty, 24);
        sViewsWithIds.put(R.id.layout_qty_on_site, 25);
        sViewsWithIds.put(R.id.layout_tal_sn, 26);
        sViewsWithIds.put(R.id.layout_serial_number, 27);
        sViewsWithIds.put(R.id.title_sn, 28);
    }
    /**
     * This is the one click listener for btnScan. It is built with this object as its listener and
     * source id 1, so taps reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etQtyOnSiteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in etQtyOnSite changes, once executeBindings has attached this
        // listener. mChildMaterial is read once into a local, so the null test and the write use
        // the same object. If no entity is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of childMaterial.quantity_on_site
            //         is childMaterial.setQuantity_on_site((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQtyOnSite);
            // localize variables for thread safety
            // childMaterial
            com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP childMaterial = mChildMaterial;
            // childMaterial != null
            boolean except_childMaterial_java_lang_Object_null = false;



            except_childMaterial_java_lang_Object_null = (childMaterial) != (null);
            if (except_childMaterial_java_lang_Object_null) {




                // The text is written unparsed, so the entity holds whatever was typed, whether or
                // not it is a number.
                childMaterial.setQuantity_on_site(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCapturedSerialNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for tvCapturedSerialNumber. Its entity field has its own dirty bit,
        // 0x80, so a notice for that field refreshes only this view.
        @Override
        public void onChange() {
            // Inverse of childMaterial.serial_number
            //         is childMaterial.setSerial_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCapturedSerialNumber);
            // localize variables for thread safety
            // childMaterial
            com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP childMaterial = mChildMaterial;
            // childMaterial != null
            boolean except_childMaterial_java_lang_Object_null = false;



            except_childMaterial_java_lang_Object_null = (childMaterial) != (null);
            if (except_childMaterial_java_lang_Object_null) {




                childMaterial.setSerial_number(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvTalSnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way for tvTalSn. onChangeChildMaterial has no branch for tal_sn, so a
        // tal_sn notice from the entity is ignored. This view is refreshed only when bit 0x1 or
        // bit 0x100 is set.
        @Override
        public void onChange() {
            // Inverse of childMaterial.tal_sn
            //         is childMaterial.setTal_sn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTalSn);
            // localize variables for thread safety
            // childMaterial
            com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP childMaterial = mChildMaterial;
            // childMaterial != null
            boolean except_childMaterial_java_lang_Object_null = false;



            except_childMaterial_java_lang_Object_null = (childMaterial) != (null);
            if (except_childMaterial_java_lang_Object_null) {




                childMaterial.setTal_sn(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    
    /**
     * mapBindings walks root into a 29-slot array using sViewsWithIds. The private constructor
     * then casts each slot to its view type.
     */
    public Item3ppChildMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private Item3ppChildMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which matches the single slot 0 used for the
        // entity. The slot numbers below must agree with sViewsWithIds and the layout, or a slot
        // gives the wrong view or fails its cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Only the views in slots 0 to 10 have their tags reset. Views located by id keep their
        // tags.
        this.btnScan.setTag(null);
        this.etQtyOnSite.setTag(null);
        this.layoutParent.setTag(null);
        this.tvCapturedSerialNumber.setTag(null);
        this.tvMatCategory.setTag(null);
        this.tvMatType.setTag(null);
        this.tvMaterialId.setTag(null);
        this.tvNetworkLineItem.setTag(null);
        this.tvQty.setTag(null);
        this.tvSapNumber.setTag(null);
        this.tvTalSn.setTag(null);
        // Stores this binding on root, so a later lookup of the binding from the root view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ericsson.mitt_mela.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback4 is created, because the first executeBindings attaches
        // mCallback4 to btnScan.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them. Bit 0x100 on
                // its own makes executeBindings re-attach the listeners and re-read every entity
                // field, because each mask tested there includes 0x100. It also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the position, id and callback bits, even though
            // executeBindings updates no view for those.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type fails on the
        // cast.
        if (BR.childPosition == variableId) {
            setChildPosition((java.lang.Integer) variable);
        }
        else if (BR.childMaterial == variableId) {
            setChildMaterial((com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP) variable);
        }
        else if (BR.siteId == variableId) {
            setSiteId((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback) variable);
        }
        else if (BR.shiptoId == variableId) {
            setShiptoId((java.lang.String) variable);
        }
        else if (BR.parentPosition == variableId) {
            setParentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each plain setter stores its value, sets its own bit, notifies property observers, and then
     * requests a rebind. Bits 0x2 to 0x20 cause no view work; the stored values are read only when
     * the scan button is tapped.
     */
    public void setChildPosition(@Nullable java.lang.Integer ChildPosition) {
        this.mChildPosition = ChildPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childPosition);
        super.requestRebind();
    }
    public void setChildMaterial(@Nullable com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP ChildMaterial) {
        // Moves the slot 0 change listener from the old entity to the new one before the new
        // entity is stored. Without this step, field notices from the new entity would not reach
        // onFieldChange.
        updateRegistration(0, ChildMaterial);
        this.mChildMaterial = ChildMaterial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childMaterial);
        super.requestRebind();
    }
    public void setSiteId(@Nullable java.lang.String SiteId) {
        this.mSiteId = SiteId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.siteId);
        super.requestRebind();
    }
    /**
     * With a null callback, scan taps do nothing.
     */
    public void setCallback(@Nullable com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setShiptoId(@Nullable java.lang.String ShiptoId) {
        this.mShiptoId = ShiptoId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shiptoId);
        super.requestRebind();
    }
    public void setParentPosition(@Nullable java.lang.Integer ParentPosition) {
        this.mParentPosition = ParentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChildMaterial((com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildMaterial(com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP ChildMaterial, int fieldId) {
        // BR._all is a whole-object change and sets 0x1, which refreshes every material view.
        // quantity_on_site sets 0x40, which refreshes only etQtyOnSite. serial_number sets 0x80,
        // which refreshes only tvCapturedSerialNumber. Other ids return false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.quantity_on_site) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.serial_number) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. If a setter runs during this pass, its bit is
        // kept for the next pass and is not lost. All fields are then read into locals once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer childPosition = mChildPosition;
        java.lang.String childMaterialQuantityOnSite = null;
        com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback callback = mCallback;
        java.lang.String shiptoId = mShiptoId;
        java.lang.String childMaterialSerialNumber = null;
        com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP childMaterial = mChildMaterial;
        java.lang.String childMaterialMaterialCategory = null;
        java.lang.String childMaterialMaterialType = null;
        java.lang.String childMaterialProductNumber = null;
        java.lang.String childMaterialDismantledQty = null;
        java.lang.String childMaterialMaterialId = null;
        java.lang.String childMaterialTalSn = null;
        java.lang.String childMaterialSapNumber = null;
        java.lang.Integer parentPosition = mParentPosition;
        java.lang.String siteId = mSiteId;
        // Bits used here: 0x1 is the entity, 0x40 is quantity_on_site, 0x80 is serial_number, and
        // 0x100 is a full rebind. So 0x1c1 means any of these, 0x141 means the quantity, 0x181
        // means the serial number, and 0x101 means the entity or a full rebind. Example: a
        // quantity_on_site notice leaves dirtyFlags at 0x40. Only the 0x141 tests pass, so only
        // the quantity is read and only etQtyOnSite is set.
        if ((dirtyFlags & 0x1c1L) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    // With a null entity, the locals stay null, and the views that are refreshed
                    // are given null text.
                    if (childMaterial != null) {
                        // read childMaterial.quantity_on_site
                        childMaterialQuantityOnSite = childMaterial.getQuantity_on_site();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (childMaterial != null) {
                        // read childMaterial.serial_number
                        childMaterialSerialNumber = childMaterial.getSerial_number();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (childMaterial != null) {
                        // read childMaterial.material_category
                        childMaterialMaterialCategory = childMaterial.getMaterial_category();
                        // read childMaterial.material_type
                        childMaterialMaterialType = childMaterial.getMaterial_type();
                        // read childMaterial.product_number
                        childMaterialProductNumber = childMaterial.getProduct_number();
                        // read childMaterial.dismantled_qty
                        childMaterialDismantledQty = childMaterial.getDismantled_qty();
                        // read childMaterial.material_id
                        childMaterialMaterialId = childMaterial.getMaterial_id();
                        // read childMaterial.tal_sn
                        childMaterialTalSn = childMaterial.getTal_sn();
                        // read childMaterial.sap_number
                        childMaterialSapNumber = childMaterial.getSap_number();
                    }
            }
        }
        // Listeners are attached only on a full rebind. That happens once after construction and
        // again after each invalidateAll, but not on entity changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnScan.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQtyOnSite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQtyOnSiteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCapturedSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCapturedSerialNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTalSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTalSnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQtyOnSite, childMaterialQuantityOnSite);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapturedSerialNumber, childMaterialSerialNumber);
        }
        // tvNetworkLineItem shows product_number and tvQty shows dismantled_qty. These read-only
        // views change only when bit 0x1 or bit 0x100 is set.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatCategory, childMaterialMaterialCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatType, childMaterialMaterialType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialId, childMaterialMaterialId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkLineItem, childMaterialProductNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, childMaterialDismantledQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSapNumber, childMaterialSapNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTalSn, childMaterialTalSn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shiptoId
        java.lang.String shiptoId = mShiptoId;
        // siteId
        java.lang.String siteId = mSiteId;
        // callback
        com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback callback = mCallback;
        // childPosition
        java.lang.Integer childPosition = mChildPosition;
        // parentPosition
        java.lang.Integer parentPosition = mParentPosition;
        // inline {isInitialisedFor3PP}
        boolean isInitialisedFor3PP = true;
        // callback != null
        boolean isManualCall_callback_java_lang_Object_null = false;



        // sourceId is not checked, because btnScan, with id 1, is the only source. A null callback
        // makes the tap do nothing.
        isManualCall_callback_java_lang_Object_null = (callback) != (null);
        if (isManualCall_callback_java_lang_Object_null) {




            // Passes the tapped view, the positions and ids as last set (any of them may be null),
            // and the constant true from isInitialisedFor3PP.
            callback.openBarcodeScannerfor3pp(callbackArg_0, parentPosition, childPosition, siteId, shiptoId, isInitialisedFor3PP);
        }
    }
}
