package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.game.presentation.views.GameView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a GameView root and a second GameView reference.
 */
public final class GameViewPairBinding implements ViewBinding {

    @NonNull
    public final GameView rootView;

    /**
     * This has the same type as rootView. The constructor does not check whether both arguments
     * are one instance.
     */
    @NonNull
    public final GameView rootGameView;

    /**
     * Swapping the two GameView arguments compiles but changes which view getRoot returns.
     */
    public GameViewPairBinding(
        @NonNull GameView rootView,
        @NonNull GameView rootGameView
    ) {
        this.rootView = rootView;
        this.rootGameView = rootGameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Binds res/layout/game_item_game.xml: one game view, the root, shown as both. */
    @NonNull
    public static GameViewPairBinding bind(@NonNull View rootView) {
        return new GameViewPairBinding((GameView) rootView, (GameView) rootView);
    }
}
