/*
 * Gives typed access to one statistics tab. It holds back and next buttons around the period text,
 * a StateViewFlipper, the step count with its label, a StatisticGraphView and an info block with
 * distance, time and calories. bind casts the root to LinearLayout and resolves each child by id
 * once. The info block is bound through TrackerStatisticInfoBlockBinding.bind, so one call
 * prepares the tab's full tree.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.tracker.presentation.view.StatisticGraphView;

/** Binding for res/layout/tracker_content_statistic_tab.xml (a statistics tab's period, steps, graph and totals). */
public final class TrackerContentStatisticTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton imageButtonPeriodBack;
    @NonNull
    public final TextView textViewPeriod;
    @NonNull
    public final ImageButton imageButtonPeriodNext;
    /**
     * Only the flipper's reference is kept; this class switches none of its states.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipperContentStatisticTab;
    @NonNull
    public final TextView textViewSteps;
    @NonNull
    public final TextView textViewStepsLabel;
    /**
     * StatisticGraphView is the tracker module's own view; only its reference is held here.
     */
    @NonNull
    public final StatisticGraphView statisticGraphView;
    /**
     * Named linearLayoutInfoBlock after its id but typed as a nested binding. Its texts are
     * reached as linearLayoutInfoBlock.textViewDistance and so on, and the LinearLayout itself
     * through its getRoot.
     */
    @NonNull
    public final TrackerStatisticInfoBlockBinding linearLayoutInfoBlock;

    private TrackerContentStatisticTabBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageButtonPeriodBack, @NonNull TextView textViewPeriod, @NonNull ImageButton imageButtonPeriodNext, @NonNull StateViewFlipper stateViewFlipperContentStatisticTab, @NonNull TextView textViewSteps, @NonNull TextView textViewStepsLabel, @NonNull StatisticGraphView statisticGraphView, @NonNull TrackerStatisticInfoBlockBinding linearLayoutInfoBlock) {
        this.rootView = rootView;
        this.imageButtonPeriodBack = imageButtonPeriodBack;
        this.textViewPeriod = textViewPeriod;
        this.imageButtonPeriodNext = imageButtonPeriodNext;
        this.stateViewFlipperContentStatisticTab = stateViewFlipperContentStatisticTab;
        this.textViewSteps = textViewSteps;
        this.textViewStepsLabel = textViewStepsLabel;
        this.statisticGraphView = statisticGraphView;
        this.linearLayoutInfoBlock = linearLayoutInfoBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerContentStatisticTabBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException. Arguments follow
        // the constructor's order, and the info block is bound before the constructor runs.
        return new TrackerContentStatisticTabBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.imageButtonPeriodBack),
                rootView.findViewById(R.id.textViewPeriod),
                rootView.findViewById(R.id.imageButtonPeriodNext),
                rootView.findViewById(R.id.stateViewFlipperContentStatisticTab),
                rootView.findViewById(R.id.textViewSteps),
                rootView.findViewById(R.id.textViewStepsLabel),
                rootView.findViewById(R.id.statisticGraphView),
                TrackerStatisticInfoBlockBinding.bind(rootView.findViewById(R.id.linearLayoutInfoBlock)));
    }
}
