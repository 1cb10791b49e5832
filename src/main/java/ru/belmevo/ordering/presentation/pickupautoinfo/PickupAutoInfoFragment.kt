/*
 * Shows an order's pickup-info bottom sheet whose two click handlers hand user actions to a
 * fragment-scoped view model. setupObservers calls navigateTo() on that view model, and the
 * scanner button sends a NavigationCommand.To carrying the order from the navigation arguments.
 */
package ru.belmevo.ordering.presentation.pickupautoinfo

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import kz.belmevo.android.app.R
import app.miniapp.factories.ActionPickupAutoInfoFragmentToParkingCodeScannerFragment
import app.miniapp.factories.PickupAutoInfoFragmentArgs
import app.miniapp.factories.PickupAutoInfoViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.databinding.FragmentPickupAutoInfoBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Bottom sheet: closing goes through cancel(); "I am at the parking" opens the parking-code scanner.
 */
class PickupAutoInfoFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_pickup_auto_info) {

    private val binding by viewBinding(FragmentPickupAutoInfoBinding::bind)
    /**
     * The view model is kept in this fragment's own viewModelStore and built by the inherited
     * viewModelFactory.
     */
    private val viewModel: PickupAutoInfoViewModel by createViewModelLazy(
        PickupAutoInfoViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Only args.order is read, and it is forwarded unchanged to the scanner destination.
     */
    private val args: PickupAutoInfoFragmentArgs by navArgs()

    /**
     * All click handlers are wired in setupWithBundle instead, so nothing is needed here.
     */
    override fun setupViews() = Unit

    override fun setupObservers() = with(viewModel) {
        navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        // Copying the delegate into a local reads it once for both listeners.
        val binding = binding
        binding.imageViewClose.setOnClickListener {
            viewModel.cancel()
        }
        binding.buttonGetOnParking.setOnClickListener {
            viewModel.navigate(NavigationCommand.To(ActionPickupAutoInfoFragmentToParkingCodeScannerFragment(args.order)))
        }
    }
}
