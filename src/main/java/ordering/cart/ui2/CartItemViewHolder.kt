/*
 * Binds one cart product row inside a swipe layout. Construction binds the row, sets up the badge
 * list, inflates the counter into its stub, and wires an actions button that opens or closes the
 * swipe. The holder's swiped flag is written both by that button and by CartItemSwipeListener. The
 * four row actions each pass one item to the CartItemActionListener given at construction.
 */
package ordering.cart.ui2

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.CounterBinding
import app.databinding.ItemCartProductBinding
import app.databinding.ProductCardBinding
import app.phone.PriceFormatter
import app.screen.callbacks.PageCallbacks
import com.google.android.gms.internal.fitness.t0_2
import app.cart.ui.UiCartItemFull
import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.presentation.cart.operations.CartItemActionListener
import ru.belmevo.ordering.presentation.cart.product.BaseCartProductViewHolder
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The suppression covers handing this@CartItemViewHolder to CartItemSwipeListener from an init
 * block, before construction has finished.
 */
@Suppress("LeakingThis")
class CartItemViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    orderingFeatureToggle: OrderingFeatureToggle,
    cartItemOperation: CartItemActionListener,
    swipeActions: PageCallbacks,
    onRecClick: (ExternalRecommendationGroup) -> Unit
) : BaseCartProductViewHolder(
    t0_2.g(parent, R.layout.item_cart_product), priceFormatter, cartItemOperation, orderingFeatureToggle
) {

    var swiped = false

    val operations = cartItemOperation
    val onRecClick = onRecClick

    private val bindingDelegate = viewBinding(ItemCartProductBinding::bind)
    val binding by bindingDelegate

    init {
        // Property initializers and init blocks run in declaration order, so this block and the
        // ones below must stay after binding.
        binding.content.recyclerViewBadges.setupRecycler()
    }

    val counterBinding: CounterBinding = binding.content.counterStub.run {
        // The layout must be set before inflate is called, and a ViewStub inflates only once, so
        // counterBinding is created exactly once per holder.
        layoutResource = R.layout.view_cart_product_counter
        CounterBinding.bind(inflate())
    }

    init {
        with(binding.content) {
            binding.secondSwipe.setSwipeState(0)
            // Throws if the inflated layout has no actions view.
            val actions = actionsView!!
            actions.isVisible = true
            // Each tap flips the row between open and closed; swiped mirrors the layout state.
            actions.setOnClickListener {
                if (swiped) {
                    binding.secondSwipe.close()
                    swiped = false
                } else {
                    binding.secondSwipe.open()
                    swiped = true
                }
            }
            binding.secondSwipe.swipeListener = CartItemSwipeListener(this@CartItemViewHolder, swipeActions)
        }
    }

    override val contentBinding: ProductCardBinding = binding.content

    // The row's taps, in the terms of CartItemActionListener as its implementer
    // (app.cart.args.CartItemActionsDelegate) handles them: onFavoriteClick opens the count choice,
    // onItemDetailsClick toggles the favourite, onItemRemoveClick removes, onItemHidden opens the product.
    fun onCounterClick(item: UiCartItemFull) = operations.onFavoriteClick(item)

    /**
     * The state argument is not used; only the item is passed on.
     */
    fun onItemFavoriteChanged(state: CartItemState, item: UiCartItemFull) = operations.onItemDetailsClick(item)

    fun swipeAction(item: UiCartItemFull) = operations.onItemRemoveClick(item)

    fun onItemClicked(item: UiCartItemFull) = operations.onItemHidden(item)
}
