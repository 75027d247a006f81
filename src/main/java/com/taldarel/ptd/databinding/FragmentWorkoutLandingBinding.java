/*
 * Declares the binding for the workout landing layout. Its three MaterialButtons, the title,
 * exercises and notes views and a few others become final fields, and a WorkoutLandingViewModel is
 * held for binding. A concrete subclass supplies setViewModel and the rebinding. The static
 * inflate and bind methods produce a binding for R.layout.fragment_workout_landing, either by
 * inflating the layout or by wrapping a view already inflated from it.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.R;

import taldarel.application.workout.landing.WorkoutLandingViewModel;

public abstract class FragmentWorkoutLandingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCardView;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonListView;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonOverview;

  @NonNull
  public final android.widget.ImageView imageView41;

  @NonNull
  public final android.widget.TextView textView37;

  @NonNull
  public final android.widget.TextView workoutExercises;

  @NonNull
  public final androidx.core.widget.NestedScrollView workoutNotesScroll;

  @NonNull
  public final android.widget.TextView workoutTitle;

  @Bindable
  protected WorkoutLandingViewModel mViewModel;

  /**
   * Arguments follow alphabetical order of field name. buttonCardView, buttonListView and
   * buttonOverview are all MaterialButton, so a shifted argument compiles but wires the wrong
   * button.
   */
  protected FragmentWorkoutLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonCardView, com.google.android.material.button.MaterialButton buttonListView, com.google.android.material.button.MaterialButton buttonOverview, android.widget.ImageView imageView41, android.widget.TextView textView37, android.widget.TextView workoutExercises, androidx.core.widget.NestedScrollView workoutNotesScroll, android.widget.TextView workoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCardView = buttonCardView;
    this.buttonListView = buttonListView;
    this.buttonOverview = buttonOverview;
    this.imageView41 = imageView41;
    this.textView37 = textView37;
    this.workoutExercises = workoutExercises;
    this.workoutNotesScroll = workoutNotesScroll;
    this.workoutTitle = workoutTitle;
  }

  public abstract void setViewModel(@Nullable WorkoutLandingViewModel viewModel);

  @Nullable
  public WorkoutLandingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentWorkoutLandingBinding>inflateInternal(inflater, R.layout.fragment_workout_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached root for the caller to place.
    return ViewDataBinding.<FragmentWorkoutLandingBinding>inflateInternal(inflater, R.layout.fragment_workout_landing, null, false, component);
  }

  public static FragmentWorkoutLandingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_workout_landing, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutLandingBinding)bind(component, view, R.layout.fragment_workout_landing);
  }
}
