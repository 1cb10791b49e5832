/*
 * Looks up the eight views of the rating-summary layout and keeps them in final fields, so callers
 * reach them without searching again. inflate creates the layout and hands its root to bind; bind
 * can also be called on a view inflated elsewhere. bind checks each view in a fixed order and
 * either returns a complete binding or throws, so no instance it builds has a null field. The root
 * is cast to LinearLayout, so the layout's top element has to be one.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of layout_reviews_summary.xml: a product's rating summary (average, count, recommended share, criteria).
 */
public final class LayoutReviewsSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAverageRating;

    @NonNull
    public final RatingBar ratingBarAverageRating;

    @NonNull
    public final TextView textViewReviewsCount;

    @NonNull
    public final TextView textViewRecommendedPercentage;

    @NonNull
    public final TextView textViewRecommendedPercentageLabel;

    @NonNull
    public final TextView textViewOpenSummary;

    /**
     * Nothing in this class sets an adapter or layout manager on either list; the binding only
     * hands over the views.
     */
    @NonNull
    public final RecyclerView recyclerViewProductDetails;

    @NonNull
    public final RecyclerView recyclerViewPercentageDetails;

    /**
     * Private, so instances come only from bind, where every argument has already been found.
     */
    private LayoutReviewsSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAverageRating, @NonNull RatingBar ratingBarAverageRating, @NonNull TextView textViewReviewsCount, @NonNull TextView textViewRecommendedPercentage, @NonNull TextView textViewRecommendedPercentageLabel, @NonNull TextView textViewOpenSummary, @NonNull RecyclerView recyclerViewProductDetails, @NonNull RecyclerView recyclerViewPercentageDetails) {
        this.rootView = rootView;
        this.textViewAverageRating = textViewAverageRating;
        this.ratingBarAverageRating = ratingBarAverageRating;
        this.textViewReviewsCount = textViewReviewsCount;
        this.textViewRecommendedPercentage = textViewRecommendedPercentage;
        this.textViewRecommendedPercentageLabel = textViewRecommendedPercentageLabel;
        this.textViewOpenSummary = textViewOpenSummary;
        this.recyclerViewProductDetails = recyclerViewProductDetails;
        this.recyclerViewPercentageDetails = recyclerViewPercentageDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent generate the root's layout
        // params. The root is then added by hand only when asked, and in that case parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.layout_reviews_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewsSummaryBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before each lookup, so after a break it
        // still holds the id of the view that was missing.
        int id;
        // Lookups run in field order and stop at the first miss. If textViewAverageRating is found
        // but ratingBarAverageRating is not, the block breaks with id equal to
        // R.id.ratingBarAverageRating and the later six are never searched.
        missingId: {
            id = R.id.textViewAverageRating;
            TextView textViewAverageRating = ViewBindings.findChildViewById(rootView, id);
            if (textViewAverageRating == null) {
                break missingId;
            }
            id = R.id.ratingBarAverageRating;
            RatingBar ratingBarAverageRating = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarAverageRating == null) {
                break missingId;
            }
            id = R.id.textViewReviewsCount;
            TextView textViewReviewsCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewsCount == null) {
                break missingId;
            }
            id = R.id.textViewRecommendedPercentage;
            TextView textViewRecommendedPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecommendedPercentage == null) {
                break missingId;
            }
            id = R.id.textViewRecommendedPercentageLabel;
            TextView textViewRecommendedPercentageLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecommendedPercentageLabel == null) {
                break missingId;
            }
            id = R.id.textViewOpenSummary;
            TextView textViewOpenSummary = ViewBindings.findChildViewById(rootView, id);
            if (textViewOpenSummary == null) {
                break missingId;
            }
            id = R.id.recyclerViewProductDetails;
            RecyclerView recyclerViewProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProductDetails == null) {
                break missingId;
            }
            id = R.id.recyclerViewPercentageDetails;
            RecyclerView recyclerViewPercentageDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPercentageDetails == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutReviewsSummaryBinding((LinearLayout) rootView, textViewAverageRating, ratingBarAverageRating, textViewReviewsCount, textViewRecommendedPercentage, textViewRecommendedPercentageLabel, textViewOpenSummary, recyclerViewProductDetails, recyclerViewPercentageDetails);
        }
        // getResourceName yields the full package:type/entry name of the missing id, so the
        // exception message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
