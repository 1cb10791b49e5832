/*
 * Shows the delivery address list in one of two modes, profile or ordering, taken from screen
 * params that are looked up by the nav args key. Layout setup runs content, app bar, list and
 * result-listener wiring in that order, and onViewReady then starts the load. Observers send
 * non-success load states to the state flipper and successful lists to the adapter, show delete
 * errors, and on a picked address publish a fragment result before navigating back. A
 * change-address result reloads the list in profile mode and closes the screen in ordering mode.
 */
package ru.belmevo.deliveryaddresses.presentation.list.full

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import databinding.FragmentDeliveryAddressListBinding
import app.deliveryaddress.ui.DeliveryAddressAdapter
import app.result.Result2 as LoadableResult
import deliveryaddresses.navigation.AddressListUpdateTask
import deliveryaddresses.navigation.DeliveryAddressListDestinationViewModel
import deliveryaddresses.navigation.DeliveryAddressListFragmentArgs
import screen.tracking.ScreenInfo
import kz.belmevo.android.app.R
import fragment.args.appScreenArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.presentation.list.DeliveryAddressListBinder

internal class DeliveryAddressListFragment : BaseFragment(R.layout.fragment_delivery_address_list) {

    val binding by viewBinding(FragmentDeliveryAddressListBinding::bind)
    internal val viewModel by appViewModels<DeliveryAddressListDestinationViewModel>()

    /**
     * Both lateinit fields are read by setupAddressesList during onSetupLayout, so they must be
     * assigned before then; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressesAdapter: DeliveryAddressAdapter
    lateinit var binder: DeliveryAddressListBinder

    private val navArgs: DeliveryAddressListFragmentArgs by navArgs()
    /**
     * Resolved lazily through the argsKey from the navigation arguments, so it is first read when
     * layout setup or the title and icon selection runs.
     */
    private val params: DeliveryAddressListParams by appScreenArgs { navArgs.argsKey }
    val isOrdering: Boolean by lazy { params is DeliveryAddressListParams.Ordering }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "AddressesList")
    }

    /**
     * Profile mode counts as nested and ordering mode does not, so this is simply the inverse of
     * isOrdering.
     */
    override val isNestedFragment: Boolean
        get() = !isOrdering

    /**
     * Adds the fixed dimension to the given inset, for example 48px plus a 60px inset gives the
     * list 108px of bottom padding.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        binding.content.recyclerView.updatePadding(
            bottom = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16) + bottomPadding
        )
    }

    override fun onBindViewModel() {
        setupObservers()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        setupContent()
        setupAppBar()
        setupAddressesList()
        setupResultLauncher()
    }

    override fun onViewReady() {
        viewModel.loadDeliveryAddresses(params, isOrdering)
    }

    private fun setupObservers() {
        with(viewModel) {
            navigate(this)
            observeLiveData(addresses) { result ->
                if (result !is LoadableResult.Success) {
                    renderLoadableResult(binding.content.stateViewFlipper, result, false)
                } else {
                    val addresses = result.value
                    // The add item stays hidden in ordering mode and for an empty list; it starts
                    // hidden in setupAppBar and is only updated here, on a successful load.
                    binding.toolbar.menu.findItem(R.id.add).isVisible = addresses.isNotEmpty() && !isOrdering
                    // The update task receives this fragment, the list and the whole result, so
                    // follow-up work can run against the submitted data.
                    addressesAdapter.submitList(
                        addresses,
                        AddressListUpdateTask(this@DeliveryAddressListFragment, addresses, result)
                    )
                }
            }
            // The dialog is created once, outside the observer, so every deleteResult emission
            // drives the same dialog.
            val progressDialog = getLoadableProgressDialog()
            observeLiveData(deleteResult) { result ->
                progressDialog.applyLoadState(result)
                // Loading and Success need nothing beyond the dialog state set above; only Failure
                // adds a snackbar.
                when (result) {
                    is LoadableResult.Loading -> Unit
                    is LoadableResult.Failure -> errorSnackbar(result.error)
                    is LoadableResult.Success -> Unit
                }
            }
            // The result is set before navigateBack, so the listener registered under this key
            // receives the picked address along with the list-fallback flag set to true.
            observeLiveData(addressInfo) { addressInfo ->
                setFragmentResult(
                    requestKey = "set_address_request_key",
                    result = bundleOf("key_fallback_is_list" to true, "key_address" to addressInfo)
                )
                viewModel.navigateBack()
            }
            observeLiveData(selectedAddress) { address ->
                addressesAdapter.setSelectedAddress(address)
            }
        }
    }

    private fun setupContent() {
        with(binding.content) {
            DeliveryAddressListBinder.onSetupLayout(
                params,
                isOrdering,
                binding.root,
                emptyViewAddresses,
                stateViewFlipper,
                linearLayoutFooter,
                buttonSave,
                buttonCreateNew,
                recyclerView,
                viewModel,
                resources
            )
        }
    }

    private fun setupAppBar() {
        with(binding.toolbar) {
            setNavigationIcon(
                when (params) {
                    is DeliveryAddressListParams.Profile -> R.drawable.sm_ui_ic_back_24
                    is DeliveryAddressListParams.Ordering -> R.drawable.sm_ui_ic_close_24
                }
            )
            setTitle(
                when (params) {
                    is DeliveryAddressListParams.Profile -> R.string.delivery_address_list_title
                    is DeliveryAddressListParams.Ordering -> R.string.delivery_address_ordering_title
                }
            )
            setNavigationOnClickListener { viewModel.navigateBack() }
            menu.findItem(R.id.add).apply {
                // Hidden until the first successful load decides whether it should appear.
                isVisible = false
                setOnMenuItemClickListener {
                    // The isOrdering flag is passed to the destination factory, so the create
                    // screen opened here knows which mode it was started from.
                    viewModel.navigate(viewModel.inDestinations.createOrderingAction(isOrdering))
                    true
                }
            }
        }
    }

    private fun setupAddressesList() {
        binder.setupAddressesList(
            context = binding.content.root.context,
            screenParams = params,
            footerVisible = isOrdering,
            recyclerView = binding.content.recyclerView,
            emptyViewAddresses = binding.content.emptyViewAddresses,
            viewModel = viewModel,
            addressesAdapter = addressesAdapter
        )
    }

    private fun setupResultLauncher() {
        // Both result arguments are ignored; only the fact that a change succeeded matters here.
        setFragmentResultListener("success_change_address_request_key") { _, _ ->
            if (isOrdering.not()) {
                // Profile mode stays on the list and reloads it with the same params used in
                // onViewReady.
                viewModel.loadDeliveryAddresses(params, isOrdering)
            } else {
                viewModel.navigateBack()
            }
        }
    }
}
