/*
 * Keeps the channel screen's views in step with MessengerChannelsViewModel. It observes four
 * LiveData values of the view model (loading, displayNoResults, results and channels) and pushes
 * them into the loading overlay, the no-results view and the two RecyclerViews. Each LiveData
 * change, and each call to setViewModel or invalidateAll, sets a bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose masks match, and applies them to the views. Observer registration uses
 * updateLiveDataRegistration slots 0 to 3, which line up with the cases of onFieldChange.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public class FragmentMessengerChannelsBindingImpl extends FragmentMessengerChannelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView39, 5);
        sViewsWithIds.put(R.id.search_no_results_text, 6);
        sViewsWithIds.put(R.id.contentBlocker, 7);
        sViewsWithIds.put(R.id.disabledAlert, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    public FragmentMessengerChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessengerChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots used by updateLiveDataRegistration and
        // onFieldChange; each view is cast from its slot in bindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (taldarel.shared.ui.LoadingOverlay) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tags on the five bound views in slots 0 to 4 once their slots are filled.
        this.channelList.setTag(null);
        this.frameLayout10.setTag(null);
        this.loadingOverlay.setTag(null);
        this.resultsList.setTag(null);
        this.searchNoResults.setTag(null);
        // Ties the root view to this binding so the binding can be recovered from that view.
        setRootTag(root);
        // Schedules the first binding pass; without it the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so this one bit forces all four values to be re-read and applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((taldarel.application.messages.channels.MessengerChannelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable taldarel.application.messages.channels.MessengerChannelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is also in every mask, so a new view model re-reads and re-registers
            // all four LiveData, dropping the observers on the old ones.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property id 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1
        // displayNoResults, 2 results, 3 channels; true asks the base class for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayNoResults((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResults((androidx.lifecycle.LiveData<java.util.List<taldarel.model.MessengerChannel>>) object, fieldId);
            case 3 :
                return onChangeViewModelChannels((androidx.lifecycle.LiveData<java.util.List<taldarel.model.MessengerChannel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Only a change reported with field id 0 marks the bit; for example, when loading changes,
        // 0x1 is set, so the next pass matches only mask 0x31 and updates only the overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNoResults(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResults(androidx.lifecycle.LiveData<java.util.List<taldarel.model.MessengerChannel>> ViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannels(androidx.lifecycle.LiveData<java.util.List<taldarel.model.MessengerChannel>> ViewModelChannels, int fieldId) {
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
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayNoResults = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.MessengerChannel>> viewModelResults = null;
        androidx.lifecycle.LiveData<java.util.List<taldarel.model.MessengerChannel>> viewModelChannels = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        java.lang.Integer viewModelDisplayNoResultsGetValue = null;
        int viewModelLoadingVisibility = 0;
        int viewModelDisplayNoResultsVisibility = 0;
        taldarel.application.messages.channels.MessengerChannelsViewModel viewModel = mViewModel;
        java.util.List<taldarel.model.MessengerChannel> viewModelChannelsGetValue = null;
        java.util.List<taldarel.model.MessengerChannel> viewModelResultsGetValue = null;

        // 0x3f covers all six flags; this block only reads values, and the blocks after it write
        // the views.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the LiveData stays null, the registration below drops
                    // any old observer, and the value unboxes to 0.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayNoResults
                        viewModelDisplayNoResults = viewModel.getDisplayNoResults();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayNoResults);


                    if (viewModelDisplayNoResults != null) {
                        // read viewModel.displayNoResults.getValue()
                        viewModelDisplayNoResultsGetValue = viewModelDisplayNoResults.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayNoResults.getValue())
                    viewModelDisplayNoResultsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayNoResultsGetValue);
            }
            // results drives no visibility, so only the list is read; a null LiveData leaves the
            // list null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.results
                        viewModelResults = viewModel.getResults();
                    }
                    updateLiveDataRegistration(2, viewModelResults);


                    if (viewModelResults != null) {
                        // read viewModel.results.getValue()
                        viewModelResultsGetValue = viewModelResults.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channels
                        viewModelChannels = viewModel.getChannels();
                    }
                    updateLiveDataRegistration(3, viewModelChannels);


                    if (viewModelChannels != null) {
                        // read viewModel.channels.getValue()
                        viewModelChannelsGetValue = viewModelChannels.getValue();
                    }
            }
        }
        // These writes repeat the read masks, so a view is touched only when its value was re-read
        // in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            // bindItems receives a null list when the view model, the LiveData or its value is
            // null.
            taldarel.application.messages.channels.MessengerChannelsAdapter.bindItems(this.channelList, viewModelChannelsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingOverlay.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            taldarel.application.messages.channels.MessengerChannelsSearchAdapter.bindItems(this.resultsList, viewModelResultsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.searchNoResults.setVisibility(viewModelDisplayNoResultsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.displayNoResults
        flag 2 (0x4L): viewModel.results
        flag 3 (0x8L): viewModel.channels
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
