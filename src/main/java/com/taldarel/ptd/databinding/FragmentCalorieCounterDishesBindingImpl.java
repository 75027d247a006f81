/*
 * Keeps the dishes layout in step with two LiveData values of CalorieCounterDishesViewModel: the
 * intro container's visibility follows displayEmpty, and the dish list is handed to
 * CalorieCounterDishesAdapter.bindItems. Setting the model, or a LiveData change, sets bits in
 * mDirtyFlags and requests a rebind. The bits are 0x1 displayEmpty, 0x2 dishes, 0x4 the model and
 * 0x8 a full refresh. executeBindings takes and clears those bits, re-reads and re-registers the
 * affected values, then writes the views.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesAdapter;

public class FragmentCalorieCounterDishesBindingImpl extends FragmentCalorieCounterDishesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are missing from this table because those views are found by their binding
        // tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dishes_scroll, 3);
        sViewsWithIds.put(R.id.recent_title, 4);
        sViewsWithIds.put(R.id.textView46, 5);
        sViewsWithIds.put(R.id.textView47, 6);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.dishes_about, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalorieCounterDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 through the highest slot in the id table, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieCounterDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields match local ids 0 (displayEmpty) and 1 (dishes) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.dishesIntro.setTag(null);
        this.dishesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-set initial flags to 0x8, which every mask in executeBindings contains,
        // so the first pass binds both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised; any other id returns false without touching the binding.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new model re-fetches and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateLiveDataRegistration; for either one, only
        // fieldId 0 sets its bit and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDishes((androidx.lifecycle.LiveData<java.util.List<taldarel.model.Dish>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDishes(androidx.lifecycle.LiveData<java.util.List<taldarel.model.Dish>> ViewModelDishes, int fieldId) {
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
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
        int viewModelDisplayEmptySafeUnbox = 0;
        java.lang.Integer viewModelDisplayEmptyGetValue = null;
        java.util.List<taldarel.model.Dish> viewModelDishesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.Dish>> viewModelDishes = null;
        taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel viewModel = mViewModel;

        // 0xd = 0x8 | 0x4 | 0x1 selects displayEmpty and 0xe = 0x8 | 0x4 | 0x2 selects dishes; 0xf
        // covers both.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.displayEmpty
                        viewModelDisplayEmpty = viewModel.getDisplayEmpty();
                    }
                    // Registering null when the model is absent removes the observer from the
                    // previous model's value.
                    updateLiveDataRegistration(0, viewModelDisplayEmpty);


                    // After this read, a null Integer unboxes to 0, which is View.VISIBLE, so the
                    // intro shows whenever no value is present.
                    if (viewModelDisplayEmpty != null) {
                        // read ViewModel.displayEmpty.getValue()
                        viewModelDisplayEmptyGetValue = viewModelDisplayEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.displayEmpty.getValue())
                    viewModelDisplayEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmptyGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dishes
                        viewModelDishes = viewModel.getDishes();
                    }
                    updateLiveDataRegistration(1, viewModelDishes);


                    if (viewModelDishes != null) {
                        // read ViewModel.dishes.getValue()
                        viewModelDishesGetValue = viewModelDishes.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.dishesIntro.setVisibility(viewModelDisplayEmptySafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list can be null when there is no model or no value yet; bindItems receives it
            // as is.
            CalorieCounterDishesAdapter.bindItems(this.dishesList, viewModelDishesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.displayEmpty
        flag 1 (0x2L): ViewModel.dishes
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
