/*
 * Binds the view_calorie_counter_summary_chart layout: a charting-library PieChart, three
 * TextViews for label, grams and percent, and a LinearLayout, all under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the five children in order and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarel.ptd.R;

public final class ViewCalorieCounterSummaryChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PieChart from the MPAndroidChart library. Only the view is bound; its data and styling have
   * to be set by the code that uses the binding.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView chartGrams;

  @NonNull
  public final TextView chartLabel;

  @NonNull
  public final TextView chartPercent;

  @NonNull
  public final LinearLayout linearLayout17;

  private ViewCalorieCounterSummaryChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull TextView chartGrams, @NonNull TextView chartLabel,
      @NonNull TextView chartPercent, @NonNull LinearLayout linearLayout17) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartGrams = chartGrams;
    this.chartLabel = chartLabel;
    this.chartPercent = chartPercent;
    this.linearLayout17 = linearLayout17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalorieCounterSummaryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalorieCounterSummaryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent affects only the layout params, and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.view_calorie_counter_summary_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalorieCounterSummaryChartBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress, so the exception after the block can report which view
    // was missing.
    int id;
    missingId: {
      // The lookups go chart, grams, label, percent, then linearLayout17. Example: if chart_grams
      // and chart_percent are both absent, the message names chart_grams.
      id = R.id.chart;
      PieChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_grams;
      TextView chartGrams = rootView.findViewById(R.id.chart_grams);
      if (chartGrams == null) {
        break missingId;
      }

      id = R.id.chart_label;
      TextView chartLabel = rootView.findViewById(R.id.chart_label);
      if (chartLabel == null) {
        break missingId;
      }

      id = R.id.chart_percent;
      TextView chartPercent = rootView.findViewById(R.id.chart_percent);
      if (chartPercent == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(R.id.linearLayout17);
      if (linearLayout17 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new ViewCalorieCounterSummaryChartBinding((ConstraintLayout) rootView, chart,
          chartGrams, chartLabel, chartPercent, linearLayout17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
