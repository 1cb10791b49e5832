/*
 * Wraps the fragment_training_profile_finish layout: a FrameLayout holding a state flipper and a
 * child view with id content. Unlike the flat bindings, bind does not keep that child as a plain
 * View. It hands the child to ContentTrainingProfileFinishBinding.bind and stores the nested
 * binding that comes back, so the content's own views are reached through the content field.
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
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_training_profile_finish.xml. */
public final class FragmentTrainingProfileFinishBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * A nested binding rather than a view; its root is the view found under R.id.content.
     */
    @NonNull
    public final ContentTrainingProfileFinishBinding content;

    private FragmentTrainingProfileFinishBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull ContentTrainingProfileFinishBinding content) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingProfileFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingProfileFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the addView below takes over that step when requested.
        View root = inflater.inflate(R.layout.fragment_training_profile_finish, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingProfileFinishBinding bind(@NonNull View rootView) {
        StateViewFlipper stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        // ContentTrainingProfileFinishBinding.bind receives whatever this lookup returns,
        // including null if the content id is absent from the tree.
        ContentTrainingProfileFinishBinding content = ContentTrainingProfileFinishBinding.bind(rootView.findViewById(R.id.content));
        // Throws ClassCastException unless rootView is a FrameLayout.
        return new FragmentTrainingProfileFinishBinding((FrameLayout) rootView, stateViewFlipper, content);
    }
}
