package ru.belmevo.ordering.presentation.ordering

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import deliveryaddresses.routing.AddressResultApi
import checkout.CartOwnerListenerImpl
import app.ordering.listeners2.ObtainPointActionsListener
import app.ordering.factories.ObtainPointSnapper
import checkout.PrivacyActionListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kz.belmevo.android.app.R
import owner.OwnerAdapter
import app.phone.PriceFormatter
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import app.result.Result2 as Result
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.deliveryaddresses.presentation.SetAddressResultImpl
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.databinding.FragmentOrderingBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointAdapter
import ru.belmevo.ordering.presentation.ordering.privacy.PrivacyAdapter
import ru.belmevo.ordering.presentation.ordering.validation.OrderingValidationError
import ru.belmevo.ordering.presentation.ordering.validation.OrderingValidator
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderingFragment :
    BaseOrderingFragment(R.layout.fragment_ordering) {

    val viewModel: OrderingViewModel
            by createViewModelLazy(OrderingViewModel::class, { viewModelStore }, { viewModelFactory })
    val binding: FragmentOrderingBinding by viewBinding(FragmentOrderingBinding::bind)

    val snackBarMargin: Int by lazy { resources.getDimensionPixelOffset(R.dimen.ordering_footer_view_min_height) }
    override val screenInfo: ScreenInfo =
        ScreenInfo(screenId = "Checkout")

    @Inject
    lateinit var ownerAdapter: OwnerAdapter
    @Inject
    lateinit var obtainPointAdapter: ObtainPointAdapter
    @Inject
    lateinit var privacyAdapter: PrivacyAdapter
    @Inject
    lateinit var orderingRemoteConfigManager: OrderingRemoteConfigManager
    @Inject
    lateinit var setAddressResult: AddressResultApi
    @Inject
    lateinit var priceFormatter: PriceFormatter
    @Inject
    lateinit var orderingValidator: OrderingValidator

    override fun onViewReady() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewModel() {
        observeBaseViewModel(viewModel)

        with(viewModel) {
            observeLiveData(cartFullLiveData) {
                binding.orderingFooterView.render(
                    cartFull = it,
                    priceFormatter = priceFormatter
                )
                ownerAdapter.apply {
                    // The phone field is shown only if some obtain point is a Russian Post pickup
                    // that has no potential order yet.
                    showPhone = it.obtainPoints.any { obtainPoint ->
                        obtainPoint.deliveryInfo.extPickupInfo?.isRussianPost == true &&
                            obtainPoint.orderInfo.potentialOrder == null
                    }
                    submitList(listOf(it.owner))
                }
                obtainPointAdapter.submitList(it.obtainPoints)
                binding.recyclerView.apply {
                    // Each cart update adds a fresh divider, so the previous one at index 0 is
                    // removed first; otherwise dividers would pile up on every update.
                    if (itemDecorationCount > 0) removeItemDecorationAt(0)
                    addDividerDecoration(
                        R.drawable.view_obtain_point_divider,
                        1,
                        if (privacyAdapter.hidden) 1 else 2
                    )
                }
                // Content is shown only once the full cart has arrived.
                renderLoadableResult(binding.stateViewFlipper, Result.success(Unit), false)
                analyticViewModel.sendOrderingAnalytic(it)
            }
            // A single progress dialog is shared by all of the requests below.
            val loadableProgressDialog = getLoadableProgressDialog()

            observeLiveData(updateObtainPointLiveData) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) {
                    // A failed update brings no new list, so every obtain point item is rebound
                    // from the list the adapter already holds.
                    obtainPointAdapter.notifyDataSetChanged()
                    showParsedErrorSnackbar(result.error, snackBarMargin)
                }
            }
            observeLiveData(makeOrderLiveData) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Success) {
                    // On success the flipper switches to loading before navigating, so the
                    // filled-in form is not shown again.
                    renderLoadableResult(binding.stateViewFlipper, Result.loading(), false)
                    navigateToSeldeVo(result.data)
                }
                if (result is Result.Failure) showParsedErrorSnackbar(result.error, snackBarMargin)
            }
            observeLiveData(privacyHiddenLiveData) {
                privacyAdapter.apply {
                    hidden = it
                    notifyDataSetChanged()
                }
            }
            observeLiveData(validationErrorLiveData) {
                showErrorSnackbar(getString(orderingValidator.getErrorMessageRes(it)), snackBarMargin)
                with(binding.recyclerView) {
                    when (it.type) {
                        OrderingValidationError.Type.CUSTOMER -> {
                            // The customer block is the owner adapter, which sits at the top of
                            // the list.
                            smoothScrollToPosition(0)
                        }
                        OrderingValidationError.Type.PAYMENT,
                        OrderingValidationError.Type.COURIER_DATE_TIME,
                        OrderingValidationError.Type.COURIER_ADDRESS,
                        OrderingValidationError.Type.RECEIVER -> {
                            layoutManager?.startSmoothScroll(
                                ObtainPointSnapper(context).apply {
                                    // Owner items come first in the ConcatAdapter, so the obtain
                                    // point index is shifted by their count. With the single owner
                                    // item and an error at obtain point 2, the target is position
                                    // 3.
                                    targetPosition = ownerAdapter.itemCount + it.position
                                }
                            )
                        }
                        OrderingValidationError.Type.PRIVACY -> {
                            // The privacy block is the last adapter in the ConcatAdapter, so
                            // scrolling towards the total item count moves to it.
                            smoothScrollToPosition(adapter?.itemCount ?: RecyclerView.NO_POSITION)
                        }
                    }
                }
            }
            observeLiveData(updateCartLiveData) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) showParsedErrorSnackbar(result.error, snackBarMargin)
            }
            observeLiveData(setDeliveryAddressLiveData) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) {
                    // The dialog cannot be dismissed, and both buttons navigate away, so the user
                    // has to leave the screen.
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(R.string.ordering_set_delivery_address_error_title)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ordering_set_delivery_address_error_positive_button) { _, _ ->
                            viewModel.navigate()
                        }
                        .setNegativeButton(R.string.ordering_set_delivery_address_error_negative_button) { _, _ ->
                            viewModel.navigate()
                        }
                        .show()
                }
            }
            observeLiveData(changeObtainPointLiveData) { result ->
                loadableProgressDialog.applyLoadState(result)
                if (result is Result.Failure) {
                    // A failed change brings no new list, so every obtain point item is rebound
                    // from the list the adapter already holds.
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
            orderingFooterView.setOnMakeOrderClick {
                val privacyTextEnabled =
                    (orderingRemoteConfigManager.orderingConfiguration.orderPrivacyTextEnabled)
                viewModel.makeOrder(
                    orderPrivacyAgree = privacyAdapter.privacyAgreed || privacyTextEnabled,
                    clubPrivacyAgree = privacyAdapter.clubRulesAgreed
                )
            }
        }
        privacyAdapter.actionListener = PrivacyActionListener(this)
        ownerAdapter.actionListener = CartOwnerListenerImpl(this)
        // The holders belong to the view model, so they outlive this fragment's view.
        obtainPointAdapter.savedStatesHolder = viewModel.savedStatesHolder
        obtainPointAdapter.expandedStateHolder = viewModel.expandedStateHolder
        obtainPointAdapter.actionListener = ObtainPointActionsListener(this)
        with(binding.recyclerView) {
            // This order fixes the positions used when scrolling to validation errors: owner, then
            // obtain points, then privacy.
            adapter = ConcatAdapter(ownerAdapter, obtainPointAdapter, privacyAdapter)
            disableChangeAnimations()
        }
        setFragmentResultListener(
            "set_address_request_key",
            (setAddressResult as SetAddressResultImpl).createListener { addressInfo, customFlow, addressId ->
                viewModel.setAddress(addressId, addressInfo, customFlow)
            }
        )
        viewModel.analyticViewModel.sendCheckoutVisitAnalytic()
    }
}
