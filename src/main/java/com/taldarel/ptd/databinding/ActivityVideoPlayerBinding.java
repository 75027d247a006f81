/*
 * Binds the video player layout, whose FrameLayout root contains a toolbar and an ExoPlayer
 * PlayerView. bind finds both by id in that order and either returns a holder with both set or
 * throws, naming the first one missing.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.taldarel.ptd.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PlayerView videoPlayerView;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; parent is used only for layout
    // parameters until addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Neither id comes from this app's R class: the toolbar's and the player view's ids come
      // from two different other packages, so the layout must declare exactly these ids.
      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_player_view;
      PlayerView videoPlayerView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_player_view);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, toolbar, videoPlayerView);
    }
    // Reached only through a break; id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
