/*
 * Drives the site list screen's loading state: isLoading decides whether the list or the loading
 * text is shown. setIsLoading stores the value, raises dirty flag 0, notifies observers and asks
 * for a rebind. executeBindings then passes isLoading to the loading view and its negation to the
 * list through CustomBindingUtil.showHide. No observable fields are tracked, so all change comes
 * through the setter or invalidateAll.
 */
package com.ericsson.mitt_mela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt_mela.BR;
import com.ericsson.mitt_mela.R;

public class FragmentSiteListBindingImpl extends FragmentSiteListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the search box is mapped by id; the constructor still reads slots 1 and 2, which
        // mapBindings fills without an entry here.
        sViewsWithIds.put(R.id.et_search_site, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root LinearLayout, 1 loading text, 2 list, 3 search box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the two views whose visibility is bound, as well as on the root.
        this.listSite.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces the first bind to apply isLoading even though the setter was never
                // called; mIsLoading then defaults to false.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            // A null variable fails when unboxed to boolean, throwing NullPointerException.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The bit is set before notification and rebind so the scheduled bind sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; the value in place when the bind runs is the one applied.
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;
        // Mask 0x3 covers both the setter bit and the full-rebind bit. Example: isLoading true
        // gives isLoadingNot false, so the list gets false and the loading text gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !isLoading
            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views always receive opposite booleans.
            com.ericsson.mitt_mela.util.CustomBindingUtil.showHide(this.listSite, isLoadingNot);
            com.ericsson.mitt_mela.util.CustomBindingUtil.showHide(this.loading, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
