/*
 * Holds the views of the task sheet: a FrameLayout root with a state flipper, an included content
 * block bound through GameLayoutTaskContentBinding, and a close button. bind looks up the flipper,
 * builds the nested content binding from the view with id content, then finds the close button.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/game_fragment_task.xml (a task's bottom sheet). */
public final class GameFragmentTaskBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * Nested binding. The content views are read through it rather than from fields on this class.
     */
    @NonNull
    public final GameLayoutTaskContentBinding content;
    /**
     * Close button found by id buttonClose in this sheet's own tree.
     */
    @NonNull
    public final ImageButton buttonClose;

    private GameFragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper,
            @NonNull GameLayoutTaskContentBinding content, @NonNull ImageButton buttonClose) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
        this.buttonClose = buttonClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentTaskBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the nested content binding is built after the
        // flipper lookup and before the close button lookup. The root must be a FrameLayout.
        return new GameFragmentTaskBinding((FrameLayout) rootView, rootView.findViewById(R.id.stateViewFlipper),
                GameLayoutTaskContentBinding.bind(rootView.findViewById(R.id.content)),
                rootView.findViewById(R.id.buttonClose));
    }
}
