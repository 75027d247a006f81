/*
 * Declares the binding for the trainer dashboard layout. It exposes that layout's ten views as
 * final fields and holds a TrainerDashboardViewModel, leaving setViewModel and the rebinding to a
 * concrete subclass. The static inflate and bind methods turn R.layout.fragment_trainer_dashboard,
 * or a view already inflated from it, into a binding of this type. The non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldarel.ptd.R;
import taldarel.application.dashboard.trainer.TrainerDashboardViewModel;

/**
 * Data-binding base for the trainer dashboard; the message badge follows the view model's unread count.
 */
public abstract class FragmentTrainerDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button about;

  @NonNull
  public final ConstraintLayout icon;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView listMenuIcon;

  @NonNull
  public final TextView msgBadge;

  @NonNull
  public final CardView trainerAdminSwitch;

  @NonNull
  public final CardView trainerClientSelect;

  @NonNull
  public final CardView trainerMessenger;

  @NonNull
  public final TextView trainerName;

  @NonNull
  public final ImageView trainerProfileImage;

  @Bindable
  protected TrainerDashboardViewModel mViewModel;

  /**
   * The views come in alphabetical order of field name. trainerAdminSwitch, trainerClientSelect
   * and trainerMessenger are all CardView, so a shifted argument would still compile but bind the
   * wrong card.
   */
  protected FragmentTrainerDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button about, ConstraintLayout icon, ImageView imageView22, ImageView listMenuIcon, TextView msgBadge, CardView trainerAdminSwitch, CardView trainerClientSelect, CardView trainerMessenger, TextView trainerName, ImageView trainerProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.icon = icon;
    this.imageView22 = imageView22;
    this.listMenuIcon = listMenuIcon;
    this.msgBadge = msgBadge;
    this.trainerAdminSwitch = trainerAdminSwitch;
    this.trainerClientSelect = trainerClientSelect;
    this.trainerMessenger = trainerMessenger;
    this.trainerName = trainerName;
    this.trainerProfileImage = trainerProfileImage;
  }

  public abstract void setViewModel(@Nullable TrainerDashboardViewModel viewModel);

  @Nullable
  public TrainerDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // its layout params.
    return ViewDataBinding.<FragmentTrainerDashboardBinding>inflateInternal(inflater, R.layout.fragment_trainer_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root comes back detached, for the caller to place.
    return ViewDataBinding.<FragmentTrainerDashboardBinding>inflateInternal(inflater, R.layout.fragment_trainer_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentTrainerDashboardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_trainer_dashboard instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainerDashboardBinding)bind(component, view, R.layout.fragment_trainer_dashboard);
  }
}
