/*
 * Binds the list_cell_workout_list_section layout: a ConstraintLayout root, also exposed as
 * linearLayout10, with a header Button, a notes ImageView and a title TextView. inflate defers to
 * bind. bind casts the root, then checks the three children in order, either returning a binding
 * with all fields non-null or throwing a NullPointerException that names the first missing id.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutListSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout10;

  /**
   * A Button. The lookup relies on the generic findViewById, so a view of another type under this
   * id would throw ClassCastException at the assignment.
   */
  @NonNull
  public final Button workoutSectionHeaderButton;

  @NonNull
  public final ImageView workoutSectionHeaderNotes;

  @NonNull
  public final TextView workoutSectionTitle;

  private ListCellWorkoutListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout10, @NonNull Button workoutSectionHeaderButton,
      @NonNull ImageView workoutSectionHeaderNotes, @NonNull TextView workoutSectionTitle) {
    this.rootView = rootView;
    this.linearLayout10 = linearLayout10;
    this.workoutSectionHeaderButton = workoutSectionHeaderButton;
    this.workoutSectionHeaderNotes = workoutSectionHeaderNotes;
    this.workoutSectionTitle = workoutSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. The view is attached by the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_workout_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutListSectionBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a ConstraintLayout fails with
    // ClassCastException first.
    ConstraintLayout linearLayout10 = (ConstraintLayout) rootView;

    int id;
    // The lookup order is button, notes, then title, and only the first missing one shows up in
    // the exception.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.workout_section_header_button;
      Button workoutSectionHeaderButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_section_header_button);
      if (workoutSectionHeaderButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_section_header_notes;
      ImageView workoutSectionHeaderNotes = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_section_header_notes);
      if (workoutSectionHeaderNotes == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_section_title;
      TextView workoutSectionTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_section_title);
      if (workoutSectionTitle == null) {
        break missingId;
      }

      // rootView and linearLayout10 receive the same reference, once cast here and once from the
      // earlier local.
      return new ListCellWorkoutListSectionBinding((ConstraintLayout) rootView, linearLayout10,
          workoutSectionHeaderButton, workoutSectionHeaderNotes, workoutSectionTitle);
    }
    // id still holds the value assigned before the lookup that failed. Example: button and notes
    // are found but the title is not, so the message names workout_section_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
