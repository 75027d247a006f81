/*
 * Gives typed access to one list_cell_result_tracking_data_item layout: a ConstraintLayout that
 * holds an image, a label, a divider, a notes image and a card. inflate creates the tree and
 * passes its root to bind, which searches five ids in order and reuses the root itself as
 * linearLayout6. The first id not found stops the search and is named in the thrown exception.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * A view Binding object that can be used to access views in the
 * list_cell_result_tracking_data_item.xml layout file.
 *
 * <p>Instances of this class should be used to inflate
 * list_cell_result_tracking_data_item.xml.
 */
public final class ListCellResultTrackingDataItemBinding implements ViewBinding {
  /**
   * Same object as linearLayout6, since bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView resultTrackingDataLabel;

  @NonNull
  public final ImageView resultTrackingDivider;

  @NonNull
  public final ImageView resultTrackingNotes;

  /**
   * Found by id as a CardView; a view of another type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView resultTrackingSetBg;

  private ListCellResultTrackingDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull ConstraintLayout linearLayout6,
      @NonNull TextView resultTrackingDataLabel, @NonNull ImageView resultTrackingDivider,
      @NonNull ImageView resultTrackingNotes, @NonNull CardView resultTrackingSetBg) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.linearLayout6 = linearLayout6;
    this.resultTrackingDataLabel = resultTrackingDataLabel;
    this.resultTrackingDivider = resultTrackingDivider;
    this.resultTrackingNotes = resultTrackingNotes;
    this.resultTrackingSetBg = resultTrackingSetBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellResultTrackingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellResultTrackingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root, which bind casts; adding
    // to parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_result_tracking_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellResultTrackingDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This check runs before the root cast, so a missing imageView30 is reported even when the
      // root has the wrong type.
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      // Not looked up: the root is cast here, and this throws ClassCastException if it is not a
      // ConstraintLayout. The cast runs only after imageView30 was found.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_data_label;
      TextView resultTrackingDataLabel = rootView.findViewById(id);
      if (resultTrackingDataLabel == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_divider;
      ImageView resultTrackingDivider = rootView.findViewById(id);
      if (resultTrackingDivider == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_notes;
      ImageView resultTrackingNotes = rootView.findViewById(id);
      if (resultTrackingNotes == null) {
        break missingId;
      }

      // Last of the five checks; if only this card is missing, id stays on result_tracking_set_bg
      // and the error names it.
      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_set_bg;
      CardView resultTrackingSetBg = rootView.findViewById(id);
      if (resultTrackingSetBg == null) {
        break missingId;
      }

      return new ListCellResultTrackingDataItemBinding((ConstraintLayout) rootView, imageView30,
          linearLayout6, resultTrackingDataLabel, resultTrackingDivider, resultTrackingNotes,
          resultTrackingSetBg);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
