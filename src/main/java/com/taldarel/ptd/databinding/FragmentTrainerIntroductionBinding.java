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

public final class FragmentTrainerIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout frameLayout24;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trainerIntroHeading;

  @NonNull
  public final TextView trainerIntroInfo;

  private FragmentTrainerIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout24,
      @NonNull ImageView imageView32, @NonNull Toolbar toolbar,
      @NonNull TextView trainerIntroHeading, @NonNull TextView trainerIntroInfo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout24 = frameLayout24;
    this.imageView32 = imageView32;
    this.toolbar = toolbar;
    this.trainerIntroHeading = trainerIntroHeading;
    this.trainerIntroInfo = trainerIntroInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainerIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainerIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trainer_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainerIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      ConstraintLayout frameLayout24 = (ConstraintLayout) rootView;

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainer_intro_heading;
      TextView trainerIntroHeading = rootView.findViewById(id);
      if (trainerIntroHeading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainer_intro_info;
      TextView trainerIntroInfo = rootView.findViewById(id);
      if (trainerIntroInfo == null) {
        break missingId;
      }

      return new FragmentTrainerIntroductionBinding((ConstraintLayout) rootView, appBarLayout,
          frameLayout24, imageView32, toolbar, trainerIntroHeading, trainerIntroInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
