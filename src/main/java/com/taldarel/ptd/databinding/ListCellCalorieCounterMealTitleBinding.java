/*
 * Binds the title row of a meal list. inflate hands the new view to bind, which fetches the icon,
 * a second image and the title label by id. bind stops at the first view that is absent and throws
 * a NullPointerException naming it. The root is cast to ConstraintLayout and kept for getRoot.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ListCellCalorieCounterMealTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final TextView titleLabel;

  private ListCellCalorieCounterMealTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView45, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView45 = imageView45;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCalorieCounterMealTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCalorieCounterMealTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or with no parent in the one-argument overload, the row is
    // returned detached and the caller must add it.
    View root = inflater.inflate(R.layout.list_cell_calorie_counter_meal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCalorieCounterMealTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon id is taken from the androidx.media R class, so the layout's icon view must carry
      // that id.
      ImageView icon = rootView.findViewById(androidx.media.R.id.icon);
      if (icon == null) {
        id = androidx.media.R.id.icon;
        break missingId;
      }

      // Only this lookup uses com.taldarel.ptd.R; the other two use other R classes.
      ImageView imageView45 = rootView.findViewById(R.id.imageView45);
      if (imageView45 == null) {
        id = R.id.imageView45;
        break missingId;
      }

      TextView titleLabel = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.title_label);
      if (titleLabel == null) {
        id = com.bhappdevelopment.lizaramos.R.id.title_label;
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // here as a ClassCastException.
      return new ListCellCalorieCounterMealTitleBinding((ConstraintLayout) rootView, icon,
          imageView45, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
