/*
 * Wraps the fragment_calorie_counter_nav_host layout, whose ConstraintLayout root holds a single
 * FragmentContainerView found by id. inflate inflates the layout and hands its root to bind. bind
 * looks up that container and throws a NullPointerException naming its id when the container is
 * absent.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentCalorieCounterNavHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentCalorieCounter;

  private FragmentCalorieCounterNavHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentCalorieCounter) {
    this.rootView = rootView;
    this.navHostFragmentContentCalorieCounter = navHostFragmentContentCalorieCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieCounterNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieCounterNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent by hand after inflating with attach set to false, so bind receives
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calorie_counter_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieCounterNavHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_content_calorie_counter;
      // Looks up through the id variable itself, so the id searched for and the id named in the
      // error are always the same.
      FragmentContainerView navHostFragmentContentCalorieCounter = rootView.findViewById(id);
      if (navHostFragmentContentCalorieCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCalorieCounterNavHostBinding((ConstraintLayout) rootView,
          navHostFragmentContentCalorieCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
