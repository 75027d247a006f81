/*
 * Wraps the fragment_schedule_day layout with a final reference to its list view and a bindable
 * ScheduleViewModel. That is the same view model type the schedule binding holds, so one instance
 * can serve both. Every inflate and bind overload sends fragment_schedule_day to ViewDataBinding,
 * using the default binding component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldarel.ptd.R;

import taldarel.application.schedule.ScheduleViewModel;

/**
 * This is the data-binding base for fragment_schedule_day. The generated subclass supplies
 * setViewModel and the rebinding logic.
 */
public abstract class FragmentScheduleDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scheduleDayListView;

  /**
   * Null until setViewModel assigns it; getViewModel returns the last value set.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * The list view is taken from the subclass's mapped views and stored once.
   */
  protected FragmentScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scheduleDayListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleDayListView = scheduleDayListView;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root provides layout parameters, and the view is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDayBinding>inflateInternal(inflater, R.layout.fragment_schedule_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDayBinding>inflateInternal(inflater, R.layout.fragment_schedule_day, null, false, component);
  }

  public static FragmentScheduleDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_schedule_day.
    return (FragmentScheduleDayBinding)bind(component, view, R.layout.fragment_schedule_day);
  }
}
