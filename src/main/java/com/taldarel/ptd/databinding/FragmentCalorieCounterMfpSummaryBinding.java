/*
 * Holds direct references to the views of the fragment_calorie_counter_mfp_summary layout: a
 * ConstraintLayout root plus twelve views found by id. Callers get an instance either by inflating
 * the layout with inflate or by wrapping an already inflated root with bind. Both paths end in
 * bind, which looks up each view in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Nothing is observed or updated after construction, so callers fill in
 * view contents themselves.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

public final class FragmentCalorieCounterMfpSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cholestorol;

  @NonNull
  public final TextView dietryFibre;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final TextView protein;

  @NonNull
  public final TextView sodium;

  @NonNull
  public final TextView sugars;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCarbs;

  @NonNull
  public final TextView totalFat;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCalorieCounterMfpSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cholestorol,
      @NonNull TextView dietryFibre, @NonNull View divider, @NonNull ImageView imageView47,
      @NonNull TextView protein, @NonNull TextView sodium, @NonNull TextView sugars,
      @NonNull TextView textView48, @NonNull Toolbar toolbar, @NonNull TextView totalCarbs,
      @NonNull TextView totalFat) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cholestorol = cholestorol;
    this.dietryFibre = dietryFibre;
    this.divider = divider;
    this.imageView47 = imageView47;
    this.protein = protein;
    this.sodium = sodium;
    this.sugars = sugars;
    this.textView48 = textView48;
    this.toolbar = toolbar;
    this.totalCarbs = totalCarbs;
    this.totalFat = totalFat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieCounterMfpSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieCounterMfpSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is always the
    // layout's own root rather than parent, which is what bind needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calorie_counter_mfp_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieCounterMfpSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views are looked up in declaration order, so when several are missing, only the first is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cholestorol;
      TextView cholestorol = rootView.findViewById(R.id.cholestorol);
      if (cholestorol == null) {
        break missingId;
      }

      id = R.id.dietry_fibre;
      TextView dietryFibre = rootView.findViewById(R.id.dietry_fibre);
      if (dietryFibre == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(R.id.imageView47);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.protein;
      TextView protein = rootView.findViewById(R.id.protein);
      if (protein == null) {
        break missingId;
      }

      id = R.id.sodium;
      TextView sodium = rootView.findViewById(R.id.sodium);
      if (sodium == null) {
        break missingId;
      }

      id = R.id.sugars;
      TextView sugars = rootView.findViewById(R.id.sugars);
      if (sugars == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(R.id.textView48);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_carbs;
      TextView totalCarbs = rootView.findViewById(R.id.total_carbs);
      if (totalCarbs == null) {
        break missingId;
      }

      id = R.id.total_fat;
      TextView totalFat = rootView.findViewById(R.id.total_fat);
      if (totalFat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCalorieCounterMfpSummaryBinding((ConstraintLayout) rootView, appBarLayout,
          cholestorol, dietryFibre, divider, imageView47, protein, sodium, sugars, textView48,
          toolbar, totalCarbs, totalFat);
    }
    // Reached only through a break, with id still holding the view that was not found.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
