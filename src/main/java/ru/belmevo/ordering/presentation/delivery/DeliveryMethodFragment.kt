/*
 * Runs the checkout delivery step. A single list shows a header, grouped cart products and a
 * footer, all fed from the view model's cart stream. One-shot streams from the view model show
 * progress, snackbars or dialogs, or move the flow on to ordering. onSetupLayout wires the layout,
 * the combined adapter, the action listeners and the pickup-tab result listener. onBindViewModel
 * subscribes to every stream, and three of those streams share one progress dialog holder.
 */
package ru.belmevo.ordering.presentation.delivery

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import app.delivery.header.DeliveryMethodHeaderAdapter
import app.result.Result2
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.media.metadata.InstanceHolder
import di.factory.InternalPickupTabFragmentArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import ordering.CartObtainPointUtils
import ordering.delivery.CartActions
import ordering.delivery.DeliveryActions
import ordering.delivery.ItemActions
import ordering.delivery.products.DeliveryProductsAdapter
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentDeliveryMethodBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.delivery.footer.DeliveryMethodFooterAdapter
import screen.tracking.ScreenInfo
import dialog.listeners.DismissDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryMethodFragment : BaseOrderingFragment(R.layout.fragment_delivery_method) {

    private val binding by viewBinding(FragmentDeliveryMethodBinding::bind)
    /**
     * Scoped to this fragment's own viewModelStore, so the instance lives with this fragment
     * rather than being shared with the activity.
     */
    internal val viewModel: DeliveryMethodViewModel by createViewModelLazy(
        DeliveryMethodViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * These lateinit adapters must be injected before onSetupLayout runs, because they are read
     * there to build the ConcatAdapter and to attach listeners.
     */
    @Inject
    lateinit var productsAdapter: DeliveryProductsAdapter

    @Inject
    lateinit var headerAdapter: DeliveryMethodHeaderAdapter

    @Inject
    internal lateinit var footerAdapter: DeliveryMethodFooterAdapter

    /**
     * Turns a cart into the item groups that the products adapter displays.
     */
    @Inject
    lateinit var cartFullHelper: CartObtainPointUtils
    /**
     * Built once and returned by screenInfo on every read.
     */
    private val analyticsScreen = ScreenInfo(pageType = "Checkout")

    override fun onViewReady() {
        // Do nothing
    }

    override val screenInfo: ScreenInfo
        get() = analyticsScreen

    /**
     * Toolbar back and the empty-cart dialog both leave through the view model, so both take the
     * same navigation path.
     */
    private fun closeScreen() = viewModel.navigateBack()

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewModel() {
        with(viewModel) {
            navigate(viewModel)
            with(viewModel) {
                // Each cart emission replaces all three lists. The header and footer each get a
                // one-element list holding the same cart, so each renders one row.
                observeLiveData(cartLiveData) { cart ->
                    headerAdapter.submitList(listOf(cart))
                    productsAdapter.submitList(cartFullHelper.collectItemGroups(cart))
                    footerAdapter.submitList(listOf(cart))
                }
                // One holder serves three streams, so the dialog reflects whichever of them
                // emitted last.
                val progressDialogHolder = getLoadableProgressDialog()
                // Success moves on to ordering and Error shows a snackbar. Any other state only
                // updates the progress dialog.
                observeLiveData(navigateEventsLive) { result ->
                    progressDialogHolder.applyLoadState(result)
                    if (result is Result2.Success) {
                        viewModel.navigateToOrdering()
                    }
                    if (result is Result2.Error) {
                        errorSnackbar(result.error)
                    }
                }
                // The view model handles the obtain point before a Success navigates. An Error
                // here shows no snackbar, only the dialog state.
                observeLiveData(applyDeliveryRequestsLive) { result ->
                    progressDialogHolder.applyLoadState(result)
                    viewModel.handleCartObtainPoint(result)
                    if (result is Result2.Success) {
                        viewModel.navigateToOrdering()
                    }
                }
                // After the view model handles the result, every product row is rebound on both
                // Success and Error. The lint suppression on this method covers that full refresh.
                observeLiveData(deliveryEventsLive) { result ->
                    progressDialogHolder.applyLoadState(result)
                    viewModel.handleDeliveryObtainPoint(result)
                    if (result is Result2.Error) {
                        Result2.error(result.throwable, result.valueOrNull())
                        productsAdapter.notifyDataSetChanged()
                    } else if (result is Result2.Success) {
                        Result2.success(result.value)
                        productsAdapter.notifyDataSetChanged()
                    }
                }
                // Despite its name, this stream shows an alert dialog with fixed title and
                // message. Its dismissal is passed to DismissDispatcher with this fragment.
                observeLiveData(snackbarEventsLive) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setPositiveButton(R.string.totals_total_positive_button) { dialog, _ -> dialog.dismiss() }
                        .setOnDismissListener(DismissDispatcher(this@DeliveryMethodFragment, 2))
                        .setTitle(R.string.totals_total_alert_title)
                        .setMessage(R.string.totals_total_alert_message)
                        .show()
                }
                // ConcatAdapter positions count the header rows first. For example, with one
                // header row, the product at index 3 is at list position 4.
                observeLiveData(selectedCartItemEventsLive) {
                    errorSnackbar(message = getString(R.string.totals_select_delivery))
                    val index = productsAdapter.currentList.indexOf(it)
                    binding.recyclerView.smoothScrollToPosition(headerAdapter.itemCount + index)
                }
                // Drives the state flipper between its load states; its retry action is set in
                // onSetupLayout.
                observeLiveData(deliveryResultLive) { result ->
                    renderLoadableResult(binding.stateViewFlipper, result, false)
                }
                observeLiveData(
                    emptyCartEventsLive
                ) {
                    // Confirming opens the catalog and then closes this screen; declining only
                    // dismisses the dialog.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.delivery_method_obtain_point_title)
                        .setMessage(R.string.delivery_method_obtain_point_description)
                        .setNegativeButton(R.string.courier_address_no) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(R.string.courier_address_yes) { _, _ ->
                            viewModel.navigateToCartCatalog()
                            closeScreen()
                        }
                        .show()
                }
                // The message text comes from the event itself. Confirming adds a pickup place
                // using the default group filter parameters.
                observeLiveData(
                    pickupPointIdEventsLive
                ) { message ->
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.delivery_method_obtain_point_title)
                        .setMessage(message)
                        .setNegativeButton(R.string.courier_address_no) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(R.string.courier_address_yes) { _, _ ->
                            viewModel.addNewPickupPlace(pickupPlaceSearchParams.groupFiltersDefaultParams())
                        }
                        .show()
                }
                // Errors and information use different snackbar styles.
                observeLiveData(textEventsLive) {
                    errorSnackbar(message = it)
                }
                observeLiveData(stringEventsLive) {
                    infoSnackbar(message = it)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                closeScreen()
            }
            // Retry reloads deliveryResult by running the default courier delivery use case as a
            // flow.
            stateViewFlipper.setRetryMethod {
                with(viewModel) {
                    launchLoadData(
                        deliveryResult,
                        setDefaultCourierDeliveryUseCase.executeFlow(InstanceHolder, null)
                    )
                }
            }
        }
        with(binding.recyclerView) {
            // This order fixes the position offset used when scrolling to a selected item: header
            // rows come first, then products, then the footer.
            adapter = ConcatAdapter(
                headerAdapter,
                productsAdapter,
                footerAdapter
            )
            addDividerDecoration(R.drawable.view_cart_delivery_divider, 1)
            disableChangeAnimations()
        }
        // Each adapter gets its own action handler bound to this fragment.
        headerAdapter.actionListener = DeliveryActions(this)
        footerAdapter.actionListener = CartActions(this)
        productsAdapter.actionListener = ItemActions(this)
        // The key must match the one the pickup tab sets its result under. The flow moves on to
        // ordering only after a store was chosen for the whole cart; otherwise the user stays here.
        setFragmentResultListener("internal_pickup_tab") { _, bundle ->
            val navigateNext = InternalPickupTabFragmentArgs.fromBundle(bundle).params.isSingleStorePickup
            if (navigateNext) {
                viewModel.navigateToOrdering()
            }
        }
        // Runs on every layout setup, so the visit event is sent again whenever the view is
        // recreated.
        viewModel.analyticViewModel.sendCartPageObtainVisitEvent()
    }
}
