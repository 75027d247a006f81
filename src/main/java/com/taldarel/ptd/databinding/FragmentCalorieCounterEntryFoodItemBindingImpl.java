/*
 * Binds four LiveData values of a CalorieCounterEntryFormViewModel to the food item search layout.
 * Three Integer values set the visibility of the loading view, the results container and the
 * recent header, and a list of food items goes to the adapter's bindItems for the RecyclerView. A
 * dirty mask, guarded by locking on the binding, records what changed: setViewModel, invalidateAll
 * and the LiveData callbacks set bits, and executeBindings takes and clears the mask, then updates
 * only the views whose inputs are marked.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldarel.ptd.R;

import java.util.List;

import taldarel.model.FoodItem;

public class FragmentCalorieCounterEntryFoodItemBindingImpl extends FragmentCalorieCounterEntryFoodItemBinding  {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 9 are views found by id, while
     * slots 0 to 4 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchCard, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.imageView34, 7);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.search_input, 8);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.cancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterFoodItemSearchLoadingView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the view tree once and fills a 10-slot array, one slot for each view in
     * the two ranges above.
     */
    public FragmentCalorieCounterEntryFoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieCounterEntryFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // Once mapBindings has read the binding tags, they are cleared from the views. setRootTag
        // then links the root back to this binding.
        this.foodItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterFoodItemSearchLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recentTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set, but every mask tested in executeBindings includes 0x20, so the next
     * pass reads all four values again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change until executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled, and it goes to setViewModel; any other id returns false. A
     * value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of all four masks, so a new view model makes the next pass fetch and
     * re-register every LiveData. notifyPropertyChanged(2) tells this binding's listeners that the
     * variable changed.
     */
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The local field id is the slot that updateLiveDataRegistration used in executeBindings, so 0
     * to 3 stand for loading, results, recent header and search results. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplaySearchLoadingResults((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplaySearchResults((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplaySearchRecentHeader((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchResults((LiveData<List<FoodItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observed value changed. The bit set here is read by the 0x31
     * mask, and returning true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelDisplaySearchLoadingResults(MutableLiveData<Integer> ViewModelDisplaySearchLoadingResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the results container: bit 0x2, read by the 0x32 mask.
     */
    private boolean onChangeViewModelDisplaySearchResults(MutableLiveData<Integer> ViewModelDisplaySearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the recent header: bit 0x4, read by the 0x34 mask.
     */
    private boolean onChangeViewModelDisplaySearchRecentHeader(MutableLiveData<Integer> ViewModelDisplaySearchRecentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the food item list: bit 0x8, read by the 0x38 mask.
     */
    private boolean onChangeViewModelSearchResults(LiveData<List<FoodItem>> ViewModelSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A change that arrives during this pass then
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<List<FoodItem>> viewModelSearchResults = null;
        java.util.List<FoodItem> viewModelSearchResultsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplaySearchLoadingResults = null;
        java.lang.Integer viewModelDisplaySearchLoadingResultsGetValue = null;
        int viewModelDisplaySearchLoadingResultsVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplaySearchResults = null;
        java.lang.Integer viewModelDisplaySearchResultsGetValue = null;
        int viewModelDisplaySearchResultsVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplaySearchRecentHeader = null;
        java.lang.Integer viewModelDisplaySearchRecentHeaderGetValue = null;
        int viewModelDisplaySearchRecentHeaderVisibility = 0;
        taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel ViewModel = mViewModel;

        // 0x3f covers all six bits. The locals start as null or 0 and keep those values in any
        // section that does not run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the loading value's bit 0x1 plus the view model bit 0x10 and the invalidate
            // bit 0x20. For example, when only the loading LiveData changes, the mask is 0x1, so
            // this section runs and the other three are skipped because their masks lack 0x1.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.displaySearchLoadingResults
                        viewModelDisplaySearchLoadingResults = ViewModel.getDisplaySearchLoadingResults();
                    }
                    // Registering in slot 0 replaces any LiveData watched there before. With a
                    // null view model, null is registered, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelDisplaySearchLoadingResults);


                    if (viewModelDisplaySearchLoadingResults != null) {
                        // read ViewModel.displaySearchLoadingResults.getValue()
                        viewModelDisplaySearchLoadingResultsGetValue = viewModelDisplaySearchLoadingResults.getValue();
                    }


                    // read safeUnbox(ViewModel.displaySearchLoadingResults.getValue())
                    viewModelDisplaySearchLoadingResultsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplaySearchLoadingResultsGetValue);
            }
            // 0x32 combines the results bit 0x2 with 0x10 and 0x20, in the same way as the loading
            // section.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.displaySearchResults
                        viewModelDisplaySearchResults = ViewModel.getDisplaySearchResults();
                    }
                    updateLiveDataRegistration(1, viewModelDisplaySearchResults);


                    if (viewModelDisplaySearchResults != null) {
                        // read ViewModel.displaySearchResults.getValue()
                        viewModelDisplaySearchResultsGetValue = viewModelDisplaySearchResults.getValue();
                    }


                    // read safeUnbox(ViewModel.displaySearchResults.getValue())
                    viewModelDisplaySearchResultsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplaySearchResultsGetValue);
            }
            // 0x34 combines the recent header bit 0x4 with 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.displaySearchRecentHeader
                        viewModelDisplaySearchRecentHeader = ViewModel.getDisplaySearchRecentHeader();
                    }
                    updateLiveDataRegistration(2, viewModelDisplaySearchRecentHeader);


                    if (viewModelDisplaySearchRecentHeader != null) {
                        // read ViewModel.displaySearchRecentHeader.getValue()
                        viewModelDisplaySearchRecentHeaderGetValue = viewModelDisplaySearchRecentHeader.getValue();
                    }


                    // read safeUnbox(ViewModel.displaySearchRecentHeader.getValue())
                    viewModelDisplaySearchRecentHeaderVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplaySearchRecentHeaderGetValue);
            }
            // The list is not unboxed, so a null view model or a null value is passed on as null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.searchResults
                        viewModelSearchResults = ViewModel.getSearchResults();
                    }
                    updateLiveDataRegistration(3, viewModelSearchResults);


                    if (viewModelSearchResults != null) {
                        // read ViewModel.searchResults.getValue()
                        viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Guarded by the same 0x38 mask as the read above, so bindItems receives the value
            // fetched in this pass.
            taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterEntryFoodItemAdapter.bindItems(this.foodItems, viewModelSearchResultsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Integer from the view model goes straight to setVisibility. A value such as
            // View.GONE (8) hides the loading view, and 0 shows it.
            this.mboundView1.setVisibility(viewModelDisplaySearchLoadingResultsVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelDisplaySearchResultsVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recentTitle.setVisibility(viewModelDisplaySearchRecentHeaderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displaySearchLoadingResults
        flag 1 (0x2L): viewModel.displaySearchResults
        flag 2 (0x4L): viewModel.displaySearchRecentHeader
        flag 3 (0x8L): viewModel.searchResults
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
