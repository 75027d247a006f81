/*
 * Connects a client select view model to its layout: a loading overlay and two recycler views, one
 * for the user list and one for search results. Three LiveData fields of the view model are
 * observed in slots 0 to 2. When one of them changes, when the view model is replaced, or when
 * everything is invalidated, a bit in mDirtyFlags is set and a rebind is requested.
 * executeBindings then takes and clears the flags under the object lock, re-reads only the sources
 * whose bits are set, and pushes them into the overlay visibility and the two adapters' bindItems.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bhappdevelopment.lizaramos.R;

public class FragmentClientSelectBindingImpl extends FragmentClientSelectBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions; each value is the view's index in the bindings
     * array, so appBarLayout lands in slot 4 and the toolbar in slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClientSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 views. Slot 0 is the root, slots 1 to 3
        // are the views with expressions, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentClientSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching the LiveData slots 0, 1 and 2 used
        // with updateLiveDataRegistration. Each array slot is cast to the type the parent class
        // expects, so the layout's view types must match.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (taldarel.shared.ui.LoadingOverlay) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Tags used during mapping are cleared from the bound views.
        this.clientsListView.setTag(null);
        this.loadingOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is flag 4, which all three masks below
                // include, so it forces every section to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the flag left by construction, means a binding pass is still
            // waiting.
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
            setViewModel((taldarel.application.settings.clientSelect.ClientSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.settings.clientSelect.ClientSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3. Each of the masks 0x19, 0x1a and 0x1c includes 0x8, so a new view model
            // causes all three LiveData sources to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        // 2 is the viewModel variable id, as in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is results
        // and 2 is listItems. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResults((androidx.lifecycle.LiveData<java.util.List<taldarel.model.User>>) object, fieldId);
            case 2 :
                return onChangeViewModelListItems((androidx.lifecycle.LiveData<java.util.List<taldarel.model.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, sets flag 0; true reports that the
        // change was recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResults(androidx.lifecycle.LiveData<java.util.List<taldarel.model.User>> ViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.LiveData<java.util.List<taldarel.model.User>> ViewModelListItems, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means changes that arrive while binding
        // runs set new flags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        taldarel.application.settings.clientSelect.ClientSelectViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        java.util.List<taldarel.model.User> viewModelResultsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = 0;
        java.util.List<taldarel.model.User> viewModelListItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.User>> viewModelResults = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.User>> viewModelListItems = null;
        java.lang.Integer viewModelLoadingGetValue = null;

        // 0x1f covers all five flags; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the loading value changed, the view model was replaced, or
            // everything was invalidated. For example, setViewModel alone gives 0x8, and 0x8 &
            // 0x19 is 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers slot 0 with the view model's current loading LiveData; a null view
                    // model leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0x1a is flags 1, 3 and 4, covering the search results.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.results
                        viewModelResults = viewModel.getResults();
                    }
                    updateLiveDataRegistration(1, viewModelResults);


                    if (viewModelResults != null) {
                        // read viewModel.results.getValue()
                        viewModelResultsGetValue = viewModelResults.getValue();
                    }
            }
            // 0x1c is flags 2, 3 and 4, covering the client list.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    updateLiveDataRegistration(2, viewModelListItems);


                    if (viewModelListItems != null) {
                        // read viewModel.listItems.getValue()
                        viewModelListItemsGetValue = viewModelListItems.getValue();
                    }
            }
        }
        // These checks use the same masks as the reads above, so each view is touched only when
        // its value was just read. When the view model is null, the null defaults reach the
        // adapters.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The client list goes to clientsListView through its adapter's static bindItems and
            // may be null when the view model or value is missing.
            taldarel.application.settings.clientSelect.ClientSelectAdapter.bindItems(this.clientsListView, viewModelListItemsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is passed as-is to setVisibility, so loading holds a View visibility
            // constant. A null view model or value unboxes to 0, which is View.VISIBLE.
            this.loadingOverlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Search results go to resultsList through a separate adapter's static bindItems,
            // likewise with a null list when nothing was read.
            taldarel.application.settings.clientSelect.ClientSelectSearchAdapter.bindItems(this.resultsList, viewModelResultsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.results
        flag 2 (0x4L): viewModel.listItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
