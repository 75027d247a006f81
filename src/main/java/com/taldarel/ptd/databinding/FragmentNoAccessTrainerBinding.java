/*
 * Holds typed references to the views of the fragment_no_access_trainer layout: its
 * ConstraintLayout root, an image, a logout button and two text views. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds the four children by id in a fixed
 * order and either returns the holder or throws NullPointerException naming the first id that is
 * absent.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentNoAccessTrainerBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root as frameLayout25.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout25;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView trainerIntroHeading;

  @NonNull
  public final TextView trainerIntroInfo;

  private FragmentNoAccessTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout25, @NonNull ImageView imageView32,
      @NonNull Button logout, @NonNull TextView trainerIntroHeading,
      @NonNull TextView trainerIntroInfo) {
    this.rootView = rootView;
    this.frameLayout25 = frameLayout25;
    this.imageView32 = imageView32;
    this.logout = logout;
    this.trainerIntroHeading = trainerIntroHeading;
    this.trainerIntroInfo = trainerIntroInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAccessTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAccessTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand, so bind always
    // receives the layout's root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_no_access_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAccessTrainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    ConstraintLayout frameLayout25 = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress; after a break it names the view that was null.
    int id;
    // Lookups run in the order image, logout button, heading, info. The first null ends the block,
    // and later views are not looked up.
    missingId: {
      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(R.id.imageView32);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      id = R.id.trainer_intro_heading;
      TextView trainerIntroHeading = rootView.findViewById(R.id.trainer_intro_heading);
      if (trainerIntroHeading == null) {
        break missingId;
      }

      id = R.id.trainer_intro_info;
      TextView trainerIntroInfo = rootView.findViewById(R.id.trainer_intro_info);
      if (trainerIntroInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentNoAccessTrainerBinding((ConstraintLayout) rootView, frameLayout25,
          imageView32, logout, trainerIntroHeading, trainerIntroInfo);
    }
    // Expands the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
