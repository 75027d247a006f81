/*
 * View binding for the food diary onboarding layout. inflate creates the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up an image, a linear
 * layout, the OK button and three text views by id. All six lookups must succeed; the first absent
 * one ends the search and raises a NullPointerException naming that id. The root is cast to
 * ConstraintLayout without a check.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentFoodDiaryOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final Button onboardingOk;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  private FragmentFoodDiaryOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView44, @NonNull LinearLayout linearLayout16,
      @NonNull Button onboardingOk, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView textView44) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.linearLayout16 = linearLayout16;
    this.onboardingOk = onboardingOk;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDiaryOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDiaryOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_food_diary_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDiaryOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that failed; when
    // several views are absent, this order decides which one is reported.
    missingId: {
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

      // The button id is read from another package's R class, unlike the other lookups here.
      id = com.bhappdevelopment.lizaramos.R.id.onboarding_ok;
      Button onboardingOk = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.onboarding_ok);
      if (onboardingOk == null) {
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

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new FragmentFoodDiaryOnboardingBinding((ConstraintLayout) rootView, imageView44,
          linearLayout16, onboardingOk, textView41, textView42, textView44);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
