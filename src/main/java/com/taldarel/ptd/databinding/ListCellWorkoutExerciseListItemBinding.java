/*
 * Binds the views of a plain exercise list cell to typed final fields, with a LinearLayout as the
 * root. inflate builds the layout and passes its root to bind. bind finds ten required children by
 * id and either returns a complete binding or throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutExerciseListItemBinding implements ViewBinding {
  /**
   * This is the top-level view, returned by getRoot. bind casts it to LinearLayout when it builds
   * the binding.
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
   * Private, and reached only from bind after all ten lookups have succeeded, so none of the
   * fields can be null.
   */
  private ListCellWorkoutExerciseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exerciseInfoBtn, @NonNull ImageButton exerciseResultsBtn,
      @NonNull ImageButton exerciseVideoBtn, @NonNull TextView workoutCardFooterLastResult,
      @NonNull TextView workoutCardFooterSets, @NonNull LinearLayout workoutExerciseHeader,
      @NonNull TextView workoutExerciseName, @NonNull TextView workoutExerciseParams,
      @NonNull RecyclerView workoutExercisePreviewListView, @NonNull ImageView workoutExerciseThumb) {
    this.rootView = rootView;
    this.exerciseInfoBtn = exerciseInfoBtn;
    this.exerciseResultsBtn = exerciseResultsBtn;
    this.exerciseVideoBtn = exerciseVideoBtn;
    this.workoutCardFooterLastResult = workoutCardFooterLastResult;
    this.workoutCardFooterSets = workoutCardFooterSets;
    this.workoutExerciseHeader = workoutExerciseHeader;
    this.workoutExerciseName = workoutExerciseName;
    this.workoutExerciseParams = workoutExerciseParams;
    this.workoutExercisePreviewListView = workoutExercisePreviewListView;
    this.workoutExerciseThumb = workoutExerciseThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutExerciseListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutExerciseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's own root for bind. Any
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.list_cell_workout_exercise_list_item, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutExerciseListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves this block early. It skips the return and reaches the throw,
    // with id naming the view that failed.
    missingId: {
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

      // This lookup runs last, so its view is reported only when all nine views before it were
      // found.
      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_thumb;
      ImageView workoutExerciseThumb = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_thumb);
      if (workoutExerciseThumb == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed, and throws
      // ClassCastException if the root is of another type.
      return new ListCellWorkoutExerciseListItemBinding((LinearLayout) rootView, exerciseInfoBtn,
          exerciseResultsBtn, exerciseVideoBtn, workoutCardFooterLastResult, workoutCardFooterSets,
          workoutExerciseHeader, workoutExerciseName, workoutExerciseParams,
          workoutExercisePreviewListView, workoutExerciseThumb);
    }
    // getResourceName turns the id into a package:type/name string. For example, if
    // workout_exercise_header is absent, five lookups pass, the sixth breaks out, and the message
    // ends with id/workout_exercise_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
