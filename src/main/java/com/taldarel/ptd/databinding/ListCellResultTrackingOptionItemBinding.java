/*
 * Binds the views of the list_cell_result_tracking_option_item layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either inflate the layout, which hands the
 * new tree to bind, or pass an existing tree straight to bind. bind resolves each required child
 * once and fails fast with the name of the first ID it cannot find. The constructor is private and
 * called only from bind after every null check, so a binding never exists with a missing view.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellResultTrackingOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView itemSelected;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout listCellResultTrackingOptionItem;

  @NonNull
  public final TextView optionTitle;

  private ListCellResultTrackingOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView23, @NonNull ImageView itemSelected,
      @NonNull LinearLayout listCellResultTrackingOptionItem, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.imageView23 = imageView23;
    this.itemSelected = itemSelected;
    this.listCellResultTrackingOptionItem = listCellResultTrackingOptionItem;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellResultTrackingOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellResultTrackingOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own top view as the return value, since with true
    // LayoutInflater returns the parent instead; parent is still passed so the root gets layout
    // params for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_cell_result_tracking_option_item, parent, false);
    // When the flag is true and parent is null, addView is called on null and throws
    // NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellResultTrackingOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the missing
    // view; for example, if imageView23 is found but itemSelected is not, the message names
    // itemSelected and optionTitle is never searched.
    missingId: {
      id = R.id.imageView23;
      ImageView imageView23 = (ImageView) rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.itemSelected;
      ImageView itemSelected = (ImageView) rootView.findViewById(id);
      if (itemSelected == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here rather than reporting a missing ID.
      LinearLayout listCellResultTrackingOptionItem = (LinearLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.optionTitle;
      TextView optionTitle = (TextView) rootView.findViewById(id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ListCellResultTrackingOptionItemBinding((LinearLayout) rootView, imageView23,
          itemSelected, listCellResultTrackingOptionItem, optionTitle);
    }
    // Reached only through a break; getResourceName turns the recorded integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
