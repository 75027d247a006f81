/*
 * Collects the chart-options layout's views into one holder: an app bar, a toolbar, three
 * RecyclerViews for filter and axis options, and three labels. inflate builds
 * R.layout.fragment_workout_results_chart_options and passes the root to bind. bind checks eight
 * views by id in a fixed order and throws a NullPointerException naming the first one not found.
 * frameLayout23 is not looked up; it is the root itself, so it cannot be missing.
 */
package com.taldarel.ptd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taldarel.ptd.R;

@SuppressWarnings("unused")
public final class FragmentWorkoutResultsChartOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView filterOptions;

    /**
     * Same object as rootView; bind stores the cast root in both fields.
     */
    @NonNull
    public final ConstraintLayout frameLayout23;

    @NonNull
    public final RecyclerView leftAxisOptions;

    @NonNull
    public final RecyclerView rightAxisOptions;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final Toolbar toolbar;

    private FragmentWorkoutResultsChartOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView filterOptions,
            @NonNull ConstraintLayout frameLayout23, @NonNull RecyclerView leftAxisOptions,
            @NonNull RecyclerView rightAxisOptions, @NonNull TextView textView2,
            @NonNull TextView textView21, @NonNull TextView textView22,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.filterOptions = filterOptions;
        this.frameLayout23 = frameLayout23;
        this.leftAxisOptions = leftAxisOptions;
        this.rightAxisOptions = rightAxisOptions;
        this.textView2 = textView2;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkoutResultsChartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkoutResultsChartOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_workout_results_chart_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkoutResultsChartOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so after a break it names the first missing
        // view and later views are not searched.
        missingId: {
            id = com.bhappdevelopment.lizaramos.R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.filterOptions;
            RecyclerView filterOptions = rootView.findViewById(id);
            if (filterOptions == null) {
                break missingId;
            }

            // Reuses the root instead of calling findViewById, so this entry needs no null check;
            // the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout frameLayout23 = (ConstraintLayout) rootView;

            id = com.bhappdevelopment.lizaramos.R.id.leftAxisOptions;
            RecyclerView leftAxisOptions = rootView.findViewById(id);
            if (leftAxisOptions == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.rightAxisOptions;
            RecyclerView rightAxisOptions = rootView.findViewById(id);
            if (rightAxisOptions == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            // The toolbar id comes from another package's R class; the layout must use that same
            // id for the lookup to succeed.
            id = com.seldato.kformmaster.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views, so every field of the
            // holder is set.
            return new FragmentWorkoutResultsChartOptionsBinding((ConstraintLayout) rootView,
                    appBarLayout, filterOptions, frameLayout23, leftAxisOptions, rightAxisOptions,
                    textView2, textView21, textView22, toolbar);
        }
        // getResourceName converts the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
