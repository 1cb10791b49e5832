/*
 * Shows the user's delivery addresses as a list, either nested in another screen or inside an
 * ordering flow, depending on the kind of screen params it receives. It reads the params through a
 * key in its navigation arguments and asks the view model to load addresses once the view is
 * ready. It then observes the view model to render loading and failure states, fill the adapter,
 * report delete errors and pass a chosen address up to the grandparent fragment. addressesAdapter
 * and binder are lateinit, so both must be assigned before onSetupLayout or onBindViewModel reads
 * them, or Kotlin throws.
 */
package ru.belmevo.deliveryaddresses.presentation.list.content

import app.addresses.AddressListUpdateTask
import app.addresses.DeliveryAddressListViewModelImpl
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import kz.belmevo.android.app.R
import deliveryaddresses.navigation.DeliveryAddressListFragmentArgs
import app.result.Result2.Failure
import app.result.Result2.Loading
import app.result.Result2.Success
import fragment.args.appScreenArgs
import screen.tracking.ScreenInfo
import app.deliveryaddress.ui.DeliveryAddressAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.databinding.FragmentDeliveryAddressContentBinding
import ru.belmevo.deliveryaddresses.presentation.list.DeliveryAddressListBinder

internal class DeliveryAddressListContentFragment : BaseFragment(R.layout.fragment_delivery_address_content) {

    internal val binding by viewBinding(FragmentDeliveryAddressContentBinding::bind)

    private val viewModel: DeliveryAddressListViewModelImpl by appViewModels()

    private val args by navArgs<DeliveryAddressListFragmentArgs>()

    /**
     * The params are looked up by the argsKey held in the navigation arguments; screen() stores
     * that key under "argsKey".
     */
    private val params: DeliveryAddressListParams by appScreenArgs { args.argsKey }

    /**
     * Only the Ordering variant counts as ordering; the value is computed once and reused for
     * loading, footer visibility and nesting.
     */
    internal val isOrdering: Boolean by lazy {
        params is DeliveryAddressListParams.Ordering
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "AddressesList"
        )
    }

    lateinit var addressesAdapter: DeliveryAddressAdapter
    lateinit var binder: DeliveryAddressListBinder

    /**
     * Adds the padding dimension to the incoming bottom inset, e.g. a dimension of 40 px and an
     * inset of 24 px give 64 px, so the last item can scroll above the inset.
     */
    override fun applyBottomPadding(bottom: Int, view: View) {
        binding.recyclerView.updatePadding(
            bottom = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16) + bottom
        )
    }

    override fun onViewReady() =
        viewModel.loadDeliveryAddresses(params, isOrdering)

    /**
     * The fragment counts as nested only outside the ordering flow.
     */
    override val isNestedFragment: Boolean
        get() = !isOrdering

    override fun onBindViewModel() = with(viewModel) {
        navigate(viewModel)

        observeLiveData(viewModel.addresses) {
            // Loading and Failure are drawn on the state flipper here; Success skips this because
            // the commit callback renders it.
            if (it !is Success) renderLoadableResult(binding.stateViewFlipper, it, false)
            // Returning here means only Success reaches submitList.
            if (it is Loading || it is Failure) return@observeLiveData
            if (it is Success) {
                // The result is rendered in the commit callback, so it runs only after the adapter
                // holds the new list.
                addressesAdapter.submitList(it.value, AddressListUpdateTask(this@DeliveryAddressListContentFragment, it.value, it))
            }
        }

        // One dialog is created and reused for every delete state, and applyLoadState drives it.
        val progressDialog = getLoadableProgressDialog()
        observeLiveData(viewModel.deleteResult) { res ->
            progressDialog.applyLoadState(res)
            // Only a failure adds feedback beyond the dialog, shown as a parsed error snackbar.
            when (res) {
                is Loading -> Unit
                is Failure -> showParsedErrorSnackbar(res.error)
                is Success -> Unit
            }
        }

        observeLiveData(viewModel.addressInfo) { addressInfo ->
            // The chosen address is handed to the grandparent fragment
            val fallbackParent = parentFragment?.parentFragment
            // Without a grandparent the result is dropped, but navigateBack still runs.
            if (fallbackParent != null) {
                val fallbackResult = bundleOf(
                    KEY_FALLBACK_IS_LIST to true,
                    KEY_ADDRESS to addressInfo
                )
                // KEY_FALLBACK_IS_LIST set to true tells the receiver that the address came from
                // this list.
                fallbackParent.setFragmentResult(SET_ADDRESS_REQUEST_KEY, fallbackResult)
            }
            viewModel.navigateBack()
        }
        observeLiveData(viewModel.selectedAddress) {
            addressesAdapter.setSelectedAddress(it)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The static binder call sets up the layout; the instance binder below then wires the
            // adapter and the empty view.
            DeliveryAddressListBinder.onSetupLayout(
                params = params,
                footerVisible = isOrdering,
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
            binder.setupAddressesList(
                context = root.context,
                screenParams = params,
                footerVisible = isOrdering,
                recyclerView = recyclerView,
                emptyViewAddresses = emptyViewAddresses,
                viewModel = viewModel,
                addressesAdapter = addressesAdapter
            )

            // The grandparent fires this key after an address changes: a standalone list reloads,
            // while the ordering flow goes back. If there is no grandparent, no listener is
            // registered.
            parentFragment?.parentFragment?.setFragmentResultListener(SUCCESS_CHANGE_ADDRESS_REQUEST_KEY) { _, _ ->
                if (!isOrdering) viewModel.loadDeliveryAddresses(params, isOrdering) else viewModel.navigateBack()
            }
        }
    }

    companion object {
        /** The list in a container of its own (the courier tab of the new checkout's delivery methods). */
        fun screen(argsKey: String) = DeliveryAddressListContentFragment().apply { arguments = bundleOf("argsKey" to argsKey) }

        /**
         * Request and bundle keys shared with the grandparent fragment, so both sides must use the
         * same strings.
         */
        const val SUCCESS_CHANGE_ADDRESS_REQUEST_KEY = "success_change_address_request_key"

        const val SET_ADDRESS_REQUEST_KEY = "set_address_request_key"
        const val KEY_ADDRESS = "key_address"
        const val KEY_FALLBACK_IS_LIST = "key_fallback_is_list"
    }
}
