/*
 * Wires the quantity dialog's ten id-carrying views into the binding and keeps a
 * FoodItemQuantityDialogViewModel field. The constructor maps the root hierarchy into an
 * eleven-slot array, hands slots 1 to 10 to the base constructor, tags the root and schedules a
 * first pass. After that, the dirty-flag field only records whether a pass is still pending, and
 * executeBindings does nothing but clear it.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

/**
 * Data binding for the food item quantity dialog. Its view model is set but read by no binding
 * expression (the dialog fills its views itself), so setting it only stores it.
 */
public class FragmentFoodItemQuantityDialogBindingImpl extends FragmentFoodItemQuantityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.food_item_image, 2);
        sViewsWithIds.put(R.id.food_item_name, 3);
        sViewsWithIds.put(R.id.item_cals, 4);
        sViewsWithIds.put(R.id.item_grams, 5);
        sViewsWithIds.put(R.id.quantity, 6);
        sViewsWithIds.put(R.id.item_info, 7);
        sViewsWithIds.put(R.id.item_submit, 8);
        sViewsWithIds.put(R.id.serving_unit, 9);
        sViewsWithIds.put(R.id.serving_weight_grams, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFoodItemQuantityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root at index 0 plus the ten ids above, so adding an id to the
        // table also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFoodItemQuantityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The casts follow the base constructor's
        // parameter order, not slot order: slot 7 (item_info) comes before slot 8, and slot 6
        // (quantity) is passed eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find the root during mapping is no longer needed. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass gets scheduled; hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the value instead of OR-ing into it, which drops the
                // initial all-ones state. The single bit 0x2 is enough to make the flags non-zero.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (com.taldarel.ptd.BR.viewModel == variableId) {
            setViewModel((taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, and hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
