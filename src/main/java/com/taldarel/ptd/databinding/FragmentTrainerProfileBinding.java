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

public final class FragmentTrainerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trainerProfileBio;

  @NonNull
  public final ImageView trainerProfileImage;

  @NonNull
  public final TextView trainerProfileName;

  private FragmentTrainerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull TextView trainerProfileBio, @NonNull ImageView trainerProfileImage,
      @NonNull TextView trainerProfileName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.trainerProfileBio = trainerProfileBio;
    this.trainerProfileImage = trainerProfileImage;
    this.trainerProfileName = trainerProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trainer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainerProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.seldato.kformmaster.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainer_profile_bio;
      TextView trainerProfileBio = rootView.findViewById(id);
      if (trainerProfileBio == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainer_profile_image;
      ImageView trainerProfileImage = rootView.findViewById(id);
      if (trainerProfileImage == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.trainer_profile_name;
      TextView trainerProfileName = rootView.findViewById(id);
      if (trainerProfileName == null) {
        break missingId;
      }

      return new FragmentTrainerProfileBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          trainerProfileBio, trainerProfileImage, trainerProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
