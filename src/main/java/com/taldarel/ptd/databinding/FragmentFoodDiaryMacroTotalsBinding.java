/*
 * View binding for the macro totals fragment layout: it inflates the layout and looks up the app
 * bar, the totals RecyclerView and the toolbar by id. inflate never lets the inflater attach the
 * view; it adds the root to the parent itself when asked and then hands the view to bind. bind
 * checks each required view in turn and throws on the first missing one, naming its resource. The
 * root ConstraintLayout is exposed twice, through getRoot and as frameLayout11.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentFoodDiaryMacroTotalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout frameLayout11;

  @NonNull
  public final RecyclerView mfpTotalsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFoodDiaryMacroTotalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout11,
      @NonNull RecyclerView mfpTotalsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout11 = frameLayout11;
    this.mfpTotalsList = mfpTotalsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDiaryMacroTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDiaryMacroTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_food_diary_macro_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDiaryMacroTotalsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the resource that
    // was not found.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      // frameLayout11 is the root itself rather than a looked-up child, so this step cannot fail.
      ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.mfp_totals_list;
      RecyclerView mfpTotalsList = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.mfp_totals_list);
      if (mfpTotalsList == null) {
        break missingId;
      }

      // The toolbar id is taken from another package's R class, so that resource must exist in the
      // inflated layout.
      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFoodDiaryMacroTotalsBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayout11, mfpTotalsList, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
