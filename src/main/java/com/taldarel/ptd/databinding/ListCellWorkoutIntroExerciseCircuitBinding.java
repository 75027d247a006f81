/*
 * Binds the list_cell_workout_intro_exercise_circuit layout: four ImageViews, an inner
 * ConstraintLayout and a title TextView, under a ConstraintLayout root that is also exposed as
 * linearLayout9. inflate always hands its result to bind. bind checks the six child ids one by one
 * and stops at the first one it cannot find, reporting that id by resource name. Every public
 * field is therefore non-null on any binding that bind returns.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutIntroExerciseCircuitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circuitConnected;

  @NonNull
  public final ImageView circuitEnd;

  @NonNull
  public final ImageView circuitLine;

  @NonNull
  public final ImageView circuitStart;

  /**
   * A view found by id inside the root, not the root itself, unlike linearLayout9.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView workoutIntroExerciseCircuitTitle;

  /**
   * Private, so the only way to build an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ListCellWorkoutIntroExerciseCircuitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circuitConnected, @NonNull ImageView circuitEnd,
      @NonNull ImageView circuitLine, @NonNull ImageView circuitStart,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout linearLayout9,
      @NonNull TextView workoutIntroExerciseCircuitTitle) {
    this.rootView = rootView;
    this.circuitConnected = circuitConnected;
    this.circuitEnd = circuitEnd;
    this.circuitLine = circuitLine;
    this.circuitStart = circuitStart;
    this.constraintLayout = constraintLayout;
    this.linearLayout9 = linearLayout9;
    this.workoutIntroExerciseCircuitTitle = workoutIntroExerciseCircuitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutIntroExerciseCircuitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutIntroExerciseCircuitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so the attach step below
    // can be skipped when it is not wanted.
    View root = inflater.inflate(R.layout.list_cell_workout_intro_exercise_circuit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutIntroExerciseCircuitBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its lookup. Moving one after the lookup would make a failure
    // name the previous view's id instead of the missing one.
    int id;
    // The lookups run in order: connected, end, line, start, constraintLayout, then title. Only
    // the first missing view is reported, even if several are absent.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.circuit_connected;
      ImageView circuitConnected = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.circuit_connected);
      if (circuitConnected == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.circuit_end;
      ImageView circuitEnd = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.circuit_end);
      if (circuitEnd == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.circuit_line;
      ImageView circuitLine = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.circuit_line);
      if (circuitLine == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.circuit_start;
      ImageView circuitStart = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.circuit_start);
      if (circuitStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast here, after the child lookups, so a root of the wrong type still fails
      // with ClassCastException, but only once every child has been found.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.workout_intro_exercise_circuit_title;
      TextView workoutIntroExerciseCircuitTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_intro_exercise_circuit_title);
      if (workoutIntroExerciseCircuitTitle == null) {
        break missingId;
      }

      return new ListCellWorkoutIntroExerciseCircuitBinding((ConstraintLayout) rootView,
          circuitConnected, circuitEnd, circuitLine, circuitStart, constraintLayout, linearLayout9,
          workoutIntroExerciseCircuitTitle);
    }
    // Reached only by a break, with id pointing to the first view that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
