/*
 * Binds fragment_workout_timer_stopwatch: the ConstraintLayout root plus three views found by id.
 * mapBindings places each view at the slot that sViewsWithIds names. The private constructor
 * passes slots 1 to 3 to the base fields, keeps slot 0 as the root, tags the root with this
 * binding and then calls invalidateAll to set flag 0 and request a rebind. executeBindings clears
 * the flags under the lock that hasPendingBindings reads.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_workout_timer_stopwatch, which declares no variables: it binds the root and the views
 * with ids (written by hand in the form the data-binding compiler generates).
 */
public class FragmentWorkoutTimerStopwatchBindingImpl extends FragmentWorkoutTimerStopwatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // stopwatch_time takes slot 1, stopwatch_start 2 and stopwatch_reset 3; the constructor
        // reads the same slots in that order.
        sViewsWithIds.put(com.taldarel.ptd.R.id.stopwatch_time, 1);
        sViewsWithIds.put(com.taldarel.ptd.R.id.stopwatch_start, 2);
        sViewsWithIds.put(com.taldarel.ptd.R.id.stopwatch_reset, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutTimerStopwatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: slot 0 for the root and slots 1 to 3 for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutTimerStopwatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Slot 0 is always the layout root, which needs no id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only one; requestRebind then schedules executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock makes hasPendingBindings false until invalidateAll
            // sets a flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
