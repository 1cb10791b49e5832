/*
 * Holds typed references to the reviews screen's views so a fragment can reach them without
 * repeated lookups. inflate creates the view tree from fragment_reviews and passes it to bind,
 * which looks up each required child by id in a fixed order and stops at the first one absent. The
 * header is an included layout, so it gets its own nested binding built from the found header view
 * instead of a plain view reference. The object stores only these references and keeps no other
 * state.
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
 * Binding of fragment_reviews.xml: the reviews screen's header with the summary, its list, empty view, state flipper and loading toolbar.
 */
public final class FragmentReviewsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbarLoading;

    @NonNull
    public final StateViewFlipper stateViewFlipperReviews;

    @NonNull
    public final EmptyRecyclerView recyclerViewReviews;

    @NonNull
    public final TextView emptyViewReviews;

    /**
     * Nested binding of the included header, created by HeaderReviewsBinding.bind on the view
     * found under R.id.headerReviews; the header's inner views are resolved there, not in this
     * class.
     */
    @NonNull
    public final ru.belmevo.catalog.databinding.HeaderReviewsBinding headerReviews;

    private FragmentReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbarLoading, @NonNull StateViewFlipper stateViewFlipperReviews, @NonNull EmptyRecyclerView recyclerViewReviews, @NonNull TextView emptyViewReviews, @NonNull ru.belmevo.catalog.databinding.HeaderReviewsBinding headerReviews) {
        this.rootView = rootView;
        this.toolbarLoading = toolbarLoading;
        this.stateViewFlipperReviews = stateViewFlipperReviews;
        this.recyclerViewReviews = recyclerViewReviews;
        this.emptyViewReviews = emptyViewReviews;
        this.headerReviews = headerReviews;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so the root still gets parent's layout params;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for every missing view. Each lookup first stores its
        // id in id, so a break leaves the id of the first view not found. For example, if
        // toolbarLoading exists but stateViewFlipperReviews does not, id ends as
        // R.id.stateViewFlipperReviews and the later lookups never run.
        missingId: {
            id = R.id.toolbarLoading;
            Toolbar toolbarLoading = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLoading == null) {
                break missingId;
            }
            id = R.id.stateViewFlipperReviews;
            StateViewFlipper stateViewFlipperReviews = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipperReviews == null) {
                break missingId;
            }
            id = R.id.recyclerViewReviews;
            EmptyRecyclerView recyclerViewReviews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewReviews == null) {
                break missingId;
            }
            id = R.id.emptyViewReviews;
            TextView emptyViewReviews = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewReviews == null) {
                break missingId;
            }
            id = R.id.headerReviews;
            View headerReviewsView = ViewBindings.findChildViewById(rootView, id);
            if (headerReviewsView == null) {
                break missingId;
            }
            // Runs only after every direct child was found, so the header's own lookups are the
            // last step before construction.
            ru.belmevo.catalog.databinding.HeaderReviewsBinding headerReviews = ru.belmevo.catalog.databinding.HeaderReviewsBinding.bind(headerReviewsView);
            // The cast requires the layout's root to be a CoordinatorLayout.
            return new FragmentReviewsBinding((CoordinatorLayout) rootView, toolbarLoading, stateViewFlipperReviews, recyclerViewReviews, emptyViewReviews, headerReviews);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view, e.g. one ending in id/emptyViewReviews.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
