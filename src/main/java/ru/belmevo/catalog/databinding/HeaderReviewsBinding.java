/*
 * Gives typed access to the reviews screen's app bar: toolbar, sort label, add button and a nested
 * summary binding. inflate builds header_reviews and passes it to bind. bind finds the three
 * direct views, then finds the summary container and binds it through LayoutReviewsSummaryBinding,
 * so the summary's own views go through that class's bind. Unlike the questions header, it has no
 * field that repeats the root.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import kz.belmevo.android.app.R;

/**
 * Binding of header_reviews.xml: the reviews screen's app bar (toolbar, summary, sort and "add a review").
 */
public final class HeaderReviewsBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textViewSort;

    @NonNull
    public final Button buttonAddReview;

    /**
     * A binding, not a view, so the summary's children are reached through it, and its root stays
     * available through its own getRoot.
     */
    @NonNull
    public final ru.belmevo.catalog.databinding.LayoutReviewsSummaryBinding layoutSummary;

    private HeaderReviewsBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView textViewSort, @NonNull Button buttonAddReview, @NonNull ru.belmevo.catalog.databinding.LayoutReviewsSummaryBinding layoutSummary) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textViewSort = textViewSort;
        this.buttonAddReview = buttonAddReview;
        this.layoutSummary = layoutSummary;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderReviewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.textViewSort;
            TextView textViewSort = ViewBindings.findChildViewById(rootView, id);
            if (textViewSort == null) {
                break missingId;
            }
            id = R.id.buttonAddReview;
            Button buttonAddReview = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddReview == null) {
                break missingId;
            }
            // The summary container is fetched as a plain View, because its type is decided by the
            // nested binding's bind, not here.
            id = R.id.layoutSummary;
            View layoutSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSummaryView == null) {
                break missingId;
            }
            // Runs only after all four lookups succeeded. Anything the nested bind throws leaves
            // this method uncaught and is not turned into the message below.
            ru.belmevo.catalog.databinding.LayoutReviewsSummaryBinding layoutSummary = ru.belmevo.catalog.databinding.LayoutReviewsSummaryBinding.bind(layoutSummaryView);
            // The cast requires an AppBarLayout root; otherwise it throws ClassCastException.
            return new HeaderReviewsBinding((AppBarLayout) rootView, toolbar, textViewSort, buttonAddReview, layoutSummary);
        }
        // Example: if toolbar and textViewSort exist but buttonAddReview does not, the message
        // names id/buttonAddReview and layoutSummary is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
