/*
 * Binds the muscle-group filter screen: a toolbar, a StateViewFlipper and a nested
 * ContentFiltersMuscleGroupsBinding. inflate builds the tree from fragment_filters_muscle_groups
 * and calls bind, which finds the toolbar and flipper by id and passes the view with id
 * contentMuscleGroups to the nested binding's bind, scoping its lookups to that subtree.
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

/** Binding for res/layout/fragment_filters_muscle_groups.xml: the views the code looks up. */
public final class FragmentFiltersMuscleGroupsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipperMuscleGroups;

    /**
     * The nested binding's root is that contentMuscleGroups view, so its own contentMuscleGroups
     * field resolves to the same object, because findViewById checks the view itself before its
     * children.
     */
    @NonNull
    public final ContentFiltersMuscleGroupsBinding contentMuscleGroups;

    private FragmentFiltersMuscleGroupsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipperMuscleGroups, @NonNull ContentFiltersMuscleGroupsBinding contentMuscleGroups) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipperMuscleGroups = stateViewFlipperMuscleGroups;
        this.contentMuscleGroups = contentMuscleGroups;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFiltersMuscleGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so that bind gets the new root rather than the parent, with the parent
     * still giving layout params; addView then attaches it. parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentFiltersMuscleGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filters_muscle_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFiltersMuscleGroupsBinding bind(@NonNull View rootView) {
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipperMuscleGroups = rootView.findViewById(R.id.stateViewFlipperMuscleGroups);
        ContentFiltersMuscleGroupsBinding contentMuscleGroups = ContentFiltersMuscleGroupsBinding.bind(rootView.findViewById(R.id.contentMuscleGroups));
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new FragmentFiltersMuscleGroupsBinding((LinearLayout) rootView, toolbar, stateViewFlipperMuscleGroups, contentMuscleGroups);
    }
}
