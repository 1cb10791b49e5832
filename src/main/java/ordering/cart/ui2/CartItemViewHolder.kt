package ordering.cart.ui2

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.CounterBinding
import app.databinding.ItemCartProductBinding
import app.databinding.ProductCardBinding
import app.phone.PriceFormatter
import app.screen.callbacks.PageCallbacks
import com.google.android.gms.internal.fitness.LayoutInflaterHelper
import com.ss.halykepay.ui.fragment.DispatchingClickListener
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.presentation.cart.operations.CartItemActionListener
import ru.belmevo.ordering.presentation.cart.product.BaseCartProductViewHolder
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import by.kirich1409.viewbindingdelegate.viewBinding

@Suppress("LeakingThis")
class CartItemViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    orderingFeatureToggle: OrderingFeatureToggle,
    cartItemOperation: CartItemActionListener,
    swipeActions: PageCallbacks,
    onRecClick: (ExternalRecommendationGroup) -> Unit
) : BaseCartProductViewHolder(
    LayoutInflaterHelper.inflate(parent, R.layout.item_cart_product), priceFormatter, cartItemOperation, orderingFeatureToggle
) {

    var swiped = false

    private val operations = cartItemOperation
    private val onRecommendationClick = onRecClick

    private val bindingDelegate = viewBinding(ItemCartProductBinding::bind)
    private val binding by bindingDelegate

    init {
        // Property initializers and init blocks run in the order they are declared. The badge list
        // is set up before the counter stub is inflated.
        setupRecycler(binding.content.recyclerViewBadges)
    }

    /**
     * The layout must be set before inflate(). A ViewStub inflates only once, so this runs once
     * per holder.
     */
    val counterBinding: CounterBinding = binding.content.counterStub.run {
        layoutResource = R.layout.view_cart_product_counter
        CounterBinding.bind(inflate())
    }

    init {
        with(binding.content) {
            binding.secondSwipe.setMode(0)
            // This throws if the inflated layout has no actions view.
            val actions = actionsView!!
            actions.isVisible = true
            actions.setOnClickListener(
                DispatchingClickListener(this@CartItemViewHolder, 26)
            )
            // The listener keeps this holder so it can update the swiped flag and report its
            // adapter position.
            binding.secondSwipe.swipeListener = CartItemSwipeListener(this@CartItemViewHolder, swipeActions)
        }
    }

    /**
     * This is the same binding.content used above. It is assigned after the init blocks have run.
     */
    override val contentBinding: ProductCardBinding = binding.content
}
