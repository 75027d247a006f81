/*
 * Binds the incoming group text message row to typed references for its bubble, image, initials
 * container, text, time, avatar, initials text and sender views. inflate builds the row from its
 * layout resource and passes it to bind. bind looks up eight child views by id and throws a
 * NullPointerException naming the first one absent. getRoot returns the RelativeLayout root.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taldarel.ptd.R;
import com.stfalcon.chatkit.utils.ShapeImageView;

public final class ItemIcomingGroupTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ConstraintLayout initials;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  @NonNull
  public final TextView messageUserInitials;

  @NonNull
  public final TextView sender;

  /**
   * The constructor only stores references, because bind has already checked each one for null.
   */
  private ItemIcomingGroupTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull ImageView imageView33,
      @NonNull ConstraintLayout initials, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull ShapeImageView messageUserAvatar,
      @NonNull TextView messageUserInitials, @NonNull TextView sender) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.imageView33 = imageView33;
    this.initials = initials;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.messageUserInitials = messageUserInitials;
    this.sender = sender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcomingGroupTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcomingGroupTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the row
    // without adding it. The addView below attaches the row only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_icoming_group_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcomingGroupTextMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = (FlexboxLayout) rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = (ImageView) rootView.findViewById(R.id.imageView33);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.initials;
      ConstraintLayout initials = (ConstraintLayout) rootView.findViewById(R.id.initials);
      if (initials == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) rootView.findViewById(R.id.messageText);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = (TextView) rootView.findViewById(R.id.messageTime);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      ShapeImageView messageUserAvatar = (ShapeImageView) rootView.findViewById(R.id.messageUserAvatar);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.messageUserInitials;
      TextView messageUserInitials = (TextView) rootView.findViewById(R.id.messageUserInitials);
      if (messageUserInitials == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = (TextView) rootView.findViewById(R.id.sender);
      if (sender == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup, so any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemIcomingGroupTextMessageBinding((RelativeLayout) rootView, bubble, imageView33,
          initials, messageText, messageTime, messageUserAvatar, messageUserInitials, sender);
    }
    // This line is reached only through a break, so id holds the constant of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
