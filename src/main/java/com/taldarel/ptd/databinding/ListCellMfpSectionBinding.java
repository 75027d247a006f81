/*
 * Gives typed access to the views of one list_cell_mfp_section layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds four child views by id and either
 * wraps them with the root or throws. The fields are final and set once, so a binding keeps
 * pointing at the views it was built from.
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

/**
 * A view Binding object that can be used to access views in the list_cell_mfp_section.xml
 * layout file.
 *
 * <p>Instances of this class should be used to inflate list_cell_mfp_section.xml.
 */
public final class ListCellMfpSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  /**
   * Only held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mfpSectionList;

  @NonNull
  public final TextView mfpSectionTitle;

  private ListCellMfpSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull RecyclerView mfpSectionList,
      @NonNull TextView mfpSectionTitle) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.mfpSectionList = mfpSectionList;
    this.mfpSectionTitle = mfpSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMfpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMfpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, then attaches by
    // hand when asked; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_cell_mfp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMfpSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this block leaves id set to the
    // first view not found, and the message below names it.
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.mfp_section_list;
      RecyclerView mfpSectionList = rootView.findViewById(id);
      if (mfpSectionList == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.mfp_section_title;
      TextView mfpSectionTitle = rootView.findViewById(id);
      if (mfpSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all four lookups succeed.
      return new ListCellMfpSectionBinding((LinearLayout) rootView, imageView17, imageView18,
          mfpSectionList, mfpSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
