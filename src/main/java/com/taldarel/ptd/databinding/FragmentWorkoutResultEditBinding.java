/*
 * Declares the binding for the workout result edit layout. The app bar, a RecyclerView, a
 * SavingOverlay and the toolbar become final fields, and a WorkoutResultEditViewModel is held for
 * binding. A concrete subclass supplies setViewModel and the rebinding. The static inflate and
 * bind methods create a binding for R.layout.fragment_workout_result_edit, either by inflating the
 * layout or by wrapping an existing view.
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

import taldarel.application.workout.results.edit.WorkoutResultEditViewModel;

public abstract class FragmentWorkoutResultEditBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only a SavingOverlay is exposed here; unlike the add layout's binding, this one has no
   * SavedOverlay field.
   */
  @NonNull
  public final taldarel.shared.ui.SavingOverlay savingOverlay;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected WorkoutResultEditViewModel mViewModel;

  /**
   * Each view goes to the field of the same name, in alphabetical order, and callers must match
   * that order.
   */
  protected FragmentWorkoutResultEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.recyclerview.widget.RecyclerView recyclerView, taldarel.shared.ui.SavingOverlay savingOverlay, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.savingOverlay = savingOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkoutResultEditViewModel viewModel);

  @Nullable
  public WorkoutResultEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutResultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used for
    // layout params only.
    return ViewDataBinding.<FragmentWorkoutResultEditBinding>inflateInternal(inflater, R.layout.fragment_workout_result_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutResultEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached for the caller to place.
    return ViewDataBinding.<FragmentWorkoutResultEditBinding>inflateInternal(inflater, R.layout.fragment_workout_result_edit, null, false, component);
  }

  public static FragmentWorkoutResultEditBinding bind(@NonNull View view) {
    // Wraps an existing fragment_workout_result_edit view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutResultEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutResultEditBinding)bind(component, view, R.layout.fragment_workout_result_edit);
  }
}
