/*
 * Drives the size picker block: the SKU selector, one action button and an optional message card.
 * The primary button adds to cart, the secondary one handles the on-sale-soon waiting list, and
 * only one of them is left visible. bind stores the product and availability, updates the selector
 * and calls setState. setState sets loading on both buttons, refreshes the SKU adapter and, when
 * nothing is loading, lets updateView choose the button, text, icon and message. Every decision
 * reads the shared fields and the selector's current SKU, so product and availability must be set
 * before setState.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.theme.getDrawable
import app.catalog.availability.hasAvailableSkus
import app.catalog.availability.isProductAvailable
import app.catalog.availability.isSkuAvailable
import app.catalog.availability.isSkuInStock
import app.catalog.availability.isNoSizeSku
import app.binding4.ProductZenbeTecBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.hasSkuId
import ru.belmevo.catalog.presentation.productoperations.isOnSaleOrWaiting
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAdapter
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView

class ProductSizeBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ProductZenbeTecBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_product_size_block, this)
        binding = ProductZenbeTecBinding.bind(this)
        orientation = VERTICAL
    }

    /**
     * When true, the block always takes the on-sale-soon path, whatever SKU is selected.
     */
    var skipSelection = false
    var product: Product? = null
    var productAvailability: ProductAvailability? = null
    var productState: ProductState? = null

    /**
     * The card's size picker: its sizes adapter and listener, the add-to-cart button and the "on sale soon" button
     * (the waiting list).
     */
    fun setup(
        productSkuAdapter: ProductSkuAdapter,
        listener: ProductZenbeTecView.ProductZenbeTecListener,
        onAddToCartClick: () -> Unit,
        onFavouriteClick: () -> Unit
    ) {
        binding.zenbeTecView.setupView(productSkuAdapter, listener)
        binding.buttonPrimary.setOnClickListener { onAddToCartClick() }
        binding.buttonSecondary.setOnClickListener { onFavouriteClick() }
    }

    /** Shows the product's SKUs with [skuId] selected (a single SKU is selected by itself) and its state. */
    fun bind(product: Product, state: ProductState, availability: ProductAvailability?, skuId: String?) {
        this.product = product
        productAvailability = availability
        binding.zenbeTecView.updateProduct(skuId, product, availability, state, false)
        // This runs after the product and availability are stored, because the loading choice and
        // updateView both read them.
        setState(state)
    }

    fun updateView() {
        val isPreOrder = isOnSaleSoon()
        // apply hides the other button and yields the chosen one as the trigger.
        val triggerButton = if (isPreOrder) binding.buttonSecondary.apply {
            binding.buttonPrimary.isVisible = false
        } else binding.buttonPrimary.apply {
            binding.buttonSecondary.isVisible = false
        }
        val selectedSku = getSelectedSku()
        var message = ""
        var withMessage = false
        var triggerVisible = true

        // On the waiting-list path the button stays visible and the message depends on the SKU. A
        // no-size SKU gets the single-item text, and one that fails isSkuInStock without
        // availability gets the general text. Anything else, including no selection, gets an empty
        // message, which hides the card.
        if (skipSelection || isSelectedSkuUnavailable()) {
            val preOrderMessage = when {
                selectedSku?.isNoSizeSku() == true -> R.string.catalog_select_sku_on_sale_single_soon_text
                selectedSku?.isSkuInStock(null) == false -> R.string.catalog_select_sku_on_sale_soon_text
                else -> null
            }
            message = preOrderMessage?.let { context.getString(it) }.orEmpty()
            withMessage = message.isNotEmpty()
            triggerVisible = true
        } else {
            // On the cart path, a selected SKU that is out of stock for the current availability
            // shows an unavailable text and hides the button. With no selection the ?. call yields
            // null and nothing changes.
            if (selectedSku?.isSkuInStock(productAvailability) == false) {
                message = if (selectedSku.isNoSizeSku()) {
                    context.getString(R.string.catalog_select_sku_unavailable_text)
                } else {
                    context.getString(R.string.catalog_select_sku_size_unavailable_text)
                }
                withMessage = true
                triggerVisible = false
            }
        }

        binding.cardView.isVisible = withMessage
        binding.textView.text = message
        triggerButton.isVisible = triggerVisible

        // Text and icon are refreshed only on a visible button, and the icon only in on-sale-soon
        // mode.
        if (triggerVisible) {
            triggerButton.run {
                setDefaultText(getButtonText())
                setIconDrawable(if (isPreOrder) getButtonIcon() else null)
            }
        }
    }

    fun setState(state: ProductState) {
        productState = state
        // In on-sale-soon mode the favourite progress counts, otherwise the cart progress, and
        // both buttons get the same flag.
        val isLoading =
            if (skipSelection || isSelectedSkuUnavailable()) state.favouriteState.isInProgress()
            else state.cartState.inProgress
        binding.buttonPrimary.setLoading(isLoading)
        binding.buttonSecondary.setLoading(isLoading)
        binding.zenbeTecView.productSkuAdapter.run {
            productState = state
            // The whole SKU list is redrawn so each item sees the new state.
            notifyDataSetChanged()
        }
        // While loading, the buttons' content is left as is, and the next setState that ends
        // loading redraws it.
        if (isLoading.not()) updateView()
    }

    private fun getButtonText(): String {
        return if (isOnSaleSoon()) {
            // With a selected SKU, the label depends on whether the state holds that SKU's id;
            // without one, it depends on isOnSaleOrWaiting.
            getSelectedSku()?.let { context.getString(if (productState?.hasSkuId(it.id) == true) R.string.catalog_product_on_sale_soon_remove_full_label else R.string.catalog_product_on_sale_soon_add_full_label) }
                ?: context.getString(if (productState?.isOnSaleOrWaiting() == true) R.string.catalog_product_on_sale_soon_remove_full_label else R.string.catalog_product_on_sale_soon_add_full_label)
        } else context.getString(R.string.product_sku_selector_add_to_cart)
    }

    private fun getButtonIcon(): Drawable? {
        val isPreOrder = skipSelection ||
                product?.hasAvailableSkus(productAvailability) == true ||
                productState?.isOnSaleOrWaiting() == true
        return if (isPreOrder) {
            val isAddIcon =
                (getSelectedSku()?.let { productState?.hasSkuId(it.id) ?: false } ?: false).not()
            if (isAddIcon) getDrawable(R.drawable.catalog_ic_product_item_on_sale_soon_action_add, context)
            else getDrawable(R.drawable.catalog_ic_product_item_on_sale_soon_action_remove, context)
        } else null
    }

    fun getSelectedSku() = binding.zenbeTecView.selectedSku

    /**
     * No selection gives false.
     */
    fun isSelectedSkuUnavailable() = getSelectedSku()?.isSkuAvailable(productAvailability) ?: false

    fun isOnSaleSoon(): Boolean = when {
        skipSelection -> true
        isSelectedSkuUnavailable() -> true
        // For example, with no skip and no unavailable selection, the block still shows on sale
        // soon when getProductIsNotAvailable is true and some SKUs are available.
        getProductIsNotAvailable() && product?.hasAvailableSkus(productAvailability) == true -> true
        else -> false
    }

    private fun getProductIsNotAvailable() = product?.isProductAvailable(productAvailability) ?: false

}
