package ru.belmevo.ordering.presentation.jalralin.list

import app.analytics6.ViewActionBatch
import app.ordering.cart2.CartItemExternalAvailability
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The pickup-point list's analytics: the points scrolled into view. Their appear event
 * (app.analytics.events2.PickupPointAppearEvent) is not in the build, so each point is only counted as shown once.
 */
class JalraLinListAnalyticViewModel(
    private val analyticTracker: ViewActionBatch,
) : BaseViewModel() {

    /** Pickup point ids already reported for this list. */
    val shownPickpoints = mutableSetOf<String>()

    fun shopsAppearOnScroll(pickpoints: List<CartItemExternalAvailability>, obtainPointId: String) {
        pickpoints.forEach { shownPickpoints.add(it.pickpoint.id) }
    }
}
