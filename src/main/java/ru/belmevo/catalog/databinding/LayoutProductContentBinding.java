/*
 * Binds the product screen's main content layout, whose root is a LockableNestedScrollView holding
 * the header, variant, availability, photo, details, questions, reviews and seller sections, three
 * recommendation lists and the size and set blocks. inflate builds the view tree and passes it to
 * bind. bind looks up each required view in a fixed order and stops at the first one that is
 * missing, throwing with its resource name. One list is found inside a section view instead of
 * directly below the root. The constructor then derives the section's own binding from that list's
 * parent, so it does more than store values.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
/**
 * Views of layout_product_content.xml: the root and its views by id.
 */
public final class LayoutProductContentBinding implements ViewBinding {
  /**
   * rootView and container are filled from the same argument in bind, so both fields refer to one
   * scroll view.
   */
  @NonNull
  private final ru.belmevo.catalog.presentation.views.LockableNestedScrollView rootView;
  @NonNull
  public final ru.belmevo.catalog.presentation.views.LockableNestedScrollView container;
  /**
   * Found by id below the root, so it is a separate view from the root scroll view.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayoutContent;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductHeaderImageView headerImageView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView headerContentView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductVariantView variantView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView availabilityView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductUserPhotosView userPhotosView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductInformationView detailsView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductBreadCrumbView breadCrumbView;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductQuestionsView questionsView;

  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductReviewsView reviewsView;

  @NonNull
  public final android.widget.TextView textViewBestPrice;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.seller.ProductSellerView sellerView;
  /**
   * A StateViewFlipper looked up by id like the other sections; this binding does not set its
   * state.
   */
  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper detailsStateView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRecommendations;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewArchiveRecommendations;
  /** The endless recommendations: the list of the section below. */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView infinityRecommendations;
  /** The endless recommendations' section: their caption and list. */
  @NonNull
  public final app.binding4.ProductSectionBinding infinityRecommendationsSection;
  /** The SKU (size) picker with the add-to-cart button under the prices. */
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductSizeBlockView containerSelectedSize;
  /** The product's sets (kits). */
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductProductSetView containerProductSetView;
  /**
   * The parameter order differs from the field order: textViewBestPrice comes fifth, and
   * infinityRecommendations, containerSelectedSize, containerProductSetView and
   * linearLayoutContent come last. bind passes its arguments by position, so a change to one order
   * must be matched in the other.
   */
  private LayoutProductContentBinding(@NonNull ru.belmevo.catalog.presentation.views.LockableNestedScrollView rootView, @NonNull ru.belmevo.catalog.presentation.views.LockableNestedScrollView container, @NonNull ru.belmevo.catalog.presentation.product.views.ProductHeaderImageView headerImageView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView headerContentView, @NonNull android.widget.TextView textViewBestPrice, @NonNull ru.belmevo.catalog.presentation.product.views.ProductVariantView variantView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView availabilityView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductUserPhotosView userPhotosView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductInformationView detailsView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductBreadCrumbView breadCrumbView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductQuestionsView questionsView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductReviewsView reviewsView, @NonNull ru.belmevo.catalog.presentation.product.seller.ProductSellerView sellerView, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper detailsStateView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewRecommendations, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewArchiveRecommendations, @NonNull androidx.recyclerview.widget.RecyclerView infinityRecommendations, @NonNull ru.belmevo.catalog.presentation.product.views.ProductSizeBlockView containerSelectedSize, @NonNull ru.belmevo.catalog.presentation.product.views.ProductProductSetView containerProductSetView, @NonNull android.widget.LinearLayout linearLayoutContent) {
    this.rootView = rootView;
    this.container = container;
    this.linearLayoutContent = linearLayoutContent;
    this.headerImageView = headerImageView;
    this.headerContentView = headerContentView;
    this.variantView = variantView;
    this.availabilityView = availabilityView;
    this.userPhotosView = userPhotosView;
    this.detailsView = detailsView;
    this.breadCrumbView = breadCrumbView;
    this.questionsView = questionsView;
    this.reviewsView = reviewsView;
    this.textViewBestPrice = textViewBestPrice;
    this.sellerView = sellerView;
    this.detailsStateView = detailsStateView;
    this.recyclerViewRecommendations = recyclerViewRecommendations;
    this.recyclerViewArchiveRecommendations = recyclerViewArchiveRecommendations;
    this.infinityRecommendations = infinityRecommendations;
    // Not passed in: the section binding is built by calling ProductSectionBinding.bind on the
    // parent of infinityRecommendations. That parent is the section view only when the list is the
    // section's direct child, and getParent is called on whatever bind supplied for the list.
    this.infinityRecommendationsSection = app.binding4.ProductSectionBinding.bind((View) infinityRecommendations.getParent());
    this.containerSelectedSize = containerSelectedSize;
    this.containerProductSetView = containerProductSetView;
  }

  @Override
  @NonNull
  public ru.belmevo.catalog.presentation.views.LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is header image, header content, variant, availability, user photos,
    // details, bread crumbs, questions, best price, reviews, seller, state view, both
    // recommendation lists, the infinite-recommendations section, size block, set view and content
    // layout. For example, a layout missing both sellerView and linearLayoutContent fails at
    // sellerView, and the error names only that view.
    missingId: {
      id = R.id.headerImageView;
      ru.belmevo.catalog.presentation.product.views.ProductHeaderImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerContentView;
      ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView headerContentView = ViewBindings.findChildViewById(rootView, id);
      if (headerContentView == null) {
        break missingId;
      }

      id = R.id.variantView;
      ru.belmevo.catalog.presentation.product.views.ProductVariantView variantView = ViewBindings.findChildViewById(rootView, id);
      if (variantView == null) {
        break missingId;
      }

      id = R.id.availabilityView;
      ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.userPhotosView;
      ru.belmevo.catalog.presentation.product.views.ProductUserPhotosView userPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotosView == null) {
        break missingId;
      }

      id = R.id.detailsView;
      ru.belmevo.catalog.presentation.product.views.ProductInformationView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.breadCrumbView;
      ru.belmevo.catalog.presentation.product.views.ProductBreadCrumbView breadCrumbView = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumbView == null) {
        break missingId;
      }

      id = R.id.questionsView;
      ru.belmevo.catalog.presentation.product.views.ProductQuestionsView questionsView = ViewBindings.findChildViewById(rootView, id);
      if (questionsView == null) {
        break missingId;
      }
      // textViewBestPrice is looked up between questionsView and reviewsView, which sets its place
      // in the order in which missing views are reported.
      id = R.id.textViewBestPrice;
      android.widget.TextView textViewBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewBestPrice == null) {
        break missingId;
      }
      id = R.id.reviewsView;
      ru.belmevo.catalog.presentation.product.views.ProductReviewsView reviewsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsView == null) {
        break missingId;
      }

      id = R.id.sellerView;
      ru.belmevo.catalog.presentation.product.seller.ProductSellerView sellerView = ViewBindings.findChildViewById(rootView, id);
      if (sellerView == null) {
        break missingId;
      }

      id = R.id.detailsStateView;
      ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper detailsStateView = ViewBindings.findChildViewById(rootView, id);
      if (detailsStateView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommendations;
      androidx.recyclerview.widget.RecyclerView recyclerViewRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendations == null) {
        break missingId;
      }

      id = R.id.recyclerViewArchiveRecommendations;
      androidx.recyclerview.widget.RecyclerView recyclerViewArchiveRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArchiveRecommendations == null) {
        break missingId;
      }

      id = R.id.infinityRecommendationsSection;
      // This lookup is typed as a plain View because only its role as a container is needed; the
      // list inside it is taken in the next step.
      android.view.View infinityRecommendationsSection = ViewBindings.findChildViewById(rootView, id);
      if (infinityRecommendationsSection == null) {
        break missingId;
      }
      // The list is found by the id R.id.recyclerView inside the section view, not below the root,
      // and unlike the other views it is not checked for null here before being passed to the
      // constructor, which reads its parent.
      androidx.recyclerview.widget.RecyclerView infinityRecommendations = infinityRecommendationsSection.findViewById(R.id.recyclerView);

      id = R.id.containerSelectedSize;
      ru.belmevo.catalog.presentation.product.views.ProductSizeBlockView containerSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectedSize == null) {
        break missingId;
      }

      id = R.id.containerProductSetView;
      ru.belmevo.catalog.presentation.product.views.ProductProductSetView containerProductSetView = ViewBindings.findChildViewById(rootView, id);
      if (containerProductSetView == null) {
        break missingId;
      }

      // The content LinearLayout is looked up last, so it is only reported missing when all the
      // other views were found.
      id = R.id.linearLayoutContent;
      android.widget.LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      // rootView is cast once for the rootView field and again for container, so a root that is
      // not a LockableNestedScrollView throws ClassCastException. The remaining arguments follow
      // the constructor's parameter order, not the order of the fields.
      return new LayoutProductContentBinding((ru.belmevo.catalog.presentation.views.LockableNestedScrollView) rootView, (ru.belmevo.catalog.presentation.views.LockableNestedScrollView) rootView, headerImageView, headerContentView, textViewBestPrice, variantView, availabilityView, userPhotosView, detailsView, breadCrumbView, questionsView, reviewsView, sellerView, detailsStateView, recyclerViewRecommendations, recyclerViewArchiveRecommendations, infinityRecommendations, containerSelectedSize, containerProductSetView, linearLayoutContent);
    }
    // id holds the id of the lookup that failed, so the message names that view as a resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
