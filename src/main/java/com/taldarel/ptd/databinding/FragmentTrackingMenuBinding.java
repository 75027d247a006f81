/*
 * Gives a typed reference to the RecyclerView in the tracking menu layout, whose top view is a
 * ConstraintLayout. The inflate methods create the tree and pass it to bind, which checks for the
 * list by id and either builds the object or throws a NullPointerException naming the id.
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

public final class FragmentTrackingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView trackingMenuItemsList;

  private FragmentTrackingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView trackingMenuItemsList) {
    this.rootView = rootView;
    this.trackingMenuItemsList = trackingMenuItemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; attaching happens below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only one id is checked, so a failed bind can only report tracking_menu_items_list.
    missingId: {
      id = R.id.tracking_menu_items_list;
      RecyclerView trackingMenuItemsList = rootView.findViewById(R.id.tracking_menu_items_list);
      if (trackingMenuItemsList == null) {
        break missingId;
      }

      // The RecyclerView is returned as found, with no adapter or layout manager set here; the
      // cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentTrackingMenuBinding((ConstraintLayout) rootView, trackingMenuItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
