/*
 * Shows a list of OrderSummary items as two card types, one for EgcOrder and one for Order, and
 * keeps UI flags per order number in maps that outlive view recycling. getItemViewType picks the
 * type, onCreateViewHolder builds the matching holder and hands it the shared photo-expansion map,
 * and onBindViewHolder reads the flags and fills the card before passing them to bindOrder.
 * orderClickListener must be assigned before the first holder is created. notifyOrderChanged lets
 * callers redraw one card after changing its flags.
 */
package seldevo.ui

import ui.adapter.BaseListAdapter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordering.cart2.EgcOrder
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import ordering.PaymentMethodsConfig as SeldeVoHelper
import order.info.OrderSummary
import app.phone.PriceFormatter
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.data.model.OrderProductItem
import ru.belmevo.ordering.presentation.seldevo.order.BaseOrderViewHolder

class SeldeVoAdapter(
    private val priceFormatter: PriceFormatter,
    private val seldeVoHelper: SeldeVoHelper,
    private val orderingFeatureToggle: OrderingFeatureToggle
) : BaseListAdapter<OrderSummary, RecyclerView.ViewHolder>() {

    /**
     * Must be set before the RecyclerView asks for its first holder, because onCreateViewHolder
     * reads it and lateinit throws UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var orderClickListener: OrderClickListener
    internal var allExpanded = false
    /**
     * This map is passed to every holder at creation, and holders keep that instance, so assigning
     * a new map here does not reach holders that already exist.
     */
    internal var itemsExpandState = HashMap<String, Boolean>()
    internal val itemsShownState = HashMap<String, Boolean>()
    internal val itemsSelected = HashMap<String, Boolean>()
    internal val itemsChecked = HashMap<String, Boolean>()
    internal val itemsLoading = HashMap<String, Boolean>()
    internal val egcExpandedState = HashMap<String, Boolean>()
    internal val servicesExpandedState = HashMap<String, Boolean>()
    internal val productsExpandedState = HashMap<String, Boolean>()

    // 1 - EGC order, 0 - regular order
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder relies on this mapping: 1 builds an EgcOrderViewHolder, and any other
        // value builds an OrderViewHolder.
        return if (getItem(position) is EgcOrder) 1 else 0
    }

    fun notifyOrderChanged(number: String) {
        // Only the first item with a matching number is refreshed, and an unknown number does
        // nothing because indexOfFirst returns -1.
        val position = items.indexOfFirst { item -> item.number == number }
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder types extend BaseOrderViewHolder, so this cast only fails for a holder that
        // onCreateViewHolder did not build.
        holder as BaseOrderViewHolder
        val item = getItem(position)
        val itemNumber = item.number
        val selected = itemsSelected[itemNumber] == true
        // A missing entry means true for shown and checked but false for every other flag, so
        // orders never touched by the maps start shown and checked.
        val shown = itemsShownState[itemNumber] ?: true
        val loading = itemsLoading[itemNumber] == true
        val checked = itemsChecked[itemNumber] ?: true
        val egcExpanded = egcExpandedState[itemNumber] ?: false
        val servicesExpanded = servicesExpandedState[itemNumber] ?: false
        val productsExpanded = productsExpandedState[itemNumber] ?: false
        when (holder) {
            is OrderViewHolder -> with(holder) {
                // Every item that is not an EgcOrder gets this holder, so it must be an Order, or
                // this cast throws ClassCastException.
                val order = item as Order
                with(binding) {
                    val context = itemView.context
                    viewOrderStatus.applyStatus(order.status)
                    val orderNumber = order.number
                    textViewOrderNumber.text =
                        context.getString(R.string.orders_title_number, orderNumber)
                    val photosList = order.items.map(OrderProductItem::image)
                    toolsHelper.submitList(photosList)
                    // Photo expansion is read from the shared map on each bind, so a recycled
                    // holder shows this order's state and not the state of the order it last
                    // displayed.
                    val photosExpanded = itemsExpandStateHolder[orderNumber] ?: false
                    setPhotosExpanded(photosExpanded)

                    // Counts units, not lines: items with amounts 2 and 3 give 5, which is used
                    // both to pick the plural form and as the number inside it.
                    val productsCount = order.items.sumBy { it.amount }
                    textViewProductCount.text = textViewProductCount
                        .resources
                        .getString(
                            R.string.ordering_product_count,
                            textViewProductCount
                                .resources
                                .getQuantityString(R.plurals.products, productsCount, productsCount)
                        )
                    // Flips the stored state and applies it at once; a missing entry counts as
                    // collapsed, so the first tap expands.
                    textViewProductCount.setOnClickListener {
                        val expanded = !(itemsExpandStateHolder[orderNumber] ?: false)
                        itemsExpandStateHolder[orderNumber] = expanded
                        setPhotosExpanded(expanded)
                    }
                    val servicesList = order.services
                    // A null or empty services list hides the services line, and the text is only
                    // built when there is at least one service.
                    val hasServices = !(servicesList.isNullOrEmpty())
                    textViewServicesCount.apply {
                        visibility = if (hasServices) View.VISIBLE else View.GONE
                    }
                    if (hasServices) {
                        val servicesCount = servicesList?.sumBy { it.amount } ?: 0
                        textViewServicesCount.text = root.resources.run {
                            getString(
                                R.string.ordering_product_count,
                                getQuantityString(R.plurals.services, servicesCount, servicesCount)
                            )
                        }
                    }
                    val price = order.totals.totalCost.let(priceFormatter::formatPrice)
                    val delivery = priceFormatter.formatPrice(order.totals.totalDeliveryCost)
                    textViewPaymentPrice.text =
                        context.getString(R.string.payment_price_and_delivery, price, delivery)
                    val egcToPay = order.totals.egcToPay
                    // The to-pay line appears only when there is an amount, the order is not
                    // cancelled and it is not paid; all three conditions are needed before the !!
                    // below can run.
                    val egcVisibility = egcToPay != null &&
                            !order.isCancelled &&
                            !order.payment.isPayed

                    textViewEgcToPay.apply {
                        visibility = if (egcVisibility) View.VISIBLE else View.GONE
                    }

                    if (egcVisibility) {
                        val egcToPayText = root.resources
                            .getString(
                                R.string.totals_egc_to_pay_template,
                                priceFormatter.formatPrice(egcToPay!!)
                            )
                        textViewEgcToPay.text = egcToPayText
                    }

                    // Passes the flags read at the top under bindOrder's parameter names; only
                    // isPaymentInfoHidden depends on the order, hiding payment info for cancelled
                    // orders.
                    bindOrder(
                        order = order,
                        context = context,
                        googlePayAvailable = selected,
                        googlePayEnabled = shown,
                        samsungPayAvailable = loading,
                        samsungPayEnabled = checked,
                        sbpProgress = egcExpanded,
                        taldaVelAvailable = allExpanded,
                        taldaVelProgress = servicesExpanded,
                        epayProgress = productsExpanded,
                        isPaymentInfoHidden = order.isCancelled
                    )
                }
            }
            is EgcOrderViewHolder -> with(holder) {
                val egcOrder = item as EgcOrder
                with(binding) {
                    val context = itemView.context
                    val orderNumber = egcOrder.number
                    textViewOrderNumber.text =
                        context.getString(R.string.orders_title_number, orderNumber)
                    // Turns on gift-card mode in the photo adapter and submits a one-element list,
                    // so this card's strip always has exactly one cell.
                    toolsHelper.isGiftCard = true
                    toolsHelper.submitList(listOf(""))
                    val photosExpanded = itemsExpandStateHolder[orderNumber] ?: false
                    setPhotosExpanded(photosExpanded)
                    textViewProductCount.setOnClickListener {
                        val expanded = !(itemsExpandStateHolder[orderNumber] ?: false)
                        itemsExpandStateHolder[orderNumber] = expanded
                        setPhotosExpanded(expanded)
                    }
                    // EgcOrder cards show a single price without a delivery cost, using a
                    // different template from regular orders.
                    textViewPaymentPrice.text =
                        context.getString(R.string.payment_price, priceFormatter.formatPrice(egcOrder.price))

                    // The same flags as for regular orders are passed, but payment info is never
                    // hidden for EgcOrder items.
                    bindOrder(
                        order = egcOrder,
                        context = context,
                        googlePayAvailable = selected,
                        googlePayEnabled = shown,
                        samsungPayAvailable = loading,
                        samsungPayEnabled = checked,
                        sbpProgress = egcExpanded,
                        taldaVelAvailable = allExpanded,
                        taldaVelProgress = servicesExpanded,
                        epayProgress = productsExpanded,
                        isPaymentInfoHidden = false
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both holder types receive the same itemsExpandState map, so photo expansion is shared by
        // order number across every card.
        return if (viewType == 1) {
            EgcOrderViewHolder(
                parent, orderingFeatureToggle, seldeVoHelper, orderClickListener,
                priceFormatter, itemsExpandState
            )
        } else {
            OrderViewHolder(
                parent, orderingFeatureToggle, seldeVoHelper, orderClickListener,
                priceFormatter, itemsExpandState
            )
        }
    }
}
