/*
 * Wires fragment_dashboard's views into the base class fields. A static id-to-slot table tells
 * mapBindings where to put each id'd view, and the private constructor casts those slots into the
 * base constructor. With no bound expressions, the dirty flags only serve hasPendingBindings, and
 * executeBindings just clears them.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

/**
 * Binding for fragment_dashboard: the views are looked up once; the view model is only stored.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every named view is found by its id through the table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10; slot 0 is the root. Each slot must match the bindings[n] cast for the
        // same view below, e.g. client_select goes to slot 4, which the constructor casts to
        // Button and passes as clientSelect.
        sViewsWithIds.put(R.id.trainer_name, 1);
        sViewsWithIds.put(R.id.msg_badge, 2);
        sViewsWithIds.put(R.id.profile_reminder, 3);
        sViewsWithIds.put(R.id.client_select, 4);
        sViewsWithIds.put(R.id.exit_client, 5);
        sViewsWithIds.put(R.id.logout, 6);
        sViewsWithIds.put(R.id.widgets_list, 7);
        sViewsWithIds.put(R.id.items_list, 8);
        sViewsWithIds.put(R.id.interlude_container, 9);
        sViewsWithIds.put(R.id.loadingOverlay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids; a slot of 11 or more in sViewsWithIds would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed. Argument order follows the base
        // constructor, not slot order, which is why the indices jump.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (taldarel.shared.ui.LoadingOverlay) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings matched on; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2L, the invalidate-all bit, so one pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only true between construction or invalidateAll and the next pass, since
            // setViewModel sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (2) is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (com.taldarel.ptd.BR.viewModel == variableId) {
            setViewModel((taldarel.application.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.dashboard.DashboardViewModel ViewModel) {
        // Sets no dirty bit, sends no notifyPropertyChanged and requests no rebind, so
        // hasPendingBindings and the views stay as they were.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flags is what makes hasPendingBindings return false
        // after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
