/*
 * Holds typed references to the views of the fragment_no_access_client layout: its
 * ConstraintLayout root, an image and two text views. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and builds the holder, or throws
 * NullPointerException naming the first id it cannot find.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentNoAccessClientBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as frameLayout26.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout26;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final TextView trainerIntroHeading;

  @NonNull
  public final TextView trainerIntroInfo;

  private FragmentNoAccessClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout26, @NonNull ImageView imageView32,
      @NonNull TextView trainerIntroHeading, @NonNull TextView trainerIntroInfo) {
    this.rootView = rootView;
    this.frameLayout26 = frameLayout26;
    this.imageView32 = imageView32;
    this.trainerIntroHeading = trainerIntroHeading;
    this.trainerIntroInfo = trainerIntroInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAccessClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAccessClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so root is the layout's own root rather
    // than the parent. Passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_no_access_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAccessClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    ConstraintLayout frameLayout26 = (ConstraintLayout) rootView;

    // Updated before each lookup so that, after a break, it holds the id that came back null.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(R.id.imageView32);
      if (imageView32 == null) {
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

      return new FragmentNoAccessClientBinding((ConstraintLayout) rootView, frameLayout26,
          imageView32, trainerIntroHeading, trainerIntroInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
