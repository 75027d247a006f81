/*
 * Holds typed references to the views of fragment_pdf_viewer: a WebView for the PDF, a
 * LoadingOverlay and the ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the two children by id and returns the holder, or throws
 * NullPointerException naming whichever id is missing first.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

import taldarel.shared.ui.LoadingOverlay;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView coachingPdfWebview;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final ConstraintLayout relativeLayout4;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView coachingPdfWebview, @NonNull LoadingOverlay loadingOverlay,
      @NonNull ConstraintLayout relativeLayout4) {
    this.rootView = rootView;
    this.coachingPdfWebview = coachingPdfWebview;
    this.loadingOverlay = loadingOverlay;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when asked, so bind always receives the
    // layout's own root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The WebView is looked up before the overlay; a null from either breaks to the exception
    // below.
    missingId: {
      id = R.id.coaching_pdf_webview;
      WebView coachingPdfWebview = rootView.findViewById(R.id.coaching_pdf_webview);
      if (coachingPdfWebview == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The root serves as relativeLayout4 with no lookup; it must be a ConstraintLayout or the
      // cast throws.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, coachingPdfWebview,
          loadingOverlay, relativeLayout4);
    }
    // Resolves the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
