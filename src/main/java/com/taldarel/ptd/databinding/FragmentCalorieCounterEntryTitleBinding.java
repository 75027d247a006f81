/*
 * Gives typed access to the five views of the calorie counter entry title layout and holds the
 * view model that the layout binds to. Callers get an instance from the inflate overloads, which
 * build the views from the layout resource, or from bind, which wraps a view already inflated from
 * that layout. Each overload reaches ViewDataBinding with the default binding component unless a
 * component is passed. The concrete subclass supplies setViewModel and decides what the view model
 * drives on screen, while getViewModel only reports the last value stored.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel;

public abstract class FragmentCalorieCounterEntryTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView suggestedTitle;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final TextInputLayout titleSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and null until then, so getViewModel returns null
   * before a view model is set.
   */
  @Bindable
  protected CalorieCounterEntryFormViewModel mViewModel;

  /**
   * Receives the views the subclass has already located and keeps them in final fields;
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentCalorieCounterEntryTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView suggestedTitle,
      RecyclerView suggestions, TextInputLayout titleSearch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.suggestedTitle = suggestedTitle;
    this.suggestions = suggestions;
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CalorieCounterEntryFormViewModel viewModel);

  @Nullable
  public CalorieCounterEntryFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalorieCounterEntryTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalorieCounterEntryTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCalorieCounterEntryTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout
    // parameters and the views are not added to it.
    return ViewDataBinding.<FragmentCalorieCounterEntryTitleBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_entry_title, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCalorieCounterEntryTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieCounterEntryTitleBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_entry_title, null, false, component);
  }

  @NonNull
  public static FragmentCalorieCounterEntryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCalorieCounterEntryTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_calorie_counter_entry_title.
    return (FragmentCalorieCounterEntryTitleBinding)bind(component, view, R.layout.fragment_calorie_counter_entry_title);
  }
}
