/*
 * Binds the list_cell_workout_chapter_card_item layout, a ConstraintLayout card with a
 * MaterialButton and title, info and notes texts, to typed final fields. inflate creates the card
 * and passes it to bind. bind checks the button first, casts the root, then checks the three
 * texts. It returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.taldarel.ptd.R;

public final class ListCellWorkoutChapterCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton letsGoButton;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView workoutChapterTitle;

  @NonNull
  public final TextView workoutSectionInfo;

  @NonNull
  public final TextView workoutSectionNotes;

  private ListCellWorkoutChapterCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton letsGoButton, @NonNull ConstraintLayout linearLayout5,
      @NonNull TextView workoutChapterTitle, @NonNull TextView workoutSectionInfo,
      @NonNull TextView workoutSectionNotes) {
    this.rootView = rootView;
    this.letsGoButton = letsGoButton;
    this.linearLayout5 = linearLayout5;
    this.workoutChapterTitle = workoutChapterTitle;
    this.workoutSectionInfo = workoutSectionInfo;
    this.workoutSectionNotes = workoutSectionNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutChapterCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutChapterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflated card, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.list_cell_workout_chapter_card_item, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutChapterCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id first; for example, with the button and title present but
    // workout_section_info absent, id is left at workout_section_info and the notes lookup is
    // skipped.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.letsGoButton;
      MaterialButton letsGoButton = (MaterialButton) rootView.findViewById(id);
      if (letsGoButton == null) {
        break missingId;
      }

      // The cast comes after the button lookup; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.workout_chapter_title;
      TextView workoutChapterTitle = (TextView) rootView.findViewById(id);
      if (workoutChapterTitle == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_section_info;
      TextView workoutSectionInfo = (TextView) rootView.findViewById(id);
      if (workoutSectionInfo == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_section_notes;
      TextView workoutSectionNotes = (TextView) rootView.findViewById(id);
      if (workoutSectionNotes == null) {
        break missingId;
      }

      return new ListCellWorkoutChapterCardItemBinding((ConstraintLayout) rootView, letsGoButton,
          linearLayout5, workoutChapterTitle, workoutSectionInfo, workoutSectionNotes);
    }
    // Only reached by break; converts the recorded integer ID into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
