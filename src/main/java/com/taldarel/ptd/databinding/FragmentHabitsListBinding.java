/*
 * Declares the data-binding class for the habits list screen. It holds typed references to the
 * empty-state layout, the list's RecyclerView, an image, a loading overlay and a text view, plus a
 * bindable HabitsListViewModel. A concrete subclass supplies setViewModel and the binding logic.
 * The static inflate and bind methods go through ViewDataBinding and DataBindingUtil, which pick
 * the concrete class registered for fragment_habits_list.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarel.ptd.R;

import taldarel.application.tracking.habits.list.HabitsListViewModel;
import taldarel.shared.ui.LoadingOverlay;

public abstract class FragmentHabitsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView habitsListView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final TextView textView24;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * one is set.
   */
  @Bindable
  protected HabitsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the subclass's mapping of the inflated layout.
   */
  protected FragmentHabitsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, RecyclerView habitsListView, ImageView imageView31,
      LoadingOverlay loadingOverlay, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.habitsListView = habitsListView;
    this.imageView31 = imageView31;
    this.loadingOverlay = loadingOverlay;
    this.textView24 = textView24;
  }

  public abstract void setViewModel(@Nullable HabitsListViewModel viewModel);

  @Nullable
  public HabitsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHabitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHabitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHabitsListBinding>inflateInternal(inflater, R.layout.fragment_habits_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHabitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHabitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHabitsListBinding>inflateInternal(inflater, R.layout.fragment_habits_list, null, false, component);
  }

  /**
   * Unlike inflate, the view must already come from fragment_habits_list; the layout id passed on
   * lets the library choose the matching binding class.
   */
  public static FragmentHabitsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHabitsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_habits_list, so that the library
    // builds this binding type.
    return (FragmentHabitsListBinding)bind(component, view, R.layout.fragment_habits_list);
  }
}
