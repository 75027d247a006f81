/*
 * Concrete binding for the add-result layout. Its constructor finds the root, recycler view and
 * toolbar in one walk of the inflated tree, then records pending changes in a bitmask.
 * setViewModel and invalidateAll set bits in that mask and ask the runtime for a rebind, which
 * later runs executeBindings to take and clear the mask. Every read or write of the mask happens
 * under the instance lock, so a setter and a pass cannot lose a bit between them.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ResultTrackingAddResultViewModel to its view model (written by hand in the form the data-binding compiler generates).
 */
public class FragmentResultTrackingAddResultBindingImpl extends FragmentResultTrackingAddResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the array mapBindings returns: 0 is the root, 1 the recycler view and 2 the
        // toolbar, hence the count of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldarel.ptd.R.id.recyclerView, 1);
        sViewsWithIds.put(com.taldarel.ptd.R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResultTrackingAddResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentResultTrackingAddResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root is cast to ConstraintLayout, so if the layout's top view is anything else this
        // throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only bit 0x2, so the first pass after
                // construction sees a full invalidation.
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
        // Any id other than BR.viewModel returns false without touching state; a value of the
        // wrong class fails at the cast with ClassCastException.
        if (com.taldarel.ptd.BR.viewModel == variableId) {
            setViewModel((taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns so an earlier invalidation stays pending: after the
            // constructor the mask is 0x2, and this makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.taldarel.ptd.BR.viewModel);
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
            // Takes and zeroes the mask in one locked step, so a setViewModel arriving mid-pass
            // sets a fresh bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
