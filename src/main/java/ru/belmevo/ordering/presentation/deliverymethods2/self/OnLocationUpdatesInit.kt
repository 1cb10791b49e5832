/*
 * When location updates start, it shows the location button and sets a LocateClickListener bound
 * to this fragment as its click handler.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import androidx.core.view.isVisible
import app.ordering.zenridex.LocateClickListener

internal class OnLocationUpdatesInit(private val fragment: BaseDeliveryMethodSelfMapFragment) : () -> Unit {

    override fun invoke() {
        with(fragment.binding) {
            fabLocation.isVisible = true
            fabLocation.setOnClickListener(LocateClickListener(fragment))
        }
    }
}
