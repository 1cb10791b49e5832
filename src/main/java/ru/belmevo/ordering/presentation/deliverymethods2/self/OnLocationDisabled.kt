/*
 * Callback that hides the fragment's location button when location is reported as disabled.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import androidx.core.view.isVisible

internal class OnLocationDisabled(private val fragment: BaseDeliveryMethodSelfMapFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.fabLocation.isVisible = false
    }
}
