/*
 * Data-binding implementation for the meal edit screen that holds a FoodDiaryAddMealViewModel but
 * binds no expressions. The layout's views are only looked up by id. setViewModel just stores the
 * model without marking anything dirty, and executeBindings merely clears the pending flags. With
 * a local field count of zero and an onFieldChange that always returns false, no LiveData is
 * observed.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bhappdevelopment.lizaramos.R;
import com.google.android.material.appbar.AppBarLayout;

import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealViewModel;
import taldarel.shared.ui.SavingOverlay;

public class FragmentFoodDiaryEditMealBindingImpl extends FragmentFoodDiaryEditMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 2);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.savingOverlay, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFoodDiaryEditMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFoodDiaryEditMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since no binding expression reads the view model.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SavingOverlay) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate flag; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        boolean variableSet = true;
        // Variable id 2 is the only accepted variable; other ids return false.
        if (2 == variableId) {
            setViewModel((FoodDiaryAddMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodDiaryAddMealViewModel ViewModel) {
        // No dirty flag or rebind is requested here, since executeBindings reads nothing from the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind, and it makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
