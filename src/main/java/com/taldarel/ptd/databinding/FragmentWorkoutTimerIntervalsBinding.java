/*
 * Holds typed references to the interval timer views of fragment_workout_timer_intervals, two
 * TextViews, three NumberPickers and two Buttons, plus static inflate and bind entry points. A
 * concrete binding fills the seven final fields once through the protected constructor, in the
 * order phase, time, work, rest, rounds, start, reset. Every factory overload ends in
 * ViewDataBinding with this layout id, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldarel.ptd.R;

/**
 * Data-binding base for fragment_workout_timer_intervals (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentWorkoutTimerIntervalsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView intervalsPhase;

  @NonNull
  public final android.widget.TextView intervalsTime;

  @NonNull
  public final android.widget.NumberPicker intervalsWork;

  @NonNull
  public final android.widget.NumberPicker intervalsRest;

  @NonNull
  public final android.widget.NumberPicker intervalsRounds;

  @NonNull
  public final android.widget.Button intervalsStart;

  @NonNull
  public final android.widget.Button intervalsReset;

  /**
   * Parameter order must match the order in which the concrete binding passes its mapped views.
   * The three NumberPickers share a type, so swapping two of them still compiles but points the
   * fields at the wrong pickers.
   */
  protected FragmentWorkoutTimerIntervalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView intervalsPhase, android.widget.TextView intervalsTime, android.widget.NumberPicker intervalsWork, android.widget.NumberPicker intervalsRest, android.widget.NumberPicker intervalsRounds, android.widget.Button intervalsStart, android.widget.Button intervalsReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalsPhase = intervalsPhase;
    this.intervalsTime = intervalsTime;
    this.intervalsWork = intervalsWork;
    this.intervalsRest = intervalsRest;
    this.intervalsRounds = intervalsRounds;
    this.intervalsStart = intervalsStart;
    this.intervalsReset = intervalsReset;
  }

  @NonNull
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, so one set later through DataBindingUtil is picked
    // up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes root's layout params.
    return ViewDataBinding.<FragmentWorkoutTimerIntervalsBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_intervals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: the tree is inflated detached.
    return ViewDataBinding.<FragmentWorkoutTimerIntervalsBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_intervals, null, false, component);
  }

  public static FragmentWorkoutTimerIntervalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutTimerIntervalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_workout_timer_intervals yields a binding of this type,
    // which the cast relies on.
    return (FragmentWorkoutTimerIntervalsBinding)bind(component, view, R.layout.fragment_workout_timer_intervals);
  }
}
