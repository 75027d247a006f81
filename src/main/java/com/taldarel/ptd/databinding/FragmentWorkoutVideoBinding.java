/*
 * Binds the workout video screen layout to typed references, so callers reach each view without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind looks up fifteen child views by id and throws a NullPointerException naming the
 * first one not found. The resulting object holds the root and one final field per view. The root
 * returned by getRoot stays detached unless inflate is asked to attach it.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.shared.ui.AutoFitTextureView;
import taldarel.shared.ui.LoadingOverlay;

/**
 * The constructor is private, so bind is the only way to get an instance. Every field is final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentWorkoutVideoBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * This is the same object as rootView: bind assigns the root itself here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton videoDeleteButton;

  @NonNull
  public final ImageButton videoDirectionButton;

  @NonNull
  public final WebView videoEmbedWebview;

  @NonNull
  public final ImageButton videoOverlayButton;

  @NonNull
  public final Button videoRecordButton;

  @NonNull
  public final Button videoRecordNewButton;

  @NonNull
  public final Button videoUploadButton;

  @NonNull
  public final VideoView workoutVideoOverlay;

  @NonNull
  public final LinearLayout workoutVideoOverlayContainer;

  @NonNull
  public final VideoView workoutVideoPlayback;

  /**
   * The constructor only stores references, because every null check has already run in bind, its
   * sole caller.
   */
  private FragmentWorkoutVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LoadingOverlay loadingOverlay, @NonNull ConstraintLayout relativeLayout2,
      @NonNull AutoFitTextureView texture, @NonNull Toolbar toolbar,
      @NonNull ImageButton videoDeleteButton, @NonNull ImageButton videoDirectionButton,
      @NonNull WebView videoEmbedWebview, @NonNull ImageButton videoOverlayButton,
      @NonNull Button videoRecordButton, @NonNull Button videoRecordNewButton,
      @NonNull Button videoUploadButton, @NonNull VideoView workoutVideoOverlay,
      @NonNull LinearLayout workoutVideoOverlayContainer,
      @NonNull VideoView workoutVideoPlayback) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout2 = constraintLayout2;
    this.loadingOverlay = loadingOverlay;
    this.relativeLayout2 = relativeLayout2;
    this.texture = texture;
    this.toolbar = toolbar;
    this.videoDeleteButton = videoDeleteButton;
    this.videoDirectionButton = videoDirectionButton;
    this.videoEmbedWebview = videoEmbedWebview;
    this.videoOverlayButton = videoOverlayButton;
    this.videoRecordButton = videoRecordButton;
    this.videoRecordNewButton = videoRecordNewButton;
    this.videoUploadButton = videoUploadButton;
    this.workoutVideoOverlay = workoutVideoOverlay;
    this.workoutVideoOverlayContainer = workoutVideoOverlayContainer;
    this.workoutVideoPlayback = workoutVideoPlayback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached and gets no layout params
   * generated from a container.
   */
  @NonNull
  public static FragmentWorkoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentWorkoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without attaching. The explicit addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_workout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Most ids here come from R classes of other packages rather than the app's own R. A lookup
      // succeeds only if the referenced constant equals the id actually present in the inflated
      // tree.
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup or null check, so it can never reach the
      // missing-view path. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.texture;
      AutoFitTextureView texture = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.texture);
      if (texture == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_delete_button;
      ImageButton videoDeleteButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_delete_button);
      if (videoDeleteButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_direction_button;
      ImageButton videoDirectionButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_direction_button);
      if (videoDirectionButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_embed_webview;
      WebView videoEmbedWebview = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_embed_webview);
      if (videoEmbedWebview == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_overlay_button;
      ImageButton videoOverlayButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_overlay_button);
      if (videoOverlayButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_record_button;
      Button videoRecordButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_record_button);
      if (videoRecordButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_record_new_button;
      Button videoRecordNewButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_record_new_button);
      if (videoRecordNewButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_upload_button;
      Button videoUploadButton = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_upload_button);
      if (videoUploadButton == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_video_overlay;
      VideoView workoutVideoOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_video_overlay);
      if (workoutVideoOverlay == null) {
        break missingId;
      }

      id = R.id.workout_video_overlay_container;
      LinearLayout workoutVideoOverlayContainer = rootView.findViewById(R.id.workout_video_overlay_container);
      if (workoutVideoOverlayContainer == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_video_playback;
      VideoView workoutVideoPlayback = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_video_playback);
      if (workoutVideoPlayback == null) {
        break missingId;
      }

      // This return is reached only after all fifteen lookups returned non-null. The root is cast
      // again for the rootView field.
      return new FragmentWorkoutVideoBinding((ConstraintLayout) rootView, appBarLayout,
          constraintLayout2, loadingOverlay, relativeLayout2, texture, toolbar, videoDeleteButton,
          videoDirectionButton, videoEmbedWebview, videoOverlayButton, videoRecordButton,
          videoRecordNewButton, videoUploadButton, workoutVideoOverlay, workoutVideoOverlayContainer,
          workoutVideoPlayback);
    }
    // This line runs only after a break, with id holding the first absent view's constant.
    // getResourceName turns it into a package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partially filled binding: it gets either every view or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
