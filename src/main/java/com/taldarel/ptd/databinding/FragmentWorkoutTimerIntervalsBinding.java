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
  protected FragmentWorkoutTimerIntervalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutTimerIntervalsBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_intervals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerIntervalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutTimerIntervalsBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_intervals, null, false, component);
  }

  public static FragmentWorkoutTimerIntervalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutTimerIntervalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutTimerIntervalsBinding)bind(component, view, R.layout.fragment_workout_timer_intervals);
  }
}
