/*
 * Binds the favorite-trainings screen: a toolbar, a StateViewFlipper, and two nested bindings for
 * the favorites list and the recommendations block. inflate creates the tree from
 * fragment_favorite_trainings and then calls bind. bind resolves the plain views by id and builds
 * each nested binding by finding its container view and passing it to that binding's own bind, so
 * the nested bindings search only their own subtrees. All references are fixed when the object is
 * built.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_favorite_trainings.xml: the views the code looks up. */
public final class FragmentFavoriteTrainingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * Its root is the view with id contentFavoriteTrainings, which
     * ContentFavoriteTrainingsBinding.bind requires to be a FrameLayout.
     */
    @NonNull
    public final ContentFavoriteTrainingsBinding contentFavoriteTrainings;

    @NonNull
    public final ContentFavoriteRecommendationsBinding contentRecommendations;

    private FragmentFavoriteTrainingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ContentFavoriteTrainingsBinding contentFavoriteTrainings, @NonNull ContentFavoriteRecommendationsBinding contentRecommendations) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.contentFavoriteTrainings = contentFavoriteTrainings;
        this.contentRecommendations = contentRecommendations;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteTrainingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attaching, so the parent still supplies layout params
     * but inflate returns the new root rather than the parent; addView then attaches it. parent
     * must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentFavoriteTrainingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorite_trainings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteTrainingsBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        ContentFavoriteTrainingsBinding contentFavoriteTrainings = ContentFavoriteTrainingsBinding.bind(rootView.findViewById(R.id.contentFavoriteTrainings));
        ContentFavoriteRecommendationsBinding contentRecommendations = ContentFavoriteRecommendationsBinding.bind(rootView.findViewById(R.id.contentRecommendations));
        return new FragmentFavoriteTrainingsBinding((LinearLayout) rootView, toolbar, stateViewFlipper, contentFavoriteTrainings, contentRecommendations);
    }
}
