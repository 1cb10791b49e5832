/*
 * Holds typed references to the super challenge block under a LinearLayout root. These are a
 * target text, a month earnings label with its value, and a RecyclerView of targets. bind casts
 * the root and looks up each child by id once, passing them in the constructor's order.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_view_super_challenge.xml (the days in a row target, the month's bonuses and the day coins). */
public final class TrackerViewSuperChallengeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewSuperTarget;
    /**
     * The label and the value are separate TextViews, so the amount can be updated without
     * touching the label text.
     */
    @NonNull
    public final TextView textViewMonthEarnings;
    @NonNull
    public final TextView textViewMonthEarningsValue;
    /**
     * No adapter is set here, and a RecyclerView with no adapter shows no items.
     */
    @NonNull
    public final RecyclerView recyclerViewTargets;

    private TrackerViewSuperChallengeBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewSuperTarget, @NonNull TextView textViewMonthEarnings, @NonNull TextView textViewMonthEarningsValue, @NonNull RecyclerView recyclerViewTargets) {
        this.rootView = rootView;
        this.textViewSuperTarget = textViewSuperTarget;
        this.textViewMonthEarnings = textViewMonthEarnings;
        this.textViewMonthEarningsValue = textViewMonthEarningsValue;
        this.recyclerViewTargets = recyclerViewTargets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerViewSuperChallengeBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes the cast throw ClassCastException; each lookup
        // searches only this block's subtree.
        return new TrackerViewSuperChallengeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewSuperTarget),
                rootView.findViewById(R.id.textViewMonthEarnings),
                rootView.findViewById(R.id.textViewMonthEarningsValue),
                rootView.findViewById(R.id.recyclerViewTargets));
    }
}
