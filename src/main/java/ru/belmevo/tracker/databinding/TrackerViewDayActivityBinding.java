/*
 * Holds the three text views for a day's distance, activity time and calories under a LinearLayout
 * root. bind casts the root and looks up each one by id. TrackerViewConnectedBinding reaches this
 * binding through its viewDayActivity field.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_view_day_activity.xml (the day's distance, activity time and calories). */
public final class TrackerViewDayActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * All three values are plain TextViews, so they take text as given; this class does no
     * formatting.
     */
    @NonNull
    public final TextView textViewDailyDistance;
    @NonNull
    public final TextView textViewDailyActivityTime;
    @NonNull
    public final TextView textViewDailyCalories;

    private TrackerViewDayActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDailyDistance, @NonNull TextView textViewDailyActivityTime, @NonNull TextView textViewDailyCalories) {
        this.rootView = rootView;
        this.textViewDailyDistance = textViewDailyDistance;
        this.textViewDailyActivityTime = textViewDailyActivityTime;
        this.textViewDailyCalories = textViewDailyCalories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerViewDayActivityBinding bind(@NonNull View rootView) {
        // Lookups stay within this block's subtree. A root that is not a LinearLayout makes the
        // cast throw ClassCastException.
        return new TrackerViewDayActivityBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewDailyDistance),
                rootView.findViewById(R.id.textViewDailyActivityTime),
                rootView.findViewById(R.id.textViewDailyCalories));
    }
}
