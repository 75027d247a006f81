/*
 * Binds the workout-result edit screen's saving state to its overlay. A view model arrives through
 * setVariable or setViewModel. Each rebind reads viewModel.getSaving(), observes that LiveData in
 * slot 0 and passes its unboxed Integer to savingOverlay.setVisibility. mDirtyFlags is the shared
 * state and is guarded by synchronized(this): bit 0x1 marks a saving change, 0x2 a new view model
 * and 0x4 a full invalidation. Setters and change callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the bits in one locked step.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentWorkoutResultEditBindingImpl extends FragmentWorkoutResultEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to their slots in the bindings array;
        // slots 0 and 1 are cast to the root layout and the saving overlay in the constructor and
        // are absent from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 3);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWorkoutResultEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to hold slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutResultEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (taldarel.shared.ui.SavingOverlay) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags once the views have been mapped into the bindings array.
        this.rootLayout.setTag(null);
        this.savingOverlay.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model yet, that bind passes 0 to setVisibility
        // because the null value unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by just 0x4;
                // since executeBindings tests all three bits together, any set bit runs its whole
                // body.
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
        // Variable id 2 is the only one handled; any other id returns false, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (2 == variableId) {
            setViewModel((taldarel.application.workout.results.edit.WorkoutResultEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.workout.results.edit.WorkoutResultEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model, so the next executeBindings re-reads its saving
            // LiveData and moves the slot-0 observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the saving LiveData registered in executeBindings; returning true tells the
     * base class the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSaving, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ptdanroidUiViewModelSavingSafeUnboxViewModelSavingGetValue1 = null;
        int ptdanroidUiViewModelSavingSafeUnboxViewModelSavingGetValue = 0;
        taldarel.application.workout.results.edit.WorkoutResultEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSaving = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.saving
                    viewModelSaving = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSaving = viewModel.getSaving();
                }
            // Called even when viewModelSaving is null, so clearing the view model also drops the
            // observer on the previous LiveData.
            updateLiveDataRegistration(0, viewModelSaving);


            if (viewModelSaving != null) {
                // read viewModel.saving.getValue()
                ptdanroidUiViewModelSavingSafeUnboxViewModelSavingGetValue1 = viewModelSaving.getValue();
            }


            // safeUnbox turns a null Integer into 0, so a LiveData with no value yet, or no view
            // model at all, gives setVisibility(0).
            ptdanroidUiViewModelSavingSafeUnboxViewModelSavingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ptdanroidUiViewModelSavingSafeUnboxViewModelSavingGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData's int is passed unchanged to setVisibility, so it holds the visibility
            // value itself.
            this.savingOverlay.setVisibility(ptdanroidUiViewModelSavingSafeUnboxViewModelSavingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
