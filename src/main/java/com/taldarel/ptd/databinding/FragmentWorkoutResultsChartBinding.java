/*
 * Holds typed references to the result-chart layout's views. inflate builds
 * R.layout.fragment_workout_results_chart and hands the root to bind, which looks up each required
 * view by id and returns one immutable holder. A missing view stops binding with a
 * NullPointerException naming the absent id, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.taldarel.ptd.R;

@SuppressWarnings("unused")
public final class FragmentWorkoutResultsChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView40;

    @NonNull
    public final LinearLayout noChartResults;

    @NonNull
    public final TextView noGuidesText;

    @NonNull
    public final LineChart resultTrackingChart;

    private FragmentWorkoutResultsChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView40, @NonNull LinearLayout noChartResults,
            @NonNull TextView noGuidesText, @NonNull LineChart resultTrackingChart) {
        this.rootView = rootView;
        this.imageView40 = imageView40;
        this.noChartResults = noChartResults;
        this.noGuidesText = noGuidesText;
        this.resultTrackingChart = resultTrackingChart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkoutResultsChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkoutResultsChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view separately; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_workout_results_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkoutResultsChartBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id to id before the check, so breaking out of this block leaves
        // id pointing at the first view not found. Lookups run in field order and stop at the
        // first miss.
        missingId: {
            id = R.id.imageView40;
            ImageView imageView40 = rootView.findViewById(id);
            if (imageView40 == null) {
                break missingId;
            }

            // Some ids come from a different package's R class than others; each lookup uses
            // whichever class the line names.
            id = com.bhappdevelopment.lizaramos.R.id.no_chart_results;
            LinearLayout noChartResults = rootView.findViewById(id);
            if (noChartResults == null) {
                break missingId;
            }

            id = R.id.no_guides_text;
            TextView noGuidesText = rootView.findViewById(id);
            if (noGuidesText == null) {
                break missingId;
            }

            id = com.bhappdevelopment.lizaramos.R.id.result_tracking_chart;
            LineChart resultTrackingChart = rootView.findViewById(id);
            if (resultTrackingChart == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new FragmentWorkoutResultsChartBinding((ConstraintLayout) rootView, imageView40,
                    noChartResults, noGuidesText, resultTrackingChart);
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
