/*
 * Wraps ten view references from the list_cell_messenger_channel layout: the ConstraintLayout
 * root, held twice, plus four TextViews and four ImageViews. Either inflate overload inflates that
 * layout detached, adds it to the parent on request, and passes the root to bind. bind casts the
 * root first, then checks the eight child ids in the order they are declared. The first missing
 * one ends the search and goes into the exception message, so a layout missing several views
 * reports only the earliest.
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

public final class ListCellMessengerChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listCellMessengerChannel;

  @NonNull
  public final TextView messengerChannelLastMessage;

  @NonNull
  public final TextView messengerChannelName;

  @NonNull
  public final TextView messengerChannelTimeago;

  @NonNull
  public final ImageView messengerGroup;

  @NonNull
  public final ImageView messengerThumbnail;

  @NonNull
  public final ImageView messengerUser;

  @NonNull
  public final ImageView unreadBadge;

  @NonNull
  public final TextView unreadCountBadge;

  private ListCellMessengerChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listCellMessengerChannel,
      @NonNull TextView messengerChannelLastMessage, @NonNull TextView messengerChannelName,
      @NonNull TextView messengerChannelTimeago, @NonNull ImageView messengerGroup,
      @NonNull ImageView messengerThumbnail, @NonNull ImageView messengerUser,
      @NonNull ImageView unreadBadge, @NonNull TextView unreadCountBadge) {
    this.rootView = rootView;
    this.listCellMessengerChannel = listCellMessengerChannel;
    this.messengerChannelLastMessage = messengerChannelLastMessage;
    this.messengerChannelName = messengerChannelName;
    this.messengerChannelTimeago = messengerChannelTimeago;
    this.messengerGroup = messengerGroup;
    this.messengerThumbnail = messengerThumbnail;
    this.messengerUser = messengerUser;
    this.unreadBadge = unreadBadge;
    this.unreadCountBadge = unreadCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMessengerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMessengerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, not parent, and that is the
    // view bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.list_cell_messenger_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMessengerChannelBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any of the
      // eight lookups.
      ConstraintLayout listCellMessengerChannel = (ConstraintLayout) rootView;

      id = R.id.messenger_channel_last_message;
      // findViewById is generic and casts to the variable's type, so a view with this id that is
      // not a TextView throws ClassCastException rather than taking the missing-view path.
      TextView messengerChannelLastMessage = rootView.findViewById(id);
      if (messengerChannelLastMessage == null) {
        break missingId;
      }

      id = R.id.messenger_channel_name;
      TextView messengerChannelName = rootView.findViewById(id);
      if (messengerChannelName == null) {
        break missingId;
      }

      id = R.id.messenger_channel_timeago;
      TextView messengerChannelTimeago = rootView.findViewById(id);
      if (messengerChannelTimeago == null) {
        break missingId;
      }

      id = R.id.messenger_group;
      ImageView messengerGroup = rootView.findViewById(id);
      if (messengerGroup == null) {
        break missingId;
      }

      id = R.id.messenger_thumbnail;
      ImageView messengerThumbnail = rootView.findViewById(id);
      if (messengerThumbnail == null) {
        break missingId;
      }

      id = R.id.messenger_user;
      ImageView messengerUser = rootView.findViewById(id);
      if (messengerUser == null) {
        break missingId;
      }

      // Example: if unread_badge and unread_count_badge are both absent, the first six lookups
      // succeed, id holds R.id.unread_badge when the break runs, and only unread_badge is named in
      // the message.
      id = R.id.unread_badge;
      ImageView unreadBadge = rootView.findViewById(id);
      if (unreadBadge == null) {
        break missingId;
      }

      id = R.id.unread_count_badge;
      TextView unreadCountBadge = rootView.findViewById(id);
      if (unreadCountBadge == null) {
        break missingId;
      }

      return new ListCellMessengerChannelBinding((ConstraintLayout) rootView,
          listCellMessengerChannel, messengerChannelLastMessage, messengerChannelName,
          messengerChannelTimeago, messengerGroup, messengerThumbnail, messengerUser, unreadBadge,
          unreadCountBadge);
    }
    // getResourceName itself throws Resources.NotFoundException if rootView's resources do not
    // know the id, so the message step can fail before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
