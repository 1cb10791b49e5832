/*
 * Binds a LinearLayout-rooted stats block that holds a StateViewFlipper, a
 * ChallengeStatisticGraphView and a value TextView. The constructor stores the views, and getRoot
 * returns the root. This binding feeds no data to the graph.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.tracker.presentation.view.ChallengeStatisticGraphView;

public final class GraphStatsBinding implements ViewBinding {

    @NonNull
    public final StateViewFlipper flipper;

    @NonNull
    public final ChallengeStatisticGraphView graphView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout root;

    /**
     * All four parameter types differ, so the compiler rejects a misordered call.
     */
    public GraphStatsBinding(
            @NonNull LinearLayout root,
            @NonNull StateViewFlipper flipper,
            @NonNull ChallengeStatisticGraphView graphView,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.flipper = flipper;
        this.graphView = graphView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout, not the flipper.
        return this.root;
    }
}
