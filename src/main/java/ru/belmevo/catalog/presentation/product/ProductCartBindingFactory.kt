/*
 * Builds the product screen's view binding by hand from a fragment's already inflated view, rather
 * than inflating a layout. Each required child is found by resource ID, either under the root view
 * or under the content view, and cast to its expected type. Any absent view stops the whole build
 * with an exception naming that ID. The found views are assembled bottom-up: the recommendations
 * section binding goes into the product detail binding, and that goes into the cart binding
 * returned to the caller. The factory keeps no state, so each call does a fresh set of lookups
 * against the fragment's current view.
 */
package ru.belmevo.catalog.presentation.product

import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding4.ProductCartBinding as FragmentProductBinding
import app.binding4.ProductDetailBinding4 as LayoutProductDetailBinding
import app.binding4.ProductSectionBinding as LayoutSectionRecommendationsBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import kz.belmevo.android.app.R

import ru.belmevo.catalog.presentation.product.seller.ProductSellerView
import ru.belmevo.catalog.presentation.product.views.ProductAttributeBlockView
import ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView
import ru.belmevo.catalog.presentation.product.views.ProductBreadCrumbView
import ru.belmevo.catalog.presentation.product.views.ProductCartFooterView
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.catalog.presentation.product.views.ProductHeaderImageView
import ru.belmevo.catalog.presentation.product.views.ProductInformationView
import ru.belmevo.catalog.presentation.product.views.ProductProductSetView
import ru.belmevo.catalog.presentation.product.views.ProductQuestionsView
import ru.belmevo.catalog.presentation.product.views.ProductReviewsView
import ru.belmevo.catalog.presentation.product.views.ProductSizeBlockView
import ru.belmevo.catalog.presentation.product.views.ProductUserPhotosView
import ru.belmevo.catalog.presentation.product.views.ProductVariantView
import ru.belmevo.catalog.presentation.views.LockableNestedScrollView
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper

import viewlookup.ViewLookup as ViewBindingHelper

/**
 * Because the class implements the function type, an instance can be passed wherever a
 * (BaseFragment) -> binding lambda is expected. Call it only once the fragment has a view, since
 * everything is read from requireView().
 */
class ProductCartBindingFactory : (BaseFragment) -> FragmentProductBinding {
    override fun invoke(fragment: BaseFragment): FragmentProductBinding {
        val rootView = fragment.requireView()
        // Each lookup casts to a nullable type, so a missing view stays null and reaches the elvis
        // throw. A view that exists but has another type fails the cast with ClassCastException
        // instead.
        val appBarLayout = ViewBindingHelper.findChildViewById(R.id.appBarLayout, rootView) as AppBarLayout?
            ?: throw missingView(rootView, R.id.appBarLayout)
        // Content is the search root for all the detail views below, and further down it is also
        // cast to the scroll view itself. Detail lookups therefore never see views outside it.
        val content: View = ViewBindingHelper.findChildViewById(R.id.content, rootView)
            ?: throw missingView(rootView, R.id.content)
        val recommendationsView: View = ViewBindingHelper.findChildViewById(R.id.infinityRecommendationsContent, content)
            ?: throw missingView(content, R.id.infinityRecommendationsContent)
        // The recommendations subtree gets its own binding through bind(). That binding is nested
        // inside the detail binding rather than flattened into it.
        val recommendationsBinding = LayoutSectionRecommendationsBinding.bind(recommendationsView)
        val linearLayoutContent = ViewBindingHelper.findChildViewById(R.id.linearLayoutContent, content) as LinearLayout?
            ?: throw missingView(content, R.id.linearLayoutContent)
        // This cast has no null fallback, unlike the lookups. If the content view is any other
        // type it throws ClassCastException, not the missing-view error.
        val scrollView = content as LockableNestedScrollView
        val attributeBlockView = ViewBindingHelper.findChildViewById(R.id.productAttributeBlockView, content) as ProductAttributeBlockView?
            ?: throw missingView(content, R.id.productAttributeBlockView)
        val availabilityView = ViewBindingHelper.findChildViewById(R.id.productAvailabilityView, content) as ProductAvailabilityView?
            ?: throw missingView(content, R.id.productAvailabilityView)
        val breadCrumbView = ViewBindingHelper.findChildViewById(R.id.productBreadCrumbView, content) as ProductBreadCrumbView?
            ?: throw missingView(content, R.id.productBreadCrumbView)
        val headerContentView = ViewBindingHelper.findChildViewById(R.id.productHeaderContentView, content) as ProductHeaderContentView?
            ?: throw missingView(content, R.id.productHeaderContentView)
        val headerImageView = ViewBindingHelper.findChildViewById(R.id.productHeaderImageView, content) as ProductHeaderImageView?
            ?: throw missingView(content, R.id.productHeaderImageView)
        val informationView = ViewBindingHelper.findChildViewById(R.id.productInformationView, content) as ProductInformationView?
            ?: throw missingView(content, R.id.productInformationView)
        val productSetView = ViewBindingHelper.findChildViewById(R.id.productProductSetView, content) as ProductProductSetView?
            ?: throw missingView(content, R.id.productProductSetView)
        val questionsView = ViewBindingHelper.findChildViewById(R.id.productQuestionsView, content) as ProductQuestionsView?
            ?: throw missingView(content, R.id.productQuestionsView)
        val reviewsView = ViewBindingHelper.findChildViewById(R.id.productReviewsView, content) as ProductReviewsView?
            ?: throw missingView(content, R.id.productReviewsView)
        val sellerView = ViewBindingHelper.findChildViewById(R.id.productSellerView, content) as ProductSellerView?
            ?: throw missingView(content, R.id.productSellerView)
        val sizeBlockView = ViewBindingHelper.findChildViewById(R.id.productSizeBlockView, content) as ProductSizeBlockView?
            ?: throw missingView(content, R.id.productSizeBlockView)
        val userPhotosView = ViewBindingHelper.findChildViewById(R.id.productUserPhotosView, content) as ProductUserPhotosView?
            ?: throw missingView(content, R.id.productUserPhotosView)
        val variantView = ViewBindingHelper.findChildViewById(R.id.productVariantView, content) as ProductVariantView?
            ?: throw missingView(content, R.id.productVariantView)
        val archiveRecommendations = ViewBindingHelper.findChildViewById(R.id.recyclerViewArchiveRecommendations, content) as RecyclerView?
            ?: throw missingView(content, R.id.recyclerViewArchiveRecommendations)
        val recommendations = ViewBindingHelper.findChildViewById(R.id.recyclerViewRecommendations, content) as RecyclerView?
            ?: throw missingView(content, R.id.recyclerViewRecommendations)
        val contentStateViewFlipper = ViewBindingHelper.findChildViewById(R.id.stateViewFlipper, content) as StateViewFlipper?
            ?: throw missingView(content, R.id.stateViewFlipper)
        // The arguments are positional and must match the constructor order. The scroll view is
        // passed twice: once as the binding's root and once as its named field.
        val contentBinding = LayoutProductDetailBinding(
            scrollView,
            recommendationsBinding,
            linearLayoutContent,
            scrollView,
            attributeBlockView,
            availabilityView,
            breadCrumbView,
            headerContentView,
            headerImageView,
            informationView,
            productSetView,
            questionsView,
            reviewsView,
            sellerView,
            sizeBlockView,
            userPhotosView,
            variantView,
            archiveRecommendations,
            recommendations,
            contentStateViewFlipper
        )
        // The coordinator layout is only required to be present; the binding does not keep it.
        ViewBindingHelper.findChildViewById(R.id.coordinatorLayout, rootView) as CoordinatorLayout?
            ?: throw missingView(rootView, R.id.coordinatorLayout)
        // These lookups start from the root view rather than from content, so they can find views
        // anywhere on the screen, including outside the scrolling part.
        val cartFooterView = ViewBindingHelper.findChildViewById(R.id.productCartFooterView, rootView) as ProductCartFooterView?
            ?: throw missingView(rootView, R.id.productCartFooterView)
        val stateViewFlipper = ViewBindingHelper.findChildViewById(R.id.stateViewFlipper, rootView) as StateViewFlipper?
            ?: throw missingView(rootView, R.id.stateViewFlipper)
        // The fragment's root view must itself be the SwipeRefreshLayout. A different root type
        // throws ClassCastException here, after all the lookups above have already run.
        val swipeRefreshLayout = rootView as SwipeRefreshLayout
        val toolbar = ViewBindingHelper.findChildViewById(R.id.toolbar, rootView) as MaterialToolbar?
            ?: throw missingView(rootView, R.id.toolbar)
        // As with the detail binding, the arguments are positional. The refresh layout fills both
        // the root slot and its own named field.
        return FragmentProductBinding(
            swipeRefreshLayout,
            appBarLayout,
            contentBinding,
            cartFooterView,
            stateViewFlipper,
            swipeRefreshLayout,
            toolbar
        )
    }
}

/**
 * Builds the exception that every failed lookup throws, naming the ID by its full resource name.
 * For example, toolbar yields a message ending in the package-qualified form package:id/toolbar.
 * getResourceName throws Resources.NotFoundException if the ID is not defined.
 */
private fun missingView(root: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
