/*
 * Shows CartItemFull items in a RecyclerView through ListAdapter, diffing with
 * DiffUtilItemCallback. Each holder is an ObtainProductsViewHolder built from the formatter, the
 * feature toggle, the callback factory and the four lateinit listeners and state holders. Binding
 * hands the holder the item at its position, and recycling calls its refresh.
 */
package ordering.obtainpoint.products

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.ordering.factories.SavedStatesHolder
import app.phone.PriceFormatter
import app.slider.ScrollStateRestorer
import cartservices.CartItemServiceListener
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.presentation.cart.operations.CartItemBadgeListener
import ru.belmevo.ordering.presentation.ordering.obtainpoint.products.ObtainProductsViewHolder

class ObtainProductsAdapter(
    val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val priceFormatter: PriceFormatter,
    val orderingFeatureToggle: OrderingFeatureToggle
) : ListAdapter<CartItemFull, RecyclerView.ViewHolder>(DiffUtilItemCallback()) {

    /**
     * The cast holds because onCreateViewHolder is the only source of holders and it always builds
     * ObtainProductsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ObtainProductsViewHolder).bindItem(getItem(position))
    }
    /**
     * Reads all four lateinit properties, so each must be set before the first holder is created,
     * or UninitializedPropertyAccessException is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ObtainProductsViewHolder(
            parent,
            badgeCartItemOperation,
            priceFormatter,
            diffUtilItemCallbackFactory,
            orderingFeatureToggle,
            scrollStateHolder,
            onServiceItemListener,
            orderingSaveState
        )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ObtainProductsViewHolder).refresh()
    }
    lateinit var badgeCartItemOperation: CartItemBadgeListener
    lateinit var onServiceItemListener: CartItemServiceListener
    lateinit var scrollStateHolder: ScrollStateRestorer
    lateinit var orderingSaveState: SavedStatesHolder

}
