/*
 * Gives typed, final references to the child views of the outgoing feedback message layout, so
 * they are found once instead of on every use. Both inflate overloads inflate that layout and end
 * in bind, and a caller that already has an inflated root can call bind directly. bind looks up
 * all eight children by id in a fixed order and builds the object only when each one is present.
 * Otherwise it throws, naming the first missing id.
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

public final class ItemOutgoingFeedbackMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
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
  public final TextView heading;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView subheading;

  private ItemOutgoingFeedbackMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull FlexboxLayout bubble,
      @NonNull LinearLayout feedbackContainer, @NonNull ImageView feedbackIcon,
      @NonNull TextView heading, @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull TextView subheading) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble = bubble;
    this.feedbackContainer = feedbackContainer;
    this.feedbackIcon = feedbackIcon;
    this.heading = heading;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still build layout
    // params from it while returning the layout's own root. With true it would return the parent,
    // which bind could not use.
    View root = inflater.inflate(R.layout.item_outgoing_feedback_message, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true and dereferences parent, so that case needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingFeedbackMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path. id always holds the id just
    // tried: if arrow is found but bubble is not, id is R.id.bubble when the block is left.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bubble;
      FlexboxLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.feedback_container;
      LinearLayout feedbackContainer = rootView.findViewById(id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      return new ItemOutgoingFeedbackMessageBinding((RelativeLayout) rootView, arrow, bubble,
          feedbackContainer, feedbackIcon, heading, messageText, messageTime, subheading);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
