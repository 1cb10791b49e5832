/*
 * Binds the quiz screen: a LinearLayout root with a toolbar, a state flipper and an included
 * content block. bind looks up the toolbar and the flipper by id and passes the view with id
 * content to GameLayoutQuizContentBinding.bind. The quiz body is therefore reached through a
 * nested binding rather than through fields on this class.
 */
package ru.belmevo.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import kz.belmevo.android.app.R;

/** Binding for res/layout/game_fragment_quiz.xml (a quiz). */
public final class GameFragmentQuizBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * Nested binding for the included quiz body. Its views are reached through this object's own
     * fields.
     */
    @NonNull
    public final GameLayoutQuizContentBinding content;

    private GameFragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull GameLayoutQuizContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentQuizBinding bind(@NonNull View rootView) {
        // Java evaluates these arguments left to right, so the nested content binding is built
        // after the toolbar and flipper lookups and before the constructor runs. Any failure while
        // binding the content therefore comes out of this call.
        return new GameFragmentQuizBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.stateViewFlipper),
                GameLayoutQuizContentBinding.bind(rootView.findViewById(R.id.content)));
    }
}
