/*
 * Holds direct references to the views of the dishes onboarding layout, whose root is a
 * ConstraintLayout. A caller gets an instance from inflate, which inflates the layout and passes
 * its root to bind, or by calling bind on a view that is already inflated. bind looks up five
 * child views by id and throws a NullPointerException that names the first one it cannot find.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

/**
 * This class holds all your view objects from the layout file, so you don't need to worry about looking them up anymore!
 */
@SuppressWarnings("unused")
public final class FragmentCalorieCounterDishesOnboardingBinding implements ViewBinding {
  

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  private final ConstraintLayout rootView;

  public final Button dishesOnboardingOk;

  public final ImageView imageView44;

  public final LinearLayout linearLayout16;

  public final TextView textView41;

  public final TextView textView42;

  /**
   * Private, so every instance comes from bind, after each view has been checked to be non-null.
   */
  private FragmentCalorieCounterDishesOnboardingBinding(ConstraintLayout rootView,
      Button dishesOnboardingOk,
      ImageView imageView44,
      LinearLayout linearLayout16,
      TextView textView41,
      TextView textView42) {
    this.rootView = rootView;
    this.dishesOnboardingOk = dishesOnboardingOk;
    this.imageView44 = imageView44;
    this.linearLayout16 = linearLayout16;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCalorieCounterDishesOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so parent only
   * supplies layout params. With attachToParent true and a null parent, addView throws.
   */
  public static FragmentCalorieCounterDishesOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calorie_counter_dishes_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so when a lookup returns null and the block is left, id
   * still holds that view's id. For example, if imageView44 is absent, the message names
   * imageView44 and the later lookups never run.
   */
  public static FragmentCalorieCounterDishesOnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.dishes_onboarding_ok;
      Button dishesOnboardingOk = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.dishes_onboarding_ok);
      if (dishesOnboardingOk == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = rootView.findViewById(R.id.imageView44);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(R.id.linearLayout16);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentCalorieCounterDishesOnboardingBinding((ConstraintLayout) rootView,
          dishesOnboardingOk, imageView44, linearLayout16, textView41, textView42);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
