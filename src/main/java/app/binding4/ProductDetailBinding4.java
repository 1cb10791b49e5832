/*
 * Holds references to every part of a product detail body inside a LockableNestedScrollView. These
 * are a LinearLayout content container, a nested header section binding, and one custom view per
 * section: attributes, availability, breadcrumbs, header content and image, information, product
 * set, questions, reviews, seller, sizes, user photos and variants. Two RecyclerViews and a
 * StateViewFlipper complete the set. The constructor only assigns and does no lookups.
 * ProductCartBinding receives an instance of this class as its detailBinding.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.product.seller.ProductSellerView;
import ru.belmevo.catalog.presentation.product.views.ProductAttributeBlockView;
import ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView;
import ru.belmevo.catalog.presentation.product.views.ProductBreadCrumbView;
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView;
import ru.belmevo.catalog.presentation.product.views.ProductHeaderImageView;
import ru.belmevo.catalog.presentation.product.views.ProductInformationView;
import ru.belmevo.catalog.presentation.product.views.ProductProductSetView;
import ru.belmevo.catalog.presentation.product.views.ProductQuestionsView;
import ru.belmevo.catalog.presentation.product.views.ProductReviewsView;
import ru.belmevo.catalog.presentation.product.views.ProductSizeBlockView;
import ru.belmevo.catalog.presentation.product.views.ProductUserPhotosView;
import ru.belmevo.catalog.presentation.product.views.ProductVariantView;
import ru.belmevo.catalog.presentation.views.LockableNestedScrollView;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ProductDetailBinding4 implements ViewBinding {
  @NonNull
  public final LockableNestedScrollView rootView;

  /**
   * This is another binding object rather than a view, so the header's own child views are reached
   * through its fields.
   */
  @NonNull
  public final ProductSectionBinding header;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LockableNestedScrollView lockableScroll;

  /**
   * Each section is held under its own custom view type, so callers can use that view's methods
   * without casting.
   */
  @NonNull
  public final ProductAttributeBlockView attributeBlock;

  @NonNull
  public final ProductAvailabilityView availability;

  @NonNull
  public final ProductBreadCrumbView breadCrumb;

  @NonNull
  public final ProductHeaderContentView headerContent;

  @NonNull
  public final ProductHeaderImageView headerImage;

  @NonNull
  public final ProductInformationView information;

  @NonNull
  public final ProductProductSetView productSet;

  @NonNull
  public final ProductQuestionsView questions;

  @NonNull
  public final ProductReviewsView reviews;

  @NonNull
  public final ProductSellerView seller;

  @NonNull
  public final ProductSizeBlockView sizeBlock;

  @NonNull
  public final ProductUserPhotosView userPhotos;

  @NonNull
  public final ProductVariantView variant;

  /**
   * recyclerFirst and recyclerSecond have the same type and differ only by name, so swapped
   * constructor arguments would still compile but attach each list to the other view.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final StateViewFlipper stateFlipper;

  /**
   * Takes twenty arguments in field order. Several share a type, such as the two
   * LockableNestedScrollView and the two RecyclerView parameters, so argument order alone decides
   * which view each field holds.
   */
  public ProductDetailBinding4(@NonNull LockableNestedScrollView rootView,
      @NonNull ProductSectionBinding header,
      @NonNull LinearLayout content, @NonNull LockableNestedScrollView lockableScroll,
      @NonNull ProductAttributeBlockView attributeBlock,
      @NonNull ProductAvailabilityView availability,
      @NonNull ProductBreadCrumbView breadCrumb,
      @NonNull ProductHeaderContentView headerContent,
      @NonNull ProductHeaderImageView headerImage,
      @NonNull ProductInformationView information,
      @NonNull ProductProductSetView productSet,
      @NonNull ProductQuestionsView questions,
      @NonNull ProductReviewsView reviews,
      @NonNull ProductSellerView seller,
      @NonNull ProductSizeBlockView sizeBlock,
      @NonNull ProductUserPhotosView userPhotos,
      @NonNull ProductVariantView variant,
      @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond,
      @NonNull StateViewFlipper stateFlipper) {
    // No argument is checked; a null passed despite @NonNull is stored and fails only when the
    // field is later used.
    this.rootView = rootView;
    this.header = header;
    this.content = content;
    this.lockableScroll = lockableScroll;
    this.attributeBlock = attributeBlock;
    this.availability = availability;
    this.breadCrumb = breadCrumb;
    this.headerContent = headerContent;
    this.headerImage = headerImage;
    this.information = information;
    this.productSet = productSet;
    this.questions = questions;
    this.reviews = reviews;
    this.seller = seller;
    this.sizeBlock = sizeBlock;
    this.userPhotos = userPhotos;
    this.variant = variant;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.stateFlipper = stateFlipper;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // rootView is returned as a plain View so generic ViewBinding code can handle this class
    // without knowing its scroll container type.
    return rootView;
  }
}
