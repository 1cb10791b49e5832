/*
 * Gives typed access to the trainings history layout: its toolbar, state flipper, history list and
 * empty view. Either inflate overload builds the view tree from
 * R.layout.fragment_trainings_history and hands the root to bind. bind finds the four children by
 * id and passes them, with the root, to the private constructor. bind can also be called alone on
 * a tree inflated elsewhere, and the final fields keep a binding tied to the one tree it was built
 * from.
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
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for res/layout/fragment_trainings_history.xml: the views the code looks up. */
public final class FragmentTrainingsHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipperHistory;

    @NonNull
    public final EmptyRecyclerView recyclerViewTrainingsHistory;

    @NonNull
    public final EmptyView emptyViewTrainingsHistory;

    private FragmentTrainingsHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipperHistory, @NonNull EmptyRecyclerView recyclerViewTrainingsHistory, @NonNull EmptyView emptyViewTrainingsHistory) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipperHistory = stateViewFlipperHistory;
        this.recyclerViewTrainingsHistory = recyclerViewTrainingsHistory;
        this.emptyViewTrainingsHistory = emptyViewTrainingsHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrainingsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. Attaching is then done by hand, so parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_trainings_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingsHistoryBinding bind(@NonNull View rootView) {
        // Lookups are not checked: an absent id stores null, and a view of another class under an
        // id throws ClassCastException at the assignment.
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        StateViewFlipper stateViewFlipperHistory = rootView.findViewById(R.id.stateViewFlipperHistory);
        EmptyRecyclerView recyclerViewTrainingsHistory = rootView.findViewById(R.id.recyclerViewTrainingsHistory);
        EmptyView emptyViewTrainingsHistory = rootView.findViewById(R.id.emptyViewTrainingsHistory);
        return new FragmentTrainingsHistoryBinding((LinearLayout) rootView, toolbar, stateViewFlipperHistory, recyclerViewTrainingsHistory, emptyViewTrainingsHistory);
    }
}
