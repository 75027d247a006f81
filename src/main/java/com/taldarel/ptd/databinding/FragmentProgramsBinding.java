/*
 * Exposes the loading overlay, programs RecyclerView, SearchView and root ConstraintLayout of
 * fragment_programs, plus a ProgramsViewModel slot. The static inflate overloads create the layout
 * and bind wraps an existing root, each returning this type. The view model setter is left to a
 * subclass, which decides what the view model drives on screen.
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

import taldarel.application.programs.list.ProgramsViewModel;

public abstract class FragmentProgramsBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only by the constructor.
   */
  @NonNull
  public final taldarel.shared.ui.LoadingOverlay loadingOverlay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView programsListView;

  @NonNull
  public final androidx.appcompat.widget.SearchView programsSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Holds the last value passed to setViewModel, or null before any call.
   */
  @Bindable
  protected ProgramsViewModel mViewModel;

  protected FragmentProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      taldarel.shared.ui.LoadingOverlay loadingOverlay, androidx.recyclerview.widget.RecyclerView programsListView,
      androidx.appcompat.widget.SearchView programsSearch, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    // The base class reserves _localFieldCount observed-field slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.programsListView = programsListView;
    this.programsSearch = programsSearch;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is permitted here.
   */
  public abstract void setViewModel(@Nullable ProgramsViewModel viewModel);

  @Nullable
  public ProgramsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentProgramsBinding>inflateInternal(inflater, R.layout.fragment_programs, null, false, component);
  }

  public static FragmentProgramsBinding bind(@NonNull View view) {
    // Fills in the default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_programs.
    return (FragmentProgramsBinding)bind(component, view, R.layout.fragment_programs);
  }
}
