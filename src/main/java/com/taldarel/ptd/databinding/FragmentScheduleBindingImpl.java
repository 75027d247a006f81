/*
 * Binds a schedule screen's views to a ScheduleViewModel, feeding its loading, currentDate and
 * currentWeek LiveData into a loading overlay's visibility and two text views. Setting the view
 * model, or a change in any observed LiveData, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks they
 * hit. On each refresh it re-registers the LiveData under the slots 0–2 that onFieldChange
 * dispatches on, and every access to mDirtyFlags holds the lock on this.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bhappdevelopment.lizaramos.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids go to fixed slots 4–9 of the bindings array; slots 0–3 hold the
        // other four views the private constructor reads, which is why mapBindings is given a size
        // of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.taldarel.ptd.R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.scheduleCalendar, 6);
        sViewsWithIds.put(com.taldarel.ptd.R.id.scheduleTabs, 7);
        sViewsWithIds.put(R.id.schedule_add_event_btn, 8);
        sViewsWithIds.put(com.taldarel.ptd.R.id.scheduleViewPager, 9);
    }

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index 0–9 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching ids 0–2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (taldarel.shared.ui.LoadingOverlay) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Four bound views have their tags cleared and the root is tagged with this binding before
        // invalidateAll schedules the first full bind.
        this.frameLayout2.setTag(null);
        this.loadingOverlay.setTag(null);
        this.scheduleDate.setTag(null);
        this.scheduleWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but every view mask in executeBindings (0x19, 0x1a, 0x1c)
                // includes it, so the next pass refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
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
        // Only id 2 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((taldarel.application.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable taldarel.application.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in all three masks, so a new view model, or null, makes the next pass
            // re-read and re-register every LiveData; with null the overlay gets 0 and both texts
            // get null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 currentDate, 2 currentWeek; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers sets its own flag and returns true only when fieldId is 0; for
     * any other fieldId the flags stay as they were.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWeek(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being set adds a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentWeekGetValue = null;
        java.lang.String viewModelCurrentDateGetValue = null;
        // Stays 0 with no view model or no LiveData; safeUnbox also turns a null Integer into 0.
        int viewModelLoadingValueSafeUnboxViewModelLoadingGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentDate = null;
        taldarel.application.schedule.ScheduleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentWeek = null;

        // 0x1f covers all five flags, and each inner block adds flags 3 and 4 to its own bit.
        // Example: a currentDate change sets 0x2, which hits 0x1a but not 0x19 or 0x1c, so only
        // the date is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Replaces whatever LiveData slot 0 watched with this one, or with nothing
                    // when it is null, so observation follows the current view model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValueSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDate
                        viewModelCurrentDate = viewModel.getCurrentDate();
                    }
                    // Same pattern as the loading block, for currentDate in slot 1.
                    updateLiveDataRegistration(1, viewModelCurrentDate);


                    if (viewModelCurrentDate != null) {
                        // read viewModel.currentDate.getValue()
                        viewModelCurrentDateGetValue = viewModelCurrentDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentWeek
                        viewModelCurrentWeek = viewModel.getCurrentWeek();
                    }
                    // Same pattern again, for currentWeek in slot 2.
                    updateLiveDataRegistration(2, viewModelCurrentWeek);


                    if (viewModelCurrentWeek != null) {
                        // read viewModel.currentWeek.getValue()
                        viewModelCurrentWeekGetValue = viewModelCurrentWeek.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads above, so a view is set only in a pass where its
        // value was just computed.
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is passed straight to setVisibility, so it must hold a View visibility
            // constant; the default 0 means View.VISIBLE.
            this.loadingOverlay.setVisibility(viewModelLoadingValueSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDate, viewModelCurrentDateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleWeek, viewModelCurrentWeekGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.currentDate
        flag 2 (0x4L): viewModel.currentWeek
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
