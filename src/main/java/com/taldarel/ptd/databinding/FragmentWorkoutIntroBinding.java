/*
 * Wraps the inflated workout intro layout: inflate turns the layout resource into a view tree and
 * hands its root to bind, which finds each required child by id and passes them all to the private
 * constructor, so an instance exists only once every view has been found. The public fields are
 * then fixed references that callers read directly, and getRoot returns the top ConstraintLayout
 * to place on screen. A child missing from the layout stops bind with a NullPointerException
 * naming that resource, so the layout and this class must keep the same set of ids.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

/**
 * Each public field holds a view from inside the root; all are final and non-null once
 * construction ends, because bind builds no instance after a failed lookup.
 */
public final class FragmentWorkoutIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * frameLayout6 is never looked up; bind assigns the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView workoutIntroSummary;

  @NonNull
  public final TextView workoutTitle;

  @NonNull
  public final TextView workoutTotalCircuits;

  @NonNull
  public final TextView workoutTotalExercises;

  @NonNull
  public final TextView workoutTotalSections;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private FragmentWorkoutIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout6,
      @NonNull ImageView imageView11, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ScrollView scrollView2, @NonNull TextView textView13, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull Toolbar toolbar,
      @NonNull RecyclerView workoutIntroSummary, @NonNull TextView workoutTitle,
      @NonNull TextView workoutTotalCircuits, @NonNull TextView workoutTotalExercises,
      @NonNull TextView workoutTotalSections) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout6 = frameLayout6;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.scrollView2 = scrollView2;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.workoutIntroSummary = workoutIntroSummary;
    this.workoutTitle = workoutTitle;
    this.workoutTotalCircuits = workoutTotalCircuits;
    this.workoutTotalExercises = workoutTotalExercises;
    this.workoutTotalSections = workoutTotalSections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the parent only supplies layout params; attaching by
    // hand below keeps the returned view the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_workout_intro, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one shared exit: a failed lookup breaks out and falls through to the
    // error code after the block, and only a full run reaches the return inside it.
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(R.id.scrollView2);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_intro_summary;
      RecyclerView workoutIntroSummary = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_intro_summary);
      if (workoutIntroSummary == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_title;
      TextView workoutTitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_title);
      if (workoutTitle == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_total_circuits;
      TextView workoutTotalCircuits = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_total_circuits);
      if (workoutTotalCircuits == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_total_exercises;
      TextView workoutTotalExercises = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_total_exercises);
      if (workoutTotalExercises == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.workout_total_sections;
      TextView workoutTotalSections = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.workout_total_sections);
      if (workoutTotalSections == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and frameLayout6 end up as the
      // same reference.
      return new FragmentWorkoutIntroBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayout6, imageView11, imageView4, imageView5, scrollView2, textView13, textView6,
          textView9, toolbar, workoutIntroSummary, workoutTitle, workoutTotalCircuits,
          workoutTotalExercises, workoutTotalSections);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing toolbar,
    // for example, is reported by full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
