/*
 * A bottom-sheet helper that shows a pickup point's address description with a close button and a
 * route button. It keeps a weak reference to its fragment and gets a `DestinationsViewModel` from
 * the fragment's store when it is built. `showAddressDescription` cancels any sheet already open
 * and creates a new one, so at most one sheet is tracked at a time. `handle` cancels that sheet
 * when the fragment's view is destroyed.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.addressdescription

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.LinearIconTextBinding
import app.destinations.DestinationsViewModel
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import app.ordering.model2.UiZenriDex
import app.theme.createBottomSheetDialog

@SuppressLint("InflateParams")
class AddressDescriptionDialogPlugin(fragment: BaseFragment) : EventHandler {

    /**
     * The weak reference lets the fragment be collected; `showAddressDescription` then simply
     * returns.
     */
    private val fragmentRef = WeakReference(fragment)
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Calling `.value` resolves the view model in the constructor, so the fragment's store and
     * `viewModelFactory` must already be usable at that point.
     */
    private val viewModel: DestinationsViewModel = fragment.createViewModelLazy(
        DestinationsViewModel::class,
        { fragment.viewModelStore },
        factoryProducer = { fragment.viewModelFactory }
    ).value

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnDestroyViewEvent -> {
                // Cancelling here keeps the sheet from outliving the fragment's view.
                bottomSheetDialog?.cancel()
            }
            else -> Unit
        }
    }

    fun showAddressDescription(zenriDex: UiZenriDex) {
        val fragment = fragmentRef.get() ?: return
        // The context is null once the fragment is detached, so nothing is shown.
        val context = fragment.context ?: return

        // The view is inflated with no parent and not attached, because the dialog becomes its
        // parent; this is why `InflateParams` is suppressed.
        val binding = LinearIconTextBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        bottomSheetDialog?.cancel()
        bottomSheetDialog = createBottomSheetDialog(binding.root)

        with(binding) {
            textViewAddressDescription.text = zenriDex.addressDescription
            // The lambda reads the field when it runs, so it closes whichever sheet is current at
            // that moment.
            imageViewClose.setOnClickListener { bottomSheetDialog?.cancel() }
            buttonMakeRoute.setOnClickListener {
                viewModel.onZenriDexDestinationRequested(zenriDex.coordinates, zenriDex.name)
            }
        }

        bottomSheetDialog?.show()
    }
}
