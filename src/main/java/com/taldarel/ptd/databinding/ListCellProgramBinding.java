/*
 * Gives typed access to one list_cell_program card. The root view is itself the CardView field,
 * and only the two title TextViews are looked up by id. inflate creates the tree, and bind either
 * builds the binding or throws naming the missing id.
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

/**
 * A view Binding object that can be used to access views in the list_cell_program.xml layout file.
 *
 * <p>Instances of this class should be used to inflate list_cell_program.xml.
 */
public final class ListCellProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CardView listCellProgram;

  @NonNull
  public final TextView programSubTitle;

  @NonNull
  public final TextView programTitle;

  private ListCellProgramBinding(@NonNull CardView rootView, @NonNull CardView listCellProgram,
      @NonNull TextView programSubTitle, @NonNull TextView programTitle) {
    this.rootView = rootView;
    this.listCellProgram = listCellProgram;
    this.programSubTitle = programSubTitle;
    this.programTitle = programTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the card itself; attaching, if requested, is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before ids are checked.
      CardView listCellProgram = (CardView) rootView;

      id = R.id.programSubTitle;
      TextView programSubTitle = rootView.findViewById(id);
      if (programSubTitle == null) {
        break missingId;
      }

      // Reached only if programSubTitle was found; a missing title makes id name programTitle in
      // the error.
      id = R.id.programTitle;
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }

      return new ListCellProgramBinding((CardView) rootView, listCellProgram, programSubTitle,
          programTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
