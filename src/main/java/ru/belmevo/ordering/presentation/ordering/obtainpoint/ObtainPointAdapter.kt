/*
 * Binds each ObtainPoint to an ObtainPointViewHolder and fills in its products, receiver block,
 * delivery section, totals and prepayment notice. onBindViewHolder reads the remote configuration
 * on every bind. It takes the expanded flag from orderingSaveState, keyed by obtainPointId. It
 * then fills the shared payment, address and date-time rows by branching on the selected delivery
 * type. The three lateinit properties must be assigned before the adapter creates or binds any
 * holder, because onCreateViewHolder passes them into every holder and binding reads them
 * directly. onViewRecycled saves the scroll positions of the two date-time selection lists before
 * the holder is reused.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ui.adapter.BaseListAdapter
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PhoneMaskFormatter
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import app.ordering.listeners2.ObtainPointActionsListener
import app.ordering.listeners2.ObtainPointItemListener
import format.formatIntegerRu
import ordering.CourierInfoFormatter
import ordering.OrderingFeatureToggle
import ordering.PickupDateFormatter
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import app.ordering.factories.SavedStatesHolder
import app.slider.ScrollStateRestorer
import app.formatters.InventoryPeriodText

class ObtainPointAdapter(
    private val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
    private val addressFormatter: CourierInfoFormatter,
    private val phoneFormatter: PhoneMaskFormatter,
    private val dateFormatter: PickupDateFormatter,
    private val shopInventoryFormatter: InventoryPeriodText,
    private val remoteConfigManager: OrderingRemoteConfigManager,
    private val orderingFeatureToggle: OrderingFeatureToggle
) : BaseListAdapter<ObtainPoint, ObtainPointViewHolder>() {

    /**
     * Handed to each holder in onCreateViewHolder, so it must be set before the list shows its
     * first item or that call fails with UninitializedPropertyAccessException.
     */
    lateinit var actionListener: ObtainPointActionsListener

    /**
     * Holds the per-point expanded flags keyed by obtainPointId, and is read on every bind as well
     * as passed into each new holder.
     */
    lateinit var orderingSaveState: SavedStatesHolder

    /**
     * Restores the product list's scroll position once a submitted product list has been applied.
     */
    lateinit var scrollStateHolder: ScrollStateRestorer

    override fun onBindViewHolder(
        holder: ObtainPointViewHolder,
        position: Int
    ) = with(holder) {
        val item = getItem(position)
        // The configuration is fetched twice per bind, once here and once on the next line;
        // fioWarning is passed on to the receiver view.
        val fioWarning = remoteConfigManager.getConfiguration().russianPost.fioWarning
        val obtainPointAvailableTime = remoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled
        binding.run {
            text = item.obtainPointId
            // A point with no saved entry defaults to expanded (true); a stored value is cast to
            // Boolean as it is.
            expanded = orderingSaveState.savedStates.getOrElse(item.obtainPointId) { true } as Boolean

            setProductsExpanded(expanded)

            // For example, productAmount 3 picks the plural form for 3, fills in the count, and
            // wraps the result in ordering_product_count.
            textViewProductCount.text = root.resources.getString(
                R.string.ordering_product_count,
                root.resources.getQuantityString(
                    R.plurals.products,
                    item.potentialOrder.totals.productAmount,
                    item.potentialOrder.totals.productAmount
                )
            )

            // The listener is rebuilt on every bind so that it refers to the holder's current
            // item, not one from an earlier bind.
            productsAdapter.onServiceItemListener = ObtainPointItemListener(holder, item)
            // Restoring scroll in the commit callback means the new products are in place before
            // the saved position is applied.
            productsAdapter.submitList(item.cartItems) {
                scrollStateHolder.restore(recyclerViewProducts, holder)
            }

            //region Receiver
            run {
                obtainPointReceiverView.bind(item, phoneFormatter, fioWarning)
                // Shown only for the DELIVERY type with at least one specific service; a null
                // delivery counts as an empty list through orEmpty.
                obtainPointDeliveryServicesView.isVisible = item.deliveryInfo
                    .run { selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY && delivery?.specificDeliveryServices.orEmpty().isNotEmpty() }
                if (obtainPointDeliveryServicesView.isVisible) {
                    val specificDeliveryService = item.deliveryInfo.delivery?.specificDeliveryServices.orEmpty()
                    obtainPointDeliveryServicesView.adapter.submitList(specificDeliveryService)
                }
            }
            //endregion

            //region Delivery
            textViewDeliveryType.text = item.deliveryInfo.selectedDeliveryType.title

            val paymentItem = obtainPointDeliveryInfoView.binding.deliveryInfoItemViewPayment
            val addressItem = obtainPointDeliveryInfoView.binding.deliveryInfoItemViewAddress
            val dateTimeView = obtainPointDeliveryInfoView.binding.deliveryInfoItemViewDateTime

            // A null payment method gives an empty name, so the action reads ordering_select
            // instead of delivery_method_tab_change.
            val paymentMethodName = item.potentialOrder.paymentMethod?.name.orEmpty()
            paymentItem.description = paymentMethodName
            paymentItem.actionText = obtainPointDeliveryInfoView.getString(
                if (paymentMethodName.isNotBlank()) {
                    R.string.delivery_method_tab_change
                } else {
                    R.string.ordering_select
                }
            )

            val deliveryDate = item.deliveryInfo.territoryDate
            // Each branch writes its own address and date-time content; any type other than these
            // three makes no changes in this section.
            when (item.deliveryInfo.selectedDeliveryType.type) {
                DeliveryTypeItem.Type.PICKUP -> {
                    val intPickup = item.deliveryInfo.intPickup

                    addressItem.title = obtainPointDeliveryInfoView.getString(R.string.ordering_pickup)
                    addressItem.description = intPickup?.shopAddress.orEmpty()
                    val inventoryDateFrom = intPickup?.inventory?.begin
                    val inventoryDateTo = intPickup?.inventory?.end
                    addressItem.binding.shopInventoryView.bindPeriod(inventoryDateFrom, inventoryDateTo, shopInventoryFormatter)

                    val receivingDateTimeFrom = intPickup?.receivingDateTimeFrom
                    // The date text is built only when receivingDateTimeFrom is present; an empty
                    // result hides the date row entirely.
                    val receivingDateInfo = receivingDateTimeFrom?.let { dateFormatter.formatShopDate(it, deliveryDate, obtainPointAvailableTime) }.orEmpty()
                    val isReceivingDateInfoVisible = receivingDateInfo.isNotEmpty()
                    dateTimeView.isVisible = isReceivingDateInfoVisible
                    if (isReceivingDateInfoVisible) {
                        val dateTitle = obtainPointDeliveryInfoView.getString(R.string.ordering_delivery_date_pick_up)
                        // Child 0 holds the plain info item that the title and description are
                        // written into.
                        dateTimeView.displayedChild = 0
                        dateTimeView.binding.infoItem.title = dateTitle
                        dateTimeView.binding.infoItem.description = receivingDateInfo
                    }
                }

                DeliveryTypeItem.Type.DELIVERY -> {
                    val delivery = item.deliveryInfo.delivery
                    // A blank formatted address switches the action text to ordering_fill_address.
                    val address = addressFormatter.formatAddress(delivery)

                    addressItem.title = obtainPointDeliveryInfoView.getString(R.string.ordering_delivery_address)
                    addressItem.description = address
                    addressItem.actionText = obtainPointDeliveryInfoView.getString(
                        if (address.isNotBlank()) {
                            R.string.delivery_method_tab_change
                        } else {
                            R.string.ordering_fill_address
                        }
                    )

                    // With a null delivery, the date-time view is neither bound nor has its
                    // visibility changed here.
                    if (delivery != null) {
                        dateTimeView.isVisible = true
                        dateTimeView.bind(
                            delivery,
                            obtainPointDeliveryInfoView.scrollStateHolder,
                            ObtainPointDeliveryInfoViewVariantChangedListener(obtainPointDeliveryInfoView, item),
                            ObtainPointDeliveryInfoViewVariantSelectedListener(obtainPointDeliveryInfoView, item)
                        )
                    }
                }

                DeliveryTypeItem.Type.PICKPOINT -> {
                    val extPickup = item.deliveryInfo.extPickup

                    // A null or blank pick-point type name falls back to the generic
                    // ordering_pick_point title.
                    addressItem.title = extPickup?.pickPointTypeName.orEmpty().ifBlank { obtainPointDeliveryInfoView.getString(R.string.ordering_pick_point) }
                    addressItem.description = extPickup?.pickPointAddress.orEmpty()

                    val dateTitle = obtainPointDeliveryInfoView.getString(R.string.ordering_delivery_date)
                    val dateDescription = extPickup?.run {
                        // A storeTerm of 0 adds no store-term text; for example, 5 yields the days
                        // plural for 5 inside ordering_store_term.
                        val deliveryTimeText = storeTerm.takeIf { it != 0 }?.let { deliveryTime ->
                            obtainPointDeliveryInfoView.context.getString(
                                R.string.ordering_store_term,
                                obtainPointDeliveryInfoView.resources.getQuantityString(R.plurals.days_template, deliveryTime, deliveryTime.formatIntegerRu())
                            )
                        }.orEmpty()

                        // The formatted date parts are joined with ". ", so two parts A and B give
                        // "A. B". The store-term text is appended with no separator, and the whole
                        // string is trimmed.
                        val deliveryDateText = receivingDateFrom
                            ?.let { dayFrom -> dateFormatter.formatExtPickupDate(dayFrom, deliveryDate) }
                            ?.joinToString(separator = ". ")
                            .orEmpty()

                        "$deliveryDateText$deliveryTimeText"
                    }.orEmpty().trim()

                    // For pick points the date row is always shown, even when the description ends
                    // up empty.
                    dateTimeView.isVisible = true
                    dateTimeView.displayedChild = 0
                    dateTimeView.binding.infoItem.title = dateTitle
                    dateTimeView.binding.infoItem.description = dateDescription
                }

                else -> Unit
            }
            // Both action listeners are set after the branch for every delivery type, each
            // capturing the current item.
            addressItem.setActionListener(ObtainPointDeliveryInfoViewRemoveListener(obtainPointDeliveryInfoView, item))
            paymentItem.setActionListener(ObtainPointDeliveryInfoViewSelectListener(obtainPointDeliveryInfoView, item))
            //endregion

            //region Totals
            cartTotalsView.setTotals(
                item = item.potentialOrder.totals,
                priceFormatter = priceFormatter,
                showOnlyHighPriorityServices = item.deliveryInfo.selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY
            )
            //endregion

            needPrepayBinding.root.isGone = !item.needPrepay
        }
    }

    /**
     * Each new holder receives the adapter's formatters and its lateinit state objects, read at
     * this moment.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ObtainPointViewHolder = ObtainPointViewHolder(
        parent = parent,
        diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
        orderingFeatureToggle = orderingFeatureToggle,
        actionListener = actionListener,
        priceFormatter = priceFormatter,
        addressFormatter = addressFormatter,
        phoneFormatter = phoneFormatter,
        dateFormatter = dateFormatter,
        shopInventoryFormatter = shopInventoryFormatter,
        orderingSaveState = orderingSaveState,
        scrollStateHolder = scrollStateHolder
    )

    override fun onViewRecycled(holder: ObtainPointViewHolder) {
        with(holder) {
            // The base recycling runs first, then the scroll positions of both date-time lists are
            // saved.
            super.onViewRecycled(this)

            val dateTimeSelection = binding.obtainPointDeliveryInfoView.binding.deliveryInfoItemViewDateTime.binding.dateTimeSelection.binding
            with(dateTimeSelection.dateTimeFirst) {
                // The save is skipped when this selection component has no scrollStateRestorer.
                scrollStateRestorer?.save(binding.recyclerViewItems, this)
            }

            with(dateTimeSelection.dateTimeSecond) {
                scrollStateRestorer?.save(binding.recyclerViewItems, this)
            }
        }
    }
}
