/*
 * Holds direct references to the views of the messenger video recording layout, each checked to
 * exist when the binding is built. inflate inflates fragment_messenger_video_record and passes the
 * root to bind. bind looks up each required view by id and constructs the binding only if all
 * thirteen are present; otherwise it throws with the resource name of the first absent id. Nothing
 * is observed or updated afterwards, so the fields stay fixed from construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

import taldarel.shared.ui.AutoFitTextureView;
import taldarel.shared.ui.LoadingOverlay;

public final class FragmentMessengerVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final AutoFitTextureView texture;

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
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentMessengerVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LoadingOverlay loadingOverlay,
      @NonNull AutoFitTextureView texture, @NonNull ImageButton videoDeleteButton,
      @NonNull ImageButton videoDirectionButton, @NonNull WebView videoEmbedWebview,
      @NonNull ImageButton videoOverlayButton, @NonNull Button videoRecordButton,
      @NonNull Button videoRecordNewButton, @NonNull Button videoUploadButton,
      @NonNull VideoView workoutVideoOverlay,
      @NonNull LinearLayout workoutVideoOverlayContainer,
      @NonNull VideoView workoutVideoPlayback) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.loadingOverlay = loadingOverlay;
    this.texture = texture;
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

  @NonNull
  public static FragmentMessengerVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the view gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessengerVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view makes the method return the layout's
    // own root rather than parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_messenger_video_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessengerVideoRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on a break the exception names the first view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.constraintLayout2;
      // findViewById searches rootView and its descendants, including rootView itself.
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = rootView.findViewById(R.id.texture);
      if (texture == null) {
        break missingId;
      }

      id = R.id.video_delete_button;
      ImageButton videoDeleteButton = rootView.findViewById(R.id.video_delete_button);
      if (videoDeleteButton == null) {
        break missingId;
      }

      id = R.id.video_direction_button;
      ImageButton videoDirectionButton = rootView.findViewById(R.id.video_direction_button);
      if (videoDirectionButton == null) {
        break missingId;
      }

      id = R.id.video_embed_webview;
      WebView videoEmbedWebview = rootView.findViewById(R.id.video_embed_webview);
      if (videoEmbedWebview == null) {
        break missingId;
      }

      id = R.id.video_overlay_button;
      ImageButton videoOverlayButton = rootView.findViewById(R.id.video_overlay_button);
      if (videoOverlayButton == null) {
        break missingId;
      }

      id = R.id.video_record_button;
      Button videoRecordButton = rootView.findViewById(R.id.video_record_button);
      if (videoRecordButton == null) {
        break missingId;
      }

      id = R.id.video_record_new_button;
      Button videoRecordNewButton = rootView.findViewById(R.id.video_record_new_button);
      if (videoRecordNewButton == null) {
        break missingId;
      }

      id = R.id.video_upload_button;
      Button videoUploadButton = rootView.findViewById(R.id.video_upload_button);
      if (videoUploadButton == null) {
        break missingId;
      }

      id = R.id.workout_video_overlay;
      VideoView workoutVideoOverlay = rootView.findViewById(R.id.workout_video_overlay);
      if (workoutVideoOverlay == null) {
        break missingId;
      }

      id = R.id.workout_video_overlay_container;
      LinearLayout workoutVideoOverlayContainer = rootView.findViewById(R.id.workout_video_overlay_container);
      if (workoutVideoOverlayContainer == null) {
        break missingId;
      }

      id = R.id.workout_video_playback;
      VideoView workoutVideoPlayback = rootView.findViewById(R.id.workout_video_playback);
      if (workoutVideoPlayback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentMessengerVideoRecordBinding((ConstraintLayout) rootView, constraintLayout2,
          loadingOverlay, texture, videoDeleteButton, videoDirectionButton, videoEmbedWebview,
          videoOverlayButton, videoRecordButton, videoRecordNewButton, videoUploadButton,
          workoutVideoOverlay, workoutVideoOverlayContainer, workoutVideoPlayback);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing
    // video_record_button yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
