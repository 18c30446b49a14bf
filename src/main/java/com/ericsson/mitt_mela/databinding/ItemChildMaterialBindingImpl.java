/*
 * Binds one child-material item view to a ChildMaterial and to row context values, and writes
 * edits back to the ChildMaterial. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. The bound ChildMaterial is also observed, so its property changes set bits
 * through onFieldChange and onChangeChildMaterial. executeBindings takes and clears the bits under
 * the lock and refreshes only the views whose mask matches; 0x400 from invalidateAll selects
 * everything and also wires the click listeners and text watchers. Text edits flow back through
 * the three inverse listeners at the end. Button clicks reach _internalCallbackOnClick, which
 * reads the position, site, ship-to, cluster and callback fields at click time.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

/**
 * Implementing Listener lets the two click wrappers built in the constructor call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ItemChildMaterialBindingImpl extends ItemChildMaterialBinding implements com.ericsson.mitt_mela.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to fixed slots 8 to 18 of the array
        // mapBindings returns; the private constructor reads these slots back by the same indexes,
        // so changing one side means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_detail, 8);
        sViewsWithIds.put(R.id.layout_material_id, 9);
        sViewsWithIds.put(R.id.layout_material_name, 10);
        sViewsWithIds.put(R.id.title_material_name, 11);
        sViewsWithIds.put(R.id.tv_material_name, 12);
        sViewsWithIds.put(R.id.layout_qty, 13);
        sViewsWithIds.put(R.id.layout_qty_on_site, 14);
        sViewsWithIds.put(R.id.layout_serial_number, 15);
        sViewsWithIds.put(R.id.title_sn, 16);
        sViewsWithIds.put(R.id.layout_serial_number_on_site, 17);
        sViewsWithIds.put(R.id.title_sn2, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to btnScan and mCallback2 to btnSca2n in executeBindings; both are
     * built once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChildMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count of the bindings array; slots 8 to 18 come from sViewsWithIds and
        // slots 0 to 7 from the layout's bound views. The call sits in the this(...) arguments
        // because no statement may run before it, and its views are needed as super(...)
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChildMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the ChildMaterial registered in
        // setChildMaterial and matched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // locate it, so the tag is free again.
        this.btnSca2n.setTag(null);
        this.btnScan.setTag(null);
        this.etQtyOnSite.setTag(null);
        this.layoutParent.setTag(null);
        this.tvCapturedSerialNumber.setTag(null);
        this.tvCapturedSerialNumber2.setTag(null);
        this.tvMaterialId.setTag(null);
        this.tvQty.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind or getBinding on that
        // view finds it instead of creating another.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ericsson.mitt_mela.generated.callback.OnClickListener(this, 2);
        // Each wrapper hands its click to _internalCallbackOnClick with the number given here, 1
        // or 2; the wrappers are attached to the buttons only in executeBindings.
        mCallback1 = new com.ericsson.mitt_mela.generated.callback.OnClickListener(this, 1);
        // Replaces the field initializer's all-ones value with 0x400, so the first pass fills
        // every view and wires listeners and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x400, so with
                // this bit set any other pending bit adds nothing.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x2 to 0x40 that no view uses, so setting only a
            // position or id still reports pending bindings until the next pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; a value of the wrong type fails with
     * ClassCastException at the cast, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.shiptoId == variableId) {
            setShiptoId((java.lang.String) variable);
        }
        else if (BR.childPosition == variableId) {
            setChildPosition((java.lang.Integer) variable);
        }
        else if (BR.childMaterial == variableId) {
            setChildMaterial((com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial) variable);
        }
        else if (BR.siteId == variableId) {
            setSiteId((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback) variable);
        }
        else if (BR.radioCluster == variableId) {
            setRadioCluster((java.lang.String) variable);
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
     * The bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 set by the shiptoId, childPosition, siteId,
     * callback, radioCluster and parentPosition setters match no mask in executeBindings, so those
     * values reach only the click handler, which reads the fields directly.
     */
    public void setShiptoId(@Nullable java.lang.String ShiptoId) {
        this.mShiptoId = ShiptoId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding object itself; the views change
        // only through the rebind requested next.
        notifyPropertyChanged(BR.shiptoId);
        super.requestRebind();
    }
    public void setChildPosition(@Nullable java.lang.Integer ChildPosition) {
        this.mChildPosition = ChildPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childPosition);
        super.requestRebind();
    }
    public void setChildMaterial(@Nullable com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial ChildMaterial) {
        // Drops the listener on the previously bound ChildMaterial and listens to the new one as
        // local field 0, so onFieldChange reports changes only for the current item; passing null
        // just removes the listener.
        updateRegistration(0, ChildMaterial);
        this.mChildMaterial = ChildMaterial;
        synchronized(this) {
            // 0x1 is part of every childMaterial mask, so a new item refreshes all of its views,
            // material id and quantity included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childMaterial);
        super.requestRebind();
    }
    public void setSiteId(@Nullable java.lang.String SiteId) {
        this.mSiteId = SiteId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.siteId);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setRadioCluster(@Nullable java.lang.String radioCluster) {
        this.mRadioCluster = radioCluster;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.radioCluster);
        super.requestRebind();
    }
    public void setParentPosition(@Nullable java.lang.Integer ParentPosition) {
        this.mParentPosition = ParentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.parentPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; any other localFieldId returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeChildMaterial((com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when fieldId matched and a bit was set; the base class then requests a
     * rebind.
     */
    private boolean onChangeChildMaterial(com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial ChildMaterial, int fieldId) {
        // BR._all means all properties changed and redoes every childMaterial view. The other
        // three refresh only the on-site quantity, SN and on-site SN views. Quantity and
        // material_id have no bit of their own, so they refresh only with 0x1 or 0x400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.quantity_on_site) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sN) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.sn_on_site) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unmatched fieldId leaves mDirtyFlags unchanged and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits in one locked step; a setter or field change that arrives
            // mid-pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shiptoId = mShiptoId;
        int childMaterialQuantity = 0;
        java.lang.String childMaterialMaterialId = null;
        java.lang.String siteId = mSiteId;
        com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback callback = mCallback;
        java.lang.Integer childPosition = mChildPosition;
        java.lang.String radioCluster = mRadioCluster;
        java.lang.Integer parentPosition = mParentPosition;
        // Read once into a local, so every block below works on the same item even if
        // setChildMaterial runs during the pass.
        com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial childMaterial = mChildMaterial;
        java.lang.String childMaterialQuantity_on_site = null;
        java.lang.String childMaterialQuantityInStringChildMa = null;
        java.lang.String childMaterialSN = null;
        java.lang.String childMaterialSn_on_site = null;

        // Each mask is 0x400 for a full refresh plus 0x1 for a new item plus at most one
        // per-property bit. Example: only SN changed, so dirtyFlags is 0x100; ANDed with 0x401,
        // 0x481 and 0x601 it gives 0, and with 0x501 it gives 0x100, so only SN is read and only
        // tvCapturedSerialNumber is set.
        if ((dirtyFlags & 0x401L) != 0) {



                // quantity is an int, so with a null childMaterial it stays 0 and tvQty shows "0",
                // while the string values stay null and clear their views.
                if (childMaterial != null) {
                    // read childMaterial.quantity
                    childMaterialQuantity = childMaterial.getQuantity();
                    // read childMaterial.material_id
                    childMaterialMaterialId = childMaterial.getMaterial_id();
                }


                // read java.lang.Integer.toString(childMaterial.quantity)
                childMaterialQuantityInStringChildMa = java.lang.Integer.toString(childMaterialQuantity);
        }
        if ((dirtyFlags & 0x481L) != 0) {



                if (childMaterial != null) {
                    // read childMaterial.quantity_on_site
                    childMaterialQuantity_on_site = childMaterial.getQuantity_on_site();
                }
        }
        if ((dirtyFlags & 0x501L) != 0) {



                if (childMaterial != null) {
                    // read childMaterial.SN
                    childMaterialSN = childMaterial.getSN();
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {



                if (childMaterial != null) {
                    // read childMaterial.sn_on_site
                    childMaterialSn_on_site = childMaterial.getSn_on_site();
                }
        }
        // Only invalidateAll sets 0x400, so the button listeners and text watchers are attached on
        // the first pass and are not added again when only the data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSca2n.setOnClickListener(mCallback2);
            this.btnScan.setOnClickListener(mCallback1);
            // Only the InverseBindingListener is passed; the watcher calls it on each text change,
            // copying the view's text back into childMaterial.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQtyOnSite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQtyOnSiteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCapturedSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCapturedSerialNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCapturedSerialNumber2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCapturedSerialNumber2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the shown text, so rebinding a value just written back from an edit does not set it
            // again or re-enter the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQtyOnSite, childMaterialQuantity_on_site);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapturedSerialNumber, childMaterialSN);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapturedSerialNumber2, childMaterialSn_on_site);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialId, childMaterialMaterialId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, childMaterialQuantityInStringChildMa);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.ericsson.mitt_mela.module.material_data.listener.OnClickCallback callback = mCallback;
        // siteId
        java.lang.String siteId = mSiteId;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // radioCluster
        java.lang.String radioCluster = mRadioCluster;
        // childPosition
        java.lang.Integer childPosition = mChildPosition;
        // parentPosition
        java.lang.Integer parentPosition = mParentPosition;
        // shiptoId
        java.lang.String shiptoId = mShiptoId;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;



        // sourceId is the number each wrapper was built with: 1 for btnScan's mCallback1, 2 for
        // btnSca2n's mCallback2; any other id does nothing. The fields are read at click time, so
        // values set since the last pass still reach the callback.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // A click while no callback is set is dropped.
                if (callbackJavaLangObjectNull) {



                            // Passes the clicked view, then parentPosition, childPosition, siteId,
                            // shiptoId, false and radioCluster, in that order.
                            callback.openBarcodeScanner(callbackArg_0, parentPosition, childPosition, siteId, shiptoId, false, radioCluster);

                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {



                            callback.openBarcodeScanner(callbackArg_0, parentPosition, childPosition, siteId, shiptoId, false, radioCluster);

                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etQtyOnSiteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher on etQtyOnSite for each text change; it writes the text into
        // whichever ChildMaterial is bound at that moment and does nothing while none is.
        @Override
        public void onChange() {
            // Inverse of childMaterial.quantity_on_site
            //         is childMaterial.setQuantity_on_site((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQtyOnSite);
            // childMaterial != null
            boolean childMaterialJavaLangObjectNull = false;
            // childMaterial
            com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial childMaterial = mChildMaterial;



            childMaterialJavaLangObjectNull = (childMaterial) != (null);
            if (childMaterialJavaLangObjectNull) {




                // If this setter notifies BR.quantity_on_site, onChangeChildMaterial sets 0x80 and
                // the next pass writes the same text back, which setText then skips.
                childMaterial.setQuantity_on_site(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvCapturedSerialNumber into SN. Like the other two listener fields, it is
     * assigned by an instance initializer that runs right after super(...) returns, so it exists
     * before the constructor's invalidateAll wires it.
     */
    private androidx.databinding.InverseBindingListener tvCapturedSerialNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of childMaterial.SN
            //         is childMaterial.setSN((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCapturedSerialNumber);
            // childMaterial != null
            boolean childMaterialJavaLangObjectNull = false;
            // childMaterial
            com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial childMaterial = mChildMaterial;



            childMaterialJavaLangObjectNull = (childMaterial) != (null);
            if (childMaterialJavaLangObjectNull) {




                childMaterial.setSN(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvCapturedSerialNumber2 into sn_on_site, the view refreshed under mask
     * 0x601.
     */
    private androidx.databinding.InverseBindingListener tvCapturedSerialNumber2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of childMaterial.sn_on_site
            //         is childMaterial.setSn_on_site((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCapturedSerialNumber2);
            // childMaterial != null
            boolean childMaterialJavaLangObjectNull = false;
            // childMaterial
            com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial childMaterial = mChildMaterial;



            childMaterialJavaLangObjectNull = (childMaterial) != (null);
            if (childMaterialJavaLangObjectNull) {




                childMaterial.setSn_on_site(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
