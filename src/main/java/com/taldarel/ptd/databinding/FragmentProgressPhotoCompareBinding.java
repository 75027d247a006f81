/*
 * Holds direct references to the views of the progress-photo compare layout: an app bar with a
 * toolbar, four photo tiles, each a container with a date, an image and a label, and a second row.
 * inflate always inflates without attaching, adds the root to the parent when asked, and then
 * hands it to bind. bind looks up each required view by ID in a fixed order. It then builds the
 * object around the root it was given, or throws naming the first ID it could not find; after
 * construction, no field changes.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class FragmentProgressPhotoCompareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than finding a
     * child.
     */
    @NonNull
    public final ConstraintLayout frameLayout12;

    /**
     * Tiles 1 to 4 each have a container, a date text, an image and a label, named by the tile
     * number.
     */
    @NonNull
    public final LinearLayout progressPhoto1;

    @NonNull
    public final TextView progressPhoto1Date;

    @NonNull
    public final ImageView progressPhoto1Image;

    @NonNull
    public final TextView progressPhoto1Label;

    @NonNull
    public final LinearLayout progressPhoto2;

    @NonNull
    public final TextView progressPhoto2Date;

    @NonNull
    public final ImageView progressPhoto2Image;

    @NonNull
    public final TextView progressPhoto2Label;

    @NonNull
    public final LinearLayout progressPhoto3;

    @NonNull
    public final TextView progressPhoto3Date;

    @NonNull
    public final ImageView progressPhoto3Image;

    @NonNull
    public final TextView progressPhoto3Label;

    @NonNull
    public final LinearLayout progressPhoto4;

    @NonNull
    public final TextView progressPhoto4Date;

    @NonNull
    public final ImageView progressPhoto4Image;

    @NonNull
    public final TextView progressPhoto4Label;

    /**
     * Looked up separately from the tile containers, so the layout must give it its own ID.
     */
    @NonNull
    public final LinearLayout progressPhotoRow2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments follow the field order and bind passes them by position, so adding a view means
     * changing both places.
     */
    private FragmentProgressPhotoCompareBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout frameLayout12,
            @NonNull LinearLayout progressPhoto1, @NonNull TextView progressPhoto1Date,
            @NonNull ImageView progressPhoto1Image, @NonNull TextView progressPhoto1Label,
            @NonNull LinearLayout progressPhoto2, @NonNull TextView progressPhoto2Date,
            @NonNull ImageView progressPhoto2Image, @NonNull TextView progressPhoto2Label,
            @NonNull LinearLayout progressPhoto3, @NonNull TextView progressPhoto3Date,
            @NonNull ImageView progressPhoto3Image, @NonNull TextView progressPhoto3Label,
            @NonNull LinearLayout progressPhoto4, @NonNull TextView progressPhoto4Date,
            @NonNull ImageView progressPhoto4Image, @NonNull TextView progressPhoto4Label,
            @NonNull LinearLayout progressPhotoRow2, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.frameLayout12 = frameLayout12;
        this.progressPhoto1 = progressPhoto1;
        this.progressPhoto1Date = progressPhoto1Date;
        this.progressPhoto1Image = progressPhoto1Image;
        this.progressPhoto1Label = progressPhoto1Label;
        this.progressPhoto2 = progressPhoto2;
        this.progressPhoto2Date = progressPhoto2Date;
        this.progressPhoto2Image = progressPhoto2Image;
        this.progressPhoto2Label = progressPhoto2Label;
        this.progressPhoto3 = progressPhoto3;
        this.progressPhoto3Date = progressPhoto3Date;
        this.progressPhoto3Image = progressPhoto3Image;
        this.progressPhoto3Label = progressPhoto3Label;
        this.progressPhoto4 = progressPhoto4;
        this.progressPhoto4Date = progressPhoto4Date;
        this.progressPhoto4Image = progressPhoto4Image;
        this.progressPhoto4Label = progressPhoto4Label;
        this.progressPhotoRow2 = progressPhotoRow2;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout that bind received, typed more narrowly than View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not applied.
     */
    @NonNull
    public static FragmentProgressPhotoCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressPhotoCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; the view is then added by hand, so parent must be non-null when attachToParent
        // is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_progress_photo_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required ID before building; a missing view ends in the exception below rather
     * than in a binding with null fields.
     */
    @NonNull
    public static FragmentProgressPhotoCompareBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break the error names the view that was
        // absent.
        int id;
        // Labeled block: break missingId skips the return and falls through to the throw.
        missingId: {
            // Most IDs come from another package's R class and the toolbar's from a third, yet all
            // must match views in this layout.
            id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root that is not a ConstraintLayout throws
            // ClassCastException here, after only the app bar lookup.
            ConstraintLayout frameLayout12 = (ConstraintLayout) rootView;

            // Lookups run in constructor order and the first null wins, so with two views missing
            // only the earlier one is reported.
            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_1;
            LinearLayout progressPhoto1 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_1);
            if (progressPhoto1 == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_1_date;
            TextView progressPhoto1Date = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_1_date);
            if (progressPhoto1Date == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_1_image;
            ImageView progressPhoto1Image = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_1_image);
            if (progressPhoto1Image == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_1_label;
            TextView progressPhoto1Label = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_1_label);
            if (progressPhoto1Label == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_2;
            LinearLayout progressPhoto2 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_2);
            if (progressPhoto2 == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_2_date;
            TextView progressPhoto2Date = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_2_date);
            if (progressPhoto2Date == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_2_image;
            ImageView progressPhoto2Image = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_2_image);
            if (progressPhoto2Image == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_2_label;
            TextView progressPhoto2Label = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_2_label);
            if (progressPhoto2Label == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_3;
            LinearLayout progressPhoto3 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_3);
            if (progressPhoto3 == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_3_date;
            TextView progressPhoto3Date = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_3_date);
            if (progressPhoto3Date == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_3_image;
            ImageView progressPhoto3Image = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_3_image);
            if (progressPhoto3Image == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_3_label;
            TextView progressPhoto3Label = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_3_label);
            if (progressPhoto3Label == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_4;
            LinearLayout progressPhoto4 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_4);
            if (progressPhoto4 == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_4_date;
            TextView progressPhoto4Date = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_4_date);
            if (progressPhoto4Date == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_4_image;
            ImageView progressPhoto4Image = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_4_image);
            if (progressPhoto4Image == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_4_label;
            TextView progressPhoto4Label = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_4_label);
            if (progressPhoto4Label == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.progress_photo_row_2;
            LinearLayout progressPhotoRow2 = rootView.findViewById(com.bhappdevelopment.lizaramos.R.id.progress_photo_row_2);
            if (progressPhotoRow2 == null) {
                break missingId;
            }

            // The toolbar is looked up last, so it is reported only when every earlier view was
            // found.
            id = com.seldato.kformmaster.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(com.seldato.kformmaster.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again for the rootView
            // field.
            return new FragmentProgressPhotoCompareBinding((ConstraintLayout) rootView, appBarLayout,
                    frameLayout12, progressPhoto1, progressPhoto1Date, progressPhoto1Image,
                    progressPhoto1Label, progressPhoto2, progressPhoto2Date, progressPhoto2Image,
                    progressPhoto2Label, progressPhoto3, progressPhoto3Date, progressPhoto3Image,
                    progressPhoto3Label, progressPhoto4, progressPhoto4Date, progressPhoto4Image,
                    progressPhoto4Label, progressPhotoRow2, toolbar);
        }
        // getResourceName turns the recorded int ID back into its full resource name for the
        // message, and throws if the ID names no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, in line with the @NonNull contract on
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
