/*
 * Binds the video embed layout: a CoordinatorLayout root holding an app bar, a loading overlay, a
 * toolbar and a WebView. inflate creates the tree unattached, optionally adds it to parent, and
 * hands it to bind. bind looks up the four children in field order, stopping at the first one not
 * found and throwing a NullPointerException that names its resource. On success every public field
 * is non-null.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.shared.ui.LoadingOverlay;

public final class ActivityVideoEmbedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView videoWebview;

  private ActivityVideoEmbedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingOverlay loadingOverlay,
      @NonNull Toolbar toolbar, @NonNull WebView videoWebview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
    this.videoWebview = videoWebview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, so bind and getRoot receive it. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEmbedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id just tried. For
    // example, if appBarLayout is present but loadingOverlay is missing, the message names
    // loadingOverlay and the later views are never searched.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Unlike the other three ids here, the toolbar's id comes from a different package's R
      // class.
      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.video_webview;
      WebView videoWebview = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.video_webview);
      if (videoWebview == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a CoordinatorLayout.
      return new ActivityVideoEmbedBinding((CoordinatorLayout) rootView, appBarLayout,
          loadingOverlay, toolbar, videoWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
