/*
 * Gives typed, final references to the views of the settings menu layout, so callers use fields
 * instead of searching by id. A caller either inflates the layout through one of the inflate
 * methods, which hand the new tree to bind, or passes an already inflated tree to bind directly.
 * bind looks up each required id in a fixed order and builds the object only when all lookups
 * succeed; otherwise it throws before any object exists. Once built, the fields never change, and
 * getRoot returns the same tree that bind searched.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root view through
 * getRoot.
 */
public final class FragmentSettingsMenuBinding implements ViewBinding {
  /**
   * The top of the searched tree, private and reachable only through getRoot, whose return type
   * narrows the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only by the constructor from bind's lookups, so each stays
   * non-null for the object's life and points at the live view in the tree under rootView.
   */
  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final TextView alertSelected;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appRating;

  @NonNull
  public final ConstraintLayout contentBlocker;

  @NonNull
  public final ConstraintLayout disabledAlert;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Each numbered field matches the id of the same name, so imageView21 comes from
   * R.id.imageView21 and textView4 from R.id.textView4.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final Button logOutBtn;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final ImageView profileImage;

  /**
   * Typed as the platform android.widget.Switch, so the view with this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch scheduleSwitch;

  @NonNull
  public final TextView settingsEmail;

  @NonNull
  public final TextView settingsName;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as the androidx appcompat Toolbar rather than android.widget.Toolbar, so a platform
   * Toolbar under this id would fail bind's lookup with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to create an instance; it does no null checks of its own
   * because bind calls it only after every lookup returned a view.
   */
  private FragmentSettingsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alertContainer, @NonNull TextView alertSelected,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout appRating,
      @NonNull ConstraintLayout contentBlocker, @NonNull ConstraintLayout disabledAlert,
      @NonNull LinearLayout feedbackContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull ImageView imageView38, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull ImageView imageView41, @NonNull Button logOutBtn,
      @NonNull LinearLayout privacyContainer, @NonNull ImageView profileImage,
      @NonNull Switch scheduleSwitch, @NonNull TextView settingsEmail,
      @NonNull TextView settingsName, @NonNull LinearLayout settingsPanel,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull Toolbar toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertSelected = alertSelected;
    this.appBarLayout = appBarLayout;
    this.appRating = appRating;
    this.contentBlocker = contentBlocker;
    this.disabledAlert = disabledAlert;
    this.feedbackContainer = feedbackContainer;
    this.imageView = imageView;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.logOutBtn = logOutBtn;
    this.privacyContainer = privacyContainer;
    this.profileImage = profileImage;
    this.scheduleSwitch = scheduleSwitch;
    this.settingsEmail = settingsEmail;
    this.settingsName = settingsName;
    this.settingsPanel = settingsPanel;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.version = version;
  }

  /**
   * Returns the exact view given to bind, not a new inflation, so whatever is done with it affects
   * the views the fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching; with a null parent,
   * LayoutInflater does not apply the root's layout_ attributes from the XML.
   */
  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the addView
   * below is called on it without a check.
   */
  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value the layout's own root rather than
    // parent, which is what bind must search and cast; parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_settings_menu, parent, false);
    if (attachToParent) {
      // Adding afterwards gives the same tree as letting LayoutInflater attach, while root keeps
      // pointing at the new layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and all of its descendants, so a required id may sit at any
   * depth. Lookups run in the order below and the first null stops the method, so later ids go
   * unchecked and each call reports at most one missing view.
   */
  @NonNull
  public static FragmentSettingsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below with id still holding
    // the failing id; the block ends in a return, so the throw is reached only through a break.
    missingId: {
      // Example: if alert_container is found but alert_selected is not, id holds
      // R.id.alert_selected when the break runs, and the exception message ends in
      // id/alert_selected.
      id = R.id.alert_container;
      LinearLayout alertContainer = rootView.findViewById(R.id.alert_container);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alert_selected;
      TextView alertSelected = rootView.findViewById(R.id.alert_selected);
      if (alertSelected == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      // findViewById takes its type from the variable, so a view with this id but of another class
      // throws ClassCastException here rather than reaching the null check.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appRating;
      ConstraintLayout appRating = rootView.findViewById(R.id.appRating);
      if (appRating == null) {
        break missingId;
      }

      id = R.id.contentBlocker;
      ConstraintLayout contentBlocker = rootView.findViewById(R.id.contentBlocker);
      if (contentBlocker == null) {
        break missingId;
      }

      id = R.id.disabledAlert;
      ConstraintLayout disabledAlert = rootView.findViewById(R.id.disabledAlert);
      if (disabledAlert == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = rootView.findViewById(R.id.feedback_container);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(R.id.imageView21);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(R.id.imageView22);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(R.id.imageView23);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(R.id.imageView34);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(R.id.imageView35);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(R.id.imageView36);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(R.id.imageView37);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(R.id.imageView38);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(R.id.imageView39);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(R.id.imageView40);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(R.id.imageView41);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      Button logOutBtn = rootView.findViewById(R.id.log_out_btn);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      LinearLayout privacyContainer = rootView.findViewById(R.id.privacy_container);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      // Only the presence and type of this view are checked; its checked state stays as the layout
      // set it.
      id = R.id.schedule_switch;
      Switch scheduleSwitch = rootView.findViewById(R.id.schedule_switch);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = R.id.settings_email;
      TextView settingsEmail = rootView.findViewById(R.id.settings_email);
      if (settingsEmail == null) {
        break missingId;
      }

      id = R.id.settings_name;
      TextView settingsName = rootView.findViewById(R.id.settings_name);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.settingsPanel;
      LinearLayout settingsPanel = rootView.findViewById(R.id.settingsPanel);
      if (settingsPanel == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the top of the tree is a ConstraintLayout; any other root type fails with
      // ClassCastException only after all lookups have passed.
      return new FragmentSettingsMenuBinding((ConstraintLayout) rootView, alertContainer,
          alertSelected, appBarLayout, appRating, contentBlocker, disabledAlert, feedbackContainer,
          imageView, imageView21, imageView22, imageView23, imageView34, imageView35, imageView36,
          imageView37, imageView38, imageView39, imageView40, imageView41, logOutBtn,
          privacyContainer, profileImage, scheduleSwitch, settingsEmail, settingsName, settingsPanel,
          textView11, textView12, textView13, textView4, textView5, textView6, toolbar, version);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
