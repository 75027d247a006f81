/*
 * Binds the incoming voice-message chat row layout to typed fields. Both inflate overloads build
 * R.layout.item_incoming_voice_message and hand its root to bind. bind looks up nine child views
 * by id: bubble, duration, time, avatar, play and stop controls, sender, visualizer and loading
 * indicator. It then passes them, with the root, to the private constructor.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;
import com.stfalcon.chatkit.utils.ShapeImageView;

import taldarel.shared.ui.AudioVisualizer;

public final class ItemIncomingVoiceMessageBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so this type must match the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble2;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView sender;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final AudioVisualizer visualizer;

  @NonNull
  public final ProgressBar voiceMessageLoading;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private ItemIncomingVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble2, @NonNull TextView duration, @NonNull TextView messageTime,
      @NonNull ShapeImageView messageUserAvatar, @NonNull ImageView play, @NonNull TextView sender,
      @NonNull ImageView stop, @NonNull AudioVisualizer visualizer,
      @NonNull ProgressBar voiceMessageLoading) {
    this.rootView = rootView;
    this.bubble2 = bubble2;
    this.duration = duration;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.play = play;
    this.sender = sender;
    this.stop = stop;
    this.visualizer = visualizer;
    this.voiceMessageLoading = voiceMessageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, and the
    // parent, if given, only sets layout params. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_incoming_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingVoiceMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null lookup the break skips the return and leaves id at the missing view's id. Example:
    // if stop is absent, visualizer and voiceMessageLoading are not searched and the exception
    // names stop.
    missingId: {
      id = R.id.bubble2;
      LinearLayout bubble2 = rootView.findViewById(id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      ShapeImageView messageUserAvatar = rootView.findViewById(id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.visualizer;
      // findViewById infers AudioVisualizer from the assignment, so a different view class under
      // this id throws ClassCastException here instead of yielding null.
      AudioVisualizer visualizer = rootView.findViewById(id);
      if (visualizer == null) {
        break missingId;
      }

      id = R.id.voice_message_loading;
      ProgressBar voiceMessageLoading = rootView.findViewById(id);
      if (voiceMessageLoading == null) {
        break missingId;
      }

      return new ItemIncomingVoiceMessageBinding((RelativeLayout) rootView, bubble2, duration,
          messageTime, messageUserAvatar, play, sender, stop, visualizer, voiceMessageLoading);
    }
    // Only reached through a break; converts the id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
