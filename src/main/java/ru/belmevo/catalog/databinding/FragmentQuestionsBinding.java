/*
 * Gives typed access to the questions layout: a loading toolbar, a StateViewFlipper, an
 * EmptyRecyclerView with a TextView for its empty state, and an included header. inflate builds
 * the tree from fragment_questions and passes the root to bind. bind searches the ids in order,
 * wraps the header include in HeaderQuestionsBinding and casts the root to CoordinatorLayout. Any
 * missing id stops binding with a NullPointerException that names it.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/**
 * Binding of fragment_questions.xml: the questions screen's header, its list, empty view, state flipper and loading toolbar.
 */
public final class FragmentQuestionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Toolbar bound under R.id.toolbarLoading, held apart from the toolbar inside the header
     * include.
     */
    @NonNull
    public final Toolbar toolbarLoading;

    @NonNull
    public final StateViewFlipper stateViewFlipperQuestions;

    @NonNull
    public final EmptyRecyclerView recyclerViewQuestions;

    @NonNull
    public final TextView emptyViewQuestions;

    /**
     * Nested binding of the included header, so its children are reached through headerQuestions
     * rather than found again by id.
     */
    @NonNull
    public final ru.belmevo.catalog.databinding.HeaderQuestionsBinding headerQuestions;

    private FragmentQuestionsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbarLoading, @NonNull StateViewFlipper stateViewFlipperQuestions, @NonNull EmptyRecyclerView recyclerViewQuestions, @NonNull TextView emptyViewQuestions, @NonNull ru.belmevo.catalog.databinding.HeaderQuestionsBinding headerQuestions) {
        this.rootView = rootView;
        this.toolbarLoading = toolbarLoading;
        this.stateViewFlipperQuestions = stateViewFlipperQuestions;
        this.recyclerViewQuestions = recyclerViewQuestions;
        this.emptyViewQuestions = emptyViewQuestions;
        this.headerQuestions = headerQuestions;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but attachToRoot is false; with attachToParent true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Order: toolbar, state flipper, list, empty text, header include. The header is searched
        // last, so its nested binding is built only after the four direct views exist.
        missingId: {
            id = R.id.toolbarLoading;
            Toolbar toolbarLoading = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLoading == null) {
                break missingId;
            }
            id = R.id.stateViewFlipperQuestions;
            StateViewFlipper stateViewFlipperQuestions = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipperQuestions == null) {
                break missingId;
            }
            id = R.id.recyclerViewQuestions;
            EmptyRecyclerView recyclerViewQuestions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewQuestions == null) {
                break missingId;
            }
            id = R.id.emptyViewQuestions;
            TextView emptyViewQuestions = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewQuestions == null) {
                break missingId;
            }
            id = R.id.headerQuestions;
            // The include is found as a plain View; it becomes typed only when
            // HeaderQuestionsBinding.bind wraps it.
            View headerQuestionsView = ViewBindings.findChildViewById(rootView, id);
            if (headerQuestionsView == null) {
                break missingId;
            }
            // Any checks on the header's own children happen inside HeaderQuestionsBinding.bind,
            // not in this block.
            ru.belmevo.catalog.databinding.HeaderQuestionsBinding headerQuestions = ru.belmevo.catalog.databinding.HeaderQuestionsBinding.bind(headerQuestionsView);
            // The root must be a CoordinatorLayout; a different root type fails with
            // ClassCastException.
            return new FragmentQuestionsBinding((CoordinatorLayout) rootView, toolbarLoading, stateViewFlipperQuestions, recyclerViewQuestions, emptyViewQuestions, headerQuestions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If, say, emptyViewQuestions is absent, id holds R.id.emptyViewQuestions and its resource
        // name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
