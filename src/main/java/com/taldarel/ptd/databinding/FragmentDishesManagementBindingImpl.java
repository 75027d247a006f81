/*
 * Keeps the dishes management screen in step with the dishes view model. The displayEmpty Integer
 * LiveData sets the visibility of the dishesIntro block, and the dishes list LiveData goes to
 * DishesManagementAdapter.bindItems for the dishesList RecyclerView. Changes only set bits in
 * mDirtyFlags and request a rebind: 0x1 for displayEmpty, 0x2 for dishes, 0x4 for the view model
 * and 0x8 for a full rebind. executeBindings takes and clears the bits, re-reads only what they
 * cover, re-registers its two LiveData observers, then updates the views.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentDishesManagementBindingImpl extends FragmentDishesManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind.
        sIncludes = null;
        // Slots 3 to 12 are found by view ID. Slots 0 to 2 (the root, dishesList and dishesIntro)
        // are found through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.dishes_scroll, 5);
        sViewsWithIds.put(R.id.add_new_dish, 6);
        sViewsWithIds.put(R.id.textView43, 7);
        sViewsWithIds.put(R.id.imageView48, 8);
        sViewsWithIds.put(R.id.textView46, 9);
        sViewsWithIds.put(R.id.textView47, 10);
        sViewsWithIds.put(R.id.dishes_about, 11);
        sViewsWithIds.put(R.id.savingOverlay, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDishesManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDishesManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (taldarel.shared.ui.SavingOverlay) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags left over from mapping; setRootTag then links the root view to this
        // binding.
        this.dishesIntro.setTag(null);
        this.dishesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so both views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x8 lies in both apply masks, 0xd and 0xe,
                // so it refreshes both the intro and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model property id also used in notifyPropertyChanged(2); any other id
        // returns false.
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel ViewModel) {
        // Stored before bit 0x4 is set so the rebind reads this model. A null model leaves both
        // views bound to null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is displayEmpty and slot 1 is the dishes list, as registered in executeBindings.
        // A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDishes((androidx.lifecycle.LiveData<java.util.List<taldarel.model.Dish>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        // Observers report with fieldId 0, and only then is bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDishes(androidx.lifecycle.LiveData<java.util.List<taldarel.model.Dish>> ViewModelDishes, int fieldId) {
        // The same rule for the dishes list, using bit 0x2.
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
        // Copies and clears under the lock, so changes arriving mid-bind set bits for a following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDisplayEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.Dish>> viewModelDishes = null;
        taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel viewModel = mViewModel;
        // A null Integer unboxes to 0, which is View.VISIBLE, so without a model or value the
        // intro is shown.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmptyGetValue = 0;
        java.util.List<taldarel.model.Dish> viewModelDishesGetValue = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. A dishes-only change leaves 0x2, and 0x2 & 0xd = 0, so
            // displayEmpty is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.displayEmpty : null
                    viewModelDisplayEmpty = ((viewModel != null) ? viewModel.getDisplayEmpty() : null);
                    // Points slot 0's observer at the current LiveData, or removes it when that is
                    // null.
                    updateLiveDataRegistration(0, viewModelDisplayEmpty);
                    // read ViewModel.displayEmpty.getValue()
                    if (viewModelDisplayEmpty != null) {
                        viewModelDisplayEmptyGetValue = viewModelDisplayEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.displayEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmptyGetValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8. A change to displayEmpty alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.dishes : null
                    viewModelDishes = ((viewModel != null) ? viewModel.getDishes() : null);
                    updateLiveDataRegistration(1, viewModelDishes);
                    // read ViewModel.dishes.getValue()
                    if (viewModelDishes != null) {
                        // Stays null when there is no model or value, and is passed to the adapter
                        // as is.
                        viewModelDishesGetValue = viewModelDishes.getValue();
                    }
            }
        }
        // Uses the same masks as the reads, so only freshly read values are applied.
        if ((dirtyFlags & 0xdL) != 0) {

                this.dishesIntro.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmptyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                taldarel.application.tracking.calorieCounter.dishes.DishesManagementAdapter.bindItems(this.dishesList, viewModelDishesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayEmpty
        flag 1 (0x2L): viewModel.dishes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
