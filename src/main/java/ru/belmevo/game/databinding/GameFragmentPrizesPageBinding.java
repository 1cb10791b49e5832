/*
 * Gives typed access to one page of prizes: a StateViewFlipper root holding the prize list and an
 * ImageView for the empty state. bind casts the given root and finds the two children by id, and
 * the constructor only stores them.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/** Binding for res/layout/game_fragment_prizes_page.xml (a page of prizes). */
public final class GameFragmentPrizesPageBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;
    /**
     * This is the same object as rootView, because bind passes the one cast root for both fields,
     * so the page's state flipper is the page root itself.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final EmptyRecyclerView recyclerViewPrizes;
    @NonNull
    public final ImageView emptyView;

    private GameFragmentPrizesPageBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerViewPrizes, @NonNull ImageView emptyView) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewPrizes = recyclerViewPrizes;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentPrizesPageBinding bind(@NonNull View rootView) {
        // The root must be a StateViewFlipper, or the casts throw ClassCastException.
        // recyclerViewPrizes and emptyView are looked up beneath it.
        return new GameFragmentPrizesPageBinding((StateViewFlipper) rootView, (StateViewFlipper) rootView, rootView.findViewById(R.id.recyclerViewPrizes), rootView.findViewById(R.id.emptyView));
    }
}
