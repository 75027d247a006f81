/*
 * Binds the list_cell_workout_intro_exercise layout, whose ConstraintLayout root is exposed twice,
 * as getRoot() and as linearLayout9, along with one title TextView. inflate always defers to bind,
 * and bind fails with a NullPointerException that names the title id when the title is absent.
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

import com.taldarel.ptd.R;

public final class ListCellWorkoutIntroExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root reference.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView workoutIntroExerciseTitle;

  private ListCellWorkoutIntroExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextView workoutIntroExerciseTitle) {
    this.rootView = rootView;
    this.linearLayout9 = linearLayout9;
    this.workoutIntroExerciseTitle = workoutIntroExerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutIntroExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching first, so the inflater takes only layout params from parent, then
   * adds the view to parent only when attachToParent is true.
   */
  @NonNull
  public static ListCellWorkoutIntroExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_workout_intro_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutIntroExerciseBinding bind(@NonNull View rootView) {
    // The root itself stands in for the linearLayout9 view, so no lookup is needed, but the cast
    // throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

    TextView workoutIntroExerciseTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_intro_exercise_title);
    // With only one child to check, this throws straight away instead of using the labeled-block
    // pattern that records the missing id.
    if (workoutIntroExerciseTitle == null) {
      String missingId = rootView.getResources().getResourceName(com.bhappdevelopment.lizaramos.R.id.workout_intro_exercise_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListCellWorkoutIntroExerciseBinding((ConstraintLayout) rootView, linearLayout9,
        workoutIntroExerciseTitle);
  }
}
