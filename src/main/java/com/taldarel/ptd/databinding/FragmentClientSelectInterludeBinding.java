/*
 * Binds the client select interlude layout, a constraint layout root with a full name text view, a
 * second text view and a profile image. The root doubles as frameLayout28. bind casts it first and
 * then looks up the three children by id, throwing a NullPointerException that names the first
 * missing one. inflate builds the tree and passes the root to bind.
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

public final class FragmentClientSelectInterludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout frameLayout28;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final ImageView userProfileImage;

  private FragmentClientSelectInterludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout28, @NonNull TextView fullname,
      @NonNull TextView textView32, @NonNull ImageView userProfileImage) {
    this.rootView = rootView;
    this.frameLayout28 = frameLayout28;
    this.fullname = fullname;
    this.textView32 = textView32;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSelectInterludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSelectInterludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_client_select_interlude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSelectInterludeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if all children are present.
    ConstraintLayout frameLayout28 = (ConstraintLayout) rootView;

    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view. With
    // both fullname and userProfileImage absent, the message names fullname.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.fullname;
      TextView fullname = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.fullname);
      if (fullname == null) {
        break missingId;
      }

      // Only this id comes from the layout's own resource class; fullname and the profile image
      // use another one.
      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(R.id.textView32);
      if (textView32 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.user_profile_image;
      ImageView userProfileImage = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.user_profile_image);
      if (userProfileImage == null) {
        break missingId;
      }

      return new FragmentClientSelectInterludeBinding((ConstraintLayout) rootView, frameLayout28,
          fullname, textView32, userProfileImage);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
