/*
 * Holds typed references to the views of fragment_pdf_dialog_viewer: an app bar with a toolbar, a
 * WebView for the PDF, a LoadingOverlay and the ConstraintLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks the four children in order and either
 * returns the holder or throws NullPointerException naming the first missing id.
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

public final class FragmentPdfDialogViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot; relativeLayout4 refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView coachingPdfWebview;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPdfDialogViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WebView coachingPdfWebview,
      @NonNull LoadingOverlay loadingOverlay, @NonNull ConstraintLayout relativeLayout4,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coachingPdfWebview = coachingPdfWebview;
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
  public static FragmentPdfDialogViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfDialogViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only on request, so bind
    // receives the layout's root either way. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pdf_dialog_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfDialogViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in the order app bar, WebView, overlay, toolbar. A null lookup breaks out here
    // and skips the rest.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // Needs no lookup because the root is itself the ConstraintLayout; a root of any other type
      // throws ClassCastException.
      ConstraintLayout relativeLayout4 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new FragmentPdfDialogViewerBinding((ConstraintLayout) rootView, appBarLayout,
          coachingPdfWebview, loadingOverlay, relativeLayout4, toolbar);
    }
    // Maps the id recorded by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
