/*
 * Finds and holds the views of a product reviews block: a rating bar, rating and count texts, a
 * review list, a ViewFlipper and two add-review buttons. bind looks up each view by id under the
 * given root in a fixed order and builds the binding only when every lookup returns non-null.
 * Otherwise it turns the failing id into its resource name and throws. getRoot returns the root
 * that was passed to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;

public final class ProductReviewsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton addReviewButton;

  @NonNull
  public final MaterialButton addReviewEmptyButton;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final ViewFlipper reviewsFlipper;

  @NonNull
  public final TextView commonRatingText;

  @NonNull
  public final TextView reviewsCountText;

  @NonNull
  public final TextView viewAllText;

  /**
   * Three TextView parameters sit side by side (viewAllText, commonRatingText, reviewsCountText),
   * so mixing up their order compiles but stores each view in the wrong field. The ViewFlipper
   * comes last here, unlike the field order.
   */
  public ProductReviewsBinding(@NonNull View rootView, @NonNull MaterialButton addReviewButton,
      @NonNull MaterialButton addReviewEmptyButton, @NonNull ConstraintLayout dataLayout,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView reviewsList, @NonNull TextView viewAllText,
      @NonNull TextView commonRatingText, @NonNull TextView reviewsCountText,
      @NonNull ViewFlipper reviewsFlipper) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.addReviewEmptyButton = addReviewEmptyButton;
    this.dataLayout = dataLayout;
    this.ratingBar = ratingBar;
    this.reviewsList = reviewsList;
    this.reviewsFlipper = reviewsFlipper;
    this.commonRatingText = commonRatingText;
    this.reviewsCountText = reviewsCountText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * A failed lookup uses break to jump out of the labelled block straight to the error path below,
   * skipping the constructor. On success, the return inside the block exits before that path is
   * reached, and any views found before a failure are dropped.
   */
  @NonNull
  public static ProductReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonAddReview;
      MaterialButton addReviewButton = (MaterialButton) ViewLookup.findChildViewById(R.id.buttonAddReview, rootView);
      if (addReviewButton == null) {
        break missingId;
      }
      id = R.id.buttonAddReviewEmptyState;
      MaterialButton addReviewEmptyButton = (MaterialButton) ViewLookup.findChildViewById(R.id.buttonAddReviewEmptyState, rootView);
      if (addReviewEmptyButton == null) {
        break missingId;
      }
      id = R.id.constraintLayoutData;
      ConstraintLayout dataLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.constraintLayoutData, rootView);
      if (dataLayout == null) {
        break missingId;
      }
      // For example, if this lookup returns null, id already holds R.id.ratingBarCommonRating, so
      // the message names the rating bar and not a view found earlier.
      id = R.id.ratingBarCommonRating;
      RatingBar ratingBar = (RatingBar) ViewLookup.findChildViewById(R.id.ratingBarCommonRating, rootView);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView reviewsList = (RecyclerView) ViewLookup.findChildViewById(R.id.recyclerView, rootView);
      if (reviewsList == null) {
        break missingId;
      }
      id = R.id.textViewAll;
      TextView viewAllText = (TextView) ViewLookup.findChildViewById(R.id.textViewAll, rootView);
      if (viewAllText == null) {
        break missingId;
      }
      id = R.id.textViewBlockTitle;
      TextView textViewBlockTitle = (TextView) ViewLookup.findChildViewById(R.id.textViewBlockTitle, rootView);
      if (textViewBlockTitle == null) {
        break missingId;
      }
      id = R.id.textViewCommonRating;
      TextView commonRatingText = (TextView) ViewLookup.findChildViewById(R.id.textViewCommonRating, rootView);
      if (commonRatingText == null) {
        break missingId;
      }
      id = R.id.textViewReviewsCount;
      TextView reviewsCountText = (TextView) ViewLookup.findChildViewById(R.id.textViewReviewsCount, rootView);
      if (reviewsCountText == null) {
        break missingId;
      }
      id = R.id.viewFlipper;
      ViewFlipper reviewsFlipper = (ViewFlipper) ViewLookup.findChildViewById(R.id.viewFlipper, rootView);
      if (reviewsFlipper == null) {
        break missingId;
      }

      // This line is reached only when every lookup in the block has returned non-null. The
      // arguments follow the constructor's parameter order, not the field order.
      return new ProductReviewsBinding(rootView, addReviewButton, addReviewEmptyButton, dataLayout,
          ratingBar, reviewsList, viewAllText, commonRatingText, reviewsCountText, reviewsFlipper);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // cannot be resolved it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix joined to the resolved name, so a caller reading
    // getMessage learns which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
