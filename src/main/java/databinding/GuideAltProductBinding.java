/*
 * Holds typed references to the views of a card whose root is a MaterialCardView: buttons and
 * floating buttons with their ProgressBars, several TextViews, an image ViewPager2 with a
 * TabLayout, a badges view and a RecyclerView. inflate creates the card and passes it to bind,
 * which resolves twenty-five children one after another and throws on the first one missing. The
 * layout must therefore contain every id, even for views a screen keeps hidden. Each instance is
 * immutable and describes exactly one inflated card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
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
 * Binding of item_guide_alt_product, a guide's alternative product: the product cell's views plus its characteristics list.
 */
public final class GuideAltProductBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as MaterialCardView, so callers can use card features
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonBottomAction;

  /**
   * buttonCartNew and buttonCartOld are both required, one as a MaterialButton and the other as an
   * ImageButton, so neither may be removed from the layout even if only one is shown.
   */
  @NonNull
  public final MaterialButton buttonCartNew;

  @NonNull
  public final ImageButton buttonCartOld;

  /**
   * Both floating buttons must be FloatingActionButton; the lookup's cast rejects any other class.
   */
  @NonNull
  public final FloatingActionButton fabCompare;

  @NonNull
  public final FloatingActionButton fabLike;

  @NonNull
  public final ImageView imageViewRating;

  @NonNull
  public final ImageView imageViewRichIcon;

  @NonNull
  public final ProductBadgesView productBadgesBelowImage;

  /**
   * Each of the five ProgressBar fields is required, so a layout change that drops any of them
   * makes bind throw.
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
   * Only located here; no adapter or layout manager is set, so the code using this binding must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerViewCharacteristics;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  /**
   * The price, rating, reviews, title and unavailable texts are plain TextViews; only
   * textViewSecondPrice needs the custom subclass.
   */
  @NonNull
  public final TextView textViewMainPrice;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewReviewsCount;

  /**
   * Typed as StrikeThroughTextView, so a plain TextView with this id fails the cast in bind.
   */
  @NonNull
  public final StrikeThroughTextView textViewSecondPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnavailable;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * cast.
   */
  @NonNull
  public final View viewBadgeStub;

  /**
   * Also a plain View; only its presence is checked, and its class is free.
   */
  @NonNull
  public final View viewClickableArea;

  /**
   * Nothing here links this pager with tabLayoutIndicator; any connection between them is made by
   * the caller.
   */
  @NonNull
  public final ViewPager2 viewPagerImages;

  /**
   * Must be a ShapeableImageView, and it is a view separate from the pages inside viewPagerImages.
   */
  @NonNull
  public final ShapeableImageView viewProductImageCoverGuide;

  /**
   * Private so that instances come only from bind, after every argument has been found. Parameter
   * order matches both the field order and the lookup order.
   */
  private GuideAltProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonBottomAction,
      @NonNull MaterialButton buttonCartNew,
      @NonNull ImageButton buttonCartOld,
      @NonNull FloatingActionButton fabCompare,
      @NonNull FloatingActionButton fabLike,
      @NonNull ImageView imageViewRating,
      @NonNull ImageView imageViewRichIcon,
      @NonNull ProductBadgesView productBadgesBelowImage,
      @NonNull ProgressBar progressBarCartNewInCart,
      @NonNull ProgressBar progressBarCartNewNotInCart,
      @NonNull ProgressBar progressBarCartOld,
      @NonNull ProgressBar progressBarComparison,
      @NonNull ProgressBar progressBarFavorite,
      @NonNull RecyclerView recyclerViewCharacteristics,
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
      @NonNull ShapeableImageView viewProductImageCoverGuide) {
    this.rootView = rootView;
    this.buttonBottomAction = buttonBottomAction;
    this.buttonCartNew = buttonCartNew;
    this.buttonCartOld = buttonCartOld;
    this.fabCompare = fabCompare;
    this.fabLike = fabLike;
    this.imageViewRating = imageViewRating;
    this.imageViewRichIcon = imageViewRichIcon;
    this.productBadgesBelowImage = productBadgesBelowImage;
    this.progressBarCartNewInCart = progressBarCartNewInCart;
    this.progressBarCartNewNotInCart = progressBarCartNewNotInCart;
    this.progressBarCartOld = progressBarCartOld;
    this.progressBarComparison = progressBarComparison;
    this.progressBarFavorite = progressBarFavorite;
    this.recyclerViewCharacteristics = recyclerViewCharacteristics;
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
    this.viewProductImageCoverGuide = viewProductImageCoverGuide;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAltProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve layout params and attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_guide_alt_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAltProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code below instead of
    // repeating a throw for each of the twenty-five views.
    missingId: {
      id = R.id.buttonBottomAction;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
      // The result is cast to the declared type, so a view of another class raises
      // ClassCastException instead of the missing-view error.
      MaterialButton buttonBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomAction == null) {
        break missingId;
      }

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

      // ProductBadgesView is a custom class; a view with this id of any other class fails the cast
      // here.
      id = R.id.productBadgesBelowImage;
      ProductBadgesView productBadgesBelowImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgesBelowImage == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewCharacteristics;
      RecyclerView recyclerViewCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCharacteristics == null) {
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

      id = R.id.viewProductImageCoverGuide;
      ShapeableImageView viewProductImageCoverGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewProductImageCoverGuide == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root cast comes last, so a root
      // that is not a MaterialCardView fails with ClassCastException only after every child has
      // been found.
      return new GuideAltProductBinding((MaterialCardView) rootView, buttonBottomAction, buttonCartNew, buttonCartOld, fabCompare, fabLike, imageViewRating, imageViewRichIcon, productBadgesBelowImage, progressBarCartNewInCart, progressBarCartNewNotInCart, progressBarCartOld, progressBarComparison, progressBarFavorite, recyclerViewCharacteristics, tabLayoutIndicator, textViewMainPrice, textViewRating, textViewReviewsCount, textViewSecondPrice, textViewTitle, textViewUnavailable, viewBadgeStub, viewClickableArea, viewPagerImages, viewProductImageCoverGuide);
    }
    // Example: if fabLike and textViewTitle are both absent, the lookups stop at fabLike, so id
    // holds R.id.fabLike and the message ends with its resource name. textViewTitle is not
    // reported until fabLike is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
