/*
 * Gives typed access to the views of the fragment_video_embed layout, either by inflating that
 * layout or by wrapping a view tree that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and stops at the first one it cannot
 * find. The root view is stored twice, as rootView and as relativeLayout4, so the layout's root
 * must be a ConstraintLayout.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.shared.ui.LoadingOverlay;

public final class FragmentVideoEmbedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView coachingVideoWebview;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVideoEmbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WebView coachingVideoWebview,
      @NonNull LoadingOverlay loadingOverlay, @NonNull ConstraintLayout relativeLayout4,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coachingVideoWebview = coachingVideoWebview;
    this.loadingOverlay = loadingOverlay;
    this.relativeLayout4 = relativeLayout4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that the call returns the layout's own
    // root and not the parent, while the parent still supplies layout params; attaching is then
    // done by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEmbedBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so when a lookup fails and
    // breaks out of this labelled block, id names the missing view; the code after the block runs
    // only on failure.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.coaching_video_webview;
      WebView coachingVideoWebview = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.coaching_video_webview);
      if (coachingVideoWebview == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root is reused here without an ID lookup, so there is no missing-view check; a root of
      // any other type fails at this cast with ClassCastException.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVideoEmbedBinding((ConstraintLayout) rootView, appBarLayout,
          coachingVideoWebview, loadingOverlay, relativeLayout4, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
