/*
 * Holds typed references to the views of the fragment_assessment layout: app bar, toolbar, header,
 * action buttons, WebView and loading overlay. The inflate overloads inflate that layout and hand
 * the root to bind. bind looks up each required view by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. The root has to be a
 * ConstraintLayout, and it fills both rootView and relativeLayout3, so those fields share one
 * instance.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

import taldarel.shared.ui.LoadingOverlay;

public final class FragmentAssessmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as relativeLayout3.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton assessmentAttachments;

  @NonNull
  public final Button assessmentDateSelect;

  @NonNull
  public final LinearLayout assessmentHeader;

  @NonNull
  public final ImageButton assessmentInstructions;

  @NonNull
  public final WebView assessmentWebview;

  @NonNull
  public final Button formSave;

  /**
   * A LoadingOverlay from the shared UI package, found by its id like the other children.
   */
  @NonNull
  public final LoadingOverlay loadingOverlay;

  /**
   * Not looked up by id; bind casts the root view into it.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton assessmentAttachments,
      @NonNull Button assessmentDateSelect, @NonNull LinearLayout assessmentHeader,
      @NonNull ImageButton assessmentInstructions, @NonNull WebView assessmentWebview,
      @NonNull Button formSave, @NonNull LoadingOverlay loadingOverlay,
      @NonNull ConstraintLayout relativeLayout3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assessmentAttachments = assessmentAttachments;
    this.assessmentDateSelect = assessmentDateSelect;
    this.assessmentHeader = assessmentHeader;
    this.assessmentInstructions = assessmentInstructions;
    this.assessmentWebview = assessmentWebview;
    this.formSave = formSave;
    this.loadingOverlay = loadingOverlay;
    this.relativeLayout3 = relativeLayout3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes are not given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root and not the parent; the
    // parent is passed only so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_assessment, parent, false);
    if (attachToParent) {
      // Manual attachment needs a non-null parent; true with null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names only
      // the first, for example appBarLayout ahead of toolbar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assessment_attachments;
      ImageButton assessmentAttachments = rootView.findViewById(id);
      if (assessmentAttachments == null) {
        break missingId;
      }

      id = R.id.assessment_date_select;
      Button assessmentDateSelect = rootView.findViewById(id);
      if (assessmentDateSelect == null) {
        break missingId;
      }

      id = R.id.assessment_header;
      LinearLayout assessmentHeader = rootView.findViewById(id);
      if (assessmentHeader == null) {
        break missingId;
      }

      id = R.id.assessment_instructions;
      ImageButton assessmentInstructions = rootView.findViewById(id);
      if (assessmentInstructions == null) {
        break missingId;
      }

      id = R.id.assessment_webview;
      WebView assessmentWebview = rootView.findViewById(id);
      if (assessmentWebview == null) {
        break missingId;
      }

      id = R.id.form_save;
      Button formSave = rootView.findViewById(id);
      if (formSave == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view error if the root is
      // another type.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAssessmentBinding((ConstraintLayout) rootView, appBarLayout,
          assessmentAttachments, assessmentDateSelect, assessmentHeader, assessmentInstructions,
          assessmentWebview, formSave, loadingOverlay, relativeLayout3, toolbar);
    }
    // The id variable still holds the id whose lookup returned null, and this turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
