/*
 * Holds typed, final references to the seven child views of the outgoing voice message layout,
 * including play and stop ImageViews, a duration TextView, an AudioVisualizer and a ProgressBar.
 * Both inflate overloads inflate the layout and pass its root to bind, which can also be called on
 * a root inflated elsewhere. bind looks each child up by id in field order and constructs the
 * binding only if none is missing. Otherwise it throws, naming the first missing id.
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

public final class ItemOutgoingVoiceMessageBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's cast makes a non-RelativeLayout root fail with
   * ClassCastException.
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
  public final ImageView play;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final AudioVisualizer visualizer;

  @NonNull
  public final ProgressBar voiceMessageLoading;

  private ItemOutgoingVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble2, @NonNull TextView duration, @NonNull TextView messageTime,
      @NonNull ImageView play, @NonNull ImageView stop, @NonNull AudioVisualizer visualizer,
      @NonNull ProgressBar voiceMessageLoading) {
    this.rootView = rootView;
    this.bubble2 = bubble2;
    this.duration = duration;
    this.messageTime = messageTime;
    this.play = play;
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
  public static ItemOutgoingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the inflater returns the layout root rather than the
    // parent. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_outgoing_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call to the error path. id still holds the failing
    // id, for instance R.id.messageTime if bubble2 and duration were found but messageTime was
    // not.
    missingId: {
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

      // Every lookup has succeeded by this point, so all fields are non-null as annotated.
      return new ItemOutgoingVoiceMessageBinding((RelativeLayout) rootView, bubble2, duration,
          messageTime, play, stop, visualizer, voiceMessageLoading);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
