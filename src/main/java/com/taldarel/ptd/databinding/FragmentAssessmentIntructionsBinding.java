/*
 * Holds typed references to the views of the fragment_assessment_intructions layout: app bar,
 * toolbar and instructions text. The inflate overloads inflate that layout and pass the root to
 * bind. bind finds each required child by id and throws with the resource name of the first one
 * missing. The root must be a ConstraintLayout and is kept both as rootView and as frameLayout14.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentAssessmentIntructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from the root view by a cast, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout14;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAssessmentIntructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout14,
      @NonNull TextView instructionsText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout14 = frameLayout14;
    this.instructionsText = instructionsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentIntructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; root layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentIntructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_assessment_intructions, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentIntructionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a ConstraintLayout.
      ConstraintLayout frameLayout14 = (ConstraintLayout) rootView;

      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAssessmentIntructionsBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayout14, instructionsText, toolbar);
    }
    // Reports the id of the lookup that failed, kept in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
