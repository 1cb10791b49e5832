/*
 * Shows a list of delivery addresses passed in through screen args and hands the address the user
 * taps back to the caller as a fragment result. The params list is written into the view model,
 * and the adapter is filled from its addressesData. A tap stores the address in the view model and
 * navigates back. Each addressClickEvents emission is published under a fixed request key.
 */
package ru.belmevo.geo.presentation.selectlocality.addresses

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.deliveryaddress.DeliveryAddressAdapter
import app.deliveryaddress.DeliveryAddressFragmentArgs
import app.deliveryaddress.DeliveryAddressViewModel
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.setupWithNavController
import ru.belmevo.geo.databinding.GeoFragmentDeliveryAddressesBinding
import fragment.args.appScreenArgs
import app.theme.addDividerDecoration as addRecyclerViewDefaultDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryAddressesFragment : BaseFragment(R.layout.geo_fragment_delivery_addresses) {
    private val binding: GeoFragmentDeliveryAddressesBinding by viewBinding(GeoFragmentDeliveryAddressesBinding::bind)
    private val viewModel: DeliveryAddressViewModel by appViewModels()
    private val navArgs: DeliveryAddressFragmentArgs by navArgs()

    // Params are kept in the screen args store under the key passed via nav args
    private val params: DeliveryAddressesParams by appScreenArgs { navArgs.argKey }

    /**
     * This is lateinit and is not assigned in this class, so it must be set before restoreState or
     * onBindViewModel touch it, or the access throws.
     */
    lateinit var addressesAdapter: DeliveryAddressAdapter

    override fun onViewReady() {
        // Seeds the view model with the addresses from the screen args; the list reaches the
        // adapter only through the addressesData observer below.
        viewModel.addresses.value = params.addresses
    }

    fun hasBottomNavigation(): Boolean = false

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            observeLiveData(addressesData) {
                addressesAdapter.submitList(it)
            }

            observeLiveData(addressClickEvents) {
                // Fragments listening on this request key receive the tapped address under
                // key_address.
                setFragmentResult(
                    "get_address_request_key",
                    bundleOf(
                        "key_address" to it
                    )
                )
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setupWithNavController()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            with(recyclerViewAddresses) {
                adapter = addressesAdapter
                addRecyclerViewDefaultDecoration()
            }
            addressesAdapter.apply {
                this.cardMode = false
                // A tap records the address in the view model and leaves the screen immediately.
                onAddressClick = {
                    viewModel.addressClicks.value = it
                    viewModel.navigateBack()
                }
            }
        }
    }
}
