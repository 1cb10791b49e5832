/*
 * Holds every view of a product detail screen in one object. That includes two MaterialCardViews,
 * six section objects of other binding classes, and the image, progress, timer, rating, list, text
 * and flipper views. The constructor takes all twenty-four references in field order and stores
 * each one unchanged, without lookups or checks, so the caller must supply every one. getRoot
 * returns the root, which is kept as a plain View.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;
import ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView;

public final class ProductDetailBinding5 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  /**
   * The six section fields hold objects of other binding classes rather than single views. The
   * views inside a section are reached through that object's own fields.
   */
  @NonNull
  public final ProductPriceCardBinding firstSection;

  @NonNull
  public final ConstraintRecyclerBinding secondSection;

  @NonNull
  public final ProductDetailBinding3 thirdSection;

  @NonNull
  public final CardRootBinding fourthSection;

  @NonNull
  public final ConstraintButtonImageBinding fifthSection;

  @NonNull
  public final ConstraintRootBinding sixthSection;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PromotionTimerView promotionTimer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * oldPriceText sits alongside strikeThroughPrice, a StrikeThroughTextView. They are separate
   * fields, so setting text on one does not change the other.
   */
  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final StrikeThroughTextView strikeThroughPrice;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewsText;

  /**
   * stateFlipper is a framework ViewFlipper, not the StateViewFlipper used by other bindings here.
   * It changes its visible child through the standard ViewFlipper API, such as setDisplayedChild.
   */
  @NonNull
  public final ViewFlipper stateFlipper;

  /**
   * Parameter order matches field order, and several neighbours share a type: the two cards, the
   * two RecyclerViews, and seven TextView parameters. Swapping two arguments of the same type
   * still compiles but puts the wrong view in a field.
   */
  public ProductDetailBinding5(@NonNull View rootView, @NonNull MaterialCardView cardFirst,
      @NonNull MaterialCardView cardSecond, @NonNull ProductPriceCardBinding firstSection,
      @NonNull ConstraintRecyclerBinding secondSection,
      @NonNull ProductDetailBinding3 thirdSection, @NonNull CardRootBinding fourthSection,
      @NonNull ConstraintButtonImageBinding fifthSection,
      @NonNull ConstraintRootBinding sixthSection, @NonNull ImageView productImage,
      @NonNull ProgressBar progressBar, @NonNull PromotionTimerView promotionTimer,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView titleText,
      @NonNull TextView priceText, @NonNull TextView oldPriceText, @NonNull TextView discountText,
      @NonNull TextView brandText, @NonNull StrikeThroughTextView strikeThroughPrice,
      @NonNull TextView ratingText, @NonNull TextView reviewsText,
      @NonNull ViewFlipper stateFlipper) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.promotionTimer = promotionTimer;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.brandText = brandText;
    this.strikeThroughPrice = strikeThroughPrice;
    this.ratingText = ratingText;
    this.reviewsText = reviewsText;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
