/*
 * Binds the list_cell_result_tracking_section layout, a LinearLayout root with two images, a title
 * and a nested RecyclerView, to typed final fields. inflate creates the tree and always goes
 * through bind. bind checks every child in a fixed order and throws on the first one that is
 * absent, so each field of a returned binding refers to a view that was found. The root is
 * reachable only through getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellResultTrackingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final RecyclerView resultTrackingSectionList;

  @NonNull
  public final TextView resultTrackingSectionTitle;

  private ListCellResultTrackingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull RecyclerView resultTrackingSectionList, @NonNull TextView resultTrackingSectionTitle) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.resultTrackingSectionList = resultTrackingSectionList;
    this.resultTrackingSectionTitle = resultTrackingSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellResultTrackingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellResultTrackingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the section's own LinearLayout, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.list_cell_result_tracking_section, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellResultTrackingSectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order imageView25, imageView26, list, title, and the first null breaks out
    // with its ID still in id; for example, a missing title leaves id at
    // result_tracking_section_title after the other three have passed.
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = (ImageView) rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = (ImageView) rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_section_list;
      RecyclerView resultTrackingSectionList = (RecyclerView) rootView.findViewById(id);
      if (resultTrackingSectionList == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.result_tracking_section_title;
      TextView resultTrackingSectionTitle = (TextView) rootView.findViewById(id);
      if (resultTrackingSectionTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-ID message.
      return new ListCellResultTrackingSectionBinding((LinearLayout) rootView, imageView25,
          imageView26, resultTrackingSectionList, resultTrackingSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
