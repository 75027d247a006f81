/*
 * Ties the add-workout-result screen to its view model, whose saving and saved LiveData set the
 * visibility of the saving and saved overlays. Setting a view model or a LiveData change ors a bit
 * into mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits, re-reads
 * only the LiveData whose mask was hit, and applies the values. The app bar, toolbar and recycler
 * view are only located, with nothing bound to them.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentWorkoutResultAddBindingImpl extends FragmentWorkoutResultAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 of the 6-slot bindings array go to views without expressions; slots 0 to 2 hold
     * the root and the two overlays.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 4);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.recyclerView, 5);
    }

    public FragmentWorkoutResultAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutResultAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots, saving at 0 and saved at 1, and each index
        // cast here must match the slot mapBindings fills.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (taldarel.shared.ui.SavedOverlay) bindings[2]
            , (taldarel.shared.ui.SavingOverlay) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.frameLayout13.setTag(null);
        this.savedOverlay.setTag(null);
        this.savingOverlay.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-refresh bit set, filling both overlays before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both masks 0xd and 0xe, so both
                // overlays are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((taldarel.application.workout.results.add.WorkoutResultAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable taldarel.application.workout.results.add.WorkoutResultAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so swapping the view model re-reads both LiveData and moves
            // the observers onto the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSaved((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaving, int fieldId) {
        // A fieldId of 0 reports a whole-value change; returning true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaved(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that lands mid-pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSavedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaving = null;
        taldarel.application.workout.results.add.WorkoutResultAddViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSavingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaved = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is saving (0x1), view model (0x4) and full refresh (0x8); a saved change gives
            // 0x2, which misses this mask and hits only 0xe, so only the saved overlay updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saving
                        viewModelSaving = viewModel.getSaving();
                    }
                    // Passing null when there is no view model removes the observer from any
                    // earlier saving LiveData.
                    updateLiveDataRegistration(0, viewModelSaving);


                    if (viewModelSaving != null) {
                        // read viewModel.saving.getValue()
                        viewModelSavingGetValue = viewModelSaving.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saved
                        viewModelSaved = viewModel.getSaved();
                    }
                    updateLiveDataRegistration(1, viewModelSaved);


                    if (viewModelSaved != null) {
                        // read viewModel.saved.getValue()
                        viewModelSavedGetValue = viewModelSaved.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value unboxes to 0, View.VISIBLE, so the saved overlay shows until saved
            // holds a value; the saving overlay below behaves the same way.
            this.savedOverlay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavedGetValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.savingOverlay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel.saved
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
