/*
 * Binds the list_cell_workout_intro_section layout: an ImageView, a RecyclerView for the section's
 * exercises and a heading TextView, all inside a LinearLayout root. inflate creates the view tree
 * and passes it to bind. bind looks up the three children in order, and either builds the binding
 * or throws a NullPointerException that names the first id it could not find.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutIntroSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Only the view is bound here; its adapter and layout manager have to be set by whatever code
   * uses the binding.
   */
  @NonNull
  public final RecyclerView workoutIntroSectionExercises;

  @NonNull
  public final TextView workoutIntroSectionHeading;

  private ListCellWorkoutIntroSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView6, @NonNull RecyclerView workoutIntroSectionExercises,
      @NonNull TextView workoutIntroSectionHeading) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.workoutIntroSectionExercises = workoutIntroSectionExercises;
    this.workoutIntroSectionHeading = workoutIntroSectionHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutIntroSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, because attachToRoot is passed as false, and
   * the explicit addView below does any attaching.
   */
  @NonNull
  public static ListCellWorkoutIntroSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_workout_intro_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutIntroSectionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the catch-all throw after the block can name the id
    // that failed.
    int id;
    missingId: {
      // Checked first, so if both imageView6 and the heading are missing, the message names
      // imageView6.
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_intro_section_exercises;
      RecyclerView workoutIntroSectionExercises = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_intro_section_exercises);
      if (workoutIntroSectionExercises == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_intro_section_heading;
      TextView workoutIntroSectionHeading = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_intro_section_heading);
      if (workoutIntroSectionHeading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException even though all children were found.
      return new ListCellWorkoutIntroSectionBinding((LinearLayout) rootView, imageView6,
          workoutIntroSectionExercises, workoutIntroSectionHeading);
    }
    // getResourceName resolves the int id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
