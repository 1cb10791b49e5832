package ru.belmevo.catalog.presentation.comparison.listing.viewholders

import android.view.ViewGroup
import app.catalog.availability.hasAvailableSkus
import app.catalog.availability.isSkuInStock
import app.slider.FlexboxSpacingItemDecoration
import ui.extensions.adjustBigScreenHeight
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import comparison2.ComparisonProductViewHolderBase
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductFull
import app.binding4.ItemComparisonProductBinding
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.catalog.presentation.products.badge.BadgeAdapter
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
    private val binding by viewBinding(ItemComparisonProductBinding::bind)

    /**
     * The base class gets this same button, and bind puts it into the loading state.
     */
    override val bottomActionButton: StatefulMaterialButton = binding.buttonBottomAction

    private val badgeAdapter: BadgeAdapter = BadgeAdapter()

    private val badgeSpacingDecoration: FlexboxSpacingItemDecoration =
        FlexboxSpacingItemDecoration(
            0,
            itemView.resources.getDimensionPixelSize(R.dimen.sm_ui_badge_vertical_space)
        )

    init {
        binding.root.adjustBigScreenHeight()
    }

    override fun bind(product: Product, productState: ProductState) {
        val isLoading: Boolean = productState.favouriteState.isLoading
        // While the favourite state is loading, the base bind is skipped, so the button keeps the
        // text and icon it already shows.
        if (!isLoading) {
            super.bind(product, productState)
            with(binding.buttonBottomAction) {
                // The text and icon that the base bind just set are stored as the button's
                // defaults.
                setDefaultText(text.toString())
                setIconDrawable(icon)
            }
        }
        // This runs on every bind, so the loading indicator is also switched off once the state
        // stops loading.
        binding.buttonBottomAction.setLoading(isLoading)
    }

    // перебинд также нужен, если товар доступен, но ни одного SKU нет в наличии
    override fun needsRebind(product: Product, productState: ProductState): Boolean {
        return super.needsRebind(product, productState) ||
                (!product.hasSkusInStock() && hasAvailableSkus(product, null))
    }

    companion object {
        // есть ли у товара хотя бы один SKU в наличии
        fun ProductSkuHolder.hasSkusInStock(): Boolean = skus.any { isSkuInStock(it, null) }

        /**
         * Every check must pass. A rating of exactly 0 fails, as does being archived, selling
         * soon, sitting in the waiting list, or having no SKU in stock.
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
