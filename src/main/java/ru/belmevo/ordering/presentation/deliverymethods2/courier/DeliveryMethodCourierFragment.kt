package ru.belmevo.ordering.presentation.deliverymethods2.courier

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import ordering.courier.CourierInfoViewModel
import fragment.FragmentHolder
import kz.belmevo.android.app.R
import navigation.Destination
import navigation.DestinationHandler
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

class DeliveryMethodCourierFragment : BaseFragment(R.layout.fragment_delivery_method_courier), DestinationHandler {

    val viewModel: CourierInfoViewModel by viewModels(factoryProducer = { bindingFactory })

    /**
     * Read once on first access and cached. Null when the fragment has no arguments or no value
     * under KEY_COURIER_INFO.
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
        // The toggle picks the first child screen. Only the enabled branch passes courierInfo, and
        // that value may be null.
        if (viewModel.featureToggle.isEnabled()) {
            viewModel.navigate(viewModel.destinations.withCourierInfo(courierInfo))
        } else {
            viewModel.navigate(viewModel.destinations.defaultScreen())
        }
    }

    override fun handleDestination(destination: Destination) {
        when (destination) {
            is FragmentHolder -> {
                // Replace, not add, keeps a single child in the address container each time a
                // FragmentHolder arrives.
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
