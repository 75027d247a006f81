/*
 * Gives a typed reference to the one required WebView in the spreadsheet viewer layout, whose top
 * view is a RelativeLayout. The inflate methods create the tree and hand it to bind, which checks
 * for the WebView by id and either builds the object or throws a NullPointerException naming the
 * missing id.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentSpreadsheetViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView coachingSpreadsheetWebview;

  private FragmentSpreadsheetViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView coachingSpreadsheetWebview) {
    this.rootView = rootView;
    this.coachingSpreadsheetWebview = coachingSpreadsheetWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadsheetViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadsheetViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the layout's own top view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spreadsheet_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadsheetViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below can only report coaching_spreadsheet_webview.
    missingId: {
      id = R.id.coaching_spreadsheet_webview;
      WebView coachingSpreadsheetWebview = rootView.findViewById(R.id.coaching_spreadsheet_webview);
      if (coachingSpreadsheetWebview == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type fails with ClassCastException once
      // the WebView has been found.
      return new FragmentSpreadsheetViewerBinding((RelativeLayout) rootView,
          coachingSpreadsheetWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
