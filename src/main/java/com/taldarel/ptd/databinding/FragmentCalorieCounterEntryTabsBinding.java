/*
 * Declares the view fields and the typed inflate and bind entry points for the entry tabs layout:
 * an app bar with a toolbar, a TabLayout and a ViewPager. setViewModel and the binding work are
 * left to a subclass. Inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout, and bind overloads go through ViewDataBinding.bind. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel;

public abstract class FragmentCalorieCounterEntryTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout mealTabs;

  @NonNull
  public final ViewPager mealViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the CalorieCounterEntryFormViewModel set through the subclass's setViewModel;
   * getViewModel returns it, possibly null.
   */
  @Bindable
  protected CalorieCounterEntryFormViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views are
   * stored before any binding pass.
   */
  protected FragmentCalorieCounterEntryTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TabLayout mealTabs, ViewPager mealViewPager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.mealTabs = mealTabs;
    this.mealViewPager = mealViewPager;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind so the toolbar title is computed again.
   */
  public abstract void setViewModel(@Nullable CalorieCounterEntryFormViewModel viewModel);

  @Nullable
  public CalorieCounterEntryFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component, which is null unless one has been set on DataBindingUtil.
   */
  @NonNull
  public static FragmentCalorieCounterEntryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterEntryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it in one step, so the view fields are filled
    // when this returns.
    return ViewDataBinding.<FragmentCalorieCounterEntryTabsBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_entry_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalorieCounterEntryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterEntryTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return ViewDataBinding.<FragmentCalorieCounterEntryTabsBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_entry_tabs, null, false, component);
  }

  public static FragmentCalorieCounterEntryTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalorieCounterEntryTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, since the base bind picks the
    // binding class by layout id.
    return (FragmentCalorieCounterEntryTabsBinding)bind(component, view, R.layout.fragment_calorie_counter_entry_tabs);
  }
}
