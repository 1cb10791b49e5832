/*
 * Holds typed references to six child views of one layout fragment plus its LinearLayout root, so
 * callers can skip repeated lookups. The static bind searches the given root's subtree for each
 * child id and passes the results with the root to the private constructor, so bind is the only
 * way to get an instance. FragmentFavoriteTrainingsBinding.bind calls it with the view it finds
 * under contentRecommendations. Every field is final, so a binding keeps the tree as it was at
 * bind time.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for a part of its parent's layout: the views the code looks up. */
public final class ContentFavoriteRecommendationsBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout instead of
     * a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyViewFavorite;

    @NonNull
    public final ConstraintLayout constraintLayoutRecommendations;

    @NonNull
    public final TextView textViewRecommendedTrainingsTitle;

    @NonNull
    public final TextView textViewRecommendedTrainingsAll;

    @NonNull
    public final ImageView imageViewCompilation;

    @NonNull
    public final RecyclerView recyclerViewRecommendedTrainings;

    /**
     * Private, so every instance comes from bind; it stores references and changes no view state.
     */
    private ContentFavoriteRecommendationsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyViewFavorite, @NonNull ConstraintLayout constraintLayoutRecommendations, @NonNull TextView textViewRecommendedTrainingsTitle, @NonNull TextView textViewRecommendedTrainingsAll, @NonNull ImageView imageViewCompilation, @NonNull RecyclerView recyclerViewRecommendedTrainings) {
        this.rootView = rootView;
        this.emptyViewFavorite = emptyViewFavorite;
        this.constraintLayoutRecommendations = constraintLayoutRecommendations;
        this.textViewRecommendedTrainingsTitle = textViewRecommendedTrainingsTitle;
        this.textViewRecommendedTrainingsAll = textViewRecommendedTrainingsAll;
        this.imageViewCompilation = imageViewCompilation;
        this.recyclerViewRecommendedTrainings = recyclerViewRecommendedTrainings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each findViewById searches rootView and its descendants and returns the first view with that
     * id, so an id used twice in the subtree resolves to whichever comes first in the traversal.
     */
    @NonNull
    public static ContentFavoriteRecommendationsBinding bind(@NonNull View rootView) {
        EmptyView emptyViewFavorite = rootView.findViewById(R.id.emptyViewFavorite);
        ConstraintLayout constraintLayoutRecommendations = rootView.findViewById(R.id.constraintLayoutRecommendations);
        TextView textViewRecommendedTrainingsTitle = rootView.findViewById(R.id.textViewRecommendedTrainingsTitle);
        TextView textViewRecommendedTrainingsAll = rootView.findViewById(R.id.textViewRecommendedTrainingsAll);
        ImageView imageViewCompilation = rootView.findViewById(R.id.imageViewCompilation);
        RecyclerView recyclerViewRecommendedTrainings = rootView.findViewById(R.id.recyclerViewRecommendedTrainings);
        // The cast requires the passed view to be a LinearLayout; any other view type throws
        // ClassCastException here, after all the lookups have already run.
        return new ContentFavoriteRecommendationsBinding((LinearLayout) rootView, emptyViewFavorite, constraintLayoutRecommendations, textViewRecommendedTrainingsTitle, textViewRecommendedTrainingsAll, imageViewCompilation, recyclerViewRecommendedTrainings);
    }
}
