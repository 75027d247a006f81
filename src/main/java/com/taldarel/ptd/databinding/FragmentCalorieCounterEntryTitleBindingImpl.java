/*
 * Wires the title layout to its view model: it locates the layout's views, observes two LiveData
 * values from the view model and pushes their values to the screen. A change is recorded as a bit
 * in mDirtyFlags by invalidateAll, setViewModel or the onFieldChange handlers, and each of these
 * is followed by a rebind request. executeBindings later takes and clears those bits and refreshes
 * only the views they affect. The title list feeds the suggestions RecyclerView through the
 * adapter's bindItems, and the list total decides whether suggestedTitle is shown; every read and
 * write of mDirtyFlags synchronizes on this.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentCalorieCounterEntryTitleBindingImpl extends FragmentCalorieCounterEntryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to bindings-array slots for views that have an id but no binding expression;
        // slots 0 to 2 hold the root, suggestedTitle and suggestions, which are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_search, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalorieCounterEntryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one entry per slot 0 to 5, which the private
        // constructor casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalorieCounterEntryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields and matches local ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views, since the views are now held in fields.
        this.mboundView0.setTag(null);
        this.suggestedTitle.setTag(null);
        this.suggestions.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the starting view model, even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes everything, because both masks in executeBindings (0xd
                // and 0xe) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; a new instance starts with every bit
            // set.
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
            setViewModel((taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model makes the next pass reread both
            // LiveData fields and re-register observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // titleList and 1 for titleListTotal.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleListTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelTitleList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells ViewDataBinding that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleListTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleListTotal, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelTitleList = null;
        taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelTitleListGetValue = null;
        java.lang.Integer viewModelTitleListTotalGetValueInt0Int04 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleListTotal = null;
        boolean viewModelTitleListTotalGetValueInt0Int0 = false;
        int suggestedTitleVisibility = 0;
        int viewModelTitleListTotalGetValueInt0Int04UnboxViewModelTitleListTotalGetValueInt0Int04 = 0;

        // 0xd combines the titleList bit (0x1), the viewModel bit (0x4) and the invalidateAll bit
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleList
                    viewModelTitleList = viewModel.getTitleList();
                }
                // Runs even when the LiveData is null, so swapping view models drops the observer
                // on the old list.
                updateLiveDataRegistration(0, viewModelTitleList);


                if (viewModelTitleList != null) {
                    // read viewModel.titleList.getValue()
                    viewModelTitleListGetValue = viewModelTitleList.getValue();
                }
        }
        // 0xe combines the titleListTotal bit (0x2) with 0x4 and 0x8. For example, a null view
        // model, a null LiveData or a null value unboxes to 0, and 0 > 0 is false, so
        // suggestedTitle becomes GONE; a total of 3 makes it VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleListTotal
                    viewModelTitleListTotal = viewModel.getTitleListTotal();
                }
                updateLiveDataRegistration(1, viewModelTitleListTotal);


                if (viewModelTitleListTotal != null) {
                    // read viewModel.titleListTotal.getValue()
                    viewModelTitleListTotalGetValueInt0Int04 = viewModelTitleListTotal.getValue();
                }


                // read ViewModel.titleListTotal.getValue().intValue()
                viewModelTitleListTotalGetValueInt0Int04UnboxViewModelTitleListTotalGetValueInt0Int04 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleListTotalGetValueInt0Int04);
                // read (ViewModel.titleListTotal.getValue().intValue()) > (0)
                viewModelTitleListTotalGetValueInt0Int0 = (viewModelTitleListTotalGetValueInt0Int04UnboxViewModelTitleListTotalGetValueInt0Int04) > (0);
            // Records in the local copy of the flags which branch of the visibility choice was
            // taken: 0x20 for visible, 0x10 for gone.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelTitleListTotalGetValueInt0Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (ViewModel.titleListTotal.getValue().intValue()) > (0) ? View.VISIBLE : View.GONE
                suggestedTitleVisibility = ((viewModelTitleListTotalGetValueInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.suggestedTitle.setVisibility(suggestedTitleVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // bindItems receives null whenever the view model, the LiveData or its value is null.
            taldarel.application.tracking.calorieCounter.meal.title.CalorieCounterEntryTitleAdapter.bindItems(this.suggestions, viewModelTitleListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleList
        flag 1 (0x2L): viewModel.titleListTotal
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (ViewModel.titleListTotal.getValue().intValue()) > (0) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (ViewModel.titleListTotal.getValue().intValue()) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
