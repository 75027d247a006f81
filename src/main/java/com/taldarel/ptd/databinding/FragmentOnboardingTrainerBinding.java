/*
 * Holds typed references to the onboarding layout: a ViewPager2 for the pages, a dots indicator,
 * next and skip buttons, and the ConstraintLayout root. The inflate overloads inflate
 * fragment_onboarding_trainer and pass its root to bind. bind resolves each child by id and either
 * builds the holder or throws NullPointerException with the name of the first id not found.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taldarel.ptd.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnboardingTrainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout frameLayout27;

  @NonNull
  public final Button onboaringNext;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button skip;

  private FragmentOnboardingTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ConstraintLayout frameLayout27,
      @NonNull Button onboaringNext, @NonNull ViewPager2 pager, @NonNull Button skip) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.frameLayout27 = frameLayout27;
    this.onboaringNext = onboaringNext;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand only when requested, so
    // bind always gets the layout's own root. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTrainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the exception below, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(R.id.dots_indicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root itself is exposed as frameLayout27. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout frameLayout27 = (ConstraintLayout) rootView;

      id = R.id.onboaring_next;
      Button onboaringNext = rootView.findViewById(R.id.onboaring_next);
      if (onboaringNext == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = rootView.findViewById(R.id.skip);
      if (skip == null) {
        break missingId;
      }

      // Reached only when the dots indicator, next button, pager and skip were all found.
      return new FragmentOnboardingTrainerBinding((ConstraintLayout) rootView, dotsIndicator,
          frameLayout27, onboaringNext, pager, skip);
    }
    // Converts the id recorded by the last lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
