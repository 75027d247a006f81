/*
 * Binds token_layout, a LinearLayout root with a single TextView child named name. inflate
 * inflates the layout, attaches it only on request, and passes the root to bind. bind can also
 * wrap an existing view, finding the child once so callers read the name field directly.
 */
package com.seldato.kformmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldato.kformmaster.R;

public final class TokenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView found under R.id.name. It is final and non-null once constructed.
   */
  @NonNull
  public final TextView name;

  private TokenLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.token_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception below reports.
    int id;
    // There is one lookup. A null result breaks out of the block so the exception below can report
    // the id.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // bind requires a LinearLayout root. Any other root type throws ClassCastException here.
      return new TokenLayoutBinding((LinearLayout) rootView, name);
    }
    // Turns R.id.name into a resource name of the form package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
