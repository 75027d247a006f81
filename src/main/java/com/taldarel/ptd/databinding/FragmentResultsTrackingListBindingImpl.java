/*
 * Binds the results-list layout to a view model with three LiveData values: a loading visibility,
 * an empty-state visibility and the list items. Each value owns one dirty bit, the view model a
 * fourth and a full refresh a fifth. Observer callbacks and setViewModel set bits under the lock
 * and request a rebind, and executeBindings takes and clears them and then updates only the
 * affected views. The root ConstraintLayout is held here because the base class has no field for
 * it.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldarel.ptd.R;

import taldarel.application.tracking.resultsTracking.list.ResultsTrackingListAdapter;
import taldarel.application.tracking.resultsTracking.list.ResultsTrackingListViewModel;

public class FragmentResultsTrackingListBindingImpl extends FragmentResultsTrackingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view ID, and slots 0 to 3 are found by mapBindings through
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView31, 4);
        sViewsWithIds.put(R.id.textView24, 5);
    }
    /**
     * Slot 0 of the bindings array, the root layout; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResultsTrackingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, the highest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResultsTrackingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 is loading, slot 1 is displayEmpty and slot 2 is listItems.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (taldarel.shared.ui.LoadingOverlay) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.empty.setTag(null);
        this.loadingOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.resultsTrackingListView.setTag(null);
        setRootTag(root);
        // Forces a first pass that reads every value and registers all three observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps the masks 0x19, 0x1a and 0x1c, so a full refresh reruns every read
                // and view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including bits set since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((taldarel.application.tracking.resultsTracking.list.ResultsTrackingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False marks the variable ID as unknown to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultsTrackingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask, so swapping the view model rereads all three LiveData values
            // and moves each observer to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the slot given to updateLiveDataRegistration; unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelListItems((androidx.lifecycle.LiveData<java.util.List<taldarel.model.ResultTracking>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData<java.util.List<taldarel.model.ResultTracking>> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        int viewModelLoadingGetValueInt = 0;
        ResultsTrackingListViewModel viewModel = mViewModel;
        int viewModelDisplayEmptyGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.ResultTracking>> viewModelListItems = null;
        java.util.List<taldarel.model.ResultTracking> viewModelListItemsGetValue = null;
        java.lang.Integer viewModelDisplayEmptyGetValue = null;

        // Skips all reads when none of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a list change sets 0x4, and 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4
            // & 0x1a are zero, so only the items are reread and rebound.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.listItems : null
                    viewModelListItems = ((viewModel != null) ? viewModel.getListItems() : null);

                    // Observes the current listItems LiveData in slot 2 and drops any earlier one;
                    // null leaves the slot unobserved.
                    updateLiveDataRegistration(2, viewModelListItems);


                    // read viewModel.listItems.getValue()
                    viewModelListItemsGetValue = (viewModelListItems != null) ? viewModelListItems.getValue() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.loading : null
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);

                    updateLiveDataRegistration(0, viewModelLoading);


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;

                    // read safeUnbox(safeUnbox(viewModel.loading.getValue()))
                    viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.displayEmpty : null
                    viewModelDisplayEmpty = ((viewModel != null) ? viewModel.getDisplayEmpty() : null);

                    updateLiveDataRegistration(1, viewModelDisplayEmpty);


                    // read safeUnbox(viewModel.displayEmpty.getValue())
                    viewModelDisplayEmptyGetValue = (viewModelDisplayEmpty != null) ? viewModelDisplayEmpty.getValue() : null;

                    // read safeUnbox(safeUnbox(viewModel.displayEmpty.getValue()))
                    viewModelDisplayEmptyGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmptyGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null value unboxes to 0, which setVisibility treats as
            // View.VISIBLE.
            this.empty.setVisibility(viewModelDisplayEmptyGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingOverlay.setVisibility(viewModelLoadingGetValueInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list, possibly null, goes to the adapter's static binder along with the
            // RecyclerView.
            ResultsTrackingListAdapter.bindItems(this.resultsTrackingListView, viewModelListItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.displayEmpty
        flag 2 (0x4L): viewModel.listItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
