/*
 * Gives typed access to one list_cell_progress_photo card. The root CardView is reused as the card
 * field, and a date, a select button, a thumbnail and a title are found under it by id. The two
 * inflate overloads build the tree, and bind either returns a binding with all six final fields
 * set or throws on the first id it cannot find.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * A view Binding object that can be used to access views in the list_cell_progress_photo.xml
 * layout file.
 *
 * <p>Instances of this class should be used to inflate list_cell_progress_photo.xml.
 */
public final class ListCellProgressPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Equal to rootView; bind takes both from the same root.
   */
  @NonNull
  public final CardView listCellProgressPhoto;

  @NonNull
  public final TextView photoDate;

  /**
   * Typed as ImageButton, so the view under this id must be that type or a subtype.
   */
  @NonNull
  public final ImageButton photoSelect;

  @NonNull
  public final ImageView photoThumbnailView;

  @NonNull
  public final TextView photoTitle;

  private ListCellProgressPhotoBinding(@NonNull CardView rootView,
      @NonNull CardView listCellProgressPhoto, @NonNull TextView photoDate,
      @NonNull ImageButton photoSelect, @NonNull ImageView photoThumbnailView,
      @NonNull TextView photoTitle) {
    this.rootView = rootView;
    this.listCellProgressPhoto = listCellProgressPhoto;
    this.photoDate = photoDate;
    this.photoSelect = photoSelect;
    this.photoThumbnailView = photoThumbnailView;
    this.photoTitle = photoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellProgressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the card is returned detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellProgressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate gives back the card root; attaching afterwards with addView needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_progress_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellProgressPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front, before id is first assigned; a non-CardView root throws ClassCastException
      // before any lookup.
      CardView listCellProgressPhoto = (CardView) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.photoDate;
      TextView photoDate = rootView.findViewById(id);
      if (photoDate == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.photoSelect;
      ImageButton photoSelect = rootView.findViewById(id);
      if (photoSelect == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.photoThumbnailView;
      ImageView photoThumbnailView = rootView.findViewById(id);
      if (photoThumbnailView == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.photoTitle;
      TextView photoTitle = rootView.findViewById(id);
      if (photoTitle == null) {
        break missingId;
      }

      return new ListCellProgressPhotoBinding((CardView) rootView, listCellProgressPhoto, photoDate,
          photoSelect, photoThumbnailView, photoTitle);
    }
    // Reached only through a break; id is the last lookup tried, e.g. photoSelect when the date
    // was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
