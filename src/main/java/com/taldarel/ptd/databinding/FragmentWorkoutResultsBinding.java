/*
 * Gives callers typed entry points to inflate fragment_workout_results or attach a binding to a
 * view already inflated from it. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id fixed, so the library's layout lookup decides which concrete binding is built. The
 * forms without a component pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_workout_results (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentWorkoutResultsBinding extends ViewDataBinding {
  /**
   * Reached only from subclasses; _localFieldCount tells the base how many observable fields it
   * must track.
   */
  protected FragmentWorkoutResultsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWorkoutResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at each call; with attachToRoot true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutResultsBinding>inflateInternal(inflater, R.layout.fragment_workout_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentWorkoutResultsBinding>inflateInternal(inflater, R.layout.fragment_workout_results, null, false, component);
  }

  public static FragmentWorkoutResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the view's layout tag, so this cast relies on the view
    // coming from fragment_workout_results.
    return (FragmentWorkoutResultsBinding)bind(component, view, R.layout.fragment_workout_results);
  }
}
