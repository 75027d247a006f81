/*
 * Wraps template_radiobutton_center, whose whole layout is a single RadioButtonCenter root with no
 * child views to bind. The inflate overloads inflate that layout and pass it to bind. bind can
 * also wrap an existing view, and getRoot returns it typed as RadioButtonCenter.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldato.kformmaster.R;
import com.seldato.kformmaster.widget.RadioButtonCenter;

public final class TemplateRadiobuttonCenterBinding implements ViewBinding {
  @NonNull
  private final RadioButtonCenter rootView;

  private TemplateRadiobuttonCenterBinding(@NonNull RadioButtonCenter rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButtonCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRadiobuttonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRadiobuttonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_radiobutton_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRadiobuttonCenterBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check makes a null argument throw at once instead of
    // producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class makes this cast throw ClassCastException.
    return new TemplateRadiobuttonCenterBinding((RadioButtonCenter) rootView);
  }
}
