/*
 * Stores final references to ten views of the schedule layout and a bindable ScheduleViewModel,
 * all handed in once by the subclass constructor. The static factories either inflate
 * fragment_schedule or attach to a view already inflated from it. Every overload reaches
 * ViewDataBinding with the same layout resource, using DataBindingUtil's default component unless
 * a component is passed. getViewModel returns non-null only after setViewModel has been given a
 * view model.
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

import taldarel.application.schedule.ScheduleViewModel;

/**
 * This is the data-binding base for fragment_schedule (the schedule tab: day and week pages, the
 * selected date and week, the calendar and add-event buttons). FragmentScheduleBindingImpl supplies
 * setViewModel and the rebinding logic.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is set once from the constructor argument
   * of the same name.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout frameLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;

  @NonNull
  public final taldarel.shared.ui.LoadingOverlay loadingOverlay;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton scheduleAddEventBtn;

  @NonNull
  public final android.widget.Button scheduleCalendar;

  @NonNull
  public final android.widget.TextView scheduleDate;

  @NonNull
  public final com.google.android.material.tabs.TabLayout scheduleTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager scheduleViewPager;

  @NonNull
  public final android.widget.TextView scheduleWeek;

  /**
   * Null until setViewModel assigns it in the subclass; getViewModel returns whatever was last
   * set, including null.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. frameLayout2 and linearLayout share a type, as do scheduleDate and
   * scheduleWeek, so swapping either pair would still compile.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.constraintlayout.widget.ConstraintLayout frameLayout2,
      androidx.constraintlayout.widget.ConstraintLayout linearLayout,
      taldarel.shared.ui.LoadingOverlay loadingOverlay,
      com.google.android.material.floatingactionbutton.FloatingActionButton scheduleAddEventBtn,
      android.widget.Button scheduleCalendar,
      android.widget.TextView scheduleDate,
      com.google.android.material.tabs.TabLayout scheduleTabs,
      androidx.viewpager.widget.ViewPager scheduleViewPager,
      android.widget.TextView scheduleWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout2 = frameLayout2;
    this.linearLayout = linearLayout;
    this.loadingOverlay = loadingOverlay;
    this.scheduleAddEventBtn = scheduleAddEventBtn;
    this.scheduleCalendar = scheduleCalendar;
    this.scheduleDate = scheduleDate;
    this.scheduleTabs = scheduleTabs;
    this.scheduleViewPager = scheduleViewPager;
    this.scheduleWeek = scheduleWeek;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies only layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root has no layout parameters until it joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for fragment_schedule.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
