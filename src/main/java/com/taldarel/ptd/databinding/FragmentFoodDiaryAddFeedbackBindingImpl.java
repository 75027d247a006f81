/*
 * Connects the views of the food-diary feedback layout to this binding's typed fields. The public
 * constructor maps the root's view tree into an 8-slot array using the id-to-slot table built in
 * the static block. The private constructor then passes each slot to the base class in its
 * expected order. No values or observables are bound here, so the single dirty bit only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import taldarel.shared.ui.SavingOverlay;

public class FragmentFoodDiaryAddFeedbackBindingImpl extends FragmentFoodDiaryAddFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each registered view id is assigned its slot in the bindings array; slot 0 is not in
        // this table because the constructor reads the root ConstraintLayout from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.trainer_thumb, 3);
        sViewsWithIds.put(R.id.feedback_description, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.imageView43, 5);
        sViewsWithIds.put(R.id.send, 6);
        sViewsWithIds.put(R.id.savingOverlay, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFoodDiaryAddFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven ids placed in slots 1 to 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFoodDiaryAddFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange below has nothing to dispatch.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextInputLayout) bindings[4]
            , (ImageView) bindings[5]
            , (SavingOverlay) bindings[7]
            , (Button) bindings[6]
            , (Toolbar) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag was only used to find it while mapping; clearing it leaves the tag free
        // before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag mapping has only bit 0x1, so assigning it rather than OR-ing it in
                // loses no pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true until executeBindings
            // has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet nothing is stored; the flag mapping lists no
        // variable for this layout.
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
            // No view receives a value, so the only work is clearing the bits; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
