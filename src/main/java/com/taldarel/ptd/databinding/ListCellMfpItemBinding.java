/*
 * Wraps the two TextViews of the list_cell_mfp_item layout and its LinearLayout root. inflate
 * creates the detached tree from that layout and passes it to bind. bind finds both views by id,
 * throws with the name of the first missing one, and casts the root to LinearLayout only in the
 * final constructor call.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellMfpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mfpItemLabel;

  @NonNull
  public final TextView mfpItemValue;

  private ListCellMfpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mfpItemLabel,
      @NonNull TextView mfpItemValue) {
    this.rootView = rootView;
    this.mfpItemLabel = mfpItemLabel;
    this.mfpItemValue = mfpItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMfpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent: the root gets no layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMfpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_mfp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMfpItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mfp_item_label;
      TextView mfpItemLabel = rootView.findViewById(id);
      if (mfpItemLabel == null) {
        break missingId;
      }

      id = R.id.mfp_item_value;
      TextView mfpItemValue = rootView.findViewById(id);
      if (mfpItemValue == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a missing id is reported before a root of
      // the wrong type can throw ClassCastException; no field besides rootView holds the root.
      return new ListCellMfpItemBinding((LinearLayout) rootView, mfpItemLabel, mfpItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
