/*
 * Wraps the add-event schedule layout in a class with one final field per view it needs, for
 * layouts that use view binding without data binding. inflate builds the view tree and passes it
 * to bind, which looks up each required view by ID. If any view is missing, bind stops at the
 * first gap and throws with that view's resource name.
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

import taldarel.shared.ui.LoadingOverlay;

public final class FragmentScheduleAddEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout frameLayout16;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which checks every view before it calls this
   * constructor.
   */
  private FragmentScheduleAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout16,
      @NonNull LoadingOverlay loadingOverlay, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout16 = frameLayout16;
    this.loadingOverlay = loadingOverlay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind runs on the new root alone; attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_schedule_add_event, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleAddEventBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this labeled block leaves it set to the
    // view that was not found.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      // frameLayout16 is the root itself, so no lookup is needed; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout frameLayout16 = (ConstraintLayout) rootView;

      id = com.bhappdevelopment.lizaramos.R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loadingOverlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.seldato.kformmaster.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentScheduleAddEventBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayout16, loadingOverlay, recyclerView, toolbar);
    }
    // Turns the last ID that was tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
