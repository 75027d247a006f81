/*
 * Binds the saved overlay, a ConstraintLayout root with an image and a text label. inflate builds
 * the tree from its layout and passes it to bind. bind checks the image, aliases the root, then
 * checks the label before wrapping all three.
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

public final class ViewSavedOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView42;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final TextView textView5;

  private ViewSavedOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView42, @NonNull ConstraintLayout linearLayout12,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView42 = imageView42;
    this.linearLayout12 = linearLayout12;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavedOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSavedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_saved_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSavedOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The image is looked up before the root cast, so a missing imageView42 is reported by name
      // even when the root is not a ConstraintLayout.
      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new ViewSavedOverlayBinding((ConstraintLayout) rootView, imageView42, linearLayout12,
          textView5);
    }
    // Names the first absent id, with imageView42 checked before textView5; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
