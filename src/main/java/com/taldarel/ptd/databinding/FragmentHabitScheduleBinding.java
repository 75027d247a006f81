/*
 * Carries a bindable HabitDetailViewModel for the fragment_habit_schedule layout, along with the
 * static entry points that inflate or bind it. No views are exposed, so the constructor only
 * forwards the component, root and field count. A concrete subclass implements setViewModel.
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
import taldarel.application.tracking.habits.detail.HabitDetailViewModel;

/**
 * Data-binding base for fragment_habit_schedule (written by hand in the form the data-binding compiler generates).
 */
public abstract class FragmentHabitScheduleBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected HabitDetailViewModel mViewModel;

  protected FragmentHabitScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is the only write path for mViewModel, and the subclass decides whether setting it
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable HabitDetailViewModel viewModel);

  @Nullable
  public HabitDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHabitScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHabitScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only provides the layout
    // parameters.
    return ViewDataBinding.<FragmentHabitScheduleBinding>inflateInternal(inflater, R.layout.fragment_habit_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHabitScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHabitScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentHabitScheduleBinding>inflateInternal(inflater, R.layout.fragment_habit_schedule, null, false, component);
  }

  public static FragmentHabitScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHabitScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_habit_schedule for the cast to hold.
    return (FragmentHabitScheduleBinding)bind(component, view, R.layout.fragment_habit_schedule);
  }
}
