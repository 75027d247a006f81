/*
 * Holds typed references to the audio message recording panel: record, stop, play, reset, finish,
 * send and close buttons, a duration text view, an image and an AudioVisualizer. inflate builds
 * the layout and passes its root to bind. bind resolves each child by id in order and throws a
 * NullPointerException naming the first id not found. Every field is non-null once a binding
 * exists, so callers need no null checks.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

import taldarel.shared.ui.AudioVisualizer;

public final class FragmentMessengerAudioRecordBinding implements ViewBinding {
  /**
   * Root of the panel, returned by getRoot; bind obtains it by casting, not by id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Button finish;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final Button play;

  @NonNull
  public final Button record;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button send;

  @NonNull
  public final Button stop;

  /**
   * Custom view from the shared ui package; the layout element under this id must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AudioVisualizer visualizer;

  /**
   * Only bind calls this, passing views that all passed their null checks.
   */
  private FragmentMessengerAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button close, @NonNull TextView duration, @NonNull Button finish,
      @NonNull ImageView imageView39, @NonNull Button play, @NonNull Button record,
      @NonNull Button reset, @NonNull Button send, @NonNull Button stop,
      @NonNull AudioVisualizer visualizer) {
    this.rootView = rootView;
    this.close = close;
    this.duration = duration;
    this.finish = finish;
    this.imageView39 = imageView39;
    this.play = play;
    this.record = record;
    this.reset = reset;
    this.send = send;
    this.stop = stop;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessengerAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessengerAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind's argument the panel's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messenger_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of fragment_messenger_audio_record; a root of
   * another class can pass every lookup yet fail at the final cast.
   */
  @NonNull
  public static FragmentMessengerAudioRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Lookup order decides which id an error names: if both close and send are missing, the
      // message names close.
      id = com.bhappdevelopment.lizaramos.R.id.close;
      Button close = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.close);
      if (close == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.duration;
      TextView duration = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.duration);
      if (duration == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.finish;
      Button finish = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.finish);
      if (finish == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(R.id.imageView39);
      if (imageView39 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.play;
      Button play = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.play);
      if (play == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.record;
      Button record = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.record);
      if (record == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.reset;
      Button reset = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.reset);
      if (reset == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.send;
      Button send = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.send);
      if (send == null) {
        break missingId;
      }

      // The id for stop comes from com.seldato.kformmaster.R, not the R classes used for the other
      // views. The lookup succeeds only if the stop view in this layout carries that id.
      id = com.seldato.kformmaster.R.id.stop;
      Button stop = rootView.findViewById(com.seldato.kformmaster.R.id.stop);
      // A failure here reports stop, and the visualizer is never looked up.
      if (stop == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.visualizer;
      AudioVisualizer visualizer = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.visualizer);
      if (visualizer == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new FragmentMessengerAudioRecordBinding((ConstraintLayout) rootView, close, duration,
          finish, imageView39, play, record, reset, send, stop, visualizer);
    }
    // getResourceName returns the full package:type/name form, so the message shows which package
    // the failing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
