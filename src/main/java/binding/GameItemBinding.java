/*
 * Wraps an already built game card for view binding; nothing is inflated or looked up here.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.bday.presentation.views.GameView;

/** Binding for res/layout/bday_item_game.xml: a campaign game's card, the root, shown as both. */
public final class GameItemBinding implements ViewBinding {

    @NonNull
    private final GameView rootView;

    @NonNull
    public final GameView view;

    /**
     * The caller passes the card twice, as root and as view; getRoot returns the first.
     */
    public GameItemBinding(@NonNull GameView rootView, @NonNull GameView view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public GameView getRoot() {
        return rootView;
    }
}
