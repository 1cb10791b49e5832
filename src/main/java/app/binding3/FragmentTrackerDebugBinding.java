/*
 * Holds typed references to the tracker debug sheet's views, so callers read them as fields
 * instead of searching by id. A caller passes an already inflated root to bind. bind casts that
 * root to StateViewFlipper and looks up six text views under it. The constructor then stores them,
 * and getRoot returns the same flipper.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_tracker_debug.xml (the tracker's debug sheet). */
public final class FragmentTrackerDebugBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final TextView textViewStartDate;
    @NonNull
    public final TextView textViewEndDate;
    @NonNull
    public final TextView textViewSteps;
    @NonNull
    public final TextView textViewCalories;
    @NonNull
    public final TextView textViewDistance;
    @NonNull
    public final TextView textViewMoveMinutes;

    private FragmentTrackerDebugBinding(@NonNull StateViewFlipper rootView, @NonNull TextView textViewStartDate,
            @NonNull TextView textViewEndDate, @NonNull TextView textViewSteps, @NonNull TextView textViewCalories,
            @NonNull TextView textViewDistance, @NonNull TextView textViewMoveMinutes) {
        // The flipper is the layout's root itself, so rootView and stateViewFlipper end up as one
        // object. It is exposed publicly under the layout's own name, while getRoot keeps the
        // interface contract.
        this.rootView = rootView;
        this.stateViewFlipper = rootView;
        this.textViewStartDate = textViewStartDate;
        this.textViewEndDate = textViewEndDate;
        this.textViewSteps = textViewSteps;
        this.textViewCalories = textViewCalories;
        this.textViewDistance = textViewDistance;
        this.textViewMoveMinutes = textViewMoveMinutes;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerDebugBinding bind(@NonNull View rootView) {
        // The root must be a StateViewFlipper or the cast throws ClassCastException. findViewById
        // searches the root and its descendants, so each field gets the first view carrying that
        // id.
        return new FragmentTrackerDebugBinding((StateViewFlipper) rootView,
                rootView.findViewById(R.id.textViewStartDate),
                rootView.findViewById(R.id.textViewEndDate),
                rootView.findViewById(R.id.textViewSteps),
                rootView.findViewById(R.id.textViewCalories),
                rootView.findViewById(R.id.textViewDistance),
                rootView.findViewById(R.id.textViewMoveMinutes));
    }
}
