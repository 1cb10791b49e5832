/*
 * Binds the quiz result screen: a LinearLayout root, its toolbar, and a nested binding for the
 * included result content. bind casts the root, finds the toolbar, and builds the nested binding
 * from the view with id content.
 */
package ru.belmevo.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for res/layout/game_fragment_quiz_result.xml (a quiz result). */
public final class GameFragmentQuizResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The result content's views are reached through this nested binding, not through fields on
     * this class.
     */
    @NonNull
    public final GameLayoutQuizResultContentBinding content;

    private GameFragmentQuizResultBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull GameLayoutQuizResultContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentQuizResultBinding bind(@NonNull View rootView) {
        // The nested binding receives whatever view has id content in this tree, so that id must
        // stay on the included block.
        return new GameFragmentQuizResultBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                GameLayoutQuizResultContentBinding.bind(rootView.findViewById(R.id.content)));
    }
}
