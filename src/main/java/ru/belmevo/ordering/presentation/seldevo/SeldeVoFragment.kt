package ru.belmevo.ordering.presentation.seldevo

import android.os.Bundle
import screen.tracking.ScreenInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import appinfo.AppInfoRepository
import extensions.isPrepaymentRequired
import kz.belmevo.android.app.R
import locale.LocaleManager
import managers.GooglePayManager
import managers.SamsungPayManager
import navigation.SeldeVoFragmentArgs
import navigation.ThankYouForOrderDirections
import orders.OrderPaymentListener
import seldevo.ui.SeldeVoAdapter
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.applyInsets
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.databinding.BottomSheetPrepaymentInfoBinding
import ru.belmevo.ordering.databinding.FragmentSeldeVoBinding
import ru.belmevo.ordering.domain.GetEgcOrderUseCase
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.mobilepayment.GooglePayPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.TaldaVelPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.SbpPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.epay.EpayPaymentPlugin
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo
import ru.belmevo.ordering.presentation.seldevo.finish.FinishAdapter
import ru.belmevo.ordering.presentation.seldevo.model.CommonOrder
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addDividerDecoration
import views.applyDefaults
import app.theme.createBottomSheetDialog

class SeldeVoFragment : BaseOrderingFragment(R.layout.fragment_submitted_orders) {

    private val binding by viewBinding(FragmentSeldeVoBinding::bind)

    private val viewModel by createViewModelLazy(
        SeldeVoViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val args by navArgs<SeldeVoFragmentArgs>()

    override val screenInfo = ScreenInfo(13, null, "Payment", null)

    lateinit var finishAdapter: FinishAdapter

    lateinit var appInfoRepository: AppInfoRepository

    lateinit var localeManager: LocaleManager

    lateinit var googlePayManager: GooglePayManager

    lateinit var samsungPayManager: SamsungPayManager

    lateinit var ordersAdapter: SeldeVoAdapter

    /**
     * Plugins are built lazily so the lateinit managers and factory are read on first use.
     * Touching a plugin before they are assigned throws UninitializedPropertyAccessException.
     */
    private val googlePayPaymentPlugin by lazy {
        GooglePayPaymentPlugin(this, viewModelFactory, googlePayManager) { orderNumber -> onOrderPaid(orderNumber) }
    }

    private val samsungPayPaymentPlugin by lazy {
        SamsungPayPaymentPlugin(this, viewModelFactory, samsungPayManager) { orderNumber -> onOrderPaid(orderNumber) }
    }

    private val epayPaymentPlugin by lazy {
        EpayPaymentPlugin(this, viewModelFactory, appInfoRepository, localeManager) { orderNumber ->
            onOrderPaid(orderNumber)
        }
    }

    private val sbpPaymentPlugin by lazy {
        SbpPaymentPlugin(this, viewModelFactory) { orderNumber -> onOrderPaid(orderNumber) }
    }

    private val taldaVelPaymentPlugin by lazy {
        TaldaVelPaymentPlugin(this, viewModelFactory) { orderNumber -> onOrderPaid(orderNumber) }
    }

    override fun onRefreshData() {
        loadData()
        // Re-checks SBP payments for the same numbers used to load, which can be [""] when no
        // numbers were passed.
        sbpPaymentPlugin.checkPayments(getOrderNumbers())
    }

    override fun onSetupPlugins() {
        super.onSetupPlugins()
        addPlugin(googlePayPaymentPlugin)
        addPlugin(samsungPayPaymentPlugin)
        addPlugin(sbpPaymentPlugin)
        addPlugin(epayPaymentPlugin)
        addPlugin(taldaVelPaymentPlugin)
    }

    override fun onBindViewModel() {
        bindBaseViewModel(viewModel)
        observe(viewModel.ordersLiveData) { result ->
            showLoadResult(binding.stateViewFlipper, result, false)
            if (result is LoadResult.Success) {
                val orders = result.data
                for (order in orders) {
                    // Every order is prepared for TaldaVel before the list reaches the adapter.
                    taldaVelPaymentPlugin.prepareOrder(order)
                }
                val googlePayPlugin = googlePayPaymentPlugin
                // The readiness check runs only for orders the plugin accepts and is skipped when
                // none qualify.
                val googlePayOrders = orders.filter { googlePayPlugin.isAvailable(it) }
                if (googlePayOrders.isNotEmpty()) {
                    googlePayPlugin.paymentViewModel?.checkReadyToPay(googlePayOrders.map { it.number })
                }
                val samsungPayPlugin = samsungPayPaymentPlugin
                val samsungPayOrders = orders.filter { samsungPayPlugin.isAvailable(it) }
                if (samsungPayOrders.isNotEmpty()) {
                    samsungPayPlugin.paymentViewModel?.checkReadyToPay(samsungPayOrders.map { it.number })
                }
                ordersAdapter.submitList(orders)
                // A single Unit item gives exactly one finish row, placed after the orders by the
                // ConcatAdapter.
                finishAdapter.submitList(listOf(Unit))
                viewModel.analytics.trackOrdersShown(orders)
            }
        }
        observe(viewModel.egcOrderLiveData) { result ->
            showLoadResult(binding.stateViewFlipper, result, false)
            if (result is LoadResult.Success) {
                val egcOrder = result.data
                taldaVelPaymentPlugin.prepareOrder(egcOrder)
                ordersAdapter.submitList(listOf(egcOrder))
                finishAdapter.submitList(listOf(Unit))
                viewModel.analytics.trackOrdersShown(listOf(egcOrder))
            }
        }
        val resultHandler = progressHandler
        observe(viewModel.paymentProgressLiveData) { result ->
            resultHandler.handle(result)
        }
        observe(viewModel.prepaymentDialogLiveData) {
            if (isEgcOrder()) {
                val dialogBinding = BottomSheetPrepaymentInfoBinding.inflate(layoutInflater)
                val dialog = createBottomSheetDialog(dialogBinding.root)
                dialog.show()
                dialogBinding.textViewTitle.text = getString(R.string.payment_egc_order_need_prepayment_title)
                dialogBinding.textViewDescription.text = getString(R.string.payment_egc_order_need_prepayment_body)
                dialogBinding.buttonOk.setOnClickListener { dialog.dismiss() }
            } else {
                // Before a successful load there is no data, so hasPrepaymentRequired is false and
                // the generic title and body are shown.
                val orders = viewModel.ordersLiveData.value?.dataOrNull() ?: emptyList()
                val dialogBinding = BottomSheetPrepaymentInfoBinding.inflate(layoutInflater)
                val dialog = createBottomSheetDialog(dialogBinding.root)
                dialog.show()
                val hasPrepaymentRequired = orders.any { it.isPrepaymentRequired() }
                val title = if (hasPrepaymentRequired) "" else getString(R.string.payment_order_need_prepayment_title)
                dialogBinding.textViewTitle.text = title
                dialogBinding.textViewTitle.isVisible = !hasPrepaymentRequired
                // Orders with a required prepayment bring their own message
                val description = if (hasPrepaymentRequired) {
                    // If no order carries a non-blank message, the description is set to null and
                    // the text view ends up empty.
                    orders.firstOrNull { !it.prepaymentMessage.isNullOrBlank() }?.prepaymentMessage
                } else {
                    getString(R.string.payment_order_need_prepayment_body)
                }
                dialogBinding.textViewDescription.text = description
                dialogBinding.buttonOk.setOnClickListener { dialog.dismiss() }
            }
        }
        observe(viewModel.creditUrlLiveData) { result ->
            resultHandler.handle(result)
            if (result is LoadResult.Success) {
                val creditUrl = result.data
                // Without a stored credit order number, a loaded URL opens nothing. A loaded gift
                // card order is opened with the URL without matching its number, so both pages may
                // be requested when both results are present.
                val creditOrderNumber = viewModel.creditOrderNumber
                if (creditOrderNumber != null) {
                    val orders = viewModel.ordersResult.value?.dataOrNull()
                    if (orders != null) {
                        val order = orders.firstOrNull { it.number == creditOrderNumber }
                        if (order != null) {
                            viewModel.openCreditPage(creditUrl, order)
                        }
                    }
                    val egcOrder = viewModel.egcOrderResult.value?.dataOrNull()
                    if (egcOrder != null) {
                        viewModel.openCreditPage(creditUrl, egcOrder)
                    }
                }
            }
            // Errors are handled by the progress handler and also shown to the user.
            if (result is LoadResult.Error) {
                showError(result.error)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.applyInsets()
            val ordersAdapter = ordersAdapter.apply {
                // Copies the entries present right now. A missing payment view model leaves the
                // adapter's maps untouched.
                val googlePayAvailability = googlePayPaymentPlugin.paymentViewModel?.paymentAvailability ?: HashMap()
                for ((key, value) in googlePayAvailability) {
                    this.googlePayAvailability[key] = value
                }
                val samsungPayAvailability =
                    samsungPayPaymentPlugin.paymentViewModel?.paymentAvailability ?: HashMap()
                for ((key, value) in samsungPayAvailability) {
                    this.samsungPayAvailability[key] = value
                }
                paymentExpandedStates = viewModel.paymentExpandedStates
                listener = object : OrderPaymentListener {
                    override val onEpayClick = epayPaymentPlugin::onEpayClick
                    // Credit and installment clicks both request a credit URL. The page is opened
                    // from the creditUrlLiveData observer.
                    override val onCreditPaymentClick = viewModel::loadCreditUrl
                    override val onInstallmentPaymentClick = viewModel::loadCreditUrl
                    override val onGooglePaymentClick: (CommonOrder) -> Unit = { order ->
                        googlePayPaymentPlugin.pay(order)
                        trackPaymentClick(order.number)
                    }
                    override val onSamsungPaymentClick: (CommonOrder) -> Unit = { order ->
                        samsungPayPaymentPlugin.pay(order)
                        trackPaymentClick(order.number)
                    }
                    override val onSbpPaymentClick: (String) -> Unit = { orderNumber ->
                        sbpPaymentPlugin.pay(orderNumber)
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
            recyclerViewOrders.adapter = ConcatAdapter(ordersAdapter, finishAdapter)
            recyclerViewOrders.addDividerDecoration(R.drawable.view_cart_delivery_divider, 0, 2, 6)
            recyclerViewOrders.applyDefaults()
            // Back goes through the same path as the finish button, so it can show the prepayment
            // dialog instead of leaving. Tying it to viewLifecycleOwner removes the callback when
            // the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                openThankYouForOrder()
            }
            stateViewFlipper.setRetryMethod { loadData() }
            setFragmentResultListener("card_payment_success") { _, _ ->
                onCardPaymentSuccess()
            }
            // Gift card payment reloads like a card payment and also confirms it with a snackbar.
            setFragmentResultListener("gift_card") { _, _ ->
                onCardPaymentSuccess()
                val string = getString(R.string.gift_card_success_text)
                showSnackbar(anchorView = snackbarAnchorView, message = string)
            }
        }
    }

    private fun openThankYouForOrder() {
        val items = ordersAdapter.items
        // Orders without online payment never count as unpaid here.
        val hasUnpaidOrders = items.any { it.isOnlinePaymentAvailable && !it.paymentStatus.isPaid }
        val isEgc = isEgcOrder()
        // The prepayment dialog is shown once before leaving with unpaid orders
        val needPrepaymentDialog = if (!viewModel.isPrepaymentDialogShown && hasUnpaidOrders) {
            val orders = viewModel.ordersResult.value?.dataOrNull() ?: emptyList()
            if (orders.isNotEmpty()) {
                // When every order goes to a pickpoint or courier delivery, the dialog appears
                // only if some order requires prepayment. Any other delivery type makes it appear
                // regardless.
                val allPickpointOrDelivery = orders.all {
                    it.delivery.deliveryType.type == DeliveryTypeItem.Type.PICKPOINT ||
                        it.delivery.deliveryType.type == DeliveryTypeItem.Type.DELIVERY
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
            // The flag is set before the event fires, so the next finish or back press skips the
            // dialog and leaves the screen.
            viewModel.isPrepaymentDialogShown = true
            viewModel.prepaymentDialogEvent.value = Unit
        } else {
            val destinations = viewModel.destinations
            if (isEgc) {
                // A gift card order that is still unpaid sends the user back instead of to the
                // thank-you screen.
                if (hasUnpaidOrders) {
                    viewModel.navigate(viewModel.navigationHelper.backCommand())
                } else {
                    val egcOrder = viewModel.egcOrderLiveData.value?.dataOrNull()
                    if (egcOrder != null) {
                        val mapper = destinations.orderShortInfoMapper
                        val title = mapper.resourcesRepository.getString(R.string.egc_title)
                        // A gift card order is summarised as one line with quantity 1, no product
                        // id and its total price.
                        val infoItems = listOf(OrderShortInfo.Item("", title, 1, egcOrder.totalPrice, null))
                        val infos = listOf(
                            OrderShortInfo(egcOrder.number, egcOrder.delivery.deliveryType, infoItems)
                        ).toTypedArray()
                        viewModel.navigate(NavigationCommand.To(ThankYouForOrderDirections(infos)))
                    }
                }
            } else {
                val result = viewModel.ordersResult.value
                // While orders are loading or not yet requested, the finish action does nothing.
                if (result != null && result !is LoadResult.Loading) {
                    // Only Order instances get a summary, so other CommonOrder types are left out
                    // of the thank-you screen.
                    val orders = result.dataOrNull()?.filterIsInstance<Order>() ?: emptyList()
                    val infos = orders.map { order ->
                        OrderShortInfo(
                            order.number,
                            order.delivery.deliveryType,
                            order.items.map { item ->
                                OrderShortInfo.Item(
                                    item.productId ?: "",
                                    item.name,
                                    item.quantity,
                                    item.price,
                                    item.imageUrl
                                )
                            }
                        )
                    }.toTypedArray()
                    viewModel.navigate(NavigationCommand.To(ThankYouForOrderDirections(infos)))
                }
            }
        }
    }

    private fun onCardPaymentSuccess() {
        if (isEgcOrder()) {
            // A gift card payment refreshes only that order's status. Regular orders reload the
            // whole list.
            viewModel.refreshOrderStatus(args.egcOrderNumber ?: "", true)
        } else {
            viewModel.loadOrders(getOrderNumbers())
        }
    }

    private fun trackPaymentClick(orderNumber: String) {
        val items = ordersAdapter.items
        val analytics = viewModel.analytics
        // Clicks on an order not present in the adapter are not tracked.
        val order = items.firstOrNull { it.number == orderNumber }
        if (order != null) {
            analytics.trackPaymentClick(order, items)
        }
    }

    private fun onOrderPaid(orderNumber: String) {
        viewModel.refreshOrderStatus(orderNumber, isEgcOrder())
    }

    /**
     * Never returns an empty list. With no order numbers it falls back to the gift card number,
     * e.g. orderNumbers null and egcOrderNumber "E1" gives ["E1"]. When both are absent the list
     * is [""].
     */
    private fun getOrderNumbers(): List<String> {
        var orderNumbers = (args.orderNumbers ?: emptyArray()).toList()
        if (orderNumbers.isEmpty()) {
            orderNumbers = listOf(args.egcOrderNumber ?: "")
        }
        return orderNumbers
    }

    private fun isEgcOrder(): Boolean {
        // A blank gift card number counts as a regular order, matching the fallback in
        // getOrderNumbers.
        return !args.egcOrderNumber.isNullOrBlank()
    }

    private fun loadData() {
        if (isEgcOrder()) {
            val orderNumber = args.egcOrderNumber ?: ""
            viewModel.launchRequest(
                viewModel.egcOrderResult,
                viewModel.getEgcOrderUseCase.execute(GetEgcOrderUseCase.Params(orderNumber), null)
            )
        } else {
            viewModel.loadOrders(getOrderNumbers())
        }
    }
}
