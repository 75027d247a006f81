/*
 * Ties the visibility of the base class's empty view to an Integer in
 * ProgressPhotosListViewModel.getDisplayEmpty(). setViewModel sets bit 0x2 and invalidateAll sets
 * bit 0x4. A LiveData change reported with BR._all sets bit 0x1, and each path requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads the LiveData, re-registers it
 * in slot 0 and applies the unboxed value as a visibility. Nine child views go to the base
 * constructor from the array that mapBindings fills.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ProgressPhotosListViewModel to its view model (written by hand in the form the data-binding compiler generates).
 */
public class FragmentProgressPhotosListBindingImpl extends FragmentProgressPhotosListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the slot for each view found by id, slots 2 through 9. Slots 0 and 1
        // are left for the root and the tagged view, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView31, 2);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView24, 3);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView20, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.progress_photo_compare_btn, 5);
        sViewsWithIds.put(com.taldarel.ptd.R.id.progress_photos_list_view, 6);
        sViewsWithIds.put(com.taldarel.ptd.R.id.progress_pohoto_delete_btn, 7);
        sViewsWithIds.put(com.taldarel.ptd.R.id.loadingOverlay, 8);
        sViewsWithIds.put(com.taldarel.ptd.R.id.progress_photo_add_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgressPhotosListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in 0, one tagged view in 1 and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProgressPhotosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the base constructor's parameter order, not array order. For example,
        // bindings[4] comes before bindings[2] here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (taldarel.shared.ui.LoadingOverlay) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only in this class, since the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used during mapping on both bound views.
        this.empty.setTag(null);
        setRootTag(root);
        // Forces the first pass, which binds the empty view and starts observing displayEmpty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the full-invalidation bit, which is inside
                // executeBindings' 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Other variable ids return false and leave the binding untouched.
        if (com.taldarel.ptd.BR.viewModel == variableId) {
            setViewModel((taldarel.application.tracking.progressPhotos.list.ProgressPhotosListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.progressPhotos.list.ProgressPhotosListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch displayEmpty from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.taldarel.ptd.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1 and returns true to request a rebind.
        // Every other field id is ignored.
        if (fieldId == com.taldarel.ptd.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        taldarel.application.tracking.progressPhotos.list.ProgressPhotosListViewModel viewModel = mViewModel;
        int viewModelDisplayEmptyValue = 0;
        // The mask covers all three bits, so a new view model, a displayEmpty change or a full
        // invalidation each rerun this block.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
            if (viewModel != null) {
                // read viewModel.displayEmpty
                viewModelDisplayEmpty = viewModel.getDisplayEmpty();
            }
            // Replaces slot 0's registration with the current LiveData, or with null when there is
            // no view model, so only that LiveData triggers onFieldChange.
            updateLiveDataRegistration(0, viewModelDisplayEmpty);
            // A null view model, LiveData or value unboxes to 0 through safeUnbox.
            viewModelDisplayEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmpty != null ? viewModelDisplayEmpty.getValue() : null);
            // Sets the visibility inside the dirty check, so the empty view is touched only when a
            // bit in 0x7 was set. A value of 0 shows it and View.GONE (8) hides it.
            this.empty.setVisibility(viewModelDisplayEmptyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
