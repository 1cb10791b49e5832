/*
 * Builds one cart row for an obtain point. The constructor inflates the row layout and attaches a
 * nested product list adapter. It passes the shared action listener, scroll-state holder and
 * saved-state holder to that adapter and to the delivery-info and receiver child views. Tapping
 * the product count flips `expanded` and calls `setProductsExpanded`, which swaps the arrow icon
 * and hides or shows the list. `text` is the key used to restore that list's scroll position, so
 * it should be set before restoring.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.phone.PhoneMaskFormatter
import app.phone.PriceFormatter
import app.formatters.InventoryPeriodText
import ru.belmevo.ordering.databinding.ItemCartObtainPointBinding
import app.databinding.TextBinding
import app.slider.ScrollStateRestorer
import app.ordering.factories.SavedStatesHolder
import app.ordering.listeners2.ObtainPointActionsListener
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import ru.belmevo.commonui.extensions.inflate
import diffutil.DiffUtilItemCallbackFactory
import ordering.CourierInfoFormatter
import ordering.OrderingFeatureToggle
import ordering.PickupDateFormatter
import ordering.obtainpoint.products.ObtainProductsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R

class ObtainPointViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    orderingFeatureToggle: OrderingFeatureToggle,
    val actionListener: ObtainPointActionsListener,
    private val priceFormatter: PriceFormatter,
    private val addressFormatter: CourierInfoFormatter,
    private val phoneFormatter: PhoneMaskFormatter,
    private val dateFormatter: PickupDateFormatter,
    private val shopInventoryFormatter: InventoryPeriodText,
    private val orderingSaveState: SavedStatesHolder,
    scrollStateHolder: ScrollStateRestorer
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_cart_obtain_point)), ScrollStateRestorer.ScrollKeyProvider {

    val binding: ItemCartObtainPointBinding by viewBinding(ItemCartObtainPointBinding::bind)
    /**
     * Assigned only in init, once the prepay view stub has been inflated. A ViewStub can be
     * inflated just once, so this view exists from construction on.
     */
    val needPrepayBinding: TextBinding
    val productsAdapter = ObtainProductsAdapter(diffUtilItemCallbackFactory, priceFormatter, orderingFeatureToggle)

    var text: String = ""
    /**
     * Starts true, but the views only reflect it after `setProductsExpanded` is called, either by
     * the click handler or from outside.
     */
    var expanded: Boolean = true

    init {
        with(binding) {
            recyclerViewProducts.adapter = productsAdapter
            recyclerViewProducts.addDividerDecoration()
            recyclerViewProducts.disableChangeAnimations()
            // Toggles the visibility of the product list
            val clickListener = View.OnClickListener {
                // The field is flipped before the views are updated, so the next tap reads the
                // state now shown.
                expanded = !expanded
                setProductsExpanded(expanded)
            }
            textViewProductCount.setOnClickListener(clickListener)
            obtainPointDeliveryInfoView.obtainPointActionListener = actionListener
            obtainPointDeliveryInfoView.scrollStateHolder = scrollStateHolder
            obtainPointReceiverView.actionListener = actionListener
        }

        val needPrepayView = with(binding.cartTotalsView.binding) {
            // The layout resource must be set before `inflate()`, which puts the inflated view in
            // place of the stub and returns it.
            viewStubNeedPrepay.setLayoutResource(R.layout.view_order_need_prepay)
            viewStubNeedPrepay.inflate()
        }
        needPrepayBinding = TextBinding.bind(needPrepayView)

        binding.recyclerViewProducts.adapter = productsAdapter

        // The same listener that handles obtain point actions also receives the product adapter's
        // cart-item operations.
        productsAdapter.badgeCartItemOperation = actionListener
        productsAdapter.orderingSaveState = orderingSaveState
        productsAdapter.scrollStateHolder = scrollStateHolder
    }

    /** The obtain point id ([text]) keys its product list's scroll position. */
    override val scrollStateKey: String
        get() = text

    fun setProductsExpanded(expanded: Boolean) {
        val startDrawable = if (expanded) R.drawable.ordering_ic_arrow_up else R.drawable.ordering_ic_arrow_down
        // The arrow goes in the right-hand drawable slot, with the other three slots cleared. It
        // points up while the list is expanded.
        binding.textViewProductCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, startDrawable, 0)
        // Setting this to false hides the list as GONE, so it takes no space when collapsed.
        binding.recyclerViewProducts.isVisible = expanded
    }
}
