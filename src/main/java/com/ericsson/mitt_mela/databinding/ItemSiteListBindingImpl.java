/*
 * Binds one Site to a card in a list row: three text views show the site's area, its id with its
 * name, and its radio cluster, and a click on the card passes the site's fields and the country
 * name to an OnClickCallback. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views that the set bits affect. The click path reads the fields when the click happens,
 * so callback and cuName never need a view update.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

public class ItemSiteListBindingImpl extends ItemSiteListBinding implements com.ericsson.mitt_mela.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by id; each value is the slot in the
     * six-entry bindings array where mapBindings puts that view, here slots 4 and 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_site_info, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    /**
     * The single click listener for the card, created once with source id 1 and attached during
     * the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, one for each slot index that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 0 is the count
        // of observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields, and setRootTag then ties the root view to this binding.
        this.cvSite.setTag(null);
        this.tvRadioCluster.setTag(null);
        this.tvSiteArea.setTag(null);
        this.tvSiteId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ericsson.mitt_mela.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set, so the first executeBindings writes the site texts and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also discards the all-ones start value; 0x8 alone
                // passes both the 0x9 check and the 0x8 check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the cuName and callback bits that no view
            // uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only site, cu_name and callback belong to this layout. Any other id returns false so the caller
        // knows the variable was not taken.
        if (BR.site == variableId) {
            setSite((com.ericsson.mitt_mela.module.site_data.entity.Site) variable);
        }
        else if (BR.cu_name == variableId) {
            setCuName((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ericsson.mitt_mela.module.site_data.listener.OnClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the only setter bit that executeBindings tests (through mask 0x9), so only a new
     * site changes the texts.
     */
    public void setSite(@Nullable com.ericsson.mitt_mela.module.site_data.entity.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    /**
     * cuName is read only when the card is clicked, so bit 0x2 triggers a rebind that writes no
     * view.
     */
    public void setCuName(@Nullable java.lang.String CuName) {
        this.mCuName = CuName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cu_name);
        super.requestRebind();
    }
    /**
     * Like cuName, the callback is read at click time; bit 0x4 leads to no view write.
     */
    public void setCallback(@Nullable com.ericsson.mitt_mela.module.site_data.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this bind sets a bit that the next pass sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sitepLvarArea = null;
        com.ericsson.mitt_mela.module.site_data.entity.Site site = mSite;
        java.lang.String cuName = mCuName;
        com.ericsson.mitt_mela.module.site_data.listener.OnClickCallback callback = mCallback;
        java.lang.String sitepLvarToRadioClusterCString = null;
        java.lang.String sitepLvarSiteArea = null;
        java.lang.String sitepLvarRadioCluster = null;
        java.lang.String sitepLvarSiteNameSiteId = null;
        java.lang.String sitepLvarSiteId = null;
        java.lang.String sitepLvarSiteName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null site the getters are skipped and each text gets the literal "null"
                // from string concatenation, for example "Site Area: null" and "#null - null".
                if (site != null) {
                    // read site.area
                    sitepLvarArea = site.getArea();
                    // read site.site_name
                    sitepLvarSiteName = site.getSite_name();
                    // read site.site_id
                    sitepLvarSiteId = site.getSite_id();
                    // read site.radio_cluster
                    sitepLvarRadioCluster = site.getRadio_cluster();
                }


                // read ("Site Area: ") + (site.area)
                sitepLvarSiteArea = ("Site Area: ") + (sitepLvarArea);
                // read ("#") + (site.site_id)
                sitepLvarToRadioClusterCString = ("#") + (sitepLvarSiteId);
                // read ("Radio Cluster: ") + (site.radio_cluster)
                sitepLvarSiteId = ("Radio Cluster: ") + (sitepLvarRadioCluster);
                // read ((("#") + (site.site_id)) + (" - ")) + (site.site_name)
                sitepLvarSiteNameSiteId = sitepLvarToRadioClusterCString + (" - ") + (sitepLvarSiteName);
        }
        // sitepLvarSiteId now holds the "Radio Cluster: " text, and that is what tvRadioCluster
        // receives. Mask 0x9 means the site (0x1) or a full invalidation (0x8); flags 0x6, from
        // setting only cuName and callback, skip both blocks.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioCluster, sitepLvarSiteId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSiteArea, sitepLvarSiteArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSiteId, sitepLvarSiteNameSiteId);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers;
        // later site changes keep the same listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvSite.setOnClickListener(mCallback3);
        }
    }
    /**
     * sourceId is not checked because mCallback3, created with id 1, is the only listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // site
        com.ericsson.mitt_mela.module.site_data.entity.Site site = mSite;
        // cuName
        java.lang.String cuName = mCuName;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // site != null
        boolean sitepJavaLangObjectNull = false;
        // callback
        com.ericsson.mitt_mela.module.site_data.listener.OnClickCallback callback = mCallback;
        // callback != null && site != null
        boolean callbackJavaLangObjectNullSitepJavaLangObjectNull = false;
        // site.getSite_id()
        java.lang.String siteGetSiteId = null;
        // site.getSite_name()
        java.lang.String siteGetSiteName = null;
        // site.getArea()
        java.lang.String siteGetArea = null;
        // site.getRadio_cluster()
        java.lang.String siteGetRadioCluster = null;



        callbackJavaLangObjectNull = (callback) != (null);
        sitepJavaLangObjectNull = (site) != (null);
        callbackJavaLangObjectNullSitepJavaLangObjectNull = (callbackJavaLangObjectNull) && (sitepJavaLangObjectNull);
        // onClickSite runs only when both callback and site are set, and cuName may be null and is
        // passed as it is. The site getters are called again here, so the callback gets the values
        // current at click time.
        if (callbackJavaLangObjectNullSitepJavaLangObjectNull) {


            // callback.onClickSite(view, site.getSite_id(), site.getSite_name(), site.getArea(), site.getRadio_cluster(), cuName)
            siteGetSiteId = site.getSite_id();
            siteGetSiteName = site.getSite_name();
            siteGetArea = site.getArea();
            siteGetRadioCluster = site.getRadio_cluster();

            callback.onClickSite(callbackArg_0, siteGetSiteId, siteGetSiteName, siteGetArea, siteGetRadioCluster, cuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): cuName
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
