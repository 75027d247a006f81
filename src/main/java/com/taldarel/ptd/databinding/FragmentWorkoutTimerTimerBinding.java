/*
 * Exposes the countdown views of fragment_workout_timer_timer as final fields: the timerTime
 * TextView, the timerMinutes and timerSeconds NumberPickers, and the timerStart and timerReset
 * Buttons. A concrete binding fills them once through the protected constructor. Every inflate and
 * bind overload ends in ViewDataBinding with this layout id, and the forms without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_workout_timer_timer (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentWorkoutTimerTimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView timerTime;

  @NonNull
  public final android.widget.NumberPicker timerMinutes;

  @NonNull
  public final android.widget.NumberPicker timerSeconds;

  @NonNull
  public final android.widget.Button timerStart;

  @NonNull
  public final android.widget.Button timerReset;

  /**
   * timerMinutes and timerSeconds share a type, as do the two Buttons, so swapping the order here
   * or in the concrete binding compiles but crosses the fields.
   */
  protected FragmentWorkoutTimerTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView timerTime, android.widget.NumberPicker timerMinutes, android.widget.NumberPicker timerSeconds, android.widget.Button timerStart, android.widget.Button timerReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTime = timerTime;
    this.timerMinutes = timerMinutes;
    this.timerSeconds = timerSeconds;
    this.timerStart = timerStart;
    this.timerReset = timerReset;
  }

  @NonNull
  public static FragmentWorkoutTimerTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns the binding of the inflated tree; with attachToRoot false the caller
    // must add the view to its parent.
    return ViewDataBinding.<FragmentWorkoutTimerTimerBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_timer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutTimerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree is inflated detached.
    return ViewDataBinding.<FragmentWorkoutTimerTimerBinding>inflateInternal(inflater, R.layout.fragment_workout_timer_timer, null, false, component);
  }

  public static FragmentWorkoutTimerTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutTimerTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from fragment_workout_timer_timer yields a binding of this type, which the cast
    // depends on.
    return (FragmentWorkoutTimerTimerBinding)bind(component, view, R.layout.fragment_workout_timer_timer);
  }
}
