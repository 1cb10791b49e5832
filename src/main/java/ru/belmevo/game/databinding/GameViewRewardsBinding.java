/*
 * Binds a rewards list that is inflated straight into a parent, so the parent becomes the
 * binding's root and getRoot returns it.
 */
package ru.belmevo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for res/layout/game_view_rewards.xml. */
public final class GameViewRewardsBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerViewRewards;

    private GameViewRewardsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerViewRewards) {
        this.rootView = rootView;
        this.recyclerViewRewards = recyclerViewRewards;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameViewRewardsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this inflate call attaches the layout's content to parent.
        // Calling it again on the same parent adds another copy.
        inflater.inflate(R.layout.game_view_rewards, parent);
        // Binds against the parent, so the lookup searches all of parent's descendants and takes
        // the first view with that id, not only the views just inflated.
        return bind(parent);
    }

    @NonNull
    public static GameViewRewardsBinding bind(@NonNull View rootView) {
        // Accepts any View as root without a narrowing cast. Only the recycler view is looked up
        // by id and cast to RecyclerView.
        return new GameViewRewardsBinding((View) rootView, rootView.findViewById(R.id.recyclerViewRewards));
    }
}
