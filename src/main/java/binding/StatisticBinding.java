/*
 * Holds the views of a statistics screen under a ConstraintLayout root: back and share image
 * buttons, a state flipper, a graph view, three text views, and a nested TextRowBinding header
 * with text views of its own.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.tracker.presentation.view.StatisticGraphView;

public final class StatisticBinding implements ViewBinding {

    @NonNull
    public final StateViewFlipper stateView;

    @NonNull
    public final TextRowBinding header;

    @NonNull
    public final StatisticGraphView graph;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton shareButton;

    /**
     * backButton and shareButton share a type, as do titleText, subtitleText and valueText, so
     * argument order alone decides their roles. These three text views are distinct from the
     * header's views of the same names.
     */
    public StatisticBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
            @NonNull ImageButton shareButton, @NonNull TextRowBinding header, @NonNull StateViewFlipper stateView,
            @NonNull StatisticGraphView graph, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText) {
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.header = header;
        this.stateView = stateView;
        this.graph = graph;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns root, the ConstraintLayout, not stateView.
        return root;
    }

}
