/*
 * Holds direct references to the progress-photo detail layout's views: a loading overlay, the
 * photo image, a subtitle, a date text and a plain View. bind treats the root itself as
 * frameLayout and finds the other five by ID in a fixed order. It then either builds the object or
 * throws naming the first missing ID; inflate feeds a freshly inflated root into bind.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldarel.ptd.R;

import taldarel.shared.ui.LoadingOverlay;

/**
 * Unchanging once built, and only bind constructs it.
 */
public final class FragmentProgressPhotoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout frameLayout;

    @NonNull
    public final LoadingOverlay loadingOverlay;

    @NonNull
    public final ImageView photoDetailView;

    @NonNull
    public final TextView progresPhotoSubtitle;

    @NonNull
    public final TextView progressPhotoDate;

    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View view;

    private FragmentProgressPhotoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameLayout, @NonNull LoadingOverlay loadingOverlay,
            @NonNull ImageView photoDetailView, @NonNull TextView progresPhotoSubtitle,
            @NonNull TextView progressPhotoDate, @NonNull View view) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.loadingOverlay = loadingOverlay;
        this.photoDetailView = photoDetailView;
        this.progresPhotoSubtitle = progresPhotoSubtitle;
        this.progressPhotoDate = progressPhotoDate;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgressPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_progress_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgressPhotoDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block goes straight to the throw at its end, carrying the last ID
        // recorded.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-view message.
            ConstraintLayout frameLayout = (ConstraintLayout) rootView;

            id = com.bhappdevelopment.lizaramos.R.id.loadingOverlay;
            LoadingOverlay loadingOverlay = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.loadingOverlay);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.photoDetailView;
            ImageView photoDetailView = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.photoDetailView);
            if (photoDetailView == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progresPhotoSubtitle;
            TextView progresPhotoSubtitle = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progresPhotoSubtitle);
            if (progresPhotoSubtitle == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progressPhotoDate;
            TextView progressPhotoDate = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progressPhotoDate);
            if (progressPhotoDate == null) {
                break missingId;
            }

            // Only this ID comes from the module's own R class; the others come from another
            // package's.
            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            return new FragmentProgressPhotoDetailBinding((ConstraintLayout) rootView, frameLayout,
                    loadingOverlay, photoDetailView, progresPhotoSubtitle, progressPhotoDate, view);
        }
        // Converts the recorded ID into a resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
