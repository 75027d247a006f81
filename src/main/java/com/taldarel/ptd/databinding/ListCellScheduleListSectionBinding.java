/*
 * Binds the list_cell_schedule_list_section layout, a LinearLayout holding a heading TextView and
 * a RecyclerView, to typed final fields. inflate creates the tree and hands it to bind. bind finds
 * both children and throws, naming the absent ID, if either is missing.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellScheduleListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduleSectionHeading;

  @NonNull
  public final RecyclerView scheduleSectionList;

  private ListCellScheduleListSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleSectionHeading, @NonNull RecyclerView scheduleSectionList) {
    this.rootView = rootView;
    this.scheduleSectionHeading = scheduleSectionHeading;
    this.scheduleSectionList = scheduleSectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellScheduleListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellScheduleListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the result the section's own root, which bind casts to
    // LinearLayout; parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_cell_schedule_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellScheduleListSectionBinding bind(@NonNull View rootView) {
    int id;
    // The heading is checked first, so if both views are missing, the message names only the
    // heading.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.schedule_section_heading;
      TextView scheduleSectionHeading = (TextView) rootView.findViewById(id);
      if (scheduleSectionHeading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.schedule_section_list;
      RecyclerView scheduleSectionList = (RecyclerView) rootView.findViewById(id);
      if (scheduleSectionList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-ID error.
      return new ListCellScheduleListSectionBinding((LinearLayout) rootView,
          scheduleSectionHeading, scheduleSectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
