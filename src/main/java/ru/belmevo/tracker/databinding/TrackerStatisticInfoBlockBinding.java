/*
 * Holds typed references to the three text views of a statistics info block under a LinearLayout
 * root. bind casts the root and looks up each text view by id. TrackerContentStatisticTabBinding
 * reaches this binding through its linearLayoutInfoBlock field.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_statistic_info_block.xml (a period's distance, active time and calories). */
public final class TrackerStatisticInfoBlockBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewDistance;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView textViewCalories;

    private TrackerStatisticInfoBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDistance, @NonNull TextView textViewTime, @NonNull TextView textViewCalories) {
        this.rootView = rootView;
        this.textViewDistance = textViewDistance;
        this.textViewTime = textViewTime;
        this.textViewCalories = textViewCalories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerStatisticInfoBlockBinding bind(@NonNull View rootView) {
        // Lookups run only in this block's subtree, so the same ids elsewhere in the tab do not
        // interfere. A root that is not a LinearLayout makes the cast throw ClassCastException.
        return new TrackerStatisticInfoBlockBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewDistance),
                rootView.findViewById(R.id.textViewTime),
                rootView.findViewById(R.id.textViewCalories));
    }
}
