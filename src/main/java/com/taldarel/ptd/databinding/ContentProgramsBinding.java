/*
 * Wraps the programs content layout's root ConstraintLayout, the only view this holder exposes. No
 * child lookups are done, so bind succeeds for any ConstraintLayout root.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

public final class ContentProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentProgramsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attach is false. Adding it to parent is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProgramsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentProgramsBinding((ConstraintLayout) rootView);
  }
}
