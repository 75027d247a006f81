/*
 * Gives typed access to the views of one list_cell_onboarding_trainer layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the tree, and bind checks four ids in a fixed
 * order. It returns a binding of final fields only when all four are found, and otherwise throws
 * with the missing id's resource name.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * A view Binding object that can be used to access views in the
 * list_cell_onboarding_trainer.xml layout file.
 *
 * <p>Instances of this class should be used to inflate
 * list_cell_onboarding_trainer.xml.
 */
public final class ListCellOnboardingTrainerBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot hands it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView onboardingBody;

  @NonNull
  public final TextView onboardingHeading;

  @NonNull
  public final ImageView onboardingImage;

  private ListCellOnboardingTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout15, @NonNull TextView onboardingBody,
      @NonNull TextView onboardingHeading, @NonNull ImageView onboardingImage) {
    this.rootView = rootView;
    this.linearLayout15 = linearLayout15;
    this.onboardingBody = onboardingBody;
    this.onboardingHeading = onboardingHeading;
    this.onboardingImage = onboardingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellOnboardingTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellOnboardingTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.list_cell_onboarding_trainer, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellOnboardingTrainerBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. The first null result breaks out of this
    // block with id still holding that lookup's id, so later views are not searched.
    missingId: {
      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.onboarding_body;
      TextView onboardingBody = rootView.findViewById(id);
      if (onboardingBody == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.onboarding_heading;
      TextView onboardingHeading = rootView.findViewById(id);
      if (onboardingHeading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.onboarding_image;
      ImageView onboardingImage = rootView.findViewById(id);
      if (onboardingImage == null) {
        break missingId;
      }

      return new ListCellOnboardingTrainerBinding((ConstraintLayout) rootView, linearLayout15,
          onboardingBody, onboardingHeading, onboardingImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
