/*
 * Gives typed access to one games list page, whose root is itself a StateViewFlipper holding a
 * list and an empty-state scroll view. inflate builds the layout and then calls bind, which casts
 * the root and finds the two children by id before passing all four references to a constructor
 * that only stores them.
 */
package ru.belmevo.bday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import androidx.core.widget.NestedScrollView;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/** Binding for res/layout/bday_fragment_games_list.xml (a campaign games page: the games, or its empty state). */
public final class BdayFragmentGamesListBinding implements ViewBinding {
    @NonNull
    private final StateViewFlipper rootView;

    /**
     * Same object as rootView, exposed under the flipper's name.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final EmptyRecyclerView recyclerViewGames;
    @NonNull
    public final NestedScrollView nestedScrollViewEmptyGames;

    private BdayFragmentGamesListBinding(@NonNull StateViewFlipper rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerViewGames, @NonNull NestedScrollView nestedScrollViewEmptyGames) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewGames = recyclerViewGames;
        this.nestedScrollViewEmptyGames = nestedScrollViewEmptyGames;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params without
        // adding the view yet, and makes inflate return the inflated root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.bday_fragment_games_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static BdayFragmentGamesListBinding bind(@NonNull View rootView) {
        // The root is cast twice to fill both flipper fields; a root of another type throws
        // ClassCastException, and a missing child id leaves its field null.
        return new BdayFragmentGamesListBinding((StateViewFlipper) rootView, (StateViewFlipper) rootView, rootView.findViewById(R.id.recyclerViewGames), rootView.findViewById(R.id.nestedScrollViewEmptyGames));
    }
}
