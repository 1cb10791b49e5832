/*
 * A plain holder for one product row's views. The constructor stores the root ConstraintLayout and
 * 25 child views in final fields, and getRoot returns the root as the ViewBinding contract
 * requires. Nothing here inflates, finds or checks views; the @NonNull annotations are not
 * enforced at runtime, so whatever the caller passes is stored unchanged. Callers then read the
 * public fields directly to fill and wire the row.
 */
package ru.belmevo.catalog.presentation.products.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

/**
 * Views of item_product_row.xml (the small product row); ProductSmallRowViewBindingLambda looks them up
 * by id and builds it.
 */
public final class ProductSmallRowBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBottomAction;

  @NonNull
  public final MaterialButton buttonCartNew;

  /**
   * Unlike buttonCartNew, which is a MaterialButton, this one is a plain ImageButton.
   */
  @NonNull
  public final ImageButton buttonCartOld;

  @NonNull
  public final FloatingActionButton fabCompare;

  @NonNull
  public final FloatingActionButton fabCompareNew;

  @NonNull
  public final FloatingActionButton fabLike;

  @NonNull
  public final ImageView imageViewRating;

  @NonNull
  public final ImageView imageViewRichIcon;

  /**
   * ProductBadgesView is resolved from this same package, so it needs no import.
   */
  @NonNull
  public final ProductBadgesView productBadgesView;

  /**
   * Six ProgressBar fields follow one another, and only their names tell them apart.
   */
  @NonNull
  public final ProgressBar progressBarCartNewInCart;

  @NonNull
  public final ProgressBar progressBarCartNewNotInCart;

  @NonNull
  public final ProgressBar progressBarCartOld;

  @NonNull
  public final ProgressBar progressBarComparison;

  @NonNull
  public final ProgressBar progressBarComparisonNew;

  @NonNull
  public final ProgressBar progressBarFavorite;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView textViewMainPrice;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewReviewsCount;

  /**
   * Typed as commonui's StrikeThroughTextView, not a plain TextView like textViewMainPrice.
   */
  @NonNull
  public final StrikeThroughTextView textViewSecondPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnavailable;

  @NonNull
  public final View viewClickableArea;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ShapeableImageView viewProductImageCoverRow;

  /**
   * The parameters follow the fields' alphabetical order after rootView and are passed by
   * position, so the caller must keep that order. Swapping two views of the same type, such as
   * fabCompare and fabLike, would still compile and bind the wrong view.
   */
  public ProductSmallRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBottomAction,
      @NonNull MaterialButton buttonCartNew,
      @NonNull ImageButton buttonCartOld,
      @NonNull FloatingActionButton fabCompare,
      @NonNull FloatingActionButton fabCompareNew,
      @NonNull FloatingActionButton fabLike,
      @NonNull ImageView imageViewRating,
      @NonNull ImageView imageViewRichIcon,
      @NonNull ProductBadgesView productBadgesView,
      @NonNull ProgressBar progressBarCartNewInCart,
      @NonNull ProgressBar progressBarCartNewNotInCart,
      @NonNull ProgressBar progressBarCartOld,
      @NonNull ProgressBar progressBarComparison,
      @NonNull ProgressBar progressBarComparisonNew,
      @NonNull ProgressBar progressBarFavorite,
      @NonNull TabLayout tabLayoutIndicator,
      @NonNull TextView textViewMainPrice,
      @NonNull TextView textViewRating,
      @NonNull TextView textViewReviewsCount,
      @NonNull StrikeThroughTextView textViewSecondPrice,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnavailable,
      @NonNull View viewClickableArea,
      @NonNull ViewPager2 viewPagerImages,
      @NonNull ShapeableImageView viewProductImageCoverRow) {
    // Each final field is assigned exactly once here, so a binding's views never change after
    // construction.
    this.rootView = rootView;
    this.buttonBottomAction = buttonBottomAction;
    this.buttonCartNew = buttonCartNew;
    this.buttonCartOld = buttonCartOld;
    this.fabCompare = fabCompare;
    this.fabCompareNew = fabCompareNew;
    this.fabLike = fabLike;
    this.imageViewRating = imageViewRating;
    this.imageViewRichIcon = imageViewRichIcon;
    this.productBadgesView = productBadgesView;
    this.progressBarCartNewInCart = progressBarCartNewInCart;
    this.progressBarCartNewNotInCart = progressBarCartNewNotInCart;
    this.progressBarCartOld = progressBarCartOld;
    this.progressBarComparison = progressBarComparison;
    this.progressBarComparisonNew = progressBarComparisonNew;
    this.progressBarFavorite = progressBarFavorite;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.textViewMainPrice = textViewMainPrice;
    this.textViewRating = textViewRating;
    this.textViewReviewsCount = textViewReviewsCount;
    this.textViewSecondPrice = textViewSecondPrice;
    this.textViewTitle = textViewTitle;
    this.textViewUnavailable = textViewUnavailable;
    this.viewClickableArea = viewClickableArea;
    this.viewPagerImages = viewPagerImages;
    this.viewProductImageCoverRow = viewProductImageCoverRow;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use the root's layout API without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
