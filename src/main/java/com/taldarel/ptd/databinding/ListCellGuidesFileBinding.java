/*
 * Wraps the views of the list_cell_guides_file layout in one holder of final references. Both
 * inflate overloads build the tree from that layout and pass its root to bind, which finds two
 * TextViews and an ImageView by id and casts the root to CardView. bind can also be called on a
 * tree inflated elsewhere; it either returns a fully filled holder or throws, never a partial one.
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
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellGuidesFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fileModified;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final CardView listCellGuidesFile;

  private ListCellGuidesFileBinding(@NonNull CardView rootView, @NonNull TextView fileModified,
      @NonNull TextView fileName, @NonNull ImageView fileTypeIcon,
      @NonNull CardView listCellGuidesFile) {
    this.rootView = rootView;
    this.fileModified = fileModified;
    this.fileName = fileName;
    this.fileTypeIcon = fileTypeIcon;
    this.listCellGuidesFile = listCellGuidesFile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGuidesFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are dropped and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGuidesFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_guides_file, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; attaching happens
      // only after inflate has used parent for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGuidesFileBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fileModified;
      TextView fileModified = rootView.findViewById(id);
      if (fileModified == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_type_icon;
      ImageView fileTypeIcon = rootView.findViewById(id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      // Casting after the three lookups means a missing id is reported before a root that is not a
      // CardView can throw ClassCastException.
      CardView listCellGuidesFile = (CardView) rootView;

      return new ListCellGuidesFileBinding((CardView) rootView, fileModified, fileName, fileTypeIcon,
          listCellGuidesFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
