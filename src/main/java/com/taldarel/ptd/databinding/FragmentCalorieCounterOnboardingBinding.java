/*
 * Holds direct references to the seven views of the calorie counter onboarding layout: a
 * constraint layout root with an image, a linear layout, a button and four text views. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up every child by id and
 * throws an exception naming the first one it cannot find. Callers show getRoot and read the
 * public fields to fill in or wire up the individual views.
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

public final class FragmentCalorieCounterOnboardingBinding implements ViewBinding {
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
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  private FragmentCalorieCounterOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView44, @NonNull LinearLayout linearLayout16,
      @NonNull Button onboardingOk, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.linearLayout16 = linearLayout16;
    this.onboardingOk = onboardingOk;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieCounterOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieCounterOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters and
    // attaching is done separately below. When attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_calorie_counter_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieCounterOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so when a lookup returns null and the break
    // leaves this block, id still names the missing view. Lookups run in field order and stop at
    // the first miss: if both textView42 and textView44 are absent, only textView42 is reported.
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

      // The button's id comes from a different resource class than the other views here, and the
      // lookup succeeds only if the layout uses that same id.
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

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(R.id.textView43);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentCalorieCounterOnboardingBinding((ConstraintLayout) rootView, imageView44,
          linearLayout16, onboardingOk, textView41, textView42, textView43, textView44);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
