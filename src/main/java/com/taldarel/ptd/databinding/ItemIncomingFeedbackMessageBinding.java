/*
 * Binds the incoming feedback message row to typed final fields: a bubble, an arrow, a feedback
 * container, three icon ImageViews, heading, subheading, text, time and avatar. Both inflate
 * overloads create the row from its layout resource and end in bind. bind resolves eleven ids in
 * field order and throws a NullPointerException naming the first absent one. Callers then reach
 * the views through the fields and the RelativeLayout root through getRoot.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.taldarel.ptd.R;
import com.stfalcon.chatkit.utils.ShapeImageView;

/**
 * The private constructor leaves bind as the only source of instances, so every instance has
 * passed all eleven null checks.
 */
public final class ItemIncomingFeedbackMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ImageView feedbackIconBg;

  @NonNull
  public final ImageView feedbackIconSml;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  @NonNull
  public final TextView subheading;

  private ItemIncomingFeedbackMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull FlexboxLayout bubble,
      @NonNull LinearLayout feedbackContainer, @NonNull ImageView feedbackIcon,
      @NonNull ImageView feedbackIconBg, @NonNull ImageView feedbackIconSml,
      @NonNull TextView heading, @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull ShapeImageView messageUserAvatar, @NonNull TextView subheading) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble = bubble;
    this.feedbackContainer = feedbackContainer;
    this.feedbackIcon = feedbackIcon;
    this.feedbackIconBg = feedbackIconBg;
    this.feedbackIconSml = feedbackIconSml;
    this.heading = heading;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent and false, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_incoming_feedback_message, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingFeedbackMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bubble;
      FlexboxLayout bubble = (FlexboxLayout) rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      // This id resolves through another package's R class, while the others use the app's own R.
      // The lookup succeeds only if that constant matches the id present in this layout.
      id = com.bhappdevelopment.lizaramos.R.id.feedback_container;
      LinearLayout feedbackContainer = (LinearLayout) rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.feedback_container);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = (ImageView) rootView.findViewById(R.id.feedback_icon);
      if (feedbackIcon == null) {
        break missingId;
      }

      // All three icon ImageViews are required, so removing any of them from the layout makes bind
      // throw.
      id = R.id.feedback_icon_bg;
      ImageView feedbackIconBg = (ImageView) rootView.findViewById(R.id.feedback_icon_bg);
      if (feedbackIconBg == null) {
        break missingId;
      }

      id = R.id.feedback_icon_sml;
      ImageView feedbackIconSml = (ImageView) rootView.findViewById(R.id.feedback_icon_sml);
      if (feedbackIconSml == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) rootView.findViewById(R.id.heading);
      if (heading == null) {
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

      id = R.id.subheading;
      TextView subheading = (TextView) rootView.findViewById(R.id.subheading);
      if (subheading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup or null check. A different root type
      // throws ClassCastException here.
      return new ItemIncomingFeedbackMessageBinding((RelativeLayout) rootView, arrow, bubble,
          feedbackContainer, feedbackIcon, feedbackIconBg, feedbackIconSml, heading, messageText,
          messageTime, messageUserAvatar, subheading);
    }
    // getResourceName turns the recorded int into a readable name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
