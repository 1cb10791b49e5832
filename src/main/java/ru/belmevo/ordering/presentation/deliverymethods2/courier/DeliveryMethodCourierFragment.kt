/*
 * Hosts the courier delivery step and shows the screen its view model navigates to inside its own
 * child container. setupViews wires the view model's navigation to this fragment. onViewReady then
 * picks the starting destination from the optional courier info argument. Only destinations that
 * carry a fragment are shown.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.courier

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import ordering.courier.CourierInfoViewModel
import fragment.FragmentHolder
import kz.belmevo.android.app.R
import contract.FragmentContract as Destination
import j70.ExternalNavigationController as DestinationHandler
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

class DeliveryMethodCourierFragment : BaseFragment(R.layout.fragment_delivery_method_courier), DestinationHandler {

    /**
     * Built with the base fragment's viewModelFactory and scoped to this fragment, so it lives as
     * long as this screen.
     */
    val viewModel: CourierInfoViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Read from the arguments once, on first access; it is null when there are no arguments or no
     * value under KEY_COURIER_INFO.
     */
    val courierInfo: ObtainPointCourierInfo? by lazy {
        arguments?.getParcelable(KEY_COURIER_INFO)
    }

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(state: Bundle?) = Unit

    override fun onViewReady() {
        val viewModel = viewModel
        val courierInfo = courierInfo
        // A courier address already set opens the saved addresses with it; without one, the address form.
        if (courierInfo != null) {
            viewModel.navigate(viewModel.outDestinations.loadCourierInfo(courierInfo))
        } else {
            viewModel.navigate(viewModel.outDestinations.observeState())
        }
    }

    /**
     * Each FragmentHolder replaces whatever is in the address container, so only one child screen
     * is shown at a time; any other destination type is ignored here.
     */
    override fun openExternal(destination: Destination) {
        when (destination) {
            is FragmentHolder -> {
                childFragmentManager.commit {
                    replace(R.id.fragmentContainerViewAddress, destination.fragment)
                }
            }
        }
    }

    companion object {
        const val KEY_COURIER_INFO = "key_courier_info"
    }
}
