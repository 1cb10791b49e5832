/*
 * Shows one product as a card in the comparison list. The ProductFull overload of bind fills the
 * title and price, hands the photo URL to a layout listener and wires the tap and delete
 * callbacks. It then converts the product to a Product and passes it to the overriding bind, which
 * lets the base class fill the bottom action button. That overload skips the base class while a
 * favourite operation is in progress. Companion extensions decide whether a product can be
 * compared and whether the card needs rebinding.
 */
package ru.belmevo.catalog.presentation.comparison.listing.viewholders

import android.view.ViewGroup
import app.catalog.availability.hasAvailableSkus
import app.catalog.availability.isSkuInStock
import ui.extensions.adjustBigScreenHeight
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import comparison2.ComparisonProductViewHolderBase
import comparison2.ImageLoadOnLayoutListener
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductFull
import app.binding4.ItemComparisonProductBinding
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import app.comparison.model.ProductSkuHolder
import by.kirich1409.viewbindingdelegate.viewBinding

class ComparisonProductViewHolder(
    parent: ViewGroup,
    private val priceFormatter: PriceFormatter,
    private val productMapper: ProductMapper,
    private val onDeleteClickListener: (ProductFull, Int) -> Unit,
    private val onProductClickListener: (ProductFull) -> Unit,
    productOperationsClickListener: ProductOperationsClickListener,
    viewType: Int
) : ComparisonProductViewHolderBase(
    parent,
    viewType,
    R.layout.item_comparison_product,
    productOperationsClickListener
) {
    val binding by viewBinding(ItemComparisonProductBinding::bind)

    /**
     * Initialised at construction through the binding delegate, which is declared above and so
     * already usable here.
     */
    override val bottomActionButton: StatefulMaterialButton = binding.buttonBottomAction

    init {
        binding.root.adjustBigScreenHeight()
    }

    /** The card of a compared product: photo, name, price, a tap opens it, the cross removes it from the list. */
    fun bind(product: ProductFull, productState: ProductState) {
        binding.textViewTitle.text = product.name
        binding.textViewPrice.text = priceFormatter.formatPrice(product.price.price)
        // The photo URL is handed to a listener that reacts to global layout of the card, not
        // loaded directly here.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(ImageLoadOnLayoutListener(this, product.primaryPhotoUrl))
        binding.root.setOnClickListener { onProductClickListener(product) }
        // bindingAdapterPosition is read when the cross is tapped, so the callback gets the card's
        // position at that moment, not at bind time.
        binding.imageViewDelete.setOnClickListener { onDeleteClickListener(product, bindingAdapterPosition) }
        bind(ProductMapper.toProduct(product), productState)
    }

    override fun bind(product: Product, productState: ProductState) {
        val isLoading: Boolean = productState.favouriteState.isInProgress()
        // While the favourite state is in progress the base bind is skipped, so the button keeps
        // what it showed before.
        if (!isLoading) {
            super.bind(product, productState)
            with(binding.buttonBottomAction) {
                // Stores the text and icon the base bind just set as the button's defaults.
                setDefaultText(text.toString())
                setIconDrawable(icon)
            }
        }
        // Runs in both branches, so the loading state clears once the favourite operation
        // finishes.
        binding.buttonBottomAction.setLoading(isLoading)
    }

    // перебинд также нужен, если товар доступен, но ни одного SKU нет в наличии
    fun needsRebind(product: Product, productState: ProductState): Boolean {
        // Returns false whenever at least one SKU is in stock, whatever the availability check
        // says.
        return (!product.hasSkusInStock() && product.hasAvailableSkus(null))
    }

    companion object {
        // есть ли у товара хотя бы один SKU в наличии
        fun ProductSkuHolder.hasSkusInStock(): Boolean = skus.any { it.isSkuInStock(null) }

        /**
         * Every check must pass: a product with rating 0, for example, is not comparable even with
         * SKUs in stock.
         */
        fun ProductFull.isComparable(productState: ProductState): Boolean {
            val product: ProductFull = this
            return product.rating > 0f
                    && !product.onSaleSoon
                    && !product.isArchived
                    && !productState.isInList(FavouriteListType.WAITING_LIST)
                    && product.hasSkusInStock()
        }
    }
}
