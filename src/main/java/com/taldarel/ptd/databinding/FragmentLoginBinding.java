/*
 * Holds typed references to the login screen's views: username and password fields with their
 * container layouts, login and forgot-password buttons, a progress bar and two images. inflate
 * creates the layout, either detached or added to a parent, then hands the root to bind. bind
 * finds each child by id in a fixed order and throws on the first one that is absent. The root
 * must be a ConstraintLayout, because bind casts it for getRoot.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the hierarchy; unlike the two container layouts, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView loginBackgroundImage;

  @NonNull
  public final EditText password;

  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final EditText username;

  @NonNull
  public final ConstraintLayout usernameContainer;

  /**
   * Called only from bind, once all nine lookups have returned non-null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forgotPasswordBtn, @NonNull ImageView imageView3, @NonNull ProgressBar loading,
      @NonNull Button login, @NonNull ImageView loginBackgroundImage, @NonNull EditText password,
      @NonNull ConstraintLayout passwordContainer, @NonNull EditText username,
      @NonNull ConstraintLayout usernameContainer) {
    this.rootView = rootView;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.imageView3 = imageView3;
    this.loading = loading;
    this.login = login;
    this.loginBackgroundImage = loginBackgroundImage;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.username = username;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_ attributes, so the caller
    // supplies layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does the attaching, so bind gets
    // the layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so a matching id anywhere below
   * counts. If an id repeats, the first view found in traversal wins.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Ids come from two R classes; each must carry the same value the view in fragment_login
      // uses, or that lookup ends the search.
      id = com.bhappdevelopment.lizaramos.R.id.forgotPasswordBtn;
      Button forgotPasswordBtn = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.forgotPasswordBtn);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.loading;
      ProgressBar loading = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.login;
      Button login = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.login);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_background_image;
      ImageView loginBackgroundImage = rootView.findViewById(R.id.login_background_image);
      if (loginBackgroundImage == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.password;
      EditText password = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      ConstraintLayout passwordContainer = rootView.findViewById(R.id.passwordContainer);
      if (passwordContainer == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.username;
      EditText username = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.username);
      if (username == null) {
        break missingId;
      }

      id = com.bhappdevelopment.lizaramos.R.id.usernameContainer;
      ConstraintLayout usernameContainer = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.usernameContainer);
      if (usernameContainer == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a root of another type throws
      // ClassCastException here, after all the lookups.
      return new FragmentLoginBinding((ConstraintLayout) rootView, forgotPasswordBtn, imageView3,
          loading, login, loginBackgroundImage, password, passwordContainer, username,
          usernameContainer);
    }
    // id holds the last id tried, which is the failed one, since each assignment comes right
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
