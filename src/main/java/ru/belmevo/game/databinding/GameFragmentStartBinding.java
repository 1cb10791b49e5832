/*
 * Binds the start screen, whose whole layout is a single StateViewFlipper, so there are no child
 * lookups.
 */
package ru.belmevo.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/game_fragment_start.xml (the game's start screen): the root is the state flipper. */
public final class GameFragmentStartBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;
    /**
     * The constructor assigns rootView to this field as well, so viewFlipper and getRoot give the
     * same view.
     */
    @NonNull
    public final StateViewFlipper viewFlipper;

    private GameFragmentStartBinding(@NonNull StateViewFlipper rootView) {
        this.rootView = rootView;
        this.viewFlipper = rootView;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentStartBinding bind(@NonNull View rootView) {
        // Only the cast is done here. A root that is not a StateViewFlipper throws
        // ClassCastException.
        return new GameFragmentStartBinding((StateViewFlipper) rootView);
    }
}
