/*
 * Shows one cart product in the obtain-point step, adding a quantity line and a collapsible nested
 * list of the item's delivery services to the base cart card. Both stubs are inflated once at
 * construction, and init wires the nested list to its adapter and to the scroll state restorer.
 * bindItem derives a per-item key from product id and sku, and that key indexes both the saved
 * scroll position and the expanded flag in SavedStatesHolder, so state follows the product rather
 * than the recycled view.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.products

import android.view.ViewGroup
import androidx.core.view.isVisible
import cartservices.CartItemServiceAdapter
import cartservices.CartItemServiceListener
import com.google.android.gms.internal.fitness.t0_2
import app.databinding.ListScreenBinding2
import app.databinding.ProductCardBinding
import app.databinding.SingleTextBinding
import diffutil.DiffUtilItemCallbackFactory
import format.formatIntegerRu as toRuFormat
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import app.phone.PriceFormatter
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.presentation.cart.operations.CartItemBadgeListener
import ru.belmevo.ordering.presentation.cart.product.BaseCartProductViewHolder
import app.ordering.factories.SavedStatesHolder
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import by.kirich1409.viewbindingdelegate.viewBinding

class ObtainProductsViewHolder(
    parent: ViewGroup,
    badgeCartItemOperation: CartItemBadgeListener,
    priceFormatter: PriceFormatter,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    orderingFeatureToggle: OrderingFeatureToggle,
    private val scrollStateHolder: ScrollStateRestorer,
    onServiceItemListener: CartItemServiceListener,
    private val orderingSaveState: SavedStatesHolder,
) : BaseCartProductViewHolder(
    t0_2.g(parent, R.layout.view_cart_product_card),
    priceFormatter,
    badgeCartItemOperation,
    orderingFeatureToggle
),
    Refreshable,
    ScrollStateRestorer.ScrollKeyProvider {

    val binding: ProductCardBinding by viewBinding {
        ProductCardBinding.bind(it.itemView)
    }
    override val contentBinding: ProductCardBinding
        get() = binding

    /**
     * A ViewStub can be inflated only once, so these bindings are created eagerly here and reused
     * for every bound item.
     */
    private val productCountBinding = with(binding.counterStub) {
        setLayoutResource(R.layout.view_delivery_cart_product_count)
        SingleTextBinding.bind(inflate())
    }

    private val servicesBinding = with(binding.servicesStub) {
        setLayoutResource(R.layout.view_cart_item_services)
        ListScreenBinding2.bind(inflate())
    }

    private val servicesAdapter = CartItemServiceAdapter(diffUtilItemCallbackFactory, priceFormatter)

    /**
     * Stays empty until the first bindItem call sets it.
     */
    private var scrollKey: String = ""

    /**
     * The initial value skips the setter. Each later assignment, including the one ending
     * bindItem, also updates the arrow icon and list visibility.
     */
    private var isServicesExpanded = true
        set(value) {
            field = value
            updateServicesVisibility(value)
        }

    override val scrollStateKey: String
        get() = scrollKey

    /**
     * Saves the nested list's scroll position under this holder's current key.
     */
    override fun refresh() {
        scrollStateHolder.save(servicesBinding.recyclerView, this)
    }

    init {
        with(binding) {
            recyclerViewBadges.setupRecycler()

            with(servicesBinding) {
                // Flipping the flag redraws through the setter. The new value is stored under the
                // current item's key, so a later bind of the same product keeps it.
                imageView.setOnClickListener {
                    isServicesExpanded = !isServicesExpanded
                    orderingSaveState.savedStates[scrollKey] = isServicesExpanded
                }

                recyclerView.addSectionDecoration(R.dimen.cart_item_services_item_margin)
                recyclerView.disableChangeAnimations()

                servicesAdapter.onServiceItemListener = onServiceItemListener

                recyclerView.adapter = servicesAdapter
                scrollStateHolder.attach(recyclerView, this@ObtainProductsViewHolder)
            }
        }
    }

    /**
     * The key is set before the rest of binding because the restore callback and the saved
     * expanded flag both look it up.
     */
    override fun bindItem(item: CartItemFull) {
        super.bindItem(item)

        // For example, productId "123" with sku "45" gives the key "123:45".
        scrollKey = "${item.cartItemId.productId}:${item.cartItemId.sku}"

        productCountBinding.text.text = productCountBinding.text.resources.getString(
            R.string.delivery_method_product_count_template,
            item.quantity.toRuFormat()
        )

        val deliveryServices = item.deliveryServices

        // Null and empty lists both count as no services and hide the whole section.
        val hasServices = !deliveryServices.isNullOrEmpty()

        with(servicesBinding) {
            titleText.isVisible = hasServices
            imageView.isVisible = hasServices
            // This visibility is overridden at the end of bindItem by the setter, which also
            // requires the expanded flag.
            recyclerView.isVisible = hasServices

            if (hasServices) {
                // Restoration runs from the callback passed with the list, so it refers to the new
                // content rather than the previous item's.
                servicesAdapter.submitList(
                    deliveryServices.orEmpty()
                ) {
                    scrollStateHolder.restore(recyclerView, this@ObtainProductsViewHolder)
                }
            }
        }

        // Services are shown expanded unless a collapsed state was saved for this item
        isServicesExpanded = (orderingSaveState.savedStates[scrollKey] ?: true) as Boolean
    }

    private fun updateServicesVisibility(isExpanded: Boolean) {
        with(servicesBinding) {
            imageView.setImageResource(
                if (isExpanded) R.drawable.ordering_ic_arrow_up else R.drawable.ordering_ic_arrow_down
            )

            // The list shows only when expanded and the toggle icon is visible. An item without
            // services therefore keeps it hidden even if its saved state is expanded.
            recyclerView.isVisible = isExpanded && imageView.isVisible
        }
    }
}
