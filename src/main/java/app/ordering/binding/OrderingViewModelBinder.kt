/*
 * Contract for handing an Ordering2ViewModel to the implementing component.
 */
package app.ordering.binding

import ru.belmevo.ordering.presentation.ordering2.Ordering2ViewModel

interface OrderingViewModelBinder {
	fun bindViewModel(ordering2ViewModel: Ordering2ViewModel)
}
