/*
 * Gives typed access to a card view tree whose root is a MaterialCardView. bind walks the tree
 * with ViewBindings.findChildViewById for thirty ids in a fixed order and casts each hit to its
 * declared type. The first id with no match ends the walk and is reported in a
 * NullPointerException. When every lookup succeeds, bind passes the root and twenty-seven of the
 * found views to the constructor, which only stores them, and getRoot returns the card.
 */
package app.binding4;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import kz.belmevo.android.app.R;

import ru.belmevo.catalog.presentation.products.adapter.ProductBadgesView;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

/**
 * All fields are public and final, so a binding stays tied to the views it was built with; a
 * different tree needs a new instance from bind.
 */
public final class ProductDetailsBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so the card API is reachable here, while getRoot exposes the same
   * object only as View.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonBottomAction;

  @NonNull
  public final MaterialButton buttonCartNew;

  /**
   * buttonCartOld is an ImageButton while buttonCartNew is a MaterialButton. bind casts each to
   * its own type, so changing the widget in the layout requires changing this field's type too.
   */
  @NonNull
  public final ImageButton buttonCartOld;

  @NonNull
  public final FloatingActionButton fabCompare;

  @NonNull
  public final FloatingActionButton fabLike;

  @NonNull
  public final ImageView imageViewRating;

  @NonNull
  public final ImageView imageViewRichIcon;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProductBadgesView productBadgesBelowImage;

  @NonNull
  public final ProductBadgesView productBadgesOnImage;

  @NonNull
  public final ProgressBar progressBarCartNewInCart;

  @NonNull
  public final ProgressBar progressBarCartNewNotInCart;

  @NonNull
  public final ProgressBar progressBarCartOld;

  @NonNull
  public final ProgressBar progressBarComparison;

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
   * bind casts the view under this id to StrikeThroughTextView, so a plain TextView there throws
   * ClassCastException.
   */
  @NonNull
  public final StrikeThroughTextView textViewSecondPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnavailable;

  /**
   * viewBadgeStub and viewClickableArea are plain Views. bind applies no cast to them, so any
   * widget type under these ids is accepted.
   */
  @NonNull
  public final View viewBadgeStub;

  @NonNull
  public final View viewClickableArea;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ShapeableImageView viewProductImageCover;

  /**
   * Holds the ViewStub itself, not the layout it will inflate, so inflated content is not
   * reachable through this field.
   */
  @NonNull
  public final ViewStub viewStubSize;

  public ProductDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonBottomAction, @NonNull MaterialButton buttonCartNew,
      @NonNull ImageButton buttonCartOld, @NonNull FloatingActionButton fabCompare,
      @NonNull FloatingActionButton fabLike, @NonNull ImageView imageViewRating,
      @NonNull ImageView imageViewRichIcon, @NonNull ConstraintLayout layoutMain,
      @NonNull ProductBadgesView productBadgesBelowImage,
      @NonNull ProductBadgesView productBadgesOnImage,
      @NonNull ProgressBar progressBarCartNewInCart,
      @NonNull ProgressBar progressBarCartNewNotInCart, @NonNull ProgressBar progressBarCartOld,
      @NonNull ProgressBar progressBarComparison, @NonNull ProgressBar progressBarFavorite,
      @NonNull TabLayout tabLayoutIndicator, @NonNull TextView textViewMainPrice,
      @NonNull TextView textViewRating, @NonNull TextView textViewReviewsCount,
      @NonNull StrikeThroughTextView textViewSecondPrice, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnavailable, @NonNull View viewBadgeStub,
      @NonNull View viewClickableArea, @NonNull ViewPager2 viewPagerImages,
      @NonNull ShapeableImageView viewProductImageCover, @NonNull ViewStub viewStubSize) {
    this.rootView = rootView;
    this.buttonBottomAction = buttonBottomAction;
    this.buttonCartNew = buttonCartNew;
    this.buttonCartOld = buttonCartOld;
    this.fabCompare = fabCompare;
    this.fabLike = fabLike;
    this.imageViewRating = imageViewRating;
    this.imageViewRichIcon = imageViewRichIcon;
    this.layoutMain = layoutMain;
    this.productBadgesBelowImage = productBadgesBelowImage;
    this.productBadgesOnImage = productBadgesOnImage;
    this.progressBarCartNewInCart = progressBarCartNewInCart;
    this.progressBarCartNewNotInCart = progressBarCartNewNotInCart;
    this.progressBarCartOld = progressBarCartOld;
    this.progressBarComparison = progressBarComparison;
    this.progressBarFavorite = progressBarFavorite;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.textViewMainPrice = textViewMainPrice;
    this.textViewRating = textViewRating;
    this.textViewReviewsCount = textViewReviewsCount;
    this.textViewSecondPrice = textViewSecondPrice;
    this.textViewTitle = textViewTitle;
    this.textViewUnavailable = textViewUnavailable;
    this.viewBadgeStub = viewBadgeStub;
    this.viewClickableArea = viewClickableArea;
    this.viewPagerImages = viewPagerImages;
    this.viewProductImageCover = viewProductImageCover;
    this.viewStubSize = viewStubSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the card passed to the constructor, typed down to View as ViewBinding requires.
    return rootView;
  }

  /**
   * The root must be the card, because the final cast throws ClassCastException for any other
   * type. ViewBindings.findChildViewById searches only below the root's children, so the root's
   * own id never counts as a match.
   */
  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that was not found.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if fabLike and
    // textViewTitle are both absent, fabLike is reported and textViewTitle is never searched.
    missingId: {
      // The barrier is required like every other id; when it is missing, the exception names
      // barrierBottomButtons before any button is searched.
      id = R.id.barrierBottomButtons;
      // The explicit cast turns a view of another class under this id into a ClassCastException
      // rather than a missing-view error.
      Barrier barrierBottomButtons = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomButtons == null) {
        break missingId;
      }

      id = R.id.barrierCartStart;
      Barrier barrierCartStart = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierCartStart == null) {
        break missingId;
      }

      // Each block follows one pattern: set id, search, then break on null, so id and the failed
      // lookup match at the throw.
      id = R.id.buttonBottomAction;
      MaterialButton buttonBottomAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomAction == null) {
        break missingId;
      }

      id = R.id.buttonCartNew;
      MaterialButton buttonCartNew = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCartNew == null) {
        break missingId;
      }

      id = R.id.buttonCartOld;
      // Searched as ImageButton; a MaterialButton under this id fails the cast, since
      // MaterialButton is not an ImageButton.
      ImageButton buttonCartOld = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCartOld == null) {
        break missingId;
      }

      id = R.id.fabCompare;
      FloatingActionButton fabCompare = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCompare == null) {
        break missingId;
      }

      id = R.id.fabLike;
      FloatingActionButton fabLike = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabLike == null) {
        break missingId;
      }

      id = R.id.imageViewRating;
      ImageView imageViewRating = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating == null) {
        break missingId;
      }

      id = R.id.imageViewRichIcon;
      ImageView imageViewRichIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRichIcon == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      // findViewById on each child also searches that child's descendants, so layoutMain may sit
      // at any depth below the card.
      ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.productBadgesBelowImage;
      // Both badge views share the type ProductBadgesView but have distinct ids, so each is found
      // and stored separately.
      ProductBadgesView productBadgesBelowImage = (ProductBadgesView) ViewBindings.findChildViewById(rootView, id);
      if (productBadgesBelowImage == null) {
        break missingId;
      }

      id = R.id.productBadgesOnImage;
      ProductBadgesView productBadgesOnImage = (ProductBadgesView) ViewBindings.findChildViewById(rootView, id);
      if (productBadgesOnImage == null) {
        break missingId;
      }

      id = R.id.progressBarCartNewInCart;
      // The five progress bars are looked up one by one; the first one that is absent is the one
      // named in the message.
      ProgressBar progressBarCartNewInCart = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartNewInCart == null) {
        break missingId;
      }

      id = R.id.progressBarCartNewNotInCart;
      ProgressBar progressBarCartNewNotInCart = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartNewNotInCart == null) {
        break missingId;
      }

      id = R.id.progressBarCartOld;
      ProgressBar progressBarCartOld = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartOld == null) {
        break missingId;
      }

      id = R.id.progressBarComparison;
      ProgressBar progressBarComparison = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarComparison == null) {
        break missingId;
      }

      id = R.id.progressBarFavorite;
      ProgressBar progressBarFavorite = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFavorite == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.textViewMainPrice;
      TextView textViewMainPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMainPrice == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewReviewsCount;
      TextView textViewReviewsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsCount == null) {
        break missingId;
      }

      id = R.id.textViewSecondPrice;
      StrikeThroughTextView textViewSecondPrice = (StrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUnavailable;
      TextView textViewUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailable == null) {
        break missingId;
      }

      id = R.id.viewBadgeStub;
      View viewBadgeStub = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeStub == null) {
        break missingId;
      }

      id = R.id.viewClickableArea;
      View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      id = R.id.viewImageSpace;
      // Required like the barriers; if it is absent, the walk ends here after twenty-six
      // successful lookups.
      View viewImageSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSpace == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.viewProductImageCover;
      ShapeableImageView viewProductImageCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewProductImageCover == null) {
        break missingId;
      }

      id = R.id.viewStubSize;
      // ViewStub.inflate replaces the stub in its parent, so bind must see the card before that
      // stub is inflated or this lookup fails.
      ViewStub viewStubSize = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubSize == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; this cast requires the root to be a
      // MaterialCardView.
      return new ProductDetailsBinding((MaterialCardView) rootView, buttonBottomAction,
          buttonCartNew, buttonCartOld, fabCompare, fabLike, imageViewRating, imageViewRichIcon,
          layoutMain, productBadgesBelowImage, productBadgesOnImage, progressBarCartNewInCart,
          progressBarCartNewNotInCart, progressBarCartOld, progressBarComparison,
          progressBarFavorite, tabLayoutIndicator, textViewMainPrice, textViewRating,
          textViewReviewsCount, textViewSecondPrice, textViewTitle, textViewUnavailable,
          viewBadgeStub, viewClickableArea, viewPagerImages, viewProductImageCover, viewStubSize);
    }
    // getResourceName returns the name in package:type/entry form, so a missing fabLike yields a
    // message ending in id/fabLike.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported with this one exception type, carrying the resource name
    // instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
