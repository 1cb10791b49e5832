/*
 * Binds the goal filter screen: a toolbar, a StateViewFlipper and a nested
 * ContentFiltersGoalsBinding for the list content. inflate creates the tree from
 * fragment_filters_goals and calls bind. bind finds the toolbar and flipper by id, then finds the
 * view with id contentFiltersGoals and passes it to ContentFiltersGoalsBinding.bind, whose lookups
 * then stay within that subtree.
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

/** Binding for res/layout/fragment_filters_goals.xml: the views the code looks up. */
public final class FragmentFiltersGoalsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipperGoals;

    /**
     * The tag list and apply button are reached through this field, since those views belong to
     * the nested binding and have no fields here.
     */
    @NonNull
    public final ContentFiltersGoalsBinding contentFiltersGoals;

    private FragmentFiltersGoalsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipperGoals, @NonNull ContentFiltersGoalsBinding contentFiltersGoals) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipperGoals = stateViewFlipperGoals;
        this.contentFiltersGoals = contentFiltersGoals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersGoalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false then calling addView returns the new root rather than the parent, while
     * the parent still provides layout params. parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentFiltersGoalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filters_goals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiltersGoalsBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipperGoals = rootView.findViewById(R.id.stateViewFlipperGoals);
        ContentFiltersGoalsBinding contentFiltersGoals = ContentFiltersGoalsBinding.bind(rootView.findViewById(R.id.contentFiltersGoals));
        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentFiltersGoalsBinding((LinearLayout) rootView, toolbar, stateViewFlipperGoals, contentFiltersGoals);
    }
}
