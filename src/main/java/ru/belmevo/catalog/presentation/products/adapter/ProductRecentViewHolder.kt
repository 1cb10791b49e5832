package ru.belmevo.catalog.presentation.products.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemProductBinding
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import app.catalog.listeners.ProductClickListener as ProductItemClickListener
import app.comparison.model.ProductSkuHolder
import ratingformat.formatRating
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInFavouriteList
import stock.isAvailableInStores
import app.catalog.availability.isSkuAvailable
import ui.viewbinding.ViewBindingDelegate

/**
 * Uses the SIMPLE card, a no-op image-page callback and fixed flags.
 */
public class ProductRecentViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductItemClickListener,
    productOperationsClickListener: ProductOperationsClickListener
) : ProductGridViewHolder(
    parent,
    priceFormatter,
    productItemClickListener,
    productOperationsClickListener,
    ProductGridViewHolder.ViewType.SIMPLE,
    false,
    { _, _ -> },
    true,
    true,
    false
) {
    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemProductBinding.bind(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(
        product: Product,
        productState: ProductState,
        position: Int
    ) {
        val productBinding = binding
        // The base bind runs first; the rating views set below override what it showed.
        super.bind(product, productState, position)

        val hasAvailableSku = hasAvailableSku(product)
        val rating = product.rating
        val isOnSaleSoon = product.isOnSaleSoon
        // Example: a product rated 0 with an available SKU shows the empty rating icon and no
        // rating or count text.
        val showReviewButton = rating > 0f &&
            !isOnSaleSoon &&
            !product.isArchived &&
            !productState.isInFavouriteList(FavouriteListType.WAITING_LIST) &&
            hasAvailableSku
        // Unlike showReviewButton, this ignores the rating value and archive state.
        val showRating = !(
            isOnSaleSoon ||
                productState.isInFavouriteList(FavouriteListType.WAITING_LIST) ||
                !hasAvailableSku
            )
        with(productBinding) {
            imageViewRating.isVisible = showRating
            imageViewRating.setImageResource(
                if (showReviewButton) {
                    R.drawable.ic_product_rating
                } else {
                    R.drawable.ic_product_rating_empty
                }
            )
            textViewRating.isVisible = showReviewButton
            textViewReviewsCount.isVisible = showReviewButton
            textViewRating.text = formatRating(rating)
            // For example "(12)". This concatenation is why SetTextI18n is suppressed.
            textViewReviewsCount.text = "(${product.reviewsCount})"
        }
    }

    override fun isAddToCartVisible(product: Product, productState: ProductState): Boolean {
        val isBundle = product.isBundle
        val isAvailable = !isUnavailable(product, productState)

        return super.isAddToCartVisible(product, productState) && !isBundle && isAvailable
    }

    override fun isBuyAvailable(product: Product, productState: ProductState): Boolean = !product.isBundle &&
        !product.isOnSaleSoon &&
        hasAvailableSku(product) &&
        !isStoreOnlyAvailable(product, productState)

    override fun isUnavailable(product: Product, productState: ProductState): Boolean {
        val isOnSaleSoon = product.isOnSaleSoon
        val hasNoAvailableSku = !hasAvailableSku(product)
        // && binds tighter than ||. A product is unavailable if it is archived, or if it has no
        // available SKU and is not on sale soon.
        return product.isArchived || hasNoAvailableSku && !isOnSaleSoon
    }

    // On-sale-soon products are not counted as unavailable, yet they still get the label.
    override fun isUnavailableLabelVisible(product: Product, productState: ProductState): Boolean =
        isUnavailable(product, productState) || product.isOnSaleSoon

    override fun hasStoreAvailability(product: ProductSkuHolder, productState: ProductState): Boolean =
        super.hasStoreAvailability(product, productState) || isAvailableInStores(product, null)

    // True if the base says so. Otherwise true only for a product that is not archived, has no
    // available SKU, and is available in stores.
    override fun isStoreOnlyAvailable(product: Product, productState: ProductState): Boolean {
        if (!super.isStoreOnlyAvailable(product, productState)) {
            if (product.isArchived || hasAvailableSku(product) || !isAvailableInStores(product, null)) {
                return false
            }
        }
        return true
    }

    companion object {

        // True when at least one of the product's SKUs is available
        @JvmStatic
        fun hasAvailableSku(product: Product): Boolean =
            product.skus.any { isSkuAvailable(it, null) }
    }
}
