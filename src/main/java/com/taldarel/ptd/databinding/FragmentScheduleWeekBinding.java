/*
 * Declares the binding for the week schedule layout. It holds the bound RecyclerView and the
 * current ScheduleViewModel, and leaves setViewModel to a concrete subclass. Its static inflate
 * and bind methods create a binding for R.layout.fragment_schedule_week or attach one to an
 * existing view. The non-deprecated overloads fall through to the deprecated ones, passing
 * DataBindingUtil's default component.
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
 * This is the data-binding base for fragment_schedule_week. The generated subclass supplies
 * setViewModel and the rebinding logic.
 */
public abstract class FragmentScheduleWeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scheduleWeekListView;

  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the week subclass passes 2,
   * one per watched LiveData.
   */
  protected FragmentScheduleWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scheduleWeekListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleWeekListView = scheduleWeekListView;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleWeekBinding>inflateInternal(inflater, R.layout.fragment_schedule_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container, so
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleWeekBinding>inflateInternal(inflater, R.layout.fragment_schedule_week, null, false, component);
  }

  public static FragmentScheduleWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleWeekBinding)bind(component, view, R.layout.fragment_schedule_week);
  }
}
