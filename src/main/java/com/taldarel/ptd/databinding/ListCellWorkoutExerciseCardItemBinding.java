/*
 * Holds typed references to the views of an exercise card cell, so callers can reach them without
 * looking each one up. Both inflate methods build the layout from resources and pass its root to
 * bind. bind can also be called directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and throws at the first one that is absent, naming it. If
 * every view is found, bind hands them all to the private constructor, and the object then only
 * stores those references.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellWorkoutExerciseCardItemBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. getRoot returns it, and linearLayout2 refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exerciseInfoBtn;

  @NonNull
  public final ImageButton exerciseResultsBtn;

  @NonNull
  public final ImageButton exerciseVideoBtn;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout14;

  /**
   * bind does not look this up by id. It fills it by casting the root, so it is the same instance
   * as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final WebView videoEmbedWebview;

  @NonNull
  public final ImageView workoutCardCircuitIcon;

  @NonNull
  public final TextView workoutCardCurrentSet;

  @NonNull
  public final TextView workoutCardFooterLastResult;

  @NonNull
  public final ImageView workoutExerciseCardImage;

  @NonNull
  public final TextView workoutExerciseName;

  @NonNull
  public final TextView workoutExerciseParams;

  @NonNull
  public final RecyclerView workoutExercisePreviewListView;

  @NonNull
  public final VideoView workoutExerciseVideo;

  @NonNull
  public final ImageButton workoutFullscreenVideo;

  private ListCellWorkoutExerciseCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exerciseInfoBtn, @NonNull ImageButton exerciseResultsBtn,
      @NonNull ImageButton exerciseVideoBtn, @NonNull ImageView imageView16,
      @NonNull LinearLayout linearLayout14, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull WebView videoEmbedWebview,
      @NonNull ImageView workoutCardCircuitIcon, @NonNull TextView workoutCardCurrentSet,
      @NonNull TextView workoutCardFooterLastResult, @NonNull ImageView workoutExerciseCardImage,
      @NonNull TextView workoutExerciseName, @NonNull TextView workoutExerciseParams,
      @NonNull RecyclerView workoutExercisePreviewListView, @NonNull VideoView workoutExerciseVideo,
      @NonNull ImageButton workoutFullscreenVideo) {
    this.rootView = rootView;
    this.exerciseInfoBtn = exerciseInfoBtn;
    this.exerciseResultsBtn = exerciseResultsBtn;
    this.exerciseVideoBtn = exerciseVideoBtn;
    this.imageView16 = imageView16;
    this.linearLayout14 = linearLayout14;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.videoEmbedWebview = videoEmbedWebview;
    this.workoutCardCircuitIcon = workoutCardCircuitIcon;
    this.workoutCardCurrentSet = workoutCardCurrentSet;
    this.workoutCardFooterLastResult = workoutCardFooterLastResult;
    this.workoutExerciseCardImage = workoutExerciseCardImage;
    this.workoutExerciseName = workoutExerciseName;
    this.workoutExerciseParams = workoutExerciseParams;
    this.workoutExercisePreviewListView = workoutExercisePreviewListView;
    this.workoutExerciseVideo = workoutExerciseVideo;
    this.workoutFullscreenVideo = workoutFullscreenVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, rather than the plain View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ListCellWorkoutExerciseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellWorkoutExerciseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, because inflating with attachToRoot true would return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.list_cell_workout_exercise_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellWorkoutExerciseCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure path. Any break skips the return and lands after the
    // block, with id still holding the id of the view that was not found.
    missingId: {
      // Ids come from two R classes. Most are read from the fully qualified one, while
      // imageView16, linearLayout14 and linearLayout3 use the imported app R.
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

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(R.id.linearLayout14);
      if (linearLayout14 == null) {
        break missingId;
      }

      // The root serves as this view, so there is no lookup and id is not updated. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining lookups run.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_embed_webview;
      WebView videoEmbedWebview = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_embed_webview);
      if (videoEmbedWebview == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_card_circuit_icon;
      ImageView workoutCardCircuitIcon = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_card_circuit_icon);
      if (workoutCardCircuitIcon == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_card_current_set;
      TextView workoutCardCurrentSet = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_card_current_set);
      if (workoutCardCurrentSet == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_card_footer_last_result;
      TextView workoutCardFooterLastResult = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_card_footer_last_result);
      if (workoutCardFooterLastResult == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_card_image;
      ImageView workoutExerciseCardImage = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_card_image);
      if (workoutExerciseCardImage == null) {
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

      id = com.bhappdevelopment.lizaramos.R.id.workout_exercise_video;
      VideoView workoutExerciseVideo = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_exercise_video);
      if (workoutExerciseVideo == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_fullscreen_video;
      ImageButton workoutFullscreenVideo = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_fullscreen_video);
      if (workoutFullscreenVideo == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups succeeded. Each argument maps to the constructor
      // parameter of the same name.
      return new ListCellWorkoutExerciseCardItemBinding((ConstraintLayout) rootView, exerciseInfoBtn,
          exerciseResultsBtn, exerciseVideoBtn, imageView16, linearLayout14, linearLayout2,
          linearLayout3, videoEmbedWebview, workoutCardCircuitIcon, workoutCardCurrentSet,
          workoutCardFooterLastResult, workoutExerciseCardImage, workoutExerciseName,
          workoutExerciseParams, workoutExercisePreviewListView, workoutExerciseVideo,
          workoutFullscreenVideo);
    }
    // getResourceName turns the numeric id into a package:type/name string. Only the first missing
    // view is reported. For example, if workout_card_current_set is absent, eight lookups pass,
    // the ninth breaks out, and the message ends with id/workout_card_current_set.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException carrying that name, not as a null
    // field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
