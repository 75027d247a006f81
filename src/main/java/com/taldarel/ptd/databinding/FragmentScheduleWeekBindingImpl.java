/*
 * Drives the week schedule list from a ScheduleViewModel whose weekEvents is a list of date and
 * event-list pairs. Changes to weekEvents or canMoveEvents, or a new view model, only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers both observers on whatever LiveData the current view model holds, and hands
 * both values together to ScheduleWeekAdapter.bindSections for scheduleWeekListView. A null view
 * model sends two nulls.
 */
package com.taldarel.ptd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds viewModel.weekEvents and viewModel.canMoveEvents to the list through
 * taldarel.application.schedule.week.ScheduleWeekAdapter.bindSections. Bit 0 weekEvents, bit 1 canMoveEvents, bit 2 the view model, bit 3 a
 * full refresh.
 */
public class FragmentScheduleWeekBindingImpl extends FragmentScheduleWeekBinding {

    /**
     * Null tables mean there are no included layouts and no id-only views, so mapBindings resolves
     * just the tagged root and list.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the bound list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: weekEvents (local id 0) and canMoveEvents (local id 1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for binding, leaving getTag free for other code.
        this.mboundView0.setTag(null);
        this.scheduleWeekListView.setTag(null);
        // Links the root back to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Ends with only bit 3 set, so the first pass calls bindSections even if no LiveData ever
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 3 alone counts as pending, so a fresh binding reports true until its first pass.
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
            setViewModel((taldarel.application.schedule.ScheduleViewModel) variable);
        }
        else {
            // Other ids change nothing and return false, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the binding are told first; the rebind then moves both observers to the new
        // view model's LiveData.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id besides the two registered slots yields false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeekEvents((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.util.Date, java.util.List<taldarel.model.ScheduleEvent>>>>) object, fieldId);
            case 1 :
                return onChangeViewModelCanMoveEvents((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeekEvents(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.util.Date, java.util.List<taldarel.model.ScheduleEvent>>>> ViewModelWeekEvents, int fieldId) {
        // fieldId 0 is what a LiveData change reports; true is the signal for the base class to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanMoveEvents(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanMoveEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a callback firing mid-pass
            // sets new bits rather than having them erased when the pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.util.Date, java.util.List<taldarel.model.ScheduleEvent>>>> viewModelWeekEvents = null;
        java.util.List<kotlin.Pair<java.util.Date, java.util.List<taldarel.model.ScheduleEvent>>> viewModelWeekEventsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanMoveEvents = null;
        java.lang.Boolean viewModelCanMoveEventsGetValue = null;
        taldarel.application.schedule.ScheduleViewModel viewModel = mViewModel;

        // Every bit falls within 0xf, so even a bare view-model change (0x4) re-reads both
        // LiveData fields.
        if ((dirtyFlags & 0xfL) != 0) {

            {
                    if (viewModel != null) {
                        // read viewModel.weekEvents
                        viewModelWeekEvents = viewModel.getWeekEvents();
                    }
                    // Passing null here detaches the old observer once the view model is gone, so
                    // a dropped view model stops driving the list.
                    updateLiveDataRegistration(0, viewModelWeekEvents);


                    // An unset LiveData gives null, which bindSections receives unchanged.
                    if (viewModelWeekEvents != null) {
                        // read viewModel.weekEvents.getValue()
                        viewModelWeekEventsGetValue = viewModelWeekEvents.getValue();
                    }
            }
            {
                    if (viewModel != null) {
                        // read viewModel.canMoveEvents
                        viewModelCanMoveEvents = viewModel.getCanMoveEvents();
                    }
                    updateLiveDataRegistration(1, viewModelCanMoveEvents);


                    // Kept as a boxed Boolean, so an unset canMoveEvents reaches bindSections as
                    // null without an unboxing error.
                    if (viewModelCanMoveEvents != null) {
                        // read viewModel.canMoveEvents.getValue()
                        viewModelCanMoveEventsGetValue = viewModelCanMoveEvents.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Both values go to one adapter call, so both are read again when either changes.
            taldarel.application.schedule.week.ScheduleWeekAdapter.bindSections(this.scheduleWeekListView, viewModelWeekEventsGetValue, viewModelCanMoveEventsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weekEvents
        flag 1 (0x2L): viewModel.canMoveEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
