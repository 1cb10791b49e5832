/*
 * Wraps the views of the no-spins sheet: a LinearLayout root holding an ImageButton to close and a
 * Button to acknowledge. The caller inflates the sheet and passes its root to bind, which casts
 * it, looks up both buttons by id, and stores them.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/game_fragment_spins_not_available.xml (the no-spins sheet). */
public final class GameFragmentSpinsNotAvailableBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * This is an ImageButton, unlike the plain Button below. If the layout changes either view's
     * class, the field type must change to match.
     */
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final Button buttonUnderstand;

    private GameFragmentSpinsNotAvailableBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonClose, @NonNull Button buttonUnderstand) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonUnderstand = buttonUnderstand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentSpinsNotAvailableBinding bind(@NonNull View rootView) {
        // A root of any type other than LinearLayout throws ClassCastException at the cast.
        return new GameFragmentSpinsNotAvailableBinding((LinearLayout) rootView, rootView.findViewById(R.id.buttonClose),
                rootView.findViewById(R.id.buttonUnderstand));
    }
}
