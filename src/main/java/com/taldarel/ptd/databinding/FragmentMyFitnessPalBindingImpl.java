/*
 * Binds a layout holding an app bar, a toolbar and a RecyclerView to a MyFitnessPalViewModel, so
 * that the view model's meal list reaches the list view through
 * MyFitnessPalSectionAdapter.bindItems. Setting the view model, a change to its meals LiveData,
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the object lock. Any set bit makes it re-read the meals,
 * re-register the observer on them and push their current value to the list.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalSectionAdapter;
import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalViewModel;

public class FragmentMyFitnessPalBindingImpl extends FragmentMyFitnessPalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views without binding expressions to slots in the bindings array, so the app
        // bar and toolbar fill slots 2 and 3 of the four; slots 0 and 1 hold the root and the meal
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 3);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyFitnessPalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots (root, meal list, app bar, toolbar) are filled by mapBindings from the view
        // tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyFitnessPalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which the meals LiveData occupies in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the list, now that both are
        // held as fields.
        this.mboundView0.setTag(null);
        this.mfpMealListView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current meals, possibly
        // null, to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no work, because executeBindings treats any
                // of the three bits the same way and re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and returns false for any other id, so the caller knows the
     * variable was not handled. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (2 == variableId) {
            setViewModel((MyFitnessPalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyFitnessPalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding for property 2, then schedules a rebind that will
        // pick up the new view model's meals.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the meals LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeals((androidx.lifecycle.LiveData<java.util.List<taldarel.model.MyFitnessPalMeal>>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a general change of the LiveData. It sets bit 0x1 and returns true, which
     * makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelMeals(androidx.lifecycle.LiveData<java.util.List<taldarel.model.MyFitnessPalMeal>> ViewModelMeals, int fieldId) {
        switch (fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.MyFitnessPalMeal>> viewModelMeals = null;
        java.util.List<taldarel.model.MyFitnessPalMeal> androidxDatabindingViewDataBindingSafeUnboxViewModelMealsGetValue = null;
        taldarel.application.tracking.foodDiary.mfp.MyFitnessPalViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so a new view model, a meals change or invalidateAll
        // each lead to the same full re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.meals
                    viewModelMeals = viewModel.getMeals();
                }
                // Called even with null, this moves the observer from any previous LiveData to the
                // current one or drops it. For example, setViewModel(null) sets flag 0x2 and
                // arrives here with null, so the old meals stop being observed.
                updateLiveDataRegistration(0, viewModelMeals);


                if (viewModelMeals != null) {
                    // read viewModel.meals.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMealsGetValue = viewModelMeals.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindItems receives null when there is no view model, no meals LiveData or no value
            // yet.
            MyFitnessPalSectionAdapter.bindItems(this.mfpMealListView, androidxDatabindingViewDataBindingSafeUnboxViewModelMealsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meals
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
