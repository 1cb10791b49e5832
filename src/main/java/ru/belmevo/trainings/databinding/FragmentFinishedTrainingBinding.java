/*
 * Binds the finished-training screen under a FrameLayout root: a StateViewFlipper, a nested
 * LayoutFinishedTrainingBinding, a FrameLayout named anchorView and a toolbar. inflate creates the
 * tree from fragment_finished_training and calls bind. bind looks up the plain views by id and
 * hands the view with id layoutFinishedTraining to LayoutFinishedTrainingBinding.bind, so that
 * binding works only within its subtree. Unlike the other fragment bindings here, the root is a
 * FrameLayout rather than a LinearLayout.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_finished_training.xml. */
public final class FragmentFinishedTrainingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipperFinishedTraining;

    @NonNull
    public final LayoutFinishedTrainingBinding layoutFinishedTraining;

    /**
     * A FrameLayout child separate from the root; getRoot returns the outer FrameLayout, not this
     * one.
     */
    @NonNull
    public final FrameLayout anchorView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentFinishedTrainingBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipperFinishedTraining, @NonNull LayoutFinishedTrainingBinding layoutFinishedTraining, @NonNull FrameLayout anchorView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.stateViewFlipperFinishedTraining = stateViewFlipperFinishedTraining;
        this.layoutFinishedTraining = layoutFinishedTraining;
        this.anchorView = anchorView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinishedTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned binding wraps the new root, letting a non-null
     * parent supply layout params; addView then attaches it, and throws NullPointerException if
     * attachToParent is true with a null parent.
     */
    @NonNull
    public static FragmentFinishedTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_finished_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinishedTrainingBinding bind(@NonNull View rootView) {
        StateViewFlipper stateViewFlipperFinishedTraining = rootView.findViewById(R.id.stateViewFlipperFinishedTraining);
        LayoutFinishedTrainingBinding layoutFinishedTraining = LayoutFinishedTrainingBinding.bind(rootView.findViewById(R.id.layoutFinishedTraining));
        FrameLayout anchorView = rootView.findViewById(R.id.anchorView);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The cast requires a FrameLayout root; a LinearLayout root here would throw
        // ClassCastException.
        return new FragmentFinishedTrainingBinding((FrameLayout) rootView, stateViewFlipperFinishedTraining, layoutFinishedTraining, anchorView, toolbar);
    }
}
