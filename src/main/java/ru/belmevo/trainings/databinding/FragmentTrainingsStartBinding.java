/*
 * Wraps the trainings start layout, whose top view is itself a StateViewFlipper, so bind does no
 * child lookups. inflate creates the tree and calls bind, which only casts the root. The same
 * object is stored as both rootView and viewFlipper.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_trainings_start.xml (the trainings start screen): the root is the state flipper. */
public final class FragmentTrainingsStartBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;

    @NonNull
    public final StateViewFlipper viewFlipper;

    private FragmentTrainingsStartBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingsStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; when attachToParent is true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_trainings_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingsStartBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException naming the argument before the root is cast and
        // stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        StateViewFlipper viewFlipper = (StateViewFlipper) rootView;
        return new FragmentTrainingsStartBinding(viewFlipper, viewFlipper);
    }
}
