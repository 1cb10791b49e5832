/*
 * Runs the checkout screen through one main view model and nine helper view models, all scoped to
 * this fragment and built by the same factory. Layout setup chains the receiver,
 * obtain-point-group and privacy adapters into one RecyclerView. CheckoutListener passes every
 * obtain-point action to the view model that owns it. onBindViewModel fills the adapters and
 * footer from the cart result, and sends cart-changing results from several view models through
 * one shared progress dialog and error snackbar. Address choices come back as a fragment result
 * under a fixed request key and go to the main view model; a failure opens an alert that cannot be
 * dismissed by tapping outside it.
 */
package ru.belmevo.ordering.presentation.ordering2

import deliveryaddresses.routing.AddressResultApi as SetAddressResult
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import callback.AuthResultCallback
import app.ordering.listeners.CartCheckListener
import app.cart.listeners.CartLinesListener
import ordering.navigation.CartReceiverCallback
import ordering.navigation.DisbandOrdersViewModel
import ordering.navigation.ProductDetailRouter
import ordering.courierdatetime.OrderingCourierDateTimeCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.ordering.listeners.CartEventListener
import app.ordering.listeners.CartItemsCallback
import app.ordering.listeners.Refreshable
import livedata.MutableLiveEvent
import app.views.ProgressDialogHolder2
import app.ordering.products.ProductsCallback
import ordering.cart.ui.CartReceiverAdapter
import app.render.RenderableItem
import app.result.Result2
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.deliveryaddresses.presentation.SetAddressResultImpl
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.databinding.DialogChangeDeliveryForAllBinding
import ru.belmevo.ordering.databinding.DialogOrderingServiceDetailBinding
import ru.belmevo.ordering.databinding.FragmentOrdering2Binding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.ordering.privacy.PrivacyAdapter
import ru.belmevo.ordering.presentation.ordering2.models.UiProductService
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import screen.tracking.ScreenInfo
import app.vk.callbacks.SelectionListener
import app.ordering.services.OrderingServiceActions
import delivery.UiCourierDateTimeItem as CourierDateTimeItem
import delivery.UiCourierOptionItem as CourierOptionItem
import delivery.UiNoObtainPointsTotals as NoObtainPointsTotals
import delivery.ui.UiObtainPointTotals
import delivery.ui.UiOrderingDeliveryTab
import delivery.ui.UiOrderingInfoBanner
import delivery.ui.UiOrderingPayment
import delivery.ui.UiProductsSection
import delivery.ui.UiSelfOptionItem
import delivery.ui.UiTimeSelectionItem
import app.ordering.binding.OrderingViewModelBinder as UpdateOrderingListener
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.createBottomSheetDialog
import app.theme.disableChangeAnimations

class Ordering2Fragment : BaseOrderingFragment(R.layout.fragment_ordering2) {

    /**
     * Four collaborators are injected; receiverAdapter, obtainPointAdapter and privacyAdapter are
     * joined in the RecyclerView in onSetupLayout.
     */
    @Inject
    lateinit var receiverAdapter: CartReceiverAdapter
    @Inject
    lateinit var obtainPointAdapter: ObtainPointGroupAdapter
    @Inject
    lateinit var privacyAdapter: PrivacyAdapter
    @Inject
    lateinit var setAddressResult: SetAddressResult

    /**
     * Bound lazily to the fragment's view, so it is only usable while that view exists.
     */
    private val binding: FragmentOrdering2Binding by viewBinding(FragmentOrdering2Binding::bind)

    /**
     * The main view model owns the cart stream, order submission, address setting and back
     * navigation; the services and totals view models are bound to it in onViewReady.
     */
    val viewModel: Ordering2ViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val changeAllViewModel: DisbandOrdersViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val privacyViewModel: Ordering2PrivacyViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val productsViewModel: ProductDetailRouter by viewModels(factoryProducer = ::viewModelFactory)
    private val courierViewModel: Ordering2CourierViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val servicesViewModel: Ordering2ServicesViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val totalsViewModel: Ordering2TotalsViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val courierDateTimeViewModel: Ordering2CourierDateTimeViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val paymentsViewModel: Ordering2PaymentsViewModel by viewModels(factoryProducer = ::viewModelFactory)
    private val selfViewModel: Ordering2SelfViewModel by viewModels(factoryProducer = ::viewModelFactory)

    /**
     * Created once per fragment instance; screenInfo always returns this same object with page
     * type "Checkout".
     */
    private val screen = ScreenInfo(pageType = "Checkout")

    /**
     * Lazy because reading resources needs an attached context; it is first read when a failure
     * snackbar is shown.
     */
    private val snackBarMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.ordering_footer_view_min_height)
    }

    override val screenInfo: ScreenInfo get() = screen

    //region lifecycle
    override fun onViewReady() {
        // Only the services and totals view models implement UpdateOrderingListener, so only these
        // two get bindViewModel with the main view model.
        arrayOf<UpdateOrderingListener>(
            servicesViewModel,
            totalsViewModel,
        ).forEach {
            it.bindViewModel(viewModel)
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // A single dialog holder is created here and shared by every result stream below, so loads
        // from different view models show and hide the same dialog.
        val alreadyOrderedProgressDialog = getLoadableProgressDialog()
        with(viewModel) {
            // Loading and Failure leave the adapters and footer as they were; only Success
            // replaces their content.
            observeLiveData(cart) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                when (result) {
                    is Result2.Loading, is Result2.Failure -> {}
                    is Result2.Success -> {
                        val data = result.value
                        // The receiver adapter always gets a one-item list that wraps the
                        // receiver.
                        receiverAdapter.submitList(listOf(data.receiver))
                        obtainPointAdapter.submitList(data.obtainPointGroups)
                        binding.orderingFooterView.render(data.totalsFooter)
                    }
                }
            }
            // Results of cart changes from the main view model drive the shared dialog, and a
            // failure also shows a snackbar.
            observeCartChangeLiveEvent(submitResultLive, alreadyOrderedProgressDialog)
            // Address failures are handled differently from the other streams: instead of a
            // snackbar, a non-cancelable alert is shown whose two buttons both dismiss it and
            // navigate back.
            observeLiveData(setAddressResultLive) { result ->
                alreadyOrderedProgressDialog.applyLoadState(result)
                when (result) {
                    is Result2.Loading -> {}
                    is Result2.Failure -> {
                        AlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.ordering_set_delivery_address_error_title)
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.ordering_set_delivery_address_error_positive_button,
                                { dialogView: DialogInterface, _: Int -> onAddAddresses(dialogView) })
                            .setNegativeButton(
                                R.string.ordering_set_delivery_address_error_negative_button,
                                { dialogView: DialogInterface, _: Int -> onAddressChangeCanceled(dialogView) })
                            .show()
                    }
                    is Result2.Success -> {}
                }
            }
        }
        // Each helper view model is copied to a local and passed to navigate before its streams
        // are observed; the same steps repeat for every helper below.
        val changeAllDeliveryModelLocal = changeAllViewModel
        navigate(changeAllDeliveryModelLocal)
        // Each emission inflates a new bottom sheet. Close and Cancel only dismiss it, while
        // Change dismisses it first and then calls onDisbandChangeClick.
        observeLiveData(changeAllDeliveryModelLocal.disbandTriggerView) { _: Unit ->
            val binding = DialogChangeDeliveryForAllBinding.inflate(LayoutInflater.from(context))
            val dialog = createBottomSheetDialog(binding.root)
            dialog.show()
            binding.imageViewClose.setOnClickListener { dialog.dismiss() }
            binding.buttonCancel.setOnClickListener { dialog.dismiss() }
            binding.buttonChange.setOnClickListener {
                dialog.dismiss()
                changeAllViewModel.onDisbandChangeClick()
            }
        }
        // The disband result only updates the shared dialog; unlike observeCartChangeLiveEvent, a
        // failure shows no snackbar.
        observeLiveData(changeAllDeliveryModelLocal.disbandResultView) { result ->
            alreadyOrderedProgressDialog.applyLoadState(result)
        }
        val changePrivacyModelLocal = privacyViewModel
        navigate(changePrivacyModelLocal)
        // privacyAgreed is a plain property, so notifyDataSetChanged is needed to rebind the items
        // with the new value.
        observeLiveData(changePrivacyModelLocal.isAgreementChecked) { isChecked: Boolean ->
            privacyAdapter.privacyAgreed = isChecked
            privacyAdapter.notifyDataSetChanged()
        }
        // The products and totals view models only get navigate here; none of their streams are
        // observed.
        val productsModelLocal = productsViewModel
        navigate(productsModelLocal)
        val courierModelLocal = courierViewModel
        navigate(courierModelLocal)
        observeCartChangeLiveEvent(courierModelLocal.commands, alreadyOrderedProgressDialog)
        val servicesModelLocal = servicesViewModel
        navigate(servicesModelLocal)
        // The services view model has two cart-change streams, deletes and saves, and both get the
        // same dialog and snackbar handling.
        observeCartChangeLiveEvent(servicesModelLocal.deleteCommandsView, alreadyOrderedProgressDialog)
        observeCartChangeLiveEvent(servicesModelLocal.saveCommandsView, alreadyOrderedProgressDialog)
        // Each emitted service opens a new bottom sheet showing its name, an optional description,
        // and the product's name, price and image; the close icon only dismisses it.
        observeLiveData(servicesModelLocal.serviceRemovalsView) { serviceUi: UiProductService ->
            val binding = DialogOrderingServiceDetailBinding.inflate(LayoutInflater.from(context))
            val dialog = createBottomSheetDialog(binding.root)
            // A null or blank description, such as "  ", hides the description view, and its text
            // is then left unset.
            val hasDescription = !serviceUi.description.isNullOrBlank()
            binding.textViewTitle.text = serviceUi.name
            binding.textViewDescription.isVisible = hasDescription
            if (hasDescription) {
                binding.textViewDescription.text = serviceUi.description
            }
            binding.textViewProductName.text = serviceUi.productName
            binding.textViewProductMainPrice.text = serviceUi.productMainPriceFormatted
            binding.imageViewProductIcon.load(
                url = serviceUi.productImageUrl,
                placeHolder = 2131231834,
            )
            dialog.show()
            binding.imageViewClose.setOnClickListener { dialog.dismiss() }
        }
        val totalsModelLocal = totalsViewModel
        navigate(totalsModelLocal)
        val modelDateTimeLocal = courierDateTimeViewModel
        navigate(modelDateTimeLocal)
        observeCartChangeLiveEvent(modelDateTimeLocal.commands, alreadyOrderedProgressDialog)
        val paymentsModelLocal = paymentsViewModel
        navigate(paymentsModelLocal)
        observeCartChangeLiveEvent(paymentsModelLocal.commands, alreadyOrderedProgressDialog)
        val selfModelLocal = selfViewModel
        navigate(selfModelLocal)
        observeCartChangeLiveEvent(selfModelLocal.commands, alreadyOrderedProgressDialog)
    }

    /**
     * Sets up insets, the toolbar, the adapter listeners, the list, the footer and the address
     * result listener.
     */
    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        // Back from the toolbar pops the navigation stack directly instead of going through a view
        // model.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        receiverAdapter.actionListener = CartReceiverCallback(this)
        // A new CheckoutListener is built on each layout setup; it only holds references to the
        // fragment's view models.
        obtainPointAdapter.actionListener =
            CheckoutListener(
                viewModel = viewModel,
                changeAllViewModel = changeAllViewModel,
                productsViewModel = productsViewModel,
                courierViewModel = courierViewModel,
                servicesViewModel = servicesViewModel,
                totalsViewModel = totalsViewModel,
                courierDateTimeViewModel = courierDateTimeViewModel,
                paymentsViewModel = paymentsViewModel,
                selfViewModel = selfViewModel,
            )
        with(binding.recyclerView) {
            privacyAdapter.privacyActionListener = privacyViewModel
            // The order of adapters in ConcatAdapter fixes the order on screen: receiver first,
            // then the obtain-point groups, then the privacy block.
            adapter = ConcatAdapter(receiverAdapter, obtainPointAdapter, privacyAdapter)
            disableChangeAnimations()
        }
        // The footer's order button calls makeOrder on the main view model.
        binding.orderingFooterView.onMakeOrderClick = viewModel::makeOrder
        // The checkout visit analytic is sent every time onSetupLayout runs.
        viewModel.analyticViewModel.sendCheckoutVisitAnalytic()
        // The address screen must set its result under this same key. The cast requires the
        // injected setAddressResult to be SetAddressResultImpl, or it throws ClassCastException.
        // The lambda reorders the values to addressId, addressInfo, result for setDeliveryAddress.
        setFragmentResultListener(
            "set_address_request_key",
            (setAddressResult as SetAddressResultImpl).setAddressResultListener { addressInfo: DeliveryAddressInfo, result: Boolean, addressId: String -> viewModel.setDeliveryAddress(addressId, addressInfo, result) }
        )
    }
    //endregion

    /** The address could not be set: the dialog's "add addresses" leaves the checkout, as the old checkout does. */
    private fun onAddAddresses(dialog: DialogInterface) {
        dialog.dismiss()
        viewModel.navigateBack()
    }

    /** The address could not be set and the change is cancelled: back to where the address was chosen from. */
    private fun onAddressChangeCanceled(dialog: DialogInterface) {
        dialog.dismiss()
        viewModel.navigateBack()
    }

    /**
     * Shared handling for the streams that change the cart; the success value of type T is never
     * read.
     */
    private fun <T> observeCartChangeLiveEvent(
        liveEvent: MutableLiveEvent<Result2<T>>,
        loadableProgressDialog: ProgressDialogHolder2,
    ) {
        // Every result first goes to the shared dialog. Only a Failure also shows a parsed error
        // snackbar, offset by snackBarMargin, which is the footer's minimum height.
        observeLiveData(liveEvent) { result ->
            loadableProgressDialog.applyLoadState(result)
            when (result) {
                is Result2.Failure -> showParsedErrorSnackbar(result.error, snackBarMargin)
                is Result2.Loading, is Result2.Success -> Unit
            }
        }
    }

    /**
     * Implements eleven callback interfaces. Every override passes its arguments unchanged to the
     * method of the same name on one view model, and the class keeps no state of its own.
     */
    internal class CheckoutListener(
        private val viewModel: Ordering2ViewModel,
        private val changeAllViewModel: DisbandOrdersViewModel,
        private val productsViewModel: ProductDetailRouter,
        private val courierViewModel: Ordering2CourierViewModel,
        private val servicesViewModel: Ordering2ServicesViewModel,
        private val totalsViewModel: Ordering2TotalsViewModel,
        private val courierDateTimeViewModel: Ordering2CourierDateTimeViewModel,
        private val paymentsViewModel: Ordering2PaymentsViewModel,
        private val selfViewModel: Ordering2SelfViewModel,
    ) : CartEventListener,
        CartLinesListener,
        ProductsCallback,
        CartCheckListener,
        RenderableItem,
        AuthResultCallback,
        SelectionListener,
        CartItemsCallback,
        Refreshable,
        OrderingServiceActions,
        OrderingCourierDateTimeCallback {

        /**
         * This overload carries the info banner along with the items; it and the one without a
         * banner both go to the main view model.
         */
        override fun onItemsAdded(
            content: UiOrderingInfoBanner,
            cartItemIds: List<CartItemIdWithLines>,
        ) {
            viewModel.onItemsAdded(content, cartItemIds)
        }

        override fun onDetailsShown(
            productSection: UiProductsSection,
        ) {
            productsViewModel.onDetailsShown(productSection)
        }

        override fun onItemsAdded(cartItemIds: List<CartItemIdWithLines>) {
            viewModel.onItemsAdded(cartItemIds)
        }

        /**
         * Delivery and pickup line updates are separate calls, each passing the tab together with
         * the affected cart items.
         */
        override fun onDeliveryLinesUpdated(
            tab: UiOrderingDeliveryTab,
            cartItemIds: List<CartItemIdWithLines>,
        ) {
            viewModel.onDeliveryLinesUpdated(tab, cartItemIds)
        }

        override fun onPickupLinesUpdated(
            tab: UiOrderingDeliveryTab,
            cartItemIds: List<CartItemIdWithLines>,
        ) {
            viewModel.onPickupLinesUpdated(tab, cartItemIds)
        }

        override fun onItemsRemoved(cartItemIds: List<CartItemIdWithLines>) {
            viewModel.onItemsRemoved(cartItemIds)
        }

        override fun onProductsDetailChanged(productsDetail: UiProductsDetail) {
            productsViewModel.onProductsDetailChanged(productsDetail)
        }

        override fun setCallback(item: CourierOptionItem) {
            courierViewModel.setCallback(item)
        }

        /**
         * Totals for an obtain point are toggled, while totals with no obtain points are selected;
         * both go to the totals view model with the selection flag.
         */
        override fun onItemToggled(totals: UiObtainPointTotals, isSelected: Boolean) {
            totalsViewModel.onItemToggled(totals, isSelected)
        }

        override fun onItemSelected(totals: NoObtainPointsTotals, isSelected: Boolean) {
            totalsViewModel.onItemSelected(totals, isSelected)
        }

        override fun onServicesChanged(item: UiProductsServices, isAdded: Boolean) {
            servicesViewModel.onServicesChanged(item, isAdded)
        }

        override fun onServiceChecked(item: UiProductService) {
            servicesViewModel.onServiceChecked(item)
        }

        override fun onServiceRemoved(item: UiProductService) {
            servicesViewModel.onServiceRemoved(item)
        }

        override fun onTimeSelected(item: UiTimeSelectionItem) {
            courierDateTimeViewModel.onTimeSelected(item)
        }

        override fun onDateSelected(item: CourierDateTimeItem) {
            courierDateTimeViewModel.onDateSelected(item)
        }

        /**
         * The potential order id and the nullable payment method are passed on as given.
         */
        override fun openPaymentScreen(
            potentialOrderId: String,
            paymentMethod: PaymentMethod?,
        ) {
            paymentsViewModel.openPaymentScreen(potentialOrderId, paymentMethod)
        }

        override fun onPaymentClick(item: UiOrderingPayment) {
            paymentsViewModel.onPaymentClick(item)
        }

        override fun onPaymentScheduleInfoClick(paymentWithSchedule: UiOrderingPayment) {
            paymentsViewModel.onPaymentScheduleInfoClick(paymentWithSchedule)
        }

        override fun onPaymentDescriptionClick(paymentWithSchedule: UiOrderingPayment) {
            paymentsViewModel.onPaymentDescriptionClick(paymentWithSchedule)
        }

        override fun showItem(item: UiSelfOptionItem) {
            selfViewModel.showItem(item)
        }

        /**
         * A refresh goes to the disband view model, not the main one.
         */
        override fun refresh() {
            changeAllViewModel.refresh()
        }
    }

}
