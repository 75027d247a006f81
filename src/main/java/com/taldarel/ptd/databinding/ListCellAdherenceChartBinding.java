/*
 * Binds the adherence chart list cell, keeping a section label TextView and three ImageButtons in
 * final fields under a LinearLayout root. The inflate overloads inflate the layout and end in
 * bind, and bind may also be given a root inflated elsewhere. bind resolves the four children by
 * id in a fixed order and builds the binding only if all are present. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellAdherenceChartBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adherenceChartSectionLabel;

  @NonNull
  public final ImageButton compliant;

  @NonNull
  public final ImageButton missed;

  @NonNull
  public final ImageButton noncompliant;

  private ListCellAdherenceChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adherenceChartSectionLabel, @NonNull ImageButton compliant,
      @NonNull ImageButton missed, @NonNull ImageButton noncompliant) {
    this.rootView = rootView;
    this.adherenceChartSectionLabel = adherenceChartSectionLabel;
    this.compliant = compliant;
    this.missed = missed;
    this.noncompliant = noncompliant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellAdherenceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellAdherenceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. The parent only supplies layout
    // params until it is added explicitly below.
    View root = inflater.inflate(R.layout.list_cell_adherence_chart, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellAdherenceChartBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control leaves this block with id set to the id just tried, so if
    // compliant is found but missed is not, the message names missed.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.adherenceChartSectionLabel;
      TextView adherenceChartSectionLabel = rootView.findViewById(id);
      if (adherenceChartSectionLabel == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.compliant;
      ImageButton compliant = rootView.findViewById(id);
      if (compliant == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.missed;
      ImageButton missed = rootView.findViewById(id);
      if (missed == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.noncompliant;
      ImageButton noncompliant = rootView.findViewById(id);
      if (noncompliant == null) {
        break missingId;
      }

      return new ListCellAdherenceChartBinding((LinearLayout) rootView,
          adherenceChartSectionLabel, compliant, missed, noncompliant);
    }
    // The id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
