/*
 * Runs the checkout screen. One RecyclerView shows the owner, obtain-point and privacy adapters in
 * sequence, and a footer shows totals and starts the order. onSetupLayout wires the adapters,
 * listeners and address-result handling. onBindViewModel subscribes to the view model's LiveData
 * streams; each emission refreshes the lists, divider, shared progress dialog or error UI. The
 * full-cart stream feeds the lists, and a validation error turns into a scroll target counted from
 * the adapters' offsets in that sequence.
 */
package ru.belmevo.ordering.presentation.ordering

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import deliveryaddresses.routing.AddressResultApi
import app.ordering.factories.ObviBexClickListener as CartOwnerListenerImpl
import app.ordering.factories.OrderingActionHandler as ObtainPointActionsListener
import app.ordering.factories.ObtainPointSnapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kz.belmevo.android.app.R
import owner.OwnerAdapter
import app.ordering.factories.OrderingCallbacks as PrivacyActionListener
import ru.belmevo.ordering.presentation.ordering.privacy.PrivacyAdapter
import app.phone.PriceFormatter
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import app.theme.hideKeyboard
import app.result.Result2 as Result
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.deliveryaddresses.presentation.SetAddressResultImpl
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.databinding.FragmentOrderingBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointAdapter
import ru.belmevo.ordering.presentation.ordering.validation.OrderingValidationError
import ru.belmevo.ordering.presentation.ordering.validation.CartFullHelperWrapper as OrderingValidator
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults as showErrorSnackbar
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderingFragment :
    BaseOrderingFragment(R.layout.fragment_ordering) {

    /**
     * Created from the fragment's own viewModelStore, so it is scoped to this fragment and not
     * shared with the activity.
     */
    val viewModel: OrderingViewModel
            by createViewModelLazy(OrderingViewModel::class, { viewModelStore }, factoryProducer = { viewModelFactory })
    val binding: FragmentOrderingBinding by viewBinding(FragmentOrderingBinding::bind)

    /**
     * Every snackbar on this screen gets this offset, which equals the footer's minimum height. It
     * is read lazily because resources are only available once the fragment is attached.
     */
    val snackBarMargin: Int by lazy { resources.getDimensionPixelOffset(R.dimen.ordering_footer_view_min_height) }
    override val screenInfo: ScreenInfo =
        ScreenInfo(pageType = "Checkout")

    /**
     * The injected adapters are the same instances that onSetupLayout puts into the ConcatAdapter
     * and that the observers below refill.
     */
    @Inject
    lateinit var ownerAdapter: OwnerAdapter
    @Inject
    lateinit var obtainPointAdapter: ObtainPointAdapter
    @Inject
    lateinit var orderingRemoteConfigManager: OrderingRemoteConfigManager
    @Inject
    lateinit var setAddressResult: AddressResultApi
    @Inject
    lateinit var priceFormatter: PriceFormatter
    @Inject
    lateinit var orderingValidator: OrderingValidator
    @Inject
    lateinit var privacyAdapter: PrivacyAdapter

    override fun onViewReady() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewModel() {
        navigate(viewModel)

        with(viewModel) {
            observeLiveData(fullCart) {
                binding.orderingFooterView.render(
                    cartFull = it,
                    priceFormatter = priceFormatter
                )
                ownerAdapter.apply {
                    // The owner's Russian Post name hint is shown only if some obtain point is a
                    // Russian Post pickup whose potential order has no receiver of its own.
                    warningVisible = it.obtainPoints.any { obtainPoint ->
                        obtainPoint.deliveryInfo.extPickup?.isRussianPost == true &&
                            obtainPoint.potentialOrder.receiver == null
                    }
                    submitList(listOf(it.owner))
                }
                obtainPointAdapter.submitList(it.obtainPoints)
                binding.recyclerView.apply {
                    // Drops the decoration added by the previous cart emission. Without this,
                    // every emission would stack one more divider. This relies on the divider
                    // being the decoration at index 0.
                    if (itemDecorationCount > 0) removeItemDecorationAt(0)
                    // The last argument is picked from privacyAdapter.hidden as it stands at this
                    // cart emission: 1 when hidden, 2 otherwise.
                    addDividerDecoration(
                        R.drawable.view_obtain_point_divider,
                        1,
                        if (privacyAdapter.hidden) 1 else 2
                    )
                }
                // Switches the state flipper to content once a cart has arrived.
                renderLoadableResult(binding.stateViewFlipper, Result.success(Unit), false)
                // Sent on every cart emission, not once per screen.
                analyticViewModel.sendOrderingAnalytic(it)
            }
            // A single dialog serves the date-time, submit, unit, courier-address and
            // service-toggle streams. Whichever stream emits last sets its load state.
            val loadableProgressDialog = getLoadableProgressDialog()

            observeLiveData(dateTimeResult) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) {
                    // Redraws all obtain point rows from the adapter's current list before the
                    // error snackbar is shown.
                    obtainPointAdapter.notifyDataSetChanged()
                    showParsedErrorSnackbar(result.error, snackBarMargin)
                }
            }
            observeLiveData(submitResult) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Success) {
                    // After a successful submit, the flipper goes back to loading while
                    // navigateToSeldeVo receives the result value.
                    renderLoadableResult(binding.stateViewFlipper, Result.loading<Unit>(), false)
                    navigateToSeldeVo(result.value)
                }
                if (result is Result.Failure) showParsedErrorSnackbar(result.error, snackBarMargin)
            }
            // The agreements are hidden for a signed-in user.
            observeLiveData(authState) {
                privacyAdapter.apply {
                    // A true auth state hides the privacy block. The full rebind is needed because
                    // the adapter's item set depends on this flag.
                    hidden = it
                    notifyDataSetChanged()
                }
            }
            observeLiveData(validationError) {
                // A null value means there is no error to show.
                it ?: return@observeLiveData
                showErrorSnackbar(getString(orderingValidator.getErrorMessageRes(it)), snackBarMargin)
                with(binding.recyclerView) {
                    when (it.type) {
                        OrderingValidationError.Type.CUSTOMER -> {
                            smoothScrollToPosition(0)
                        }
                        OrderingValidationError.Type.PAYMENT,
                        OrderingValidationError.Type.COURIER_DATE_TIME,
                        OrderingValidationError.Type.COURIER_ADDRESS,
                        OrderingValidationError.Type.RECEIVER -> {
                            layoutManager?.startSmoothScroll(
                                ObtainPointSnapper(context).apply {
                                    // The owner rows come first in the ConcatAdapter, so the error
                                    // position is offset by their count. For example, one owner
                                    // row and an error at position 2 give adapter position 3.
                                    targetPosition = ownerAdapter.itemCount + it.position
                                }
                            )
                        }
                        OrderingValidationError.Type.PRIVACY -> {
                            // The privacy rows are last in the ConcatAdapter, so the target is the
                            // total item count. If no adapter is set, NO_POSITION is passed
                            // instead.
                            smoothScrollToPosition(adapter?.itemCount ?: RecyclerView.NO_POSITION)
                        }
                    }
                }
            }
            observeLiveData(unitEvent) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) showParsedErrorSnackbar(result.error, snackBarMargin)
            }
            observeLiveData(courierAddressResult) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) {
                    // A failed courier address opens a non-cancellable dialog, and both of its
                    // buttons lead back.
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(R.string.ordering_set_delivery_address_error_title)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ordering_set_delivery_address_error_positive_button) { _, _ ->
                            viewModel.navigateBack()
                        }
                        .setNegativeButton(R.string.ordering_set_delivery_address_error_negative_button) { _, _ ->
                            viewModel.navigateBack()
                        }
                        .show()
                }
            }
            observeLiveData(serviceToggleResult) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) {
                    // As with date-time failures, the obtain point rows are redrawn before the
                    // snackbar appears.
                    obtainPointAdapter.notifyDataSetChanged()
                    showParsedErrorSnackbar(result.error, snackBarMargin)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            // addPrivacy is true if the user ticked the agreement or remote config enables the
            // privacy text. clubRulesAgreed comes only from the adapter.
            orderingFooterView.onMakeOrderClick = {
                val privacyTextEnabled =
                    (orderingRemoteConfigManager.getConfiguration().orderPrivacyTextEnabled)
                viewModel.makeOrder(
                    addPrivacy = privacyAdapter.privacyAgreed || privacyTextEnabled,
                    clubRulesAgreed = privacyAdapter.clubRulesAgreed
                )
            }
        }
        privacyAdapter.privacyActionListener = PrivacyActionListener(this)
        ownerAdapter.actionListener = CartOwnerListenerImpl(this)
        // These holders belong to the view model, so they outlive view recreation while the
        // adapter is rebound.
        obtainPointAdapter.orderingSaveState = viewModel.savedStatesHolder
        obtainPointAdapter.scrollStateHolder = viewModel.scrollStateRestorer
        obtainPointAdapter.actionListener = ObtainPointActionsListener(this)
        with(binding.recyclerView) {
            // The order of adapters here fixes the positions used by the validation scroll: owner
            // first, then obtain points, then privacy.
            adapter = ConcatAdapter(ownerAdapter, obtainPointAdapter, privacyAdapter)
            // Change animations are turned off, so the full rebinds above are applied without a
            // change animation.
            disableChangeAnimations()
        }
        // The request key must match the one the address screen sets its result under. The cast
        // throws if a different AddressResultApi implementation is injected.
        setFragmentResultListener(
            "set_address_request_key",
            (setAddressResult as SetAddressResultImpl).setAddressResultListener { addressInfo, customFlow, addressId ->
                viewModel.updateCourierAddress(addressId, addressInfo, customFlow)
            }
        )
        // Sent once for each layout setup, separately from the per-emission ordering analytic.
        viewModel.analyticViewModel.sendCheckoutVisitAnalytic()
    }

    /** Before a bottom sheet over the order (a service's description): the keyboard goes. */
    fun prepareForDialog() = hideKeyboard()
}
