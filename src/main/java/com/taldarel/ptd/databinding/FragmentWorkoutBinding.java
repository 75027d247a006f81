/*
 * Declares the binding for the workout layout. It exposes the toolbar, the timer button and its
 * stop-start icon, a SwipeDisabledViewPager and a few labels as final fields, and holds a
 * WorkoutTimerViewModel under the variable name timerViewModel. A concrete subclass supplies
 * setTimerViewModel and the rebinding. The static inflate and bind methods create a binding for
 * R.layout.fragment_workout or attach one to an existing view.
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

import taldarel.application.workout.timer.WorkoutTimerViewModel;

/**
 * The variable here is timerViewModel, so code binding this layout calls setTimerViewModel; this
 * class has no setViewModel.
 */
public abstract class FragmentWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout frameLayout7;

  @NonNull
  public final android.widget.ImageView imageView15;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView17;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout workoutTimerButton;

  @NonNull
  public final android.widget.ImageView workoutTimerStopStart;

  @NonNull
  public final taldarel.shared.ui.SwipeDisabledViewPager workoutViewPager;

  @Bindable
  protected WorkoutTimerViewModel mTimerViewModel;

  /**
   * The views come in alphabetical order of field name. There are two TextViews and two
   * ImageViews, so a swapped pair would compile yet bind the wrong view.
   */
  protected FragmentWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout frameLayout7, android.widget.ImageView imageView15, android.widget.TextView textView16, android.widget.TextView textView17, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout workoutTimerButton, android.widget.ImageView workoutTimerStopStart, taldarel.shared.ui.SwipeDisabledViewPager workoutViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout7 = frameLayout7;
    this.imageView15 = imageView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.toolbar = toolbar;
    this.workoutTimerButton = workoutTimerButton;
    this.workoutTimerStopStart = workoutTimerStopStart;
    this.workoutViewPager = workoutViewPager;
  }

  public abstract void setTimerViewModel(@Nullable WorkoutTimerViewModel timerViewModel);

  @Nullable
  public WorkoutTimerViewModel getTimerViewModel() {
    return mTimerViewModel;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root or only takes its layout params.
    return ViewDataBinding.<FragmentWorkoutBinding>inflateInternal(inflater, R.layout.fragment_workout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller gets a detached root to add itself.
    return ViewDataBinding.<FragmentWorkoutBinding>inflateInternal(inflater, R.layout.fragment_workout, null, false, component);
  }

  public static FragmentWorkoutBinding bind(@NonNull View view) {
    // Wraps an existing fragment_workout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutBinding)bind(component, view, R.layout.fragment_workout);
  }
}
