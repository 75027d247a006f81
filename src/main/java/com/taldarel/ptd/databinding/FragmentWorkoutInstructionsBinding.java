/*
 * Gives typed access to the views of the fragment_workout_instructions layout: app bar, toolbar,
 * an image, an inner container, a web view, a video view, a fullscreen button and name and body
 * text. Both inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and pass the root to bind. bind looks up each required view in declaration order and throws with
 * the resource name of the first one that is absent. The root ConstraintLayout is stored as both
 * rootView and frameLayout8.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentWorkoutInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView videoEmbedWebview;

  @NonNull
  public final ImageButton workoutFullscreenVideo;

  @NonNull
  public final TextView workoutInstructionsBody;

  @NonNull
  public final TextView workoutInstructionsName;

  @NonNull
  public final VideoView workoutInstructionsVideo;

  private FragmentWorkoutInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout8,
      @NonNull ImageView imageView16, @NonNull ConstraintLayout linearLayout4,
      @NonNull Toolbar toolbar, @NonNull WebView videoEmbedWebview,
      @NonNull ImageButton workoutFullscreenVideo, @NonNull TextView workoutInstructionsBody,
      @NonNull TextView workoutInstructionsName, @NonNull VideoView workoutInstructionsVideo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout8 = frameLayout8;
    this.imageView16 = imageView16;
    this.linearLayout4 = linearLayout4;
    this.toolbar = toolbar;
    this.videoEmbedWebview = videoEmbedWebview;
    this.workoutFullscreenVideo = workoutFullscreenVideo;
    this.workoutInstructionsBody = workoutInstructionsBody;
    this.workoutInstructionsName = workoutInstructionsName;
    this.workoutInstructionsVideo = workoutInstructionsVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root while still letting the parent
    // supply layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so whichever lookup breaks out leaves id naming the
      // view that was not found.
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      // frameLayout8 is the root itself, so it has no lookup and no missing-view check; a root of
      // another type fails this cast.
      ConstraintLayout frameLayout8 = (ConstraintLayout) rootView;

      // imageView16 and linearLayout4 use this module's R class, while the other views use IDs
      // from other R classes; both kinds must be present in the inflated tree.
      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The toolbar ID comes from a library's R class, so the layout must reuse that ID for the
      // lookup to succeed.
      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_embed_webview;
      WebView videoEmbedWebview = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_embed_webview);
      if (videoEmbedWebview == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_fullscreen_video;
      ImageButton workoutFullscreenVideo = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_fullscreen_video);
      if (workoutFullscreenVideo == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_instructions_body;
      TextView workoutInstructionsBody = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_instructions_body);
      if (workoutInstructionsBody == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_instructions_name;
      TextView workoutInstructionsName = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_instructions_name);
      if (workoutInstructionsName == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_instructions_video;
      VideoView workoutInstructionsVideo = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_instructions_video);
      if (workoutInstructionsVideo == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor's parameters; both the app bar
      // and the root appear twice in the chain of parents but are stored as separate fields.
      return new FragmentWorkoutInstructionsBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayout8, imageView16, linearLayout4, toolbar, videoEmbedWebview,
          workoutFullscreenVideo, workoutInstructionsBody, workoutInstructionsName,
          workoutInstructionsVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the missing view; the exception is a NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
