/*
 * Gives typed references to the views of the dialog variant of the text document viewer: an app
 * bar, a toolbar, a WebView and a container that is the root itself. The inflate methods create
 * the tree and pass it to bind, which looks up the app bar, WebView and toolbar in that order and
 * throws a NullPointerException naming the first missing id. The container needs no lookup, so it
 * can never be the reported id.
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

public final class FragmentTextDocViewerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView coachingDocWebview;

  /**
   * Holds the same object that getRoot returns, because bind takes it from the root view rather
   * than searching for an id.
   */
  @NonNull
  public final ConstraintLayout textDocContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTextDocViewerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WebView coachingDocWebview,
      @NonNull ConstraintLayout textDocContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coachingDocWebview = coachingDocWebview;
    this.textDocContainer = textDocContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextDocViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextDocViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view, which bind casts and reuses; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_doc_viewer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextDocViewerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coaching_doc_webview;
      WebView coachingDocWebview = rootView.findViewById(R.id.coaching_doc_webview);
      if (coachingDocWebview == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as the container, so id keeps the
      // WebView's value here, and a root that is not a ConstraintLayout throws ClassCastException
      // instead of a named NullPointerException.
      ConstraintLayout textDocContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTextDocViewerDialogBinding((ConstraintLayout) rootView, appBarLayout,
          coachingDocWebview, textDocContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
