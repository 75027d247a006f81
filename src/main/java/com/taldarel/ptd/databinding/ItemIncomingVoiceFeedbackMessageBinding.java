/*
 * Binds the incoming voice-feedback chat row layout to typed fields. The inflate overloads build
 * R.layout.item_incoming_voice_feedback_message and pass its root to bind. bind resolves fifteen
 * child views by id, among them play and stop controls, a visualizer, a loading indicator,
 * feedback icons and heading texts, and gives them with the root to the private constructor. Every
 * field is set once there and never reassigned.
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

public final class ItemIncomingVoiceFeedbackMessageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, so the layout's top element must be
   * a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bubble2;

  @NonNull
  public final TextView duration;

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
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView subheading;

  /**
   * A custom AudioVisualizer view from the shared ui package. bind's generic findViewById call
   * casts to this type, so a view of another class under R.id.visualizer fails there with
   * ClassCastException rather than giving null.
   */
  @NonNull
  public final AudioVisualizer visualizer;

  @NonNull
  public final ProgressBar voiceMessageLoading;

  /**
   * Private, so the only way in is bind, which passes views already checked for null.
   */
  private ItemIncomingVoiceFeedbackMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout bubble2, @NonNull TextView duration,
      @NonNull LinearLayout feedbackContainer, @NonNull ImageView feedbackIcon,
      @NonNull ImageView feedbackIconBg, @NonNull ImageView feedbackIconSml,
      @NonNull TextView heading, @NonNull TextView messageTime,
      @NonNull ShapeImageView messageUserAvatar, @NonNull ImageView play, @NonNull ImageView stop,
      @NonNull TextView subheading, @NonNull AudioVisualizer visualizer,
      @NonNull ProgressBar voiceMessageLoading) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble2 = bubble2;
    this.duration = duration;
    this.feedbackContainer = feedbackContainer;
    this.feedbackIcon = feedbackIcon;
    this.feedbackIconBg = feedbackIconBg;
    this.feedbackIconSml = feedbackIconSml;
    this.heading = heading;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.play = play;
    this.stop = stop;
    this.subheading = subheading;
    this.visualizer = visualizer;
    this.voiceMessageLoading = voiceMessageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingVoiceFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach returns the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingVoiceFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root and not the parent, which
    // only lends layout params. Attaching happens next and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_incoming_voice_feedback_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingVoiceFeedbackMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view, and lookups after it never run. For example, if heading is missing while every view
    // before it exists, id holds R.id.heading and the thrown message names it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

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

      // The id uses underscores while the field is camel-cased; bind is where the two are matched,
      // as with the other underscored ids below.
      id = R.id.feedback_container;
      LinearLayout feedbackContainer = rootView.findViewById(id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_icon_bg;
      ImageView feedbackIconBg = rootView.findViewById(id);
      if (feedbackIconBg == null) {
        break missingId;
      }

      id = R.id.feedback_icon_sml;
      ImageView feedbackIconSml = rootView.findViewById(id);
      if (feedbackIconSml == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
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

      id = R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.visualizer;
      AudioVisualizer visualizer = rootView.findViewById(id);
      if (visualizer == null) {
        break missingId;
      }

      id = R.id.voice_message_loading;
      ProgressBar voiceMessageLoading = rootView.findViewById(id);
      if (voiceMessageLoading == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all fifteen views are found.
      return new ItemIncomingVoiceFeedbackMessageBinding((RelativeLayout) rootView, arrow, bubble2,
          duration, feedbackContainer, feedbackIcon, feedbackIconBg, feedbackIconSml, heading,
          messageTime, messageUserAvatar, play, stop, subheading, visualizer, voiceMessageLoading);
    }
    // Reached only through a break; resolves the stored id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
