/*
 * Gathers the card's child views under its MaterialCardView root into public final fields, so a
 * holder reads them directly after one bind. Both inflate methods end in bind, which walks the ids
 * in alphabetical order. Twenty-seven lookups are required and break to the error path when null.
 * The other five (the cart button and icon, and the bottom-action, cart and cart-icon progress
 * bars) are stored even when null. The first missing required view is reported by resource name,
 * later ones are never checked, and the constructor only copies its thirty-three arguments into
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Binding of item_product, the product cell the grid, row and recent holders share. The cart
 * views the holders type as nullable are optional here.
 */
public final class ItemProductBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the passed view to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The first lookup in bind, so a layout holding none of these views reports this one.
   */
  @NonNull
  public final MaterialButton buttonBottomAction;

  /**
   * Null when the inflated layout has no view with this id; bind stores whatever the lookup
   * returns, so callers must check before use.
   */
  @Nullable
  public final MaterialButton buttonCart;

  /**
   * May be null like buttonCart; its spinner progressBarCartIcon is optional too.
   */
  @Nullable
  public final ImageButton buttonCartIcon;

  @NonNull
  public final MaterialButton buttonCartNew;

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
  public final LinearLayout layoutActions;

  /**
   * Two instances of the project's ProductBadgesView under separate ids; bind requires both.
   */
  @NonNull
  public final ProductBadgesView productBadgesBelowImage;

  @NonNull
  public final ProductBadgesView productBadgesOnImage;

  /**
   * Null when the layout lacks it, even though buttonBottomAction itself is required.
   */
  @Nullable
  public final ProgressBar progressBarBottomAction;

  @Nullable
  public final ProgressBar progressBarCart;

  @Nullable
  public final ProgressBar progressBarCartIcon;

  /**
   * Required, unlike progressBarCart, so a binding always has both of the new-button spinners.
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
  public final ProgressBar progressBarFavorite;

  /**
   * Read as the Material TabLayout class; a view of another class under this id fails the
   * assignment in bind.
   */
  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView textViewMainPrice;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewReviewsCount;

  @NonNull
  public final StrikeThroughTextView textViewSecondPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnavailable;

  @NonNull
  public final View viewBadgeStub;

  @NonNull
  public final View viewClickableArea;

  /**
   * bind only finds the pager; linking tabLayoutIndicator to it is left to callers.
   */
  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ShapeableImageView viewProductImageCover;

  /** The favourites card's size label (view_product_size), inflated by FavoriteProductViewHolder. */
  @NonNull
  public final android.view.ViewStub viewStubSize;

  /**
   * Only stores references; the nullability of each argument mirrors the checks in bind.
   */
  private ItemProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonBottomAction,
      @Nullable MaterialButton buttonCart,
      @Nullable ImageButton buttonCartIcon,
      @NonNull MaterialButton buttonCartNew,
      @NonNull ImageButton buttonCartOld,
      @NonNull FloatingActionButton fabCompare,
      @NonNull FloatingActionButton fabLike,
      @NonNull ImageView imageViewRating,
      @NonNull ImageView imageViewRichIcon,
      @NonNull LinearLayout layoutActions,
      @NonNull ProductBadgesView productBadgesBelowImage,
      @NonNull ProductBadgesView productBadgesOnImage,
      @Nullable ProgressBar progressBarBottomAction,
      @Nullable ProgressBar progressBarCart,
      @Nullable ProgressBar progressBarCartIcon,
      @NonNull ProgressBar progressBarCartNewInCart,
      @NonNull ProgressBar progressBarCartNewNotInCart,
      @NonNull ProgressBar progressBarCartOld,
      @NonNull ProgressBar progressBarComparison,
      @NonNull ProgressBar progressBarFavorite,
      @NonNull TabLayout tabLayoutIndicator,
      @NonNull TextView textViewMainPrice,
      @NonNull TextView textViewRating,
      @NonNull TextView textViewReviewsCount,
      @NonNull StrikeThroughTextView textViewSecondPrice,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnavailable,
      @NonNull View viewBadgeStub,
      @NonNull View viewClickableArea,
      @NonNull ViewPager2 viewPagerImages,
      @NonNull ShapeableImageView viewProductImageCover,
      @NonNull android.view.ViewStub viewStubSize) {
    this.rootView = rootView;
    this.buttonBottomAction = buttonBottomAction;
    this.buttonCart = buttonCart;
    this.buttonCartIcon = buttonCartIcon;
    this.buttonCartNew = buttonCartNew;
    this.buttonCartOld = buttonCartOld;
    this.fabCompare = fabCompare;
    this.fabLike = fabLike;
    this.imageViewRating = imageViewRating;
    this.imageViewRichIcon = imageViewRichIcon;
    this.layoutActions = layoutActions;
    this.productBadgesBelowImage = productBadgesBelowImage;
    this.productBadgesOnImage = productBadgesOnImage;
    this.progressBarBottomAction = progressBarBottomAction;
    this.progressBarCart = progressBarCart;
    this.progressBarCartIcon = progressBarCartIcon;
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; otherwise parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the missing view; for example, if
    // fabLike is absent, the lookups up to fabCompare succeed and the message names fabLike.
    missingId: {
      id = R.id.buttonBottomAction;
      MaterialButton buttonBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomAction == null) {
        break missingId;
      }

      // Optional: there is no null check, so a missing cart button is stored as null and the walk
      // goes on; the id set here is overwritten before any break could use it.
      id = R.id.buttonCart;
      MaterialButton buttonCart = ViewBindings.findChildViewById(rootView, id);

      // Also optional; a null result is passed to the constructor unchanged.
      id = R.id.buttonCartIcon;
      ImageButton buttonCartIcon = ViewBindings.findChildViewById(rootView, id);

      // buttonCartNew and buttonCartOld are required while the two above are not, so a layout
      // without buttonCart or buttonCartIcon still binds, but one without buttonCartNew does not.
      id = R.id.buttonCartNew;
      MaterialButton buttonCartNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonCartNew == null) {
        break missingId;
      }

      id = R.id.buttonCartOld;
      ImageButton buttonCartOld = ViewBindings.findChildViewById(rootView, id);
      if (buttonCartOld == null) {
        break missingId;
      }

      id = R.id.fabCompare;
      FloatingActionButton fabCompare = ViewBindings.findChildViewById(rootView, id);
      if (fabCompare == null) {
        break missingId;
      }

      id = R.id.fabLike;
      FloatingActionButton fabLike = ViewBindings.findChildViewById(rootView, id);
      if (fabLike == null) {
        break missingId;
      }

      id = R.id.imageViewRating;
      ImageView imageViewRating = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating == null) {
        break missingId;
      }

      id = R.id.imageViewRichIcon;
      ImageView imageViewRichIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRichIcon == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.productBadgesBelowImage;
      ProductBadgesView productBadgesBelowImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgesBelowImage == null) {
        break missingId;
      }

      id = R.id.productBadgesOnImage;
      ProductBadgesView productBadgesOnImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgesOnImage == null) {
        break missingId;
      }

      // The next three progress bars are optional in the same way as the two cart buttons above.
      id = R.id.progressBarBottomAction;
      ProgressBar progressBarBottomAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBarCart;
      ProgressBar progressBarCart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBarCartIcon;
      ProgressBar progressBarCartIcon = ViewBindings.findChildViewById(rootView, id);

      // Required again from here to the end of the walk; each null jumps to the error code with id
      // still set to the current lookup.
      id = R.id.progressBarCartNewInCart;
      ProgressBar progressBarCartNewInCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartNewInCart == null) {
        break missingId;
      }

      id = R.id.progressBarCartNewNotInCart;
      ProgressBar progressBarCartNewNotInCart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartNewNotInCart == null) {
        break missingId;
      }

      id = R.id.progressBarCartOld;
      ProgressBar progressBarCartOld = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCartOld == null) {
        break missingId;
      }

      id = R.id.progressBarComparison;
      ProgressBar progressBarComparison = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComparison == null) {
        break missingId;
      }

      id = R.id.progressBarFavorite;
      ProgressBar progressBarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFavorite == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.textViewMainPrice;
      TextView textViewMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainPrice == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewReviewsCount;
      TextView textViewReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewsCount == null) {
        break missingId;
      }

      // The generic lookup is assigned to the StrikeThroughTextView type, so a different view
      // class under this id fails here with ClassCastException rather than with the missing-view
      // message.
      id = R.id.textViewSecondPrice;
      StrikeThroughTextView textViewSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUnavailable;
      TextView textViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailable == null) {
        break missingId;
      }

      // viewBadgeStub and viewClickableArea are read as plain View, so only their presence under
      // the ids is checked, not their class.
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

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.viewProductImageCover;
      ShapeableImageView viewProductImageCover = ViewBindings.findChildViewById(rootView, id);
      if (viewProductImageCover == null) {
        break missingId;
      }

      // This lookup expects the stub itself, so bind must run before the stub is inflated, because
      // ViewStub.inflate removes the stub from the view tree.
      id = R.id.viewStubSize;
      android.view.ViewStub viewStubSize = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSize == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; the root cast requires a
      // MaterialCardView at the layout's top, and the arguments follow the constructor's order.
      return new ItemProductBinding((MaterialCardView) rootView, buttonBottomAction, buttonCart, buttonCartIcon, buttonCartNew, buttonCartOld, fabCompare, fabLike, imageViewRating, imageViewRichIcon, layoutActions, productBadgesBelowImage, productBadgesOnImage, progressBarBottomAction, progressBarCart, progressBarCartIcon, progressBarCartNewInCart, progressBarCartNewNotInCart, progressBarCartOld, progressBarComparison, progressBarFavorite, tabLayoutIndicator, textViewMainPrice, textViewRating, textViewReviewsCount, textViewSecondPrice, textViewTitle, textViewUnavailable, viewBadgeStub, viewClickableArea, viewPagerImages, viewProductImageCover, viewStubSize);
    }
    // Resolves the int id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
