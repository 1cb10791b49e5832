/*
 * Shows delivery addresses in a bottom sheet dialog for the ordering flow, backed by a view model
 * scoped to this fragment. On setup it requests a forced reload, and the layout and list are wired
 * through the static binder helper and the injected binder. Non-success list results drive the
 * state flipper, and success results go to the adapter. A delete progress dialog tracks delete
 * states. When the view model emits address info, the fragment publishes it as a fragment result
 * and navigates back.
 */
package ru.belmevo.deliveryaddresses.presentation.list.dialog

import app.deliveryaddress.ui.DeliveryAddressAdapter
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kz.belmevo.android.app.R
import deliveryaddresses.navigation.DeliveryAddressListFragmentArgs
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.databinding.FragmentDeliveryAddressListDialogBinding
import ru.belmevo.deliveryaddresses.presentation.list.DeliveryAddressListBinder
import screen.tracking.ScreenInfo
import fragment.args.appScreenArgs
import by.kirich1409.viewbindingdelegate.dialogViewBinding
import delivery.address.navigation.AddressListRefresher
import delivery.address.navigation.DeliveryAddressListNavViewModel

internal class DeliveryAddressListDialogFragment : BaseBottomSheetDialogFragment(R.layout.fragment_delivery_address_list_dialog) {

    /**
     * Binds against requireView, so reading it before the dialog's view exists throws.
     */
    val binding: FragmentDeliveryAddressListDialogBinding by dialogViewBinding { fragment ->
        FragmentDeliveryAddressListDialogBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to this fragment's own viewModelStore, with the factory supplied by the base class.
     */
    private val viewModel: DeliveryAddressListNavViewModel by createViewModelLazy(
        DeliveryAddressListNavViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val args: DeliveryAddressListFragmentArgs by navArgs()

    // Resolved from the shared screen-arguments store by the key passed in the navigation arguments
    private val params by appScreenArgs<DeliveryAddressListParams.Ordering> { args.argsKey }
    private val screenParams by lazy {
        ScreenInfo(screenName = "AddressesList")
    }

    /**
     * Both lateinit fields are read in the setup methods, so injection must finish first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var addressesAdapter: DeliveryAddressAdapter

    @Inject
    lateinit var binder: DeliveryAddressListBinder

    override fun setupViews() {
        // forceRefresh and footerVisible must stay true here and in both binder calls so loading and layout agree.
        viewModel.loadDeliveryAddresses(params, forceRefresh = true)
    }

    override fun setupObservers() = with(viewModel) {
        navigateTo()
        // Loading and failure results go to the state flipper; a success result only reaches the
        // adapter, together with a refresher built from the same list and result.
        addresses.observe { result ->
            val isSuccess = result is Result.Success
            if (!isSuccess) {
                binding.stateViewFlipper.showLoadableResult(result)
            }
            when {
                result is Result.Success -> addressesAdapter.submitList(
                    result.value,
                    AddressListRefresher(
                        addresses = result.value,
                        fragment = this@DeliveryAddressListDialogFragment,
                        result = result
                    )
                )
            }
        }
        // One progress dialog is created per observer setup and reused for every delete state.
        createLoadableProgressDialog().apply {
            deleteResult.observe { loadState ->
                applyLoadState(loadState)
                when {
                    // Only failures also raise a snackbar; other states just update the progress
                    // dialog.
                    loadState is Result.Failure -> errorSnackbar(loadState.error)
                }
            }
        }
        // The result is set before navigating back, so the listener for this request key receives
        // the chosen address along with the list-fallback flag.
        addressInfo.observe { deliveryAddress ->
            setFragmentResult(
                "set_address_request_key",
                bundleOf(
                    "key_fallback_is_list" to true,
                    "key_address" to deliveryAddress
                )
            )
            navigateBack()
        }
        // Keeps the adapter's highlighted row in step with the view model's selection.
        selectedAddress.observe { deliveryAddress ->
            addressesAdapter.setSelectedAddress(deliveryAddress)
        }
    }

    /**
     * The saved bundle is not used; layout depends only on params and the view model.
     */
    override fun setupWithBundle(bundle: Bundle?) = with(binding) {
        DeliveryAddressListBinder.onSetupLayout(
            params = params,
            footerVisible = true,
            root = root,
            emptyViewAddresses = emptyViewAddresses,
            stateViewFlipper = stateViewFlipper,
            linearLayoutFooter = linearLayoutFooter,
            buttonSave = buttonSave,
            buttonCreateNew = buttonCreateNew,
            recyclerView = recyclerView,
            viewModel = viewModel,
            resources = resources
        )
        imageViewClose.setOnClickListener { dismiss() }
        // screenParams takes the ordering params, not the ScreenInfo field.
        binder.setupAddressesList(
            context = root.context,
            screenParams = params,
            footerVisible = true,
            recyclerView = recyclerView,
            emptyViewAddresses = emptyViewAddresses,
            viewModel = viewModel,
            addressesAdapter = addressesAdapter
        )
    }

    /**
     * The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).configureBottomSheet(false)
        }
    }
}
