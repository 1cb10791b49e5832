/*
 * Wraps a FrameLayout and the one EmptyRecyclerView inside it; bind finds the list by id and hands
 * both to the private constructor. FragmentFavoriteTrainingsBinding.bind creates it from the view
 * with id contentFavoriteTrainings.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/** Binding for a part of its parent's layout: the views the code looks up. */
public final class ContentFavoriteTrainingsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once from the lookup in bind and never reassigned.
     */
    @NonNull
    public final EmptyRecyclerView recyclerViewFavorite;

    private ContentFavoriteTrainingsBinding(@NonNull FrameLayout rootView, @NonNull EmptyRecyclerView recyclerViewFavorite) {
        this.rootView = rootView;
        this.recyclerViewFavorite = recyclerViewFavorite;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentFavoriteTrainingsBinding bind(@NonNull View rootView) {
        EmptyRecyclerView recyclerViewFavorite = rootView.findViewById(R.id.recyclerViewFavorite);
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new ContentFavoriteTrainingsBinding((FrameLayout) rootView, recyclerViewFavorite);
    }
}
