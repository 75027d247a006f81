/*
 * Connects a dish's food-item cell in the serving sheet to its four child views and tracks whether
 * a rebind is pending. The public constructor has mapBindings fill a five-slot array with the root
 * and the four registered ids. The private constructor passes slots 1 to 4 to the superclass as
 * amount, image, serving and title. The dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which has no values to write into the views.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

/**
 * Data binding for a dish's food item cell in the serving sheet; the layout declares no variables, so binding only tracks whether a
 * rebind is pending.
 */
public class ListCellDishFoodItemBindingImpl extends ListCellDishFoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order sets the casts in the private constructor: 1 amount TextView, 2 ImageView, 3
        // serving TextView, 4 title TextView, and slot 0 for the root LinearLayout.
        sViewsWithIds.put(R.id.food_item_amount, 1);
        sViewsWithIds.put(R.id.food_item_image, 2);
        sViewsWithIds.put(R.id.food_item_serving, 3);
        sViewsWithIds.put(R.id.food_item_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCellDishFoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListCellDishFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // A null tag on the root lets setRootTag record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty ensures the first frame calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all this step does; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
