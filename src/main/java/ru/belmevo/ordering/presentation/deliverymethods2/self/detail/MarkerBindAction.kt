/*
 * Posts a MarkerUpdateRunnable, built from the fragment, marker controller and point, to the
 * activity's UI thread when invoked, and does nothing if the fragment has no activity.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.detail

import app.map.marker.MarkerController
import zenridex.detail.MarkerUpdateRunnable
import app.ordering.model2.UiZenriDex

internal class MarkerBindAction(
    private val fragment: ZenriDexDetailFragment,
    private val options: MarkerController,
    private val point: UiZenriDex
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.runOnUiThread(
            MarkerUpdateRunnable(
                fragment = fragment,
                marker = options,
                zenriDex = point
            )
        )
    }
}
