/*
 * Holds typed references to the views of the calorie counter daily summary layout and to the view
 * model bound to them. It also offers static factories that inflate or bind that layout. Each
 * factory goes through ViewDataBinding, which creates the concrete subclass; the subclass passes
 * the views it has looked up to the constructor here and implements setViewModel. Callers get an
 * instance from inflate or bind and then hand it a view model; getViewModel returns the one last
 * stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel;
import taldarel.application.tracking.calorieCounter.list.summary.CalorieCounterDailySummaryChartView;

/**
 * Abstract because only the subclass turns view-model values into view updates; this type fixes
 * the field set and the one layout id that every factory below uses.
 */
public abstract class FragmentCalorieCounterDailySummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CalorieCounterDailySummaryChartView carbsChart;

  @NonNull
  public final TextView cholestorol;

  @NonNull
  public final TextView dietryFibre;

  @NonNull
  public final View divider;

  @NonNull
  public final CalorieCounterDailySummaryChartView fatChart;

  @NonNull
  public final ImageView imageView47;

  /**
   * One of three views the subclass writes to: its visibility follows the view model's display
   * value, while summaryTotalCal and weekAverage receive text.
   */
  @NonNull
  public final LinearLayout mfp;

  @NonNull
  public final TextView mfpCholestorol;

  @NonNull
  public final TextView mfpDietryFibre;

  @NonNull
  public final TextView mfpProtein;

  @NonNull
  public final TextView mfpSodium;

  @NonNull
  public final TextView mfpSugars;

  @NonNull
  public final TextView mfpTotalCarbs;

  @NonNull
  public final TextView mfpTotalFat;

  @NonNull
  public final TextView protein;

  @NonNull
  public final CalorieCounterDailySummaryChartView proteinChart;

  @NonNull
  public final TextView saturatedFat;

  @NonNull
  public final TextView sodium;

  @NonNull
  public final TextView sugars;

  @NonNull
  public final TextView summaryTotalCal;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCarbs;

  @NonNull
  public final TextView totalFat;

  @NonNull
  public final TextView weekAverage;

  @NonNull
  public final BarChart weekChart;

  /**
   * The view model last passed to setViewModel, and null until a caller sets one; marked bindable
   * so that replacing it is reported as a property change.
   */
  @Bindable
  protected CalorieCounterViewModel mViewModel;

  /**
   * Takes each view already resolved by the subclass, in exactly this parameter order. Many
   * arguments share the type TextView, so swapping two of them would silently point a field at the
   * wrong view. _localFieldCount is the number of observable values the subclass tracks.
   */
  protected FragmentCalorieCounterDailySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CalorieCounterDailySummaryChartView carbsChart, TextView cholestorol, TextView dietryFibre,
      View divider, CalorieCounterDailySummaryChartView fatChart, ImageView imageView47,
      LinearLayout mfp, TextView mfpCholestorol, TextView mfpDietryFibre, TextView mfpProtein,
      TextView mfpSodium, TextView mfpSugars, TextView mfpTotalCarbs, TextView mfpTotalFat,
      TextView protein, CalorieCounterDailySummaryChartView proteinChart, TextView saturatedFat,
      TextView sodium, TextView sugars, TextView summaryTotalCal, TextView textView38,
      TextView textView40, TextView textView48, Toolbar toolbar, TextView totalCarbs,
      TextView totalFat, TextView weekAverage, BarChart weekChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carbsChart = carbsChart;
    this.cholestorol = cholestorol;
    this.dietryFibre = dietryFibre;
    this.divider = divider;
    this.fatChart = fatChart;
    this.imageView47 = imageView47;
    this.mfp = mfp;
    this.mfpCholestorol = mfpCholestorol;
    this.mfpDietryFibre = mfpDietryFibre;
    this.mfpProtein = mfpProtein;
    this.mfpSodium = mfpSodium;
    this.mfpSugars = mfpSugars;
    this.mfpTotalCarbs = mfpTotalCarbs;
    this.mfpTotalFat = mfpTotalFat;
    this.protein = protein;
    this.proteinChart = proteinChart;
    this.saturatedFat = saturatedFat;
    this.sodium = sodium;
    this.sugars = sugars;
    this.summaryTotalCal = summaryTotalCal;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView48 = textView48;
    this.toolbar = toolbar;
    this.totalCarbs = totalCarbs;
    this.totalFat = totalFat;
    this.weekAverage = weekAverage;
    this.weekChart = weekChart;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leaves the bound views with default values.
   */
  public abstract void setViewModel(@Nullable CalorieCounterViewModel viewModel);

  @Nullable
  public CalorieCounterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent with the default binding component from DataBindingUtil;
   * attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentCalorieCounterDailySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking form that the other parent-aware overload funnels into; inflateInternal
   * inflates the layout by id and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentCalorieCounterDailySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieCounterDailySummaryBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_daily_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container until the caller attaches it.
   */
  @NonNull
  public static FragmentCalorieCounterDailySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterDailySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalorieCounterDailySummaryBinding>inflateInternal(inflater, R.layout.fragment_calorie_counter_daily_summary, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the layout id lets ViewDataBinding match the
   * view to the right binding class.
   */
  @NonNull
  public static FragmentCalorieCounterDailySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalorieCounterDailySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (FragmentCalorieCounterDailySummaryBinding)bind(component, view, R.layout.fragment_calorie_counter_daily_summary);
  }
}
