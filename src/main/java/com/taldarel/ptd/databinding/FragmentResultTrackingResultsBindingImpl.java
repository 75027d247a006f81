/*
 * Binds a result-detail layout to a view model that exposes three LiveData values: a loading
 * visibility, a no-results visibility and one result. Each observed value owns one bit in
 * mDirtyFlags, the view model owns a fourth bit and a full refresh owns a fifth. Change callbacks
 * and setViewModel set bits under the object lock and request a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose inputs changed. The constructor runs
 * invalidateAll so that the first pass reads every value and registers all three observers.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bhappdevelopment.lizaramos.R;

public class FragmentResultTrackingResultsBindingImpl extends FragmentResultTrackingResultsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: slots 4 to 6 are found by ID, and the
        // lower slots are found by mapBindings through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_tracking_add_btn, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView40, 5);
        sViewsWithIds.put(com.taldarel.ptd.R.id.no_guides_text, 6);
    }

    public FragmentResultTrackingResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResultTrackingResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (taldarel.shared.ui.LoadingOverlay) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.frameLayout9.setTag(null);
        this.loadingOverlay.setTag(null);
        this.noResults.setTag(null);
        this.resultTrackingList.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone overlaps every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c), so this one bit forces all three reads and
                // all view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass, means executeBindings still has
            // work to do.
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
            setViewModel((taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the variable ID does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 overlaps all three masks in executeBindings, so a new view model rereads all
            // three LiveData values and moves each observer to the new instance; with a null view
            // model each slot is left unobserved.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property (id 2) before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is loading, 1 is result
        // and 2 is displayNoResults; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<taldarel.model.ResultTracking>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayNoResults((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the loading bit; returning
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<taldarel.model.ResultTracking> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNoResults(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayNoResults, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        int viewModelLoadingGetValueInt = 0;
        taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel viewModel = mViewModel;
        int viewModelDisplayNoResultsGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayNoResults = null;
        androidx.lifecycle.LiveData<taldarel.model.ResultTracking> viewModelResult = null;
        taldarel.model.ResultTracking viewModelResultGetValue = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        java.lang.Integer viewModelDisplayNoResultsGetValue = null;

        // 0x1f is the union of all five bits; with none of them set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a loading change sets 0x1, and 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only the loading value is read and only the overlay is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.loading : null
                    viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);

                    // Points slot 0 at the current LiveData and drops the observer on any previous
                    // instance; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;

                    // read safeUnbox(safeUnbox(viewModel.loading.getValue()))
                    viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.result : null
                    viewModelResult = ((viewModel != null) ? viewModel.getResult() : null);

                    updateLiveDataRegistration(1, viewModelResult);


                    // read viewModel.result.getValue()
                    viewModelResultGetValue = (viewModelResult != null) ? viewModelResult.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.displayNoResults : null
                    viewModelDisplayNoResults = ((viewModel != null) ? viewModel.getDisplayNoResults() : null);

                    updateLiveDataRegistration(2, viewModelDisplayNoResults);


                    // read safeUnbox(viewModel.displayNoResults.getValue())
                    viewModelDisplayNoResultsGetValue = (viewModelDisplayNoResults != null) ? viewModelDisplayNoResults.getValue() : null;

                    // read safeUnbox(safeUnbox(viewModel.displayNoResults.getValue()))
                    viewModelDisplayNoResultsGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayNoResultsGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null value unboxes to 0, which setVisibility treats as
            // View.VISIBLE.
            this.loadingOverlay.setVisibility(viewModelLoadingGetValueInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.noResults.setVisibility(viewModelDisplayNoResultsGetValueInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the current result, which may be null, to the adapter's static binder for the
            // list.
            taldarel.application.tracking.resultsTracking.detail.results.ResultTrackingResultsAdapter.bindResult(this.resultTrackingList, viewModelResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.result
        flag 2 (0x4L): viewModel.displayNoResults
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
