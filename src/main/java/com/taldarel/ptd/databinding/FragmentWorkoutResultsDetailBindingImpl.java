/*
 * Binds the workout-results detail screen's loading state to its overlay. A view model set through
 * setVariable or setViewModel supplies getLoading(). That LiveData is observed in slot 0, and on
 * each rebind its unboxed Integer is passed to loadingOverlay.setVisibility. Access to mDirtyFlags
 * is synchronized on this: bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full
 * invalidation. Setters and observers only set bits and request a rebind; executeBindings takes
 * and clears the bits in one locked step before reading the view model.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentWorkoutResultsDetailBindingImpl extends FragmentWorkoutResultsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to bindings slots 2 to 5; slot 0 is the root and slot 1 the loading overlay,
        // both cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.resultsTabs, 4);
        sViewsWithIds.put(R.id.workoutResultsPager, 5);
    }

    public FragmentWorkoutResultsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutResultsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, the loading LiveData registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (taldarel.shared.ui.LoadingOverlay) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // frameLayout8 is the root from slot 0; its tag and the overlay's are cleared once mapping
        // is done.
        this.frameLayout8.setTag(null);
        this.loadingOverlay.setTag(null);
        setRootTag(root);
        // With no view model yet, this first bind passes 0 to setVisibility, since a null value
        // unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with 0x4; because
                // executeBindings tests all three bits together, any one bit runs the full bind.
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
        // Only variable id 2 is accepted; other ids return false and leave the binding untouched,
        // and a value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((taldarel.application.workout.results.detail.WorkoutResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.workout.results.detail.WorkoutResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read getLoading() from the new view model and move
            // the slot-0 observer to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change that sets bit 0x1; any other id returns false and
            // leaves the flags unchanged.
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
        // Snapshot and clear happen together, so a change during the bind sets new bits and causes
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ptdanroidUiViewModelLoadingSafeUnboxViewModelLoadingGetValue1 = null;
        int ptdanroidUiViewModelLoadingSafeUnboxViewModelLoadingGetValue = 0;
        taldarel.application.workout.results.detail.WorkoutResultsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.loading
                    viewModelLoading = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLoading = viewModel.getLoading();
                }
            // Runs with null too, so replacing the view model with null also stops observing the
            // old loading LiveData.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                ptdanroidUiViewModelLoadingSafeUnboxViewModelLoadingGetValue1 = viewModelLoading.getValue();
            }


            // safeUnbox maps a null Integer to 0, so a missing view model or an unset LiveData
            // gives setVisibility(0).
            ptdanroidUiViewModelLoadingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ptdanroidUiViewModelLoadingSafeUnboxViewModelLoadingGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The loading value is passed through unchanged, so it has to be the int that
            // setVisibility expects.
            this.loadingOverlay.setVisibility(ptdanroidUiViewModelLoadingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
