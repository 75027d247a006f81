/*
 * Connects a dish-quantity dialog layout to a CalorieCounterEntryFormViewModel and watches one
 * value, the view model's saving LiveData, whose Integer sets the saving overlay's visibility.
 * Views are resolved once in the constructor. setViewModel and the LiveData callback only set bits
 * in mDirtyFlags and request a rebind, and executeBindings later takes those bits, clears them and
 * applies the visibility. Bit 0x1 marks the saving value, 0x2 a new view model and 0x4 a full
 * refresh, and any one of them causes a re-read.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bhappdevelopment.lizaramos.R;

public class FragmentDishesQuantityDialogBindingImpl extends FragmentDishesQuantityDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array given to the super constructor;
        // indices 0 and 1, the root and the saving overlay, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.dish_image, 3);
        sViewsWithIds.put(R.id.dish_name, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.textView44, 5);
        sViewsWithIds.put(com.taldarel.ptd.R.id.item_grams, 6);
        sViewsWithIds.put(R.id.serving_quantity, 7);
        sViewsWithIds.put(R.id.food_items, 8);
        sViewsWithIds.put(R.id.item_cals, 9);
        sViewsWithIds.put(R.id.item_submit, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDishesQuantityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDishesQuantityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, one per LiveData this binding watches;
        // only viewModel.saving is registered, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (taldarel.shared.ui.SavingOverlay) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savingOverlay.setTag(null);
        setRootTag(root);
        // Starting with just the refresh bit 0x4 makes the first executeBindings pass read saving
        // and set the overlay visibility even if no view model is ever supplied; with none,
        // safeUnbox gives 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Marks bit 0x2 and notifies variable id 2 before asking for a rebind; the new model's saving
     * LiveData is only observed once executeBindings re-registers slot 0.
     */
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData<Integer> ViewModelSaving, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value; only then is bit 0x1 set and true
        // returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are updated sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelSaving = null;
        int viewModelSavingGetValueSafeUnbox = 0;
        java.lang.Integer viewModelSavingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saving
                    viewModelSaving = viewModel.getSaving();
                }
                // Re-registering on every pass moves the observer to the current model's LiveData;
                // a null view model passes null, which leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelSaving);

                if (viewModelSaving != null) {
                    // read viewModel.saving.getValue()
                    viewModelSavingGetValue = viewModelSaving.getValue();
                }

                // read safeUnbox(viewModel.saving.getValue())
                viewModelSavingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSavingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer is used directly as a visibility constant, so the view model must hold
            // values such as View.VISIBLE or View.GONE; a null value unboxes to 0 and shows the
            // overlay.
            this.savingOverlay.setVisibility(viewModelSavingGetValueSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saving
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
