/*
 * Holds the views of a challenge statistics dialog under a LinearLayout root: a title, a state
 * flipper and the project's ChallengeStatisticGraphView. Callers inflate the layout and pass its
 * root to bind, which fetches the three children by ID.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.tracker.presentation.view.ChallengeStatisticGraphView;

/** Binding for res/layout/fragment_challenge_statistic_dialog.xml (a challenge's statistics). */
public final class FragmentChallengeStatisticDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * Typed as the custom graph view, so the view declared under this ID must be that class, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ChallengeStatisticGraphView statisticGraphView;

    private FragmentChallengeStatisticDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull StateViewFlipper stateViewFlipper, @NonNull ChallengeStatisticGraphView statisticGraphView) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.stateViewFlipper = stateViewFlipper;
        this.statisticGraphView = statisticGraphView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeStatisticDialogBinding bind(@NonNull View rootView) {
        // The root cast requires a LinearLayout; the children are passed in the constructor's
        // order: title, flipper, then graph.
        return new FragmentChallengeStatisticDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewTitle),
                rootView.findViewById(R.id.stateViewFlipper),
                rootView.findViewById(R.id.statisticGraphView));
    }
}
