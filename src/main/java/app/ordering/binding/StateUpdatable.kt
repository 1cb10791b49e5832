/*
 * Contract for changing UiOrdering through a function from old state to new.
 */
package app.ordering.binding

import delivery.ui.UiOrdering

interface StateUpdatable {
	fun updateState(reduce: (UiOrdering) -> UiOrdering)
}
