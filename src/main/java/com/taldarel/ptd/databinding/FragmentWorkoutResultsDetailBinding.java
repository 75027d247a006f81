/*
 * Defines the typed view references and the viewModel variable of fragment_workout_results_detail,
 * plus static inflate and bind entry points. A concrete binding fills the six final fields once
 * through the protected constructor and implements setViewModel. getViewModel only returns
 * whatever that setter stored in mViewModel. Every factory overload ends in ViewDataBinding with
 * this layout id fixed, and the short forms supply DataBindingUtil.getDefaultComponent().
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

import taldarel.application.workout.results.detail.WorkoutResultsViewModel;

public abstract class FragmentWorkoutResultsDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout frameLayout8;

  @NonNull
  public final taldarel.shared.ui.LoadingOverlay loadingOverlay;

  @NonNull
  public final com.google.android.material.tabs.TabLayout resultsTabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager workoutResultsPager;

  @Bindable
  protected WorkoutResultsViewModel mViewModel;

  /**
   * Receives every view already cast by the caller; the fields are final, so the references never
   * change after construction.
   */
  protected FragmentWorkoutResultsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.ConstraintLayout frameLayout8, taldarel.shared.ui.LoadingOverlay loadingOverlay, com.google.android.material.tabs.TabLayout resultsTabs, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager workoutResultsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout8 = frameLayout8;
    this.loadingOverlay = loadingOverlay;
    this.resultsTabs = resultsTabs;
    this.toolbar = toolbar;
    this.workoutResultsPager = workoutResultsPager;
  }

  /**
   * Implemented by the concrete binding; getViewModel reads back what it stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable WorkoutResultsViewModel viewModel);

  @Nullable
  public WorkoutResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentWorkoutResultsDetailBinding>inflateInternal(inflater, R.layout.fragment_workout_results_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutResultsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params apply.
    return ViewDataBinding.<FragmentWorkoutResultsDetailBinding>inflateInternal(inflater, R.layout.fragment_workout_results_detail, null, false, component);
  }

  public static FragmentWorkoutResultsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutResultsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding of this type only for a view inflated from
    // fragment_workout_results_detail, which the cast depends on.
    return (FragmentWorkoutResultsDetailBinding)bind(component, view, R.layout.fragment_workout_results_detail);
  }
}
