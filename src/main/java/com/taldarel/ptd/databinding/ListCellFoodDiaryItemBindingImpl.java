/*
 * Concrete binding for list_cell_food_diary_item, with no variables or expressions to evaluate. A
 * static table maps each child view ID to a slot. The public constructor has mapBindings fill a
 * six-slot array, with the root in slot 0 and the children in slots 1 to 5, then hands the slots
 * to the parent constructor in its own argument order. A single dirty flag drives rebinding, but
 * executeBindings only clears it, since it writes nothing into the views.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class ListCellFoodDiaryItemBindingImpl extends ListCellFoodDiaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must match the array indexes read in the private constructor; for example
     * food_item_amount is slot 4 and becomes the second view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.food_item_image, 2);
        sViewsWithIds.put(R.id.food_item_title, 3);
        sViewsWithIds.put(R.id.food_item_amount, 4);
        sViewsWithIds.put(R.id.food_item_serving, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCellFoodDiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 for the root plus the five IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListCellFoodDiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so later bind
        // calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit and requests a rebind; the lock guards mDirtyFlags, which
                // hasPendingBindings and executeBindings also read or write.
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
            // Returns true for any variable ID and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
