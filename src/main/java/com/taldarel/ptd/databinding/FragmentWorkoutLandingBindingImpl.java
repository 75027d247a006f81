/*
 * Keeps the workout landing screen in step with its view model: the loading, workout and
 * totalExercises LiveData drive the loading overlay's visibility, the title and note text, and the
 * exercise count. Each change ors a bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views whose mask they hit. The bits are
 * read and written under a lock, because setters and change callbacks set them while a pass reads
 * and clears them.
 */
package com.taldarel.ptd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

public class FragmentWorkoutLandingBindingImpl extends FragmentWorkoutLandingBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry no bound expression their slots, 5 to 9, in the bindings array; slots
     * 0 to 4 are the root and the bound views, found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView41, 5);
        sViewsWithIds.put(R.id.workout_notes_scroll, 6);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.button_overview, 7);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.button_list_view, 8);
        sViewsWithIds.put(com.bhappdevelopment.lizaramos.R.id.button_card_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The loading overlay in slot 4 has no field in the parent class, so it is kept here to
     * receive the visibility binding.
     */
    @NonNull
    private final taldarel.application.workout.landing.WorkoutLandingLoadingOverlay mboundView4;

    public FragmentWorkoutLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // updateLiveDataRegistration and onFieldChange; each index cast here must agree with the
        // slot the layout and sViewsWithIds assign, or the cast fails.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapped, the bound views have their layout binding tags cleared, and setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        this.mboundView4 = (taldarel.application.workout.landing.WorkoutLandingLoadingOverlay) bindings[4];
        this.mboundView4.setTag(null);
        this.textView37.setTag(null);
        this.workoutExercises.setTag(null);
        this.workoutTitle.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view is filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of or-ing into them: bit 0x10 alone lies inside all
                // three masks 0x19, 0x1a and 0x1c, so the next pass refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable; any other id is ignored and reported back as
        // false.
        if (2 == variableId) {
            setViewModel((taldarel.application.workout.landing.WorkoutLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable taldarel.application.workout.landing.WorkoutLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask, so a new view model, or null, refreshes all views and
            // moves the LiveData observers to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so 0, 1
        // and 2 must stay paired with loading, workout and totalExercises.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkout((androidx.lifecycle.LiveData<taldarel.model.Workout>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalExercises((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the bit; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkout(androidx.lifecycle.LiveData<taldarel.model.Workout> ViewModelWorkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalExercises(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalExercises, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingGetValue = null;
        java.lang.String workoutTitle = null;
        taldarel.application.workout.landing.WorkoutLandingViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalExercisesGetValue = null;
        androidx.lifecycle.LiveData<taldarel.model.Workout> viewModelWorkout = null;
        taldarel.model.Workout viewModelWorkoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalExercises = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.String workoutNote = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading (0x1), view model (0x8) and full refresh (0x10); a lone loading
            // change gives 0x1, which hits only this mask, so the title and count are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even a null LiveData drops the observer on the previous one, so
                    // a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workout
                        viewModelWorkout = viewModel.getWorkout();
                    }
                    updateLiveDataRegistration(1, viewModelWorkout);


                    if (viewModelWorkout != null) {
                        // read viewModel.workout.getValue()
                        viewModelWorkoutGetValue = viewModelWorkout.getValue();
                    }


                    if (viewModelWorkoutGetValue != null) {
                        // read viewModel.workout.getValue().note
                        workoutNote = viewModelWorkoutGetValue.getNote();
                        // read viewModel.workout.getValue().title
                        workoutTitle = viewModelWorkoutGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalExercises
                        viewModelTotalExercises = viewModel.getTotalExercises();
                    }
                    updateLiveDataRegistration(2, viewModelTotalExercises);


                    if (viewModelTotalExercises != null) {
                        // read viewModel.totalExercises.getValue()
                        viewModelTotalExercisesGetValue = viewModelTotalExercises.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null value into 0, which is View.VISIBLE, so the overlay shows
            // while there is no view model or no loading value; otherwise the Integer is used as
            // the visibility constant.
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, workoutNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutTitle, workoutTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutExercises, viewModelTotalExercisesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.workout
        flag 2 (0x4L): viewModel.totalExercises
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
