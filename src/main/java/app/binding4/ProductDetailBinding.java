/*
 * Holds the views of a product detail screen under a ConstraintLayout root. These are purchase and
 * favorite buttons, three floating buttons, three image views, a badges view, six progress bars, a
 * tab bar with a ViewPager2, a divider, and text views for title, brand, price, old price, rating
 * and review count. The caller supplies all twenty-five child views to the constructor, which
 * stores them unchanged. getRoot returns the ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.products.adapter.ProductBadgesView;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * The favorite control is an ImageButton, unlike the two MaterialButton actions above it.
   */
  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final FloatingActionButton scrollToTopButton;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final FloatingActionButton cartButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ProductBadgesView badgesView;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ProgressBar reviewsProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar priceProgress;

  @NonNull
  public final ProgressBar cartProgress;

  @NonNull
  public final ProgressBar bannerProgress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final TextView priceView;

  /**
   * The old price is shown in a StrikeThroughTextView beside priceView.
   */
  @NonNull
  public final StrikeThroughTextView oldPriceView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView reviewCountView;

  /**
   * Typed as a plain View, so any view class in the layout fits this slot.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ShapeableImageView, separate from the plain imageView and thumbnailView.
   */
  @NonNull
  public final ShapeableImageView mainImageView;

  /**
   * Parameters follow the field order. Swapping two arguments of the same type, such as two
   * ProgressBars or two TextViews, still compiles but binds the wrong views.
   */
  public ProductDetailBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton addToCartButton, @NonNull MaterialButton buyButton,
      @NonNull ImageButton favoriteButton, @NonNull FloatingActionButton scrollToTopButton,
      @NonNull FloatingActionButton shareButton, @NonNull FloatingActionButton cartButton,
      @NonNull ImageView imageView, @NonNull ImageView thumbnailView,
      @NonNull ProductBadgesView badgesView, @NonNull ProgressBar imageProgress,
      @NonNull ProgressBar reviewsProgress, @NonNull ProgressBar loadingProgress,
      @NonNull ProgressBar priceProgress, @NonNull ProgressBar cartProgress,
      @NonNull ProgressBar bannerProgress, @NonNull TabLayout tabLayout,
      @NonNull TextView titleView, @NonNull TextView brandView, @NonNull TextView priceView,
      @NonNull StrikeThroughTextView oldPriceView, @NonNull TextView ratingView,
      @NonNull TextView reviewCountView, @NonNull View divider, @NonNull ViewPager2 viewPager,
      @NonNull ShapeableImageView mainImageView) {
    this.root = root;
    this.addToCartButton = addToCartButton;
    this.buyButton = buyButton;
    this.favoriteButton = favoriteButton;
    this.scrollToTopButton = scrollToTopButton;
    this.shareButton = shareButton;
    this.cartButton = cartButton;
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.badgesView = badgesView;
    this.imageProgress = imageProgress;
    this.reviewsProgress = reviewsProgress;
    this.loadingProgress = loadingProgress;
    this.priceProgress = priceProgress;
    this.cartProgress = cartProgress;
    this.bannerProgress = bannerProgress;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.brandView = brandView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.ratingView = ratingView;
    this.reviewCountView = reviewCountView;
    this.divider = divider;
    this.viewPager = viewPager;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
