/*
 * Keeps three views of the workout screen in step with a WorkoutTimerViewModel: one text view
 * shows its title, another shows its time, and an image view shows a pause or play icon depending
 * on its isRunning LiveData. Changes are tracked in the mDirtyFlags bitmask: 0x1 title, 0x2 time,
 * 0x4 isRunning, 0x8 view model replaced and 0x10 full invalidate. setTimerViewModel and the
 * LiveData change callbacks set bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock, re-reads and re-registers only the LiveData whose masks are hit, and
 * writes only the matching views.
 */
package com.taldarel.ptd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldarel.ptd.R;

import taldarel.application.workout.timer.WorkoutTimerViewModel;
import taldarel.shared.ui.SwipeDisabledViewPager;

public class FragmentWorkoutBindingImpl extends FragmentWorkoutBinding  {

    /**
     * No included layouts, so the bindings array holds only views from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that have no binding expressions to slots 4 to 7 of the 8-slot bindings
     * array; slots 0 to 3 are the root and the three bound views, located by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workoutViewPager, 4);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.workout_timer_button, 5);
        sViewsWithIds.put(R.id.imageView15, 6);
        sViewsWithIds.put(com.seldato.kformmaster.R.id.toolbar, 7);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the first rebind
     * has run.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields and matches the local field IDs 0 to 2 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Toolbar) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (SwipeDisabledViewPager) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.frameLayout7.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.workoutTimerStopStart.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass fills all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x10 already triggers every update that the
                // other bits would.
                mDirtyFlags = 0x10L;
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
        // 1 is the variable id of timerViewModel
        if (1 == variableId) {
            setTimerViewModel((WorkoutTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerViewModel(@Nullable WorkoutTimerViewModel TimerViewModel) {
        this.mTimerViewModel = TimerViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so a new view model causes all three
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // 1 is the id that setVariable maps to timerViewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 title, 1 time, 2
        // isRunning); returning false for any other slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerViewModelIsRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> TimerViewModelTitle, int fieldId) {
        // Each value emitted by the LiveData arrives with fieldId 0, so every emission marks the
        // title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerViewModelTime(androidx.lifecycle.LiveData<java.lang.String> TimerViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerViewModelIsRunning(androidx.lifecycle.LiveData<java.lang.Boolean> TimerViewModelIsRunning, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while this pass
            // runs set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerViewModelTitleGetValue = null;
        android.graphics.drawable.Drawable taldarelSharedUiBindingAdapterAppCompatDrawableResourceToDrawableWorkoutTimerViewModelIsRunningGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> timerViewModelTitle = null;
        java.lang.String timerViewModelTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> timerViewModelIsRunning = null;
        taldarel.application.workout.timer.WorkoutTimerViewModel timerViewModel = mTimerViewModel;
        androidx.lifecycle.LiveData<java.lang.String> timerViewModelTime = null;
        java.lang.Boolean timerViewModelIsRunningGetValue = null;

        // 0x1f covers bits 0x1 to 0x10. For example, a time emission sets only 0x2, which hits
        // mask 0x1a but neither 0x19 nor 0x1c, so only the time text is read and written.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (timerViewModel != null) {
                            // read timerViewModel.title
                            timerViewModelTitle = timerViewModel.getTitle();
                        }
                        // Registration runs even when the LiveData is null, which replaces any
                        // observer in slot 0 when the view model is cleared.
                        updateLiveDataRegistration(0, timerViewModelTitle);

                        if (timerViewModelTitle != null) {
                            // read timerViewModel.title.getValue()
                            timerViewModelTitleGetValue = timerViewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (timerViewModel != null) {
                            // read timerViewModel.time
                            timerViewModelTime = timerViewModel.getTime();
                        }
                        updateLiveDataRegistration(1, timerViewModelTime);

                        if (timerViewModelTime != null) {
                            // read timerViewModel.time.getValue()
                            timerViewModelTimeGetValue = timerViewModelTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (timerViewModel != null) {
                            // read timerViewModel.isRunning
                            timerViewModelIsRunning = timerViewModel.isRunning();
                        }
                        updateLiveDataRegistration(2, timerViewModelIsRunning);

                        // With a null view model or a null value this stays null; safeUnbox then
                        // gives false, so the play icon is chosen.
                        if (timerViewModelIsRunning != null) {
                            // read timerViewModel.isRunning.getValue()
                            timerViewModelIsRunningGetValue = timerViewModelIsRunning.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(timerViewModel.isRunning.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxTimerViewModelIsRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(timerViewModelIsRunningGetValue);

                    if((dirtyFlags & 0x1cL) != 0) {
                        // These branch bits go only into the local copy and never into
                        // mDirtyFlags.
                        if(androidxDatabindingViewDataBindingSafeUnboxTimerViewModelIsRunningGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // pause icon while running, play icon otherwise
                        taldarelSharedUiBindingAdapterAppCompatDrawableResourceToDrawableWorkoutTimerViewModelIsRunningGetValue = androidxDatabindingViewDataBindingSafeUnboxTimerViewModelIsRunningGetValue ? AppCompatResources.getDrawable(workoutTimerStopStart.getContext(), R.drawable.exo_icon_pause) : AppCompatResources.getDrawable(workoutTimerStopStart.getContext(), R.drawable.exo_icon_play);
                }
        }
        // The view updates use the same masks as the reads, so a view is written only when its
        // value was just re-read; a null view model writes null text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, timerViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, timerViewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the drawable resolved above from the image view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.workoutTimerStopStart, taldarelSharedUiBindingAdapterAppCompatDrawableResourceToDrawableWorkoutTimerViewModelIsRunningGetValue);
        }
    }
}
