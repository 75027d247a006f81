/*
 * Connects an editable dish cell's views (image, title and edit menu button) to the binding's
 * fields and tracks whether a rebind is pending. The public constructor has mapBindings collect
 * the root and the three registered ids into a four-slot array. The private constructor passes
 * slots 1 to 3 to the superclass in that order. Since the layout binds nothing, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

/**
 * Data binding for a dish cell with an edit menu button; the layout declares no variables, so binding only tracks whether a
 * rebind is pending.
 */
public class ListCellCalorieCounterDishEditableBindingImpl extends ListCellCalorieCounterDishEditableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order fixes the casts below: 1 is the ImageView, 2 the title TextView and 3 the
        // ImageButton, with the root in slot 0.
        sViewsWithIds.put(R.id.dish_image, 1);
        sViewsWithIds.put(R.id.dish_title, 2);
        sViewsWithIds.put(R.id.edit_menu, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListCellCalorieCounterDishEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three registered ids; a view found under
        // any other id gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListCellCalorieCounterDishEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty on creation so the first pending rebind runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, because there are no variables whose changes need their own
                // bits.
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
            // Clearing the flag is the entire binding step; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
