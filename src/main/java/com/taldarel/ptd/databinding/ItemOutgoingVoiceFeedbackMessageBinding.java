/*
 * Holds typed, final references to the twelve child views of the outgoing voice feedback message
 * layout, among them ImageViews, TextViews, an AudioVisualizer and a ProgressBar. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the children by id one at a time. It returns a binding only when every
 * lookup succeeds; otherwise it throws with the resource name of the first id that was not found.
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

import taldarel.shared.ui.AudioVisualizer;

public final class ItemOutgoingVoiceFeedbackMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is another
   * view type fails with a ClassCastException.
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
  public final TextView heading;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView subheading;

  /**
   * findViewById is generic, so the assignment in bind casts to AudioVisualizer. A view of another
   * class under that id throws ClassCastException before the null check is reached.
   */
  @NonNull
  public final AudioVisualizer visualizer;

  @NonNull
  public final ProgressBar voiceMessageLoading;

  private ItemOutgoingVoiceFeedbackMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout bubble2, @NonNull TextView duration,
      @NonNull LinearLayout feedbackContainer, @NonNull ImageView feedbackIcon,
      @NonNull TextView heading, @NonNull TextView messageTime, @NonNull ImageView play,
      @NonNull ImageView stop, @NonNull TextView subheading, @NonNull AudioVisualizer visualizer,
      @NonNull ProgressBar voiceMessageLoading) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble2 = bubble2;
    this.duration = duration;
    this.feedbackContainer = feedbackContainer;
    this.feedbackIcon = feedbackIcon;
    this.heading = heading;
    this.messageTime = messageTime;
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
  public static ItemOutgoingVoiceFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingVoiceFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater derive layout params from it but
    // still return the layout root. With true it would return the parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.item_outgoing_voice_feedback_message, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it dereferences parent, so callers asking to
      // attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingVoiceFeedbackMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null. When the block is left early, id
    // is exactly the first missing one, for example R.id.play if arrow through heading and
    // messageTime were all found.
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

      id = com.bhappdevelopment.lizaramos.R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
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

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.visualizer;
      AudioVisualizer visualizer = rootView.findViewById(id);
      if (visualizer == null) {
        break missingId;
      }

      id = R.id.voice_message_loading;
      ProgressBar voiceMessageLoading = rootView.findViewById(id);
      if (voiceMessageLoading == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new ItemOutgoingVoiceFeedbackMessageBinding((RelativeLayout) rootView, arrow, bubble2,
          duration, feedbackContainer, feedbackIcon, heading, messageTime, play, stop, subheading,
          visualizer, voiceMessageLoading);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource,
    // replacing the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
