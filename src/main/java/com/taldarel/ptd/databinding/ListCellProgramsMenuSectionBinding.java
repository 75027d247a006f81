/*
 * Gives typed access to one list_cell_programs_menu_section layout: a LinearLayout holding a
 * heading, a RecyclerView and two sub-heading views, one of them an ExpandableTextView from an
 * outside library. inflate creates the tree, and bind finds the four children by id in a fixed
 * order. It wraps them with the root, or throws with the resource name of the first one missing.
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

import io.github.glailton.expandabletextview.ExpandableTextView;

/**
 * A view Binding object that can be used to access views in the
 * list_cell_programs_menu_section.xml layout file.
 *
 * <p>Instances of this class should be used to inflate
 * list_cell_programs_menu_section.xml.
 */
public final class ListCellProgramsMenuSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView programSectionHeading;

  /**
   * Only stored here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView programSectionWorkouts;

  @NonNull
  public final TextView programSubHeading;

  /**
   * Held alongside programSubHeading as a separate view; bind requires both to be present.
   */
  @NonNull
  public final ExpandableTextView programSubHeadingExpand;

  private ListCellProgramsMenuSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView programSectionHeading, @NonNull RecyclerView programSectionWorkouts,
      @NonNull TextView programSubHeading,
      @NonNull ExpandableTextView programSubHeadingExpand) {
    this.rootView = rootView;
    this.programSectionHeading = programSectionHeading;
    this.programSectionWorkouts = programSectionWorkouts;
    this.programSubHeading = programSubHeading;
    this.programSubHeadingExpand = programSubHeadingExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellProgramsMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellProgramsMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root itself, which bind needs; attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_programs_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellProgramsMenuSectionBinding bind(@NonNull View rootView) {
    int id;
    // The four checks run top to bottom. If, say, program_sub_heading is absent, the third check
    // breaks out with id equal to that resource, and the fourth is never searched.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.program_section_heading;
      TextView programSectionHeading = rootView.findViewById(id);
      if (programSectionHeading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.program_section_workouts;
      RecyclerView programSectionWorkouts = rootView.findViewById(id);
      if (programSectionWorkouts == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.program_sub_heading;
      TextView programSubHeading = rootView.findViewById(id);
      if (programSubHeading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.program_sub_heading_expand;
      // A view with this id but of another type makes the assignment throw ClassCastException
      // rather than reaching the missing-view message.
      ExpandableTextView programSubHeadingExpand = rootView.findViewById(id);
      if (programSubHeadingExpand == null) {
        break missingId;
      }

      return new ListCellProgramsMenuSectionBinding((LinearLayout) rootView, programSectionHeading,
          programSectionWorkouts, programSubHeading, programSubHeadingExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
