/*
 * Binds the incoming image message row to typed references for the rounded image, an overlay view,
 * a progress bar, sender, time and avatar. inflate creates the row from its layout resource and
 * passes it to bind. bind looks up six ids and throws a NullPointerException naming the first one
 * missing. getRoot returns the RelativeLayout root.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;
import com.stfalcon.chatkit.utils.RoundedImageView;
import com.stfalcon.chatkit.utils.ShapeImageView;

public final class ItemIncomingImageMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * This field is typed as plain View, so any widget carrying this id in the layout binds to it.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  @NonNull
  public final ProgressBar photoProgressBar;

  @NonNull
  public final TextView sender;

  private ItemIncomingImageMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull View imageOverlay, @NonNull TextView messageTime,
      @NonNull ShapeImageView messageUserAvatar, @NonNull ProgressBar photoProgressBar,
      @NonNull TextView sender) {
    this.rootView = rootView;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.photoProgressBar = photoProgressBar;
    this.sender = sender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row detached, with no parent to generate its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_incoming_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingImageMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      // No cast is applied here, so unlike the other lookups this one cannot throw
      // ClassCastException.
      View imageOverlay = rootView.findViewById(R.id.imageOverlay);
      if (imageOverlay == null) {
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

      id = R.id.photoProgressBar;
      ProgressBar photoProgressBar = (ProgressBar) rootView.findViewById(R.id.photoProgressBar);
      if (photoProgressBar == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = (TextView) rootView.findViewById(R.id.sender);
      if (sender == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup. Any other root type throws
      // ClassCastException here.
      return new ItemIncomingImageMessageBinding((RelativeLayout) rootView, image, imageOverlay,
          messageTime, messageUserAvatar, photoProgressBar, sender);
    }
    // This line is reached only after a break, with id holding the constant of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
