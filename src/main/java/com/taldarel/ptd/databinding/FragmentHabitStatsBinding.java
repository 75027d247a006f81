/*
 * Holds typed references to the habit statistics screen's views: a pie chart, six text views for
 * yes, no and missed totals and percentages, and two other text views. Callers either inflate the
 * layout or pass an already inflated root to bind. bind looks up every child by id and fails fast,
 * naming the first missing id. The root itself fills both rootView and frameLayout18.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarel.ptd.R;

public final class FragmentHabitStatsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value returned by getRoot; it is the same object as
   * frameLayout18.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot refer to
   * the same layout.
   */
  @NonNull
  public final ConstraintLayout frameLayout18;

  @NonNull
  public final TextView habitMissedPercent;

  @NonNull
  public final TextView habitMissedTotal;

  @NonNull
  public final TextView habitNoPercent;

  @NonNull
  public final TextView habitNoTotal;

  @NonNull
  public final TextView habitYesPercent;

  @NonNull
  public final TextView habitYesTotal;

  @NonNull
  public final PieChart habitsChart;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each final field stays
   * non-null for the binding's lifetime.
   */
  private FragmentHabitStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout18, @NonNull TextView habitMissedPercent,
      @NonNull TextView habitMissedTotal, @NonNull TextView habitNoPercent,
      @NonNull TextView habitNoTotal, @NonNull TextView habitYesPercent,
      @NonNull TextView habitYesTotal, @NonNull PieChart habitsChart, @NonNull TextView textView14,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.frameLayout18 = frameLayout18;
    this.habitMissedPercent = habitMissedPercent;
    this.habitMissedTotal = habitMissedTotal;
    this.habitNoPercent = habitNoPercent;
    this.habitNoTotal = habitNoTotal;
    this.habitYesPercent = habitYesPercent;
    this.habitYesTotal = habitYesTotal;
    this.habitsChart = habitsChart;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentHabitStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params from it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_habit_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The root is cast rather than searched, so a root of another type throws ClassCastException
      // before any id is checked.
      ConstraintLayout frameLayout18 = (ConstraintLayout) rootView;

      // Most ids here come from a different R class than the layout and the last two text views;
      // each lookup succeeds only if the view in fragment_habit_stats carries that exact id value.
      id = com.bhappdevelopment.lizaramos.R.id.habit_missed_percent;
      TextView habitMissedPercent = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_missed_percent);
      if (habitMissedPercent == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_missed_total;
      TextView habitMissedTotal = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_missed_total);
      if (habitMissedTotal == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_no_percent;
      TextView habitNoPercent = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_no_percent);
      if (habitNoPercent == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_no_total;
      TextView habitNoTotal = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_no_total);
      if (habitNoTotal == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_yes_percent;
      TextView habitYesPercent = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_yes_percent);
      if (habitYesPercent == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habit_yes_total;
      TextView habitYesTotal = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habit_yes_total);
      if (habitYesTotal == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.habits_chart;
      PieChart habitsChart = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.habits_chart);
      if (habitsChart == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      // Reached only when all nine id lookups succeeded; the root is passed twice, as rootView and
      // as frameLayout18.
      return new FragmentHabitStatsBinding((ConstraintLayout) rootView, frameLayout18,
          habitMissedPercent, habitMissedTotal, habitNoPercent, habitNoTotal, habitYesPercent,
          habitYesTotal, habitsChart, textView14, textView15);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a package:type/name
    // string, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
