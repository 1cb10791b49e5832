/*
 * Binds a layout whose root is itself a StateViewFlipper, so getRoot() and the stateViewFlipper
 * field refer to the same object. inflate() creates the view and adds it to a parent only on
 * request. bind() checks the root for null and casts it.
 */
package ru.belmevo.bets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/bets_fragment_start.xml: the root is the state flipper itself. */
public final class BetsFragmentStartBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    private BetsFragmentStartBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper stateViewFlipper) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsFragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets the parent supply layout
        // params, while attaching stays under the control of attachToParent.
        View root = inflater.inflate(R.layout.bets_fragment_start, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetsFragmentStartBinding bind(@NonNull View rootView) {
        // The check is explicit because casting null succeeds and would otherwise store null in
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView;
        return new BetsFragmentStartBinding(stateViewFlipper, stateViewFlipper);
    }
}
