/*
 * Reports a first launch when the view state holds no saved camera position.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

internal class IsFirstLaunch(private val fragment: BaseDeliveryMethodSelfMapFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.viewState.cameraPosition == null
    }
}
