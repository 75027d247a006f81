/*
 * Concrete binding for fragment_assessments that keeps the empty view's visibility equal to the
 * Integer held by the view model's displayEmpty LiveData. Setting a view model, or a change of
 * that LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock, registers an observer on the current LiveData and applies its
 * value. mDirtyFlags is accessed under synchronized(this) everywhere except its initializer,
 * because changes and bindings can come from different threads.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAssessmentsBindingImpl extends FragmentAssessmentsBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the array slots of views found by id alone; slots 0 (root) and 1 (empty) are not in
     * this map, and the constructor clears the tags of those two views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldarel.ptd.R.id.assessments_list_view, 2);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView31, 3);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView24, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.loadingOverlay, 5);
    }

    public FragmentAssessmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array, one slot for each view field, and the
        // private constructor casts them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAssessmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the displayEmpty LiveData, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (taldarel.shared.ui.LoadingOverlay) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.empty.setTag(null);
        this.frameLayout4.setTag(null);
        // Ties this binding to the root view so the library can find it from that view.
        setRootTag(root);
        // Sets the initial flag so the first executeBindings applies the model's value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still meets the 0x7 test in executeBindings,
                // so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((taldarel.application.assessments.list.AssessmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.assessments.list.AssessmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that viewModel (id 2) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the displayEmpty LiveData registered in executeBindings.
                return onChangeViewModelDisplayEmpty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayEmpty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayEmpty, int fieldId) {
        switch (fieldId) {
            // 0 is the binding id for a change of the whole value
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks a new displayEmpty value.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayEmpty = null;
        taldarel.application.assessments.list.AssessmentsViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmpty = 0;
        java.lang.Integer viewModelDisplayEmptyGetValue = null;

        // 0x7 covers all three flags, so any one of them re-reads the whole chain from viewModel
        // down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayEmpty
                    viewModelDisplayEmpty = viewModel.getDisplayEmpty();
                }
                // Passing null here, when there is no model or LiveData, drops the old
                // registration, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, viewModelDisplayEmpty);


                if (viewModelDisplayEmpty != null) {
                    // read viewModel.displayEmpty.getValue()
                    viewModelDisplayEmptyGetValue = viewModelDisplayEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayEmptyGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is used directly as a View visibility constant: 0 VISIBLE, 4 INVISIBLE, 8
            // GONE.
            this.empty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
