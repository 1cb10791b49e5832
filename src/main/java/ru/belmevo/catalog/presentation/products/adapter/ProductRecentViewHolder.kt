/*
 * Shows a recently viewed product. It reuses the grid holder with the SIMPLE view type and a fixed
 * set of flags. After the base bind, it decides again whether the rating row shows, using the
 * waiting list, on-sale-soon status and SKU availability. It also tightens the cart rules so that
 * bundles and unavailable products get no cart button. Availability comes from each SKU's
 * isSkuAvailable(null), and store availability from isAvailableInStores(product, null).
 */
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
import app.format.FloatFormat
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import stock.isAvailableInStores
import app.catalog.availability.isSkuAvailable
import ui.viewbinding.ViewBindingDelegate

/**
 * The grid holder gets a no-op image page callback, so paging images in this cell reports nothing.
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
    // A second binding of the same itemView, separate from any binding the grid holder keeps.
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
        // super.bind runs first, so the rating visibility set below wins over whatever the grid
        // holder chose.
        super.bind(product, productState, position)

        val hasAvailableSku = hasAvailableSku(product)
        val rating = product.rating
        val isOnSaleSoon = product.onSaleSoon
        // For example, a rating of 4.5 on a product that is not archived, not in the waiting list
        // and has an available SKU shows the text. A rating of 0 hides the text but keeps the
        // empty rating icon when showRating is true.
        val showReviewButton = rating > 0f &&
            !isOnSaleSoon &&
            !product.isArchived &&
            !productState.isInList(FavouriteListType.WAITING_LIST) &&
            hasAvailableSku
        val showRating = !(
            isOnSaleSoon ||
                productState.isInList(FavouriteListType.WAITING_LIST) ||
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
            // The text is set even while hidden, so it is up to date when a later bind shows it.
            textViewRating.text = FloatFormat.formatOneDecimalComma(rating)
            textViewReviewsCount.text = "(${product.reviews})"
        }
    }

    // Adds two conditions to the base rule: the product must not be expanded, and it must not be
    // unavailable.
    override fun isCartButtonVisible(product: Product, productState: ProductState): Boolean {
        val isBundle = product.isExpanded
        val isAvailable = !isUnavailable(product, productState)

        return super.isCartButtonVisible(product, productState) && !isBundle && isAvailable
    }

    override fun isAvailableForCart(product: Product, productState: ProductState): Boolean = !product.isExpanded &&
        !product.onSaleSoon &&
        hasAvailableSku(product) &&
        !isStoreOnlyAvailable(product, productState)

    fun isUnavailable(product: Product, productState: ProductState): Boolean {
        val isOnSaleSoon = product.onSaleSoon
        val hasNoAvailableSku = !hasAvailableSku(product)
        // && binds tighter than ||, so an archived product is always unavailable. Otherwise, a
        // product with no available SKU is unavailable unless it is on sale soon.
        return product.isArchived || hasNoAvailableSku && !isOnSaleSoon
    }

    // A product on sale soon is not unavailable, yet it still counts as out of stock here.
    override fun isOutOfStock(product: Product, productState: ProductState): Boolean =
        isUnavailable(product, productState) || product.onSaleSoon

    // The base cell has no store rule, so only the product's own store availability counts.
    fun hasStoreAvailability(product: ProductSkuHolder, productState: ProductState): Boolean =
        isAvailableInStores(product, null)

    // True only for a product that is not archived, has no available SKU, and is available in
    // stores (the base cell has no store rule of its own).
    fun isStoreOnlyAvailable(product: Product, productState: ProductState): Boolean {
        if (product.isArchived || hasAvailableSku(product) || !isAvailableInStores(product, null)) {
            return false
        }
        return true
    }

    // Keeping hasAvailableSku in the companion means it needs no holder; @JvmStatic exposes it to
    // Java as a static method. A product with no SKUs gives false.
    companion object {

        // True when at least one of the product's SKUs is available
        @JvmStatic
        fun hasAvailableSku(product: Product): Boolean =
            product.skus.any { it.isSkuAvailable(null) }
    }
}
