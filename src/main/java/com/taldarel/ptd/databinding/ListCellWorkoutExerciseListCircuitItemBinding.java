/*
 * Binds the views of a circuit exercise list cell, whose root is a LinearLayout, to typed final
 * fields. inflate builds the layout from resources and forwards its root to bind. bind can also be
 * called on a view that is already inflated. bind looks up twenty children by id, one after
 * another, and stops at the first that is missing. It then throws an exception naming that view's
 * resource, so a returned binding always has every field set. Apart from those view references,
 * the object keeps no state.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutExerciseListCircuitItemBinding implements ViewBinding {
  /**
   * This is the top-level view of the inflated layout, and getRoot returns it. Unlike the card
   * cell, no other field in this binding points to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exerciseInfoBtn;

  @NonNull
  public final ImageButton exerciseResultsBtn;

  @NonNull
  public final ImageButton exerciseVideoBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView workoutCardFooterLastResult;

  @NonNull
  public final TextView workoutCardFooterSets;

  @NonNull
  public final LinearLayout workoutExerciseHeader;

  @NonNull
  public final TextView workoutExerciseName;

  @NonNull
  public final TextView workoutExerciseParams;

  @NonNull
  public final RecyclerView workoutExercisePreviewListView;

  @NonNull
  public final ImageView workoutExerciseThumb;

  /**
   * Each of the three circuit layouts is a separate child found by its own id. None of them is
   * aliased to the root.
   */
  @NonNull
  public final ConstraintLayout workoutListCircuitConnected;

  @NonNull
  public final ConstraintLayout workoutListCircuitEnd;

  @NonNull
  public final ConstraintLayout workoutListCircuitStart;

  private ListCellWorkoutExerciseListCircuitItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exerciseInfoBtn, @NonNull ImageButton exerciseResultsBtn,
      @NonNull ImageButton exerciseVideoBtn, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull TextView textView7,
      @NonNull TextView workoutCardFooterLastResult, @NonNull TextView workoutCardFooterSets,
      @NonNull LinearLayout workoutExerciseHeader, @NonNull TextView workoutExerciseName,
      @NonNull TextView workoutExerciseParams,
      @NonNull RecyclerView workoutExercisePreviewListView, @NonNull ImageView workoutExerciseThumb,
      @NonNull ConstraintLayout workoutListCircuitConnected,
      @NonNull ConstraintLayout workoutListCircuitEnd,
      @NonNull ConstraintLayout workoutListCircuitStart) {
    this.rootView = rootView;
    this.exerciseInfoBtn = exerciseInfoBtn;
    this.exerciseResultsBtn = exerciseResultsBtn;
    this.exerciseVideoBtn = exerciseVideoBtn;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView7 = textView7;
    this.workoutCardFooterLastResult = workoutCardFooterLastResult;
    this.workoutCardFooterSets = workoutCardFooterSets;
    this.workoutExerciseHeader = workoutExerciseHeader;
    this.workoutExerciseName = workoutExerciseName;
    this.workoutExerciseParams = workoutExerciseParams;
    this.workoutExercisePreviewListView = workoutExercisePreviewListView;
    this.workoutExerciseThumb = workoutExerciseThumb;
    this.workoutListCircuitConnected = workoutListCircuitConnected;
    this.workoutListCircuitEnd = workoutListCircuitEnd;
    this.workoutListCircuitStart = workoutListCircuitStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, matching the cast bind applies when it builds the
    // binding.
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutExerciseListCircuitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root has no layout params from a container
    // and is not added to any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutExerciseListCircuitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root. That root is what
    // bind needs, whereas attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.list_cell_workout_exercise_list_circuit_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutExerciseListCircuitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break exits this labeled block and skips the return. Control falls through to the error
    // code below, with id set to the view that was not found.
    missingId: {
      // Most ids are read from the fully qualified R class. The imageView and textView ids come
      // from the imported app R.
      id = com.bhappdevelopment.lizaramos.R.id.exercise_info_btn;
      ImageButton exerciseInfoBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.exercise_info_btn);
      if (exerciseInfoBtn == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.exercise_results_btn;
      ImageButton exerciseResultsBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.exercise_results_btn);
      if (exerciseResultsBtn == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.exercise_video_btn;
      ImageButton exerciseVideoBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.exercise_video_btn);
      if (exerciseVideoBtn == null) {
        break missingId;
      }

      // The order of lookups only decides which missing view gets reported. imageView10 through
      // imageView14 are checked before imageView8 and imageView9. So if both imageView12 and
      // imageView8 are missing, the message names imageView12.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_card_footer_last_result;
      TextView workoutCardFooterLastResult = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_card_footer_last_result);
      if (workoutCardFooterLastResult == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_card_footer_sets;
      TextView workoutCardFooterSets = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_card_footer_sets);
      if (workoutCardFooterSets == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_header;
      LinearLayout workoutExerciseHeader = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_header);
      if (workoutExerciseHeader == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_name;
      TextView workoutExerciseName = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_name);
      if (workoutExerciseName == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_params;
      TextView workoutExerciseParams = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_params);
      if (workoutExerciseParams == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_preview_list_view;
      RecyclerView workoutExercisePreviewListView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_preview_list_view);
      if (workoutExercisePreviewListView == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_thumb;
      ImageView workoutExerciseThumb = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_thumb);
      if (workoutExerciseThumb == null) {
        break missingId;
      }

      // The circuit start, connected and end layouts are all required. A cell layout that lacks
      // any one of them fails here and never reaches the constructor.
      id = com.bhappdevelopment.lizaramos.R.id.workout_list_circuit_connected;
      ConstraintLayout workoutListCircuitConnected = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_list_circuit_connected);
      if (workoutListCircuitConnected == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_list_circuit_end;
      ConstraintLayout workoutListCircuitEnd = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_list_circuit_end);
      if (workoutListCircuitEnd == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_list_circuit_start;
      ConstraintLayout workoutListCircuitStart = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_list_circuit_start);
      if (workoutListCircuitStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed. A root of
      // another type therefore throws ClassCastException, not the missing-view exception.
      return new ListCellWorkoutExerciseListCircuitItemBinding((LinearLayout) rootView,
          exerciseInfoBtn, exerciseResultsBtn, exerciseVideoBtn, imageView10, imageView12,
          imageView13, imageView14, imageView8, imageView9, textView7, workoutCardFooterLastResult,
          workoutCardFooterSets, workoutExerciseHeader, workoutExerciseName, workoutExerciseParams,
          workoutExercisePreviewListView, workoutExerciseThumb, workoutListCircuitConnected,
          workoutListCircuitEnd, workoutListCircuitStart);
    }
    // getResourceName converts the stored id into a package:type/name string. For example, if
    // workout_list_circuit_end is missing, eighteen lookups pass, the nineteenth breaks out, and
    // the message ends with id/workout_list_circuit_end.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
