/*
 * Exposes the stopwatchTime TextView and the stopwatchStart and stopwatchReset Buttons of
 * fragment_workout_timer_stopwatch as final fields, with static inflate and bind entry points. A
 * concrete binding sets the fields once through the protected constructor. Each factory overload
 * ends in ViewDataBinding with this layout id, and the short forms supply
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
 * Data-binding base for fragment_workout_timer_stopwatch (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentWorkoutTimerStopwatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView stopwatchTime;

  @NonNull
  public final android.widget.Button stopwatchStart;

  @NonNull
  public final android.widget.Button stopwatchReset;

  /**
   * The two Button parameters share a type, so their order (start, then reset) must match what the
   * concrete binding passes, or the fields would swap without a compile error.
   */
  protected FragmentWorkoutTimerStopwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView stopwatchTime, android.widget.Button stopwatchStart, android.widget.Button stopwatchReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopwatchTime = stopwatchTime;
    this.stopwatchStart = stopwatchStart;
    this.stopwatchReset = stopwatchReset;
  }

  @NonNull
  public static FragmentWorkoutTimerStopwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerStopwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding the library created for the inflated tree; attachToRoot decides whether
    // root gains the view.
    return ViewDataBinding.<FragmentWorkoutTimerStopwatchBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_stopwatch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutTimerStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerStopwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<FragmentWorkoutTimerStopwatchBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_stopwatch, null, false, component);
  }

  public static FragmentWorkoutTimerStopwatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutTimerStopwatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_workout_timer_stopwatch.
    return (FragmentWorkoutTimerStopwatchBinding)bind(component, view, R.layout.fragment_workout_timer_stopwatch);
  }
}
