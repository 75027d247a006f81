/*
 * Exposes the timerTabs TabLayout and the timerPages FrameLayout of fragment_workout_timer as
 * final fields, with static inflate and bind entry points. A concrete binding sets both fields
 * once through the protected constructor. Every factory overload ends in ViewDataBinding with this
 * layout id, and the forms without a component supply DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_workout_timer (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentWorkoutTimerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout timerTabs;

  @NonNull
  public final android.widget.FrameLayout timerPages;

  /**
   * The concrete binding passes the tab bar and page container it found in the inflated tree; both
   * stay fixed for the binding's life.
   */
  protected FragmentWorkoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout timerTabs, android.widget.FrameLayout timerPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTabs = timerTabs;
    this.timerPages = timerPages;
  }

  @NonNull
  public static FragmentWorkoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component resolved at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentWorkoutTimerBinding>inflateInternal(inflater, R.layout.fragment_workout_timer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentWorkoutTimerBinding>inflateInternal(inflater, R.layout.fragment_workout_timer, null, false, component);
  }

  public static FragmentWorkoutTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_workout_timer.
    return (FragmentWorkoutTimerBinding)bind(component, view, R.layout.fragment_workout_timer);
  }
}
