/*
 * Shows the orders just placed (or a single EGC order when an EGC order number is passed in the
 * navigation arguments) with their payment options, and leads the user to the thank-you screen
 * when they finish. loadData picks the flow from the arguments and asks the view model for data.
 * The observers in onBindViewModel render each load result into the state flipper and feed the two
 * adapters. The click listener built in onSetupLayout sends each payment option to its plugin or
 * view-model call. Finishing or pressing back goes through openThankYouForOrder, which may first
 * emit closeEvent so the prepayment bottom sheet is shown once; card and gift-card fragment
 * results trigger a reload.
 */
package ru.belmevo.ordering.presentation.seldevo

import android.os.Bundle
import screen.tracking.ScreenInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import appconfig.AppSettings as AppInfoRepository
import extensions.isPrepaymentRequired
import kz.belmevo.android.app.R
import app.locale.LocaleInitializer as LocaleManager
import ordering.PaymentRequestBuilder as GooglePayManager
import ordering.SamsungPayInfoFactory as SamsungPayManager
import navigation.SeldeVoFragmentArgs
import navigation.ThankYouForOrderDirections
import seldevo.ui.OrderClickListener as OrderPaymentListener
import seldevo.ui.SeldeVoAdapter
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding as applyInsets
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.databinding.BottomSheetPrepaymentInfoBinding
import ru.belmevo.ordering.databinding.FragmentSeldeVoBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.mobilepayment.GooglePayPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.TaldaVelPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.SbpPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.epay.EpayPaymentPlugin
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo
import ru.belmevo.ordering.presentation.seldevo.finish.FinishAdapter
import order.info.OrderSummary as CommonOrder
import com.google.android.material.snackbar.Snackbar
import extensions.prepaymentMessage
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addDividerDecoration
import extensions.setupLinearLayout as applyDefaults
import app.theme.createBottomSheetDialog

class SeldeVoFragment : BaseOrderingFragment(R.layout.fragment_submitted_orders) {

    private val binding by viewBinding(FragmentSeldeVoBinding::bind)

    /**
     * The view model lives in this fragment's own ViewModelStore, so state kept there survives
     * configuration changes, such as paymentExpandedStates and isPrepaymentDialogShown; the
     * factory comes from the base fragment.
     */
    internal val viewModel by createViewModelLazy(
        SeldeVoViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val args by navArgs<SeldeVoFragmentArgs>()

    override val screenInfo = ScreenInfo("Payment")

    /**
     * This and the other lateinit dependencies are assigned from outside; reading any of them
     * before assignment throws, and the lazy plugins below read several of them.
     */
    lateinit var finishAdapter: FinishAdapter

    lateinit var appInfoRepository: AppInfoRepository

    lateinit var localeManager: LocaleManager

    lateinit var googlePayManager: GooglePayManager

    lateinit var samsungPayManager: SamsungPayManager

    lateinit var ordersAdapter: SeldeVoAdapter

    /**
     * Each plugin is created lazily, so the lateinit managers are read only on first access,
     * normally from initPlugins. Each plugin also gets its own listener object that wraps this
     * fragment.
     */
    private val googlePayPaymentPlugin by lazy {
        GooglePayPaymentPlugin(this, viewModelFactory, googlePayManager, SeldeVoPaymentListener(this))
    }

    private val samsungPayPaymentPlugin by lazy {
        SamsungPayPaymentPlugin(this, viewModelFactory, samsungPayManager, SeldeVoMobilePaymentListener(this))
    }

    private val epayPaymentPlugin by lazy {
        EpayPaymentPlugin(this, viewModelFactory, appInfoRepository, localeManager, SeldeVoEpayListener(this))
    }

    private val sbpPaymentPlugin by lazy {
        SbpPaymentPlugin(this, viewModelFactory, SeldeVoPaymentListener2(this))
    }

    private val taldaVelPaymentPlugin by lazy {
        TaldaVelPaymentPlugin(this, viewModelFactory, SeldeVoTaldaVelListener(this))
    }

    /**
     * The SBP plugin checks the same numbers that the load uses, so in the EGC flow it gets a
     * one-element list holding the EGC number.
     */
    override fun onViewReady() {
        loadData()
        sbpPaymentPlugin.checkOrderNumbers(getOrderNumbers())
    }

    /**
     * The base plugins are registered first, and the five payment plugins are added after them.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(googlePayPaymentPlugin)
        addPlugin(samsungPayPaymentPlugin)
        addPlugin(sbpPaymentPlugin)
        addPlugin(epayPaymentPlugin)
        addPlugin(taldaVelPaymentPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // On success, Google Pay and Samsung Pay merchant data is requested only for orders where
        // that method is available. Nothing is requested when no order qualifies or when the
        // plugin's view model is still null. The finish adapter always gets exactly one Unit item,
        // so one finish row appears below the orders.
        observe(viewModel.orders) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is LoadResult.Success) {
                val orders = result.value
                val googlePayPlugin = googlePayPaymentPlugin
                val googlePayOrders = orders.filter { googlePayPlugin.isGooglePayAvailable(it) }
                if (googlePayOrders.isNotEmpty()) {
                    googlePayPlugin.googlePayPaymentViewModel?.loadGooglePayMerchant(googlePayOrders.map { it.number })
                }
                val samsungPayPlugin = samsungPayPaymentPlugin
                val samsungPayOrders = orders.filter { samsungPayPlugin.isSamsungPayAvailable(it) }
                if (samsungPayOrders.isNotEmpty()) {
                    samsungPayPlugin.samsungPayPaymentViewModel?.loadSamsungPayMerchant(samsungPayOrders.map { it.number })
                }
                ordersAdapter.submitList(orders)
                finishAdapter.submitList(listOf(Unit))
                viewModel.analytics.trackOrdersShown(orders)
            }
        }
        // The EGC order is shown as a one-element list. No mobile-pay merchant data is loaded for
        // it.
        observe(viewModel.egcOrder) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            if (result is LoadResult.Success) {
                val egcOrder = result.value
                ordersAdapter.submitList(listOf(egcOrder))
                finishAdapter.submitList(listOf(Unit))
                viewModel.analytics.trackOrdersShown(listOf(egcOrder))
            }
        }
        // One progress dialog handler is shared by the order update and the credit URL loads.
        val resultHandler = getLoadableProgressDialog()
        observe(viewModel.updatedOrder) { result ->
            resultHandler.applyLoadState(result)
        }
        // The EGC flow shows fixed texts. Otherwise the title is hidden when any order requires
        // prepayment, and the description is the first non-blank prepaymentMessage found among all
        // orders, which may belong to another order or be null. For example, with orders A (no
        // prepayment, message "M") and B (prepayment required), the title is hidden and the
        // description is "M".
        observe(viewModel.closeEvent) {
            if (isEgcOrder()) {
                val dialogBinding = BottomSheetPrepaymentInfoBinding.inflate(layoutInflater)
                val dialog = createBottomSheetDialog(dialogBinding.root)
                dialog.show()
                dialogBinding.textViewTitle.text = getString(R.string.payment_egc_order_need_prepayment_title)
                dialogBinding.textViewDescription.text = getString(R.string.payment_egc_order_need_prepayment_body)
                dialogBinding.buttonOk.setOnClickListener { dialog.dismiss() }
            } else {
                val orders = viewModel.orders.value?.valueOrNull ?: emptyList()
                val dialogBinding = BottomSheetPrepaymentInfoBinding.inflate(layoutInflater)
                val dialog = createBottomSheetDialog(dialogBinding.root)
                dialog.show()
                val hasPrepaymentRequired = orders.any { it.isPrepaymentRequired() }
                val title = if (hasPrepaymentRequired) "" else getString(R.string.payment_order_need_prepayment_title)
                dialogBinding.textViewTitle.text = title
                dialogBinding.textViewTitle.isVisible = !hasPrepaymentRequired
                // Orders with a required prepayment bring their own message
                val description = if (hasPrepaymentRequired) {
                    orders.firstOrNull { !it.prepaymentMessage.isNullOrBlank() }?.prepaymentMessage
                } else {
                    getString(R.string.payment_order_need_prepayment_body)
                }
                dialogBinding.textViewDescription.text = description
                dialogBinding.buttonOk.setOnClickListener { dialog.dismiss() }
            }
        }
        // The credit URL is matched against both the regular orders and the EGC order by
        // creditOrderNumber. It opens for each match that is found, and nothing opens when
        // creditOrderNumber is null.
        observe(viewModel.creditUrlEvent) { result ->
            resultHandler.applyLoadState(result)
            if (result is LoadResult.Success) {
                val creditUrl = result.value
                val creditOrderNumber = viewModel.creditOrderNumber
                if (creditOrderNumber != null) {
                    val orders = viewModel.orders.value?.valueOrNull
                    if (orders != null) {
                        val order = orders.firstOrNull { it.number == creditOrderNumber }
                        if (order != null) {
                            viewModel.openOrderPayment(creditUrl, order)
                        }
                    }
                    val egcOrder = viewModel.egcOrder.value?.valueOrNull
                    if (egcOrder != null) {
                        viewModel.openOrderPayment(creditUrl, egcOrder)
                    }
                }
            }
            if (result is LoadResult.Error) {
                showError(result.error)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.applyInsets()
            // Expand state is taken from the view model, so expanded payment blocks persist across
            // view recreation.
            val ordersAdapter = ordersAdapter.apply {
                // Google Pay and Samsung Pay availability reach the adapter through the plugins' listeners.
                itemsExpandState = viewModel.paymentExpandedStates
                orderClickListener = object : OrderPaymentListener {
                    // Epay, credit, installment, promo, BNPL and gift-card clicks go straight to
                    // their handler without analytics. Credit and installment both call
                    // loadCreditUrl.
                    override val onEpayClick = epayPaymentPlugin::startPayment
                    override val onCreditPaymentClick = viewModel::loadCreditUrl
                    override val onInstallmentPaymentClick = viewModel::loadCreditUrl
                    // Google Pay, Samsung Pay, SBP and TaldaVel clicks start their plugin and then
                    // record a payment click for the order number.
                    override val onGooglePaymentClick: (CommonOrder) -> Unit = { order ->
                        googlePayPaymentPlugin.startPayment(order)
                        trackPaymentClick(order.number)
                    }
                    override val onSamsungPaymentClick: (CommonOrder) -> Unit = { order ->
                        samsungPayPaymentPlugin.startPayment(order)
                        trackPaymentClick(order.number)
                    }
                    override val onSbpPaymentClick: (String) -> Unit = { orderNumber ->
                        sbpPaymentPlugin.checkOrderStatus(orderNumber)
                        trackPaymentClick(orderNumber)
                    }
                    override val onTaldaVelPaymentClick: (String) -> Unit = { orderNumber ->
                        taldaVelPaymentPlugin.pay(orderNumber)
                        trackPaymentClick(orderNumber)
                    }
                    override val onPaymentPromoClick = viewModel::openPaymentPromoDocument
                    override val onBnplPaymentClick = viewModel::openBnplPayment
                    override val onGiftCardOnlineClick = viewModel::openGiftCardOnline
                }
            }
            val finishAdapter = finishAdapter.apply {
                onFinishClick = ::openThankYouForOrder
            }
            // ConcatAdapter places the single finish row after all order rows.
            recyclerViewOrders.adapter = ConcatAdapter(ordersAdapter, finishAdapter)
            recyclerViewOrders.addDividerDecoration(R.drawable.view_cart_delivery_divider, 0, 2)
            recyclerViewOrders.applyDefaults()
            // Back press is routed through openThankYouForOrder instead of popping, so the
            // prepayment check also applies. The callback is bound to the view lifecycle and is
            // removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                openThankYouForOrder()
            }
            stateViewFlipper.setRetryMethod { loadData() }
            // Both results refresh the order data; a gift-card result also shows a success
            // snackbar.
            setFragmentResultListener("card_payment_success") { _, _ ->
                onCardPaymentSuccess()
            }
            setFragmentResultListener("gift_card") { _, _ ->
                onCardPaymentSuccess()
                val string = getString(R.string.gift_card_success_text)
                Snackbar.make(requireView(), string, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun openThankYouForOrder() {
        val items = ordersAdapter.items
        // An order counts as unpaid only if it offers at least one payment tool and is not marked
        // paid.
        val hasUnpaidOrders = items.any { it.paymentInfo.paymentTools.isNotEmpty() && !it.paymentInfo.isPayed }
        val isEgc = isEgcOrder()
        // The prepayment dialog is shown once before leaving with unpaid orders
        val needPrepaymentDialog = if (!viewModel.isPrepaymentDialogShown && hasUnpaidOrders) {
            val orders = viewModel.orders.value?.valueOrNull ?: emptyList()
            if (orders.isNotEmpty()) {
                val allPickpointOrDelivery = orders.all {
                    it.deliveryInfo.type.type == DeliveryTypeItem.Type.PICKPOINT ||
                        it.deliveryInfo.type.type == DeliveryTypeItem.Type.DELIVERY
                }
                if (allPickpointOrDelivery) {
                    orders.any { it.isPrepaymentRequired() }
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            false
        }
        if (needPrepaymentDialog) {
            // The flag is set before emitting closeEvent, so the next finish or back press skips
            // the dialog and navigates.
            viewModel.isPrepaymentDialogShown = true
            viewModel.closeEvent.value = Unit
        } else {
            // For EGC, an unpaid order just goes back. A paid one opens the thank-you screen with
            // one item: the EGC title, quantity 1, the total cost and no image. Nothing happens if
            // the EGC order is not loaded.
            if (isEgc) {
                if (hasUnpaidOrders) {
                    viewModel.navigate(NavigationCommand.Back)
                } else {
                    val egcOrder = viewModel.egcOrder.value?.valueOrNull
                    if (egcOrder != null) {
                        val title = getString(R.string.egc_title)
                        val infoItems = listOf(OrderShortInfo.Item("", title, 1, egcOrder.totalCost, null))
                        val infos = listOf(
                            OrderShortInfo(egcOrder.number, egcOrder.deliveryInfo.type, infoItems)
                        ).toTypedArray()
                        viewModel.navigate(NavigationCommand.To(ThankYouForOrderDirections(infos)))
                    }
                }
            } else {
                val result = viewModel.orders.value
                // Nothing happens while the orders are loading or before any result exists. An
                // error result yields an empty array, and the thank-you screen still opens. Only
                // Order instances are kept.
                if (result != null && result !is LoadResult.Loading) {
                    val orders = result.valueOrNull?.filterIsInstance<Order>() ?: emptyList()
                    val infos = orders.map { order ->
                        OrderShortInfo(
                            order.number,
                            order.deliveryInfo.type,
                            order.items.map { item ->
                                OrderShortInfo.Item(
                                    item.productId,
                                    item.name,
                                    item.amount,
                                    item.totalPrice,
                                    item.image
                                )
                            }
                        )
                    }.toTypedArray()
                    viewModel.navigate(NavigationCommand.To(ThankYouForOrderDirections(infos)))
                }
            }
        }
    }

    /**
     * After a card payment, the EGC order is refreshed on its own, and regular orders are fetched
     * again by number.
     */
    private fun onCardPaymentSuccess() {
        if (isEgcOrder()) {
            viewModel.updateOrder(args.egcOrderNumber ?: "", true)
        } else {
            viewModel.getOrdersByNumbers(getOrderNumbers())
        }
    }

    /**
     * Analytics are sent only when the order number is found among the adapter's current items,
     * together with all items.
     */
    private fun trackPaymentClick(orderNumber: String) {
        val items = ordersAdapter.items
        val analytics = viewModel.analytics
        val order = items.firstOrNull { it.number == orderNumber }
        if (order != null) {
            analytics.trackPaymentClick(order, items)
        }
    }

    /** A paid (or failed) order is read again. */
    fun reloadOrder(orderNumber: String) {
        // The EGC flag is passed so the view model knows which flow the order belongs to.
        viewModel.updateOrder(orderNumber, isEgcOrder())
    }

    /**
     * Falls back to a one-element list with the EGC number, or an empty string if both arguments
     * are absent. Example: orderNumbers null and EGC number "E1" gives ["E1"].
     */
    private fun getOrderNumbers(): List<String> {
        var orderNumbers = (args.orderNumbers ?: emptyArray()).toList()
        if (orderNumbers.isEmpty()) {
            orderNumbers = listOf(args.egcOrderNumber ?: "")
        }
        return orderNumbers
    }

    private fun isEgcOrder(): Boolean {
        // A blank EGC number counts as the regular flow.
        return !args.egcOrderNumber.isNullOrBlank()
    }

    /**
     * The EGC flow loads one order into egcOrder; otherwise orders are fetched by number into
     * orders. This is also the retry action of the state flipper.
     */
    private fun loadData() {
        if (isEgcOrder()) {
            val orderNumber = args.egcOrderNumber ?: ""
            viewModel.loadEgcOrder(orderNumber)
        } else {
            viewModel.getOrdersByNumbers(getOrderNumbers())
        }
    }
}
