package ru.belmevo.ordering.presentation.orders.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.databinding.ScreenWithToolbarBinding
import app.phone.PriceFormatter
import app.result.Result2
import app.theme.setupRefresh
import app.theme.showToast
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ordering.orders.navigation.ActionOrderFragmentToFaqDialogFragment
import ordering.orders.navigation.ActionOrderFragmentToGiftCardGraph
import ordering.OrderingFeatureToggle
import ordering.orders.navigation.ActionOrderFragmentToOrderStatusDialogFragment
import ordering.orders.navigation.ActionOrderFragmentToPaymentGraph
import ordering.orders.navigation.ActionOrderFragmentToPickupAutoInfoFragment
import ordering.orders.navigation.ActionOrderFragmentToReceiptFragment
import ordering.orders.navigation.ActionOrderFragmentToSelectOrderCancelReasonFragment
import ordering.orders.navigation.ActionOrderFragmentToSelsaRiaFragment
import ordering.orders.navigation.OrderActionsViewModel
import ordering.orders.navigation.OrderFragmentArgs
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.orders.order.listing.OrderProductsAdapter
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams
import ru.belmevo.ordering.presentation.mobilepayment.GooglePayPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.SbpPaymentPlugin
import ru.belmevo.ordering.presentation.mobilepayment.TaldaVelPaymentPlugin
import ordering.SamsungPayInfoFactory
import ordering.PaymentRequestBuilder
import screen.tracking.ScreenInfo

/**
 * An order's card (orderFragment, opened from my orders with its number and receipt code): its status (the status
 * history opens from it), lines and totals, its payment (paid or not; an unpaid order offers its payment tools, the card
 * one pays in the bank's web page) and its actions (cancel with a reason, questions and answers). A cancel posted back
 * under "order_cancel_request" or a card payment under "card_payment_success" reloads it. SBP (SbpPaymentPlugin) loads
 * the order's SBP link and opens the bank sheet; the bank app picked there is opened with the link, and back on the card
 * the payment is checked until the bank has paid it (then the order is read again). SberPay (TaldaVelPaymentPlugin), offered
 * when an app opens SberPay links, opens the order's SberPay link; its return link reloads a paid order. A paid order's e-receipt opens from it. Google Pay (GooglePayPaymentPlugin) is offered when the order has it among its tools and the
 * device can pay with it (asked with the order's merchant settings), and Samsung Pay (SamsungPayPaymentPlugin) likewise;
 * their 3-D Secure page opens in the bank's web page. The gift card block pays the order with a gift card (gift_card_graph);
 * a payment posted back under "gift_card" reloads it. A shop pickup whose shop offers curbside pickup shows its button: the
 * curbside info sheet, or the parking wait screen once the car has its place in the queue.
 */
class OrderFragment : BaseOrderingFragment(R.layout.fragment_order) {

    val navArgs by navArgs<OrderFragmentArgs>()
    val binding: ScreenWithToolbarBinding by viewBinding<OrderFragment, ScreenWithToolbarBinding>({ _: View ->
        OrderFragmentViewBindingFactory().invoke(this)
    })
    internal val viewModel by appViewModels<OrderActionsViewModel>()

    lateinit var orderProductsAdapter: OrderProductsAdapter
    lateinit var dateFormatter: PickupDateFormatter
    lateinit var priceFormatter: PriceFormatter
    lateinit var orderingFeatureToggle: OrderingFeatureToggle
    lateinit var googlePayManager: PaymentRequestBuilder
    lateinit var samsungPayManager: SamsungPayInfoFactory

    // Also set by app.di5.OrderFragmentInjector (the order card's generated injector; AppComponent injects the card
    // inline with the members above): the formatters, settings and list adapters it hands the card.
    lateinit var shopInventoryFormatter: app.formatters.InventoryPeriodText
    lateinit var appInfoRepository: appconfig.AppSettings
    lateinit var localeManager: app.locale.LocaleInitializer
    lateinit var remoteConfigManager: ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
    lateinit var orderServicesAdapter: app.ordering.orderservices.OrderServicesAdapter
    lateinit var trackNumbersAdapter: ru.belmevo.ordering.presentation.orders.order.listing.TrackNumbersAdapter
    lateinit var phoneFormatter: app.phone.PhoneMaskFormatter
    lateinit var itemAppearHelper: app.injection.ui.ListItemsDelegate

    private val samsungPayPlugin by lazy {
        SamsungPayPaymentPlugin(this, viewModelFactory, samsungPayManager, OrderSamsungPayListener(this))
    }

    private val taldaVelPlugin by lazy { TaldaVelPaymentPlugin(this, viewModelFactory, TaldaVelListener(this)) }

    private val sbpPlugin by lazy { SbpPaymentPlugin(this, viewModelFactory, OrderSbpListener(this)) }

    private val googlePayPlugin by lazy {
        GooglePayPaymentPlugin(this, viewModelFactory, googlePayManager, object : GooglePayPaymentPlugin.GooglePayListener {
            override fun onPaymentTokenReceived(orderNumber: String, paymentToken: String) =
                viewModel.startWebViewPayment(orderNumber, paymentToken)
            override fun onPaymentResult(orderNumber: String, isSuccess: Boolean) = refreshOrder()
            override fun setLoading(orderNumber: String, loading: Boolean) =
                binding.listContent.viewPaymentTools.setGooglePayEnabled(loading)
            override fun onError(message: String) = showToast(message)
            override fun onGooglePayAvailabilityChanged(orderNumber: String, isVisible: Boolean) =
                binding.listContent.viewPaymentTools.setGooglePayAvailable(isVisible)
        })
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(googlePayPlugin)
        addPlugin(samsungPayPlugin)
        addPlugin(sbpPlugin)
        addPlugin(taldaVelPlugin)
    }

    override val screenInfo: ScreenInfo by lazy { ScreenInfo("Order") }

    override fun onViewReady() {
        refreshOrder()
        // An SBP payment started earlier (its link kept for the order) is checked at once.
        sbpPlugin.checkOrderNumbers(listOf(navArgs.number))
    }

    /** Loads the order again (after a cancel, a payment, or a pull to refresh). */
    fun refreshOrder() = viewModel.loadOrder(navArgs.number)

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.title = getString(R.string.order_title, navArgs.number)
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            stateFlipper.setRetryMethod { refreshOrder() }
            swipeRefresh.setupRefresh { refreshOrder() }
            listContent.recyclerViewProducts.adapter = orderProductsAdapter
            listContent.buttonSupport.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToDirection(ActionOrderFragmentToFaqDialogFragment(navArgs.number)))
            }
        }
        setFragmentResultListener("order_cancel_request", OrderCancelListener(this))
        setFragmentResultListener("card_payment_success", Launch3dsApproveListener(this))
        setFragmentResultListener("gift_card") { _, _ -> refreshOrder() }
        binding.listContent.viewPaymentTools.applyFeatureToggle(orderingFeatureToggle)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.orderStateLiveData) { result ->
            renderLoadableResult(binding.stateFlipper, result)
            binding.swipeRefresh.isRefreshing = false
            if (result is Result2.Success) bindOrder(result.value)
        }
    }

    private fun bindOrder(order: Order) = with(binding.listContent) {
        orderStatusView.bindOrder(order) {
            viewModel.navigate(NavigationCommand.ToDirection(
                ActionOrderFragmentToOrderStatusDialogFragment(order.statusHistory.orEmpty().toTypedArray())
            ))
        }
        textViewCreationDate.isVisible = order.createdDate != null
        order.createdDate?.let { textViewCreationDate.text = getString(R.string.order_creation_date, dateFormatter.formatDotted(it.toLocalDate())) }
        orderProductsAdapter.submitList(order.items)
        viewTotals.setCount(order.items.sumOf { it.amount }, priceFormatter.formatPrice(order.totals.totalCatalogCost))
        viewTotals.setTotal(priceFormatter.formatPrice(order.totalCost))
        viewPaymentStatus.isVisible = true
        viewPaymentStatus.bindPaymentInfo(order.payment, hideStatus = false)
        viewPaymentTools.isVisible = !order.payment.isPayed && !order.isCancelled && order.payment.paymentTools.isNotEmpty()
        viewPaymentTools.bindPaymentTools(order.payment.paymentTools, order.payment.promoList) { url ->
            viewModel.navigate(NavigationCommand.Activity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))))
        }
        viewPaymentTools.findViewById<View>(R.id.paymentBlockViewCard).setOnClickListener {
            viewModel.navigate(NavigationCommand.ToDirection(ActionOrderFragmentToPaymentGraph(
                WebViewPaymentParams(order.number, null, WebViewPaymentParams.Mode.CARD_PAYMENT)
            )))
        }
        if (googlePayPlugin.isGooglePayAvailable(order)) googlePayPlugin.googlePayPaymentViewModel?.loadGooglePayMerchant(listOf(order.number))
        viewPaymentTools.setOnGooglePayClickListener { googlePayPlugin.startPayment(order) }
        if (samsungPayPlugin.isSamsungPayAvailable(order)) samsungPayPlugin.samsungPayPaymentViewModel?.loadSamsungPayMerchant(listOf(order.number))
        viewPaymentTools.setOnSamsungPayClickListener { samsungPayPlugin.startPayment(order) }
        viewPaymentTools.findViewById<View>(R.id.paymentBlockViewFasterPaymentSystem).setOnClickListener {
            sbpPlugin.checkOrderStatus(order.number)
        }
        viewPaymentTools.setOnTaldaVelClickListener { taldaVelPlugin.pay(order.number) }
        viewPaymentTools.findViewById<View>(R.id.buttonGiftCardOnline).setOnClickListener {
            viewModel.navigate(NavigationCommand.ToDirection(
                ActionOrderFragmentToGiftCardGraph(GiftCardTypeDialogFragment.Params(order.number, order.price, null))
            ))
        }
        buttonReceipt.isVisible = order.payment.eCheckUrl != null
        order.payment.eCheckUrl?.let { receiptUrl ->
            buttonReceipt.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToDirection(ActionOrderFragmentToReceiptFragment(receiptUrl)))
            }
        }
        delivery.root.isVisible = order.deliveryInfo.intPickup?.isPickUpAutoAvailable == true
        delivery.actionButton.setOnClickListener { openPickupAuto(order) }
        buttonCancelOrder.isVisible = Order.OrderPossibleAction.CANCEL_ORDER in order.possibleActions
        buttonCancelOrder.setOnClickListener {
            viewModel.navigate(NavigationCommand.ToDirection(ActionOrderFragmentToSelectOrderCancelReasonFragment(order)))
        }
    }

    /** Curbside pickup: a place in the parking queue kept for the order opens its wait screen, else the info sheet. */
    private fun openPickupAuto(order: Order) = with(viewModel.selsaRiaHelper) {
        viewModel.navigate(NavigationCommand.ToDirection(
            if (hasParkingNumber(order.number)) ActionOrderFragmentToSelsaRiaFragment(getParkingNumber(order.number), order)
            else ActionOrderFragmentToPickupAutoInfoFragment(order)
        ))
    }
}
