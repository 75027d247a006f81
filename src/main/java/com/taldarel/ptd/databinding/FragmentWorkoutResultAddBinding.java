/*
 * Declares the binding for the workout result add layout. The app bar, a ConstraintLayout, a
 * RecyclerView, the saving and saved overlays and the toolbar become final fields, and a
 * WorkoutResultAddViewModel is held for binding. A concrete subclass supplies setViewModel and the
 * rebinding. The static inflate and bind methods create a binding for
 * R.layout.fragment_workout_result_add, either by inflating the layout or by wrapping an existing
 * view.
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

import taldarel.application.workout.results.add.WorkoutResultAddViewModel;

public abstract class FragmentWorkoutResultAddBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout frameLayout13;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final taldarel.shared.ui.SavedOverlay savedOverlay;

  @NonNull
  public final taldarel.shared.ui.SavingOverlay savingOverlay;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected WorkoutResultAddViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name, in alphabetical order from appBarLayout to
   * toolbar, and callers must pass them in that order.
   */
  protected FragmentWorkoutResultAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.ConstraintLayout frameLayout13, androidx.recyclerview.widget.RecyclerView recyclerView, taldarel.shared.ui.SavedOverlay savedOverlay, taldarel.shared.ui.SavingOverlay savingOverlay, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout13 = frameLayout13;
    this.recyclerView = recyclerView;
    this.savedOverlay = savedOverlay;
    this.savingOverlay = savingOverlay;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkoutResultAddViewModel viewModel);

  @Nullable
  public WorkoutResultAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutResultAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root supplies only
    // its layout params.
    return ViewDataBinding.<FragmentWorkoutResultAddBinding>inflateInternal(inflater, R.layout.fragment_workout_result_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutResultAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutResultAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is returned detached for the caller to add.
    return ViewDataBinding.<FragmentWorkoutResultAddBinding>inflateInternal(inflater, R.layout.fragment_workout_result_add, null, false, component);
  }

  public static FragmentWorkoutResultAddBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_workout_result_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutResultAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutResultAddBinding)bind(component, view, R.layout.fragment_workout_result_add);
  }
}
