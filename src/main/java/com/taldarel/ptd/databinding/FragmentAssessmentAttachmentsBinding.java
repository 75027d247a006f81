/*
 * Holds typed references to the views of the fragment_assessment_attachments layout, so callers
 * get them without their own id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id and throws, naming the
 * first id it cannot find. The root must be a ConstraintLayout, and it is stored both as the root
 * and as attachmentContainer, so those two refer to one object.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentAssessmentAttachmentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as attachmentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView assessmentAttachments;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAssessmentAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView assessmentAttachments,
      @NonNull ConstraintLayout attachmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assessmentAttachments = assessmentAttachments;
    this.attachmentContainer = attachmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_assessment_attachments, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentAttachmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assessment_attachments;
      RecyclerView assessmentAttachments = rootView.findViewById(id);
      if (assessmentAttachments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout attachmentContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAssessmentAttachmentsBinding((ConstraintLayout) rootView, appBarLayout,
          assessmentAttachments, attachmentContainer, toolbar);
    }
    // The full resource name of the last id tried makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
