/*
 * Binds the list_cell_user_item layout, a CardView with a user name, a profile image and one more
 * image, to typed final fields. inflate creates the card and passes it to bind. bind resolves each
 * child once and either returns a complete binding or throws with the missing ID's resource name.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellUserItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView22;

  /**
   * Same CardView as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final CardView listCellUserItem;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userProfileImage;

  private ListCellUserItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView22,
      @NonNull CardView listCellUserItem, @NonNull TextView userName,
      @NonNull ImageView userProfileImage) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.listCellUserItem = listCellUserItem;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching later by hand keeps the returned view the
    // CardView that bind casts.
    View root = inflater.inflate(R.layout.list_cell_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is imageView22, the root cast, user_name, then user_profile_image; for example, a
    // missing user_name stops the search there, the message names it, and user_profile_image is
    // never looked up.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, once imageView22 has been
      // found.
      CardView listCellUserItem = (CardView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.user_profile_image;
      ImageView userProfileImage = (ImageView) rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      return new ListCellUserItemBinding((CardView) rootView, imageView22, listCellUserItem,
          userName, userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
