/*
 * Wraps a layout whose root is itself the StateViewFlipper, so rootView and stateViewFlipper hold
 * the same object. inflate creates the view and then calls bind. bind is the only other way to get
 * an instance.
 */
package ru.belmevo.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_tracker_start.xml (the tracker start screen): the root is the state flipper. */
public final class FragmentTrackerStartBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    private FragmentTrackerStartBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper stateViewFlipper) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root instead of the parent, which bind
        // needs. Adding the root to the parent afterwards keeps attaching optional.
        View root = inflater.inflate(R.layout.fragment_tracker_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackerStartBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException carrying the message rootView before the cast. A
        // non-null view of another class throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView;
        return new FragmentTrackerStartBinding(stateViewFlipper, stateViewFlipper);
    }
}
