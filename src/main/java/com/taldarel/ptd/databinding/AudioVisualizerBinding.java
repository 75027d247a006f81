/*
 * Gives typed access to twenty ImageView bars inside the audio visualizer layout's
 * ConstraintLayout root. inflate creates the tree unattached, adds it to parent on request, and
 * hands it to bind. bind looks up each bar by id and either builds the holder with all twenty set
 * or throws a NullPointerException naming the first absent bar. Fields, constructor parameters and
 * lookups all follow the string order of the names rather than numeric order, so bar2 comes after
 * bar19.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class AudioVisualizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each bar field is non-null once the holder exists, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final ImageView bar1;

  @NonNull
  public final ImageView bar10;

  @NonNull
  public final ImageView bar11;

  @NonNull
  public final ImageView bar12;

  @NonNull
  public final ImageView bar13;

  @NonNull
  public final ImageView bar14;

  @NonNull
  public final ImageView bar15;

  @NonNull
  public final ImageView bar16;

  @NonNull
  public final ImageView bar17;

  @NonNull
  public final ImageView bar18;

  @NonNull
  public final ImageView bar19;

  @NonNull
  public final ImageView bar2;

  @NonNull
  public final ImageView bar20;

  @NonNull
  public final ImageView bar3;

  @NonNull
  public final ImageView bar4;

  @NonNull
  public final ImageView bar5;

  @NonNull
  public final ImageView bar6;

  @NonNull
  public final ImageView bar7;

  @NonNull
  public final ImageView bar8;

  @NonNull
  public final ImageView bar9;

  /**
   * Parameters are taken by position, so their order must match the argument order in bind
   * exactly. Since all share the type ImageView, swapping two would silently store one bar under
   * the other's name.
   */
  private AudioVisualizerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bar1,
      @NonNull ImageView bar10, @NonNull ImageView bar11, @NonNull ImageView bar12,
      @NonNull ImageView bar13, @NonNull ImageView bar14, @NonNull ImageView bar15,
      @NonNull ImageView bar16, @NonNull ImageView bar17, @NonNull ImageView bar18,
      @NonNull ImageView bar19, @NonNull ImageView bar2, @NonNull ImageView bar20,
      @NonNull ImageView bar3, @NonNull ImageView bar4, @NonNull ImageView bar5,
      @NonNull ImageView bar6, @NonNull ImageView bar7, @NonNull ImageView bar8,
      @NonNull ImageView bar9) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar10 = bar10;
    this.bar11 = bar11;
    this.bar12 = bar12;
    this.bar13 = bar13;
    this.bar14 = bar14;
    this.bar15 = bar15;
    this.bar16 = bar16;
    this.bar17 = bar17;
    this.bar18 = bar18;
    this.bar19 = bar19;
    this.bar2 = bar2;
    this.bar20 = bar20;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.bar7 = bar7;
    this.bar8 = bar8;
    this.bar9 = bar9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioVisualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the visualizer's own root, which bind needs.
    // parent, if given, only supplies layout parameters until the addView below, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_visualizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioVisualizerBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched, so a break leaves it on the first missing bar.
    // Lookups run bar1, bar10 to bar19, bar2, bar20, then bar3 to bar9.
    int id;
    missingId: {
      // Example: if bar3 and bar12 are both absent, bar12 is checked fourth and bar3 fourteenth,
      // so the exception names bar12 and bar3 is never searched.
      id = R.id.bar1;
      ImageView bar1 = rootView.findViewById(R.id.bar1);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar10;
      ImageView bar10 = rootView.findViewById(R.id.bar10);
      if (bar10 == null) {
        break missingId;
      }

      id = R.id.bar11;
      ImageView bar11 = rootView.findViewById(R.id.bar11);
      if (bar11 == null) {
        break missingId;
      }

      id = R.id.bar12;
      ImageView bar12 = rootView.findViewById(R.id.bar12);
      if (bar12 == null) {
        break missingId;
      }

      id = R.id.bar13;
      ImageView bar13 = rootView.findViewById(R.id.bar13);
      if (bar13 == null) {
        break missingId;
      }

      id = R.id.bar14;
      ImageView bar14 = rootView.findViewById(R.id.bar14);
      if (bar14 == null) {
        break missingId;
      }

      id = R.id.bar15;
      ImageView bar15 = rootView.findViewById(R.id.bar15);
      if (bar15 == null) {
        break missingId;
      }

      id = R.id.bar16;
      ImageView bar16 = rootView.findViewById(R.id.bar16);
      if (bar16 == null) {
        break missingId;
      }

      id = R.id.bar17;
      ImageView bar17 = rootView.findViewById(R.id.bar17);
      if (bar17 == null) {
        break missingId;
      }

      id = R.id.bar18;
      ImageView bar18 = rootView.findViewById(R.id.bar18);
      if (bar18 == null) {
        break missingId;
      }

      id = R.id.bar19;
      ImageView bar19 = rootView.findViewById(R.id.bar19);
      if (bar19 == null) {
        break missingId;
      }

      // bar2 is looked up twelfth, after bar19, because the lookups follow the string order of the
      // names.
      id = R.id.bar2;
      ImageView bar2 = rootView.findViewById(R.id.bar2);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar20;
      ImageView bar20 = rootView.findViewById(R.id.bar20);
      if (bar20 == null) {
        break missingId;
      }

      id = R.id.bar3;
      ImageView bar3 = rootView.findViewById(R.id.bar3);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      ImageView bar4 = rootView.findViewById(R.id.bar4);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.bar5;
      ImageView bar5 = rootView.findViewById(R.id.bar5);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.bar6;
      ImageView bar6 = rootView.findViewById(R.id.bar6);
      if (bar6 == null) {
        break missingId;
      }

      id = R.id.bar7;
      ImageView bar7 = rootView.findViewById(R.id.bar7);
      if (bar7 == null) {
        break missingId;
      }

      id = R.id.bar8;
      ImageView bar8 = rootView.findViewById(R.id.bar8);
      if (bar8 == null) {
        break missingId;
      }

      id = R.id.bar9;
      ImageView bar9 = rootView.findViewById(R.id.bar9);
      if (bar9 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; the bars are passed
      // in the same string order the constructor declares.
      return new AudioVisualizerBinding((ConstraintLayout) rootView, bar1, bar10, bar11, bar12,
          bar13, bar14, bar15, bar16, bar17, bar18, bar19, bar2, bar20, bar3, bar4, bar5, bar6, bar7,
          bar8, bar9);
    }
    // Reached only by a break. getResourceName converts the numeric id into its full resource name
    // for the message, for example one ending in id/bar12 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
