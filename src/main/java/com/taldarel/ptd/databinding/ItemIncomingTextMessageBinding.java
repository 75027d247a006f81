/*
 * Binds the plain incoming text message row to its bubble, text, time and avatar views. inflate
 * builds the row from its layout resource and always ends in bind. bind resolves four ids in order
 * and throws a NullPointerException naming the first absent one. getRoot returns the
 * RelativeLayout root.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taldarel.ptd.R;
import com.stfalcon.chatkit.utils.ShapeImageView;

public final class ItemIncomingTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  private ItemIncomingTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull ShapeImageView messageUserAvatar) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The row is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_incoming_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingTextMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = (FlexboxLayout) rootView.findViewById(R.id.bubble);
      if (bubble == null) {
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

      // The root is cast to RelativeLayout with no null check of its own. A different root type
      // throws ClassCastException here.
      return new ItemIncomingTextMessageBinding((RelativeLayout) rootView, bubble, messageText,
          messageTime, messageUserAvatar);
    }
    // The recorded int is turned into a package:type/entry name for the exception message.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
