/*
 * Gives typed access to the single PlayerView in the fragment_video_viewer layout, whose root must
 * be a RelativeLayout. inflate inflates the layout detached, adds it to the parent only when
 * asked, and then hands the root to bind, which fails with the resource name if the player view is
 * absent.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.taldarel.ptd.R;

public final class FragmentVideoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView videoPlayerView;

  private FragmentVideoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PlayerView videoPlayerView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_player_view);
      if (videoPlayerView == null) {
        // Here id is set only on the failure path, just before leaving the labelled block.
        id = com.bhappdevelopment.lizaramos.R.id.video_player_view;
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentVideoViewerBinding((RelativeLayout) rootView, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
