/*
 * Binds a dashboard widget card that shows a pie chart, a title, three images, three text views,
 * and counts of complete, missed and upcoming items. Both inflate overloads end in bind, which
 * looks up eleven children by id in a fixed order. bind also casts the root to CardView for the
 * listCellDashboardWidget field, and throws a NullPointerException naming the first id not found.
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * views of one inflated card.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarel.ptd.R;

public final class ListCellDashboardWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView listCellDashboardWidget;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView totalComplete;

  @NonNull
  public final TextView totalMissed;

  @NonNull
  public final TextView totalUpcoming;

  /**
   * findViewById's generic result is cast on assignment, so a view of another class under this id
   * would fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PieChart widgetChart;

  @NonNull
  public final TextView widgetTitle;

  private ListCellDashboardWidgetBinding(@NonNull CardView rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull CardView listCellDashboardWidget, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView textView30, @NonNull TextView totalComplete,
      @NonNull TextView totalMissed, @NonNull TextView totalUpcoming,
      @NonNull PieChart widgetChart, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.listCellDashboardWidget = listCellDashboardWidget;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.totalComplete = totalComplete;
    this.totalMissed = totalMissed;
    this.totalUpcoming = totalUpcoming;
    this.widgetChart = widgetChart;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. addView attaches the card
    // afterwards, still before bind runs.
    View root = inflater.inflate(R.layout.list_cell_dashboard_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellDashboardWidgetBinding bind(@NonNull View rootView) {
    // Assigned only where a lookup fails, then read after the labelled block to build the error
    // message.
    int id;
    missingId: {
      // The image and textView ids come from com.taldarel.ptd.R, while the totals, chart and
      // title ids come from com.bhappdevelopment.lizaramos.R; both must match the layout.
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        id = R.id.imageView1;
        break missingId;
      }

      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }

      // This cast comes after the three image lookups and before the text lookups, so a
      // non-CardView root is detected only once those image lookups succeed.
      CardView listCellDashboardWidget = (CardView) rootView;

      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        id = R.id.textView26;
        break missingId;
      }

      TextView textView28 = rootView.findViewById(R.id.textView28);
      if (textView28 == null) {
        id = R.id.textView28;
        break missingId;
      }

      TextView textView30 = rootView.findViewById(R.id.textView30);
      if (textView30 == null) {
        id = R.id.textView30;
        break missingId;
      }

      // If several views are missing, only the first in this order is reported. For example, with
      // both total_complete and widget_title absent, the message names total_complete.
      TextView totalComplete = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.total_complete);
      if (totalComplete == null) {
        id = com.bhappdevelopment.lizaramos.R.id.total_complete;
        break missingId;
      }

      TextView totalMissed = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.total_missed);
      if (totalMissed == null) {
        id = com.bhappdevelopment.lizaramos.R.id.total_missed;
        break missingId;
      }

      TextView totalUpcoming = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.total_upcoming);
      if (totalUpcoming == null) {
        id = com.bhappdevelopment.lizaramos.R.id.total_upcoming;
        break missingId;
      }

      PieChart widgetChart = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.widget_chart);
      if (widgetChart == null) {
        id = com.bhappdevelopment.lizaramos.R.id.widget_chart;
        break missingId;
      }

      TextView widgetTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.widget_title);
      if (widgetTitle == null) {
        id = com.bhappdevelopment.lizaramos.R.id.widget_title;
        break missingId;
      }

      // The root appears twice in the arguments, once as the private root and once as the public
      // card field.
      return new ListCellDashboardWidgetBinding((CardView) rootView, imageView1, imageView2,
          imageView3, listCellDashboardWidget, textView26, textView28, textView30, totalComplete,
          totalMissed, totalUpcoming, widgetChart, widgetTitle);
    }
    // getResourceName expands the id to its full package:type/entry name, so the message points at
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
