/*
 * Wraps a coaching list item, which is a card whose only required child is its title text. bind
 * takes the root itself as the card, looks up the title once, and throws a NullPointerException
 * naming the id if it is absent. inflate always routes through bind.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellCoachingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView listCellCoachingItem;

  @NonNull
  public final TextView listItemTitle;

  private ListCellCoachingItemBinding(@NonNull CardView rootView,
      @NonNull CardView listCellCoachingItem, @NonNull TextView listItemTitle) {
    this.rootView = rootView;
    this.listCellCoachingItem = listCellCoachingItem;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCoachingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCoachingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params, then adding the view by hand when asked, keeps
    // both inflate paths ending in the same bind call.
    View root = inflater.inflate(R.layout.list_cell_coaching_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCoachingItemBinding bind(@NonNull View rootView) {
    // The card field and the private root are the same object, cast once here and again in the
    // constructor call.
    CardView listCellCoachingItem = (CardView) rootView;

    // With a single required child no labelled block is needed; this id comes from
    // com.taldarel.ptd.R.
    int id = R.id.listItemTitle;
    TextView listItemTitle = rootView.findViewById(id);
    if (listItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListCellCoachingItemBinding((CardView) rootView, listCellCoachingItem, listItemTitle);
  }
}
