/*
 * Keeps the food-item search screen in step with a dishes view model. Three Integer LiveData
 * values set the visibility of a loading view, a results container and the noEntries view, and a
 * LiveData list of FoodItem goes to CalorieCounterEntryFoodItemAdapter.bindItems for the foodItems
 * RecyclerView. A change only sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads just the affected values, moves its LiveData
 * observers onto the current objects, then writes to the views. setViewModel sets bit 0x10 and
 * invalidateAll sets bit 0x20; every mask in executeBindings contains both, so either one
 * refreshes all four views.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public class FragmentDishesAddFoodItemsBindingImpl extends FragmentDishesAddFoodItemsBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slot in the bindings array. Slots 0 to 4 are absent here because
        // those views are found through binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchCard, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.imageView34, 7);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.cancel_search, 10);
        sViewsWithIds.put(R.id.imageView40, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Search loading view whose visibility follows displaySearchLoadingResults.
     */
    @NonNull
    private final taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterFoodItemSearchLoadingView mboundView1;
    /**
     * Container whose visibility follows displaySearchResults.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * 12 is the size of the bindings array, one more than the highest slot (11) used above.
     */
    public FragmentDishesAddFoodItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDishesAddFoodItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching localFieldId cases 0 to 3 in
        // onFieldChange. Each cast reads the slot that view was given, either through
        // sViewsWithIds or through its tag.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // Tags on bound views are cleared once mapping is done. setRootTag then ties the root to
        // this binding so the binding can be looked up from the view.
        this.foodItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterFoodItemSearchLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noEntries.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the view model's values without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. Bit 0x20 alone is enough because every read-and-apply mask below
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the same id that notifyPropertyChanged(2) reports for the view model. Any
     * other id is ignored and reported back as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x10 is set so the rebind reads the new model. A null
     * model makes every observed value read as null.
     */
    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that the view-model property changed, before
        // the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // loading, 1 is results visibility, 2 is empty, 3 is the result list. A true return asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplaySearchLoadingResults((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplaySearchResults((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchResults((androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplaySearchLoadingResults(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplaySearchLoadingResults, int fieldId) {
        // A LiveData observer reports with fieldId 0, so only that case marks bit 0x1 dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplaySearchResults(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplaySearchResults, int fieldId) {
        // Sets bit 0x2 for displaySearchResults; the next two handlers follow the same pattern
        // with 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodItem>> ViewModelSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written then sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplaySearchLoadingResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplaySearchResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.FoodItem>> viewModelSearchResults = null;
        taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel viewModel = mViewModel;
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. With no view model or no
        // value set, the matching view is therefore shown.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplaySearchLoadingResultsGetValue = 0;
        java.util.List<taldarel.model.FoodItem> viewModelSearchResultsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplaySearchResultsGetValue = 0;
        java.lang.Integer viewModelDisplaySearchLoadingResultsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmptyGetValue = 0;
        java.lang.Integer viewModelDisplaySearchResultsGetValue = null;
        java.lang.Integer viewModelDisplayEmptyGetValue = null;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20: a change to the loading LiveData, a new view model, or a
            // full invalidate. For example, setViewModel leaves 0x10, and 0x10 & 0x31 = 0x10, so
            // this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.displaySearchLoadingResults : null
                    viewModelDisplaySearchLoadingResults = ((viewModel != null) ? viewModel.getDisplaySearchLoadingResults() : null);
                    // Moves slot 0's observer onto the LiveData just read, or drops it when that
                    // is null, so later changes to the new object come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelDisplaySearchLoadingResults);
                    // read ViewModel.displaySearchLoadingResults.getValue()
                    if (viewModelDisplaySearchLoadingResults != null) {
                        viewModelDisplaySearchLoadingResultsGetValue = viewModelDisplaySearchLoadingResults.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.displaySearchLoadingResults.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplaySearchLoadingResultsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplaySearchLoadingResultsGetValue);
            }
            // 0x32 is 0x2 | 0x10 | 0x20, the same rule applied to the results container.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.displaySearchResults : null
                    viewModelDisplaySearchResults = ((viewModel != null) ? viewModel.getDisplaySearchResults() : null);
                    updateLiveDataRegistration(1, viewModelDisplaySearchResults);
                    // read ViewModel.displaySearchResults.getValue()
                    if (viewModelDisplaySearchResults != null) {
                        viewModelDisplaySearchResultsGetValue = viewModelDisplaySearchResults.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.displaySearchResults.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplaySearchResultsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplaySearchResultsGetValue);
            }
            // 0x34 is 0x4 | 0x10 | 0x20, the same rule applied to the empty view.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.displayEmpty : null
                    viewModelDisplayEmpty = ((viewModel != null) ? viewModel.getDisplayEmpty() : null);
                    updateLiveDataRegistration(2, viewModelDisplayEmpty);
                    // read ViewModel.displayEmpty.getValue()
                    if (viewModelDisplayEmpty != null) {
                        viewModelDisplayEmptyGetValue = viewModelDisplayEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.displayEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmptyGetValue);
            }
            // 0x38 is 0x8 | 0x10 | 0x20. If only the list changed, the flags are 0x8, so this
            // block and the adapter call run. The three visibility blocks are skipped because 0x8
            // is in none of 0x31, 0x32 or 0x34.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.searchResults : null
                    viewModelSearchResults = ((viewModel != null) ? viewModel.getSearchResults() : null);
                    updateLiveDataRegistration(3, viewModelSearchResults);
                    // read ViewModel.searchResults.getValue()
                    if (viewModelSearchResults != null) {
                        // The list stays null when there is no view model or no value yet, and it
                        // is passed on as null.
                        viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
                    }
            }
        }
        // The apply steps reuse the read masks, so a view is touched only when its value was just
        // read.
        if ((dirtyFlags & 0x38L) != 0) {

                taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterEntryFoodItemAdapter.bindItems(this.foodItems, viewModelSearchResultsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The Integer held by the view model is used directly as a View visibility
                // constant.
                this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplaySearchLoadingResultsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplaySearchResultsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                this.noEntries.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmptyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displaySearchLoadingResults
        flag 1 (0x2L): viewModel.displaySearchResults
        flag 2 (0x4L): viewModel.displayEmpty
        flag 3 (0x8L): viewModel.searchResults
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
