/*
 * Binds the feedback message web view layout without data binding: inflate builds the view tree,
 * and bind looks up four required children by id and stops at the first one missing. When all are
 * found, they are wrapped with the root in an immutable holder whose public fields give callers
 * direct access to the app bar, web view, loading overlay and toolbar.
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

public final class FragmentFeedbackMessageWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView feedbackWebview;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private FragmentFeedbackMessageWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WebView feedbackWebview,
      @NonNull LoadingOverlay loadingOverlay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.feedbackWebview = feedbackWebview;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackMessageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root sits in no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackMessageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feedback_message_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackMessageWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break out of this block it holds the id of the
    // first view not found; a layout lacking the loading overlay, for example, stops with id set
    // to that overlay's id.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.feedback_webview;
      WebView feedbackWebview = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.feedback_webview);
      if (feedbackWebview == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentFeedbackMessageWebViewBinding((ConstraintLayout) rootView, appBarLayout,
          feedbackWebview, loadingOverlay, toolbar);
    }
    // getResourceName turns the int id into its resource name so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
