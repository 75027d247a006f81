/*
 * Binds the chat video viewer layout, where a media player view sits under an app bar with a
 * toolbar in a constraint layout root. bind resolves the app bar, player view and toolbar by id in
 * that order and reuses the root as frameLayout. It throws a NullPointerException naming the first
 * id it cannot find. inflate builds the tree and delegates to bind, and getRoot returns the view
 * to show.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentChatVideoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ExoPlayer's PlayerView; the binding only holds the view and attaches no player to it.
   */
  @NonNull
  public final PlayerView chatVideoView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatVideoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PlayerView chatVideoView,
      @NonNull ConstraintLayout frameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatVideoView = chatVideoView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call. parent must be non-null whenever attachToParent
    // is true, because addView is invoked on it.
    View root = inflater.inflate(R.layout.fragment_chat_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatVideoViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.chatVideoView;
      PlayerView chatVideoView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.chatVideoView);
      if (chatVideoView == null) {
        break missingId;
      }

      // The root itself serves as frameLayout, so nothing is looked up and id is not changed. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // The toolbar id is resolved through a different resource class than the other two lookups.
      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatVideoViewerBinding((ConstraintLayout) rootView, appBarLayout,
          chatVideoView, frameLayout, toolbar);
    }
    // Only a break reaches this line, and id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
