/*
 * Binds the list_cell_result_tracking_row layout, a ConstraintLayout root holding one
 * RecyclerView, to typed final fields. inflate builds the tree and passes it to bind. bind casts
 * the root, finds the list, and either returns a fully populated binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellResultTrackingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the cast root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final RecyclerView resultTrackingRowList;

  private ListCellResultTrackingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout7, @NonNull RecyclerView resultTrackingRowList) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.resultTrackingRowList = resultTrackingRowList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellResultTrackingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellResultTrackingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent false keeps the returned view the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.list_cell_result_tracking_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellResultTrackingRowBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before id is ever assigned, but the only break follows the
    // RecyclerView lookup, so id always holds that lookup's ID when the error path runs.
    missingId: {
      ConstraintLayout linearLayout7 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_row_list;
      RecyclerView resultTrackingRowList = (RecyclerView) rootView.findViewById(id);
      if (resultTrackingRowList == null) {
        break missingId;
      }

      return new ListCellResultTrackingRowBinding((ConstraintLayout) rootView, linearLayout7,
          resultTrackingRowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
