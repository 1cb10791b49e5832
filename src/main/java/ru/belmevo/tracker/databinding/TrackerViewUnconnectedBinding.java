/*
 * Holds the two buttons of the unconnected-tracker block under a LinearLayout root: one to bind a
 * tracker and one for the rules. bind casts the root and looks up both buttons by id.
 * TrackerContentDashboardHeaderBinding reaches this binding through its viewTrackerUnconnected
 * field.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/tracker_view_unconnected.xml (no tracker connected: connect and rules). */
public final class TrackerViewUnconnectedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * Both buttons are only referenced; this class attaches no click listeners.
     */
    @NonNull
    public final MaterialButton buttonBindTracker;
    @NonNull
    public final MaterialButton buttonRules;

    private TrackerViewUnconnectedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonBindTracker, @NonNull MaterialButton buttonRules) {
        this.rootView = rootView;
        this.buttonBindTracker = buttonBindTracker;
        this.buttonRules = buttonRules;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerViewUnconnectedBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes the cast throw ClassCastException; both lookups
        // search only this block's subtree.
        return new TrackerViewUnconnectedBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonBindTracker),
                rootView.findViewById(R.id.buttonRules));
    }
}
