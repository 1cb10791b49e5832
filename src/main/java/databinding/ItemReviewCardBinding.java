/*
 * Gives typed access to the fifteen views of the item_review_card layout under a LinearLayout
 * root: text fields for author, date and city, pros and cons with their titles, body,
 * recommendation and verified-purchase labels, a rating bar, a report icon, three RecyclerViews,
 * and an open-review label. inflate builds the tree and calls bind. bind looks up each view by id
 * in the order the fields are declared, and builds the binding only when all of them are found.
 * The first view found missing stops the process with a NullPointerException naming its id, so
 * later views are never looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding of item_review_card.xml: one review (author, rating, date and city, pros, cons, text, criteria, photos, report).
 */
public final class ItemReviewCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAuthorName;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView textViewDateAndCity;

    @NonNull
    public final TextView textViewReviewProsTitle;

    @NonNull
    public final TextView textViewReviewPros;

    @NonNull
    public final TextView textViewReviewConsTitle;

    @NonNull
    public final TextView textViewReviewCons;

    @NonNull
    public final TextView textViewReviewBody;

    @NonNull
    public final TextView textViewRecommended;

    @NonNull
    public final TextView textViewVerifiedShopping;

    @NonNull
    public final ImageView imageViewReportReview;

    @NonNull
    public final RecyclerView recyclerViewProductDetails;

    @NonNull
    public final RecyclerView recyclerViewAuthorDetails;

    @NonNull
    public final RecyclerView recyclerViewPhotos;

    @NonNull
    public final TextView textViewOpenReview;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ItemReviewCardBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAuthorName, @NonNull RatingBar ratingBar, @NonNull TextView textViewDateAndCity, @NonNull TextView textViewReviewProsTitle, @NonNull TextView textViewReviewPros, @NonNull TextView textViewReviewConsTitle, @NonNull TextView textViewReviewCons, @NonNull TextView textViewReviewBody, @NonNull TextView textViewRecommended, @NonNull TextView textViewVerifiedShopping, @NonNull ImageView imageViewReportReview, @NonNull RecyclerView recyclerViewProductDetails, @NonNull RecyclerView recyclerViewAuthorDetails, @NonNull RecyclerView recyclerViewPhotos, @NonNull TextView textViewOpenReview) {
        this.rootView = rootView;
        this.textViewAuthorName = textViewAuthorName;
        this.ratingBar = ratingBar;
        this.textViewDateAndCity = textViewDateAndCity;
        this.textViewReviewProsTitle = textViewReviewProsTitle;
        this.textViewReviewPros = textViewReviewPros;
        this.textViewReviewConsTitle = textViewReviewConsTitle;
        this.textViewReviewCons = textViewReviewCons;
        this.textViewReviewBody = textViewReviewBody;
        this.textViewRecommended = textViewRecommended;
        this.textViewVerifiedShopping = textViewVerifiedShopping;
        this.imageViewReportReview = imageViewReportReview;
        this.recyclerViewProductDetails = recyclerViewProductDetails;
        this.recyclerViewAuthorDetails = recyclerViewAuthorDetails;
        this.recyclerViewPhotos = recyclerViewPhotos;
        this.textViewOpenReview = textViewOpenReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists; with attachToParent true, parent must not be null,
     * because the root is added to it below.
     */
    @NonNull
    public static ItemReviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the root is added to parent at most once, by
        // the check that follows.
        View root = inflater.inflate(R.layout.item_review_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewCardBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before its lookup and breaks out when the lookup returns null. For
        // example, if the layout lacks recyclerViewAuthorDetails, the twelve earlier lookups
        // succeed, the thirteenth breaks out, and the error names that id.
        missingId: {
            id = R.id.textViewAuthorName;
            TextView textViewAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorName == null) {
                break missingId;
            }
            // The rating view must be a RatingBar; a view of another class under this id fails
            // with ClassCastException, not the missing-view error.
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.textViewDateAndCity;
            TextView textViewDateAndCity = ViewBindings.findChildViewById(rootView, id);
            if (textViewDateAndCity == null) {
                break missingId;
            }
            id = R.id.textViewReviewProsTitle;
            TextView textViewReviewProsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewProsTitle == null) {
                break missingId;
            }
            id = R.id.textViewReviewPros;
            TextView textViewReviewPros = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewPros == null) {
                break missingId;
            }
            id = R.id.textViewReviewConsTitle;
            TextView textViewReviewConsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewConsTitle == null) {
                break missingId;
            }
            id = R.id.textViewReviewCons;
            TextView textViewReviewCons = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewCons == null) {
                break missingId;
            }
            id = R.id.textViewReviewBody;
            TextView textViewReviewBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewBody == null) {
                break missingId;
            }
            id = R.id.textViewRecommended;
            TextView textViewRecommended = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecommended == null) {
                break missingId;
            }
            id = R.id.textViewVerifiedShopping;
            TextView textViewVerifiedShopping = ViewBindings.findChildViewById(rootView, id);
            if (textViewVerifiedShopping == null) {
                break missingId;
            }
            // The report control is an ImageView here, so a click listener set on this field goes
            // on that image.
            id = R.id.imageViewReportReview;
            ImageView imageViewReportReview = ViewBindings.findChildViewById(rootView, id);
            if (imageViewReportReview == null) {
                break missingId;
            }
            // Three separate RecyclerViews are bound, each needing its own adapter and layout
            // manager set up by the caller.
            id = R.id.recyclerViewProductDetails;
            RecyclerView recyclerViewProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProductDetails == null) {
                break missingId;
            }
            id = R.id.recyclerViewAuthorDetails;
            RecyclerView recyclerViewAuthorDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAuthorDetails == null) {
                break missingId;
            }
            id = R.id.recyclerViewPhotos;
            RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhotos == null) {
                break missingId;
            }
            id = R.id.textViewOpenReview;
            TextView textViewOpenReview = ViewBindings.findChildViewById(rootView, id);
            if (textViewOpenReview == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups returned views; the constructor arguments must
            // stay in the same order as its parameters, since many share the TextView type and a
            // swap would still compile.
            return new ItemReviewCardBinding((LinearLayout) rootView, textViewAuthorName, ratingBar, textViewDateAndCity, textViewReviewProsTitle, textViewReviewPros, textViewReviewConsTitle, textViewReviewCons, textViewReviewBody, textViewRecommended, textViewVerifiedShopping, imageViewReportReview, recyclerViewProductDetails, recyclerViewAuthorDetails, recyclerViewPhotos, textViewOpenReview);
        }
        // Runs only after a break, so id names the first missing view, in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
