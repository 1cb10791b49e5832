/*
 * Applies expand and collapse events for checkout totals blocks to the shared ordering state. Each
 * callback hands the updater a transform that copies the state and rebuilds the matching
 * obtain-point groups through replaceWhere. Events that arrive before bindViewModel go to a no-op
 * updater and are dropped.
 */
package ru.belmevo.ordering.presentation.ordering2

import app.util4.replaceWhere
import app.ordering.binding.OrderingViewModelBinder
import app.ordering.binding.StateUpdatable
import delivery.ui.CheckoutState.Courier
import delivery.ui.CheckoutState.NoObtainPoints
import delivery.ui.CheckoutState.PickPoint
import delivery.ui.CheckoutState.Pickup
import delivery.UiNoObtainPointsTotals as NoObtainPointsTotals
import delivery.ui.UiObtainPointTotals
import delivery.ui.UiOrdering
import app.vk.callbacks.SelectionListener
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class Ordering2TotalsViewModel :
  BaseViewModel(),
  SelectionListener,
  OrderingViewModelBinder {

  @JvmField
  var updater: StateUpdatable = NoOpUpdater()

  /**
   * The bound view model becomes the state owner, so every later transform runs against its
   * UiOrdering.
   */
  override fun bindViewModel(vm: Ordering2ViewModel) {
    updater = vm
  }

  /**
   * The incoming totals, with the new expanded flag, replace the stored totals of the
   * NoObtainPoints group wholesale.
   */
  override fun onItemSelected(totals: NoObtainPointsTotals, expanded: Boolean) {
    updater.updateState { state ->
      state.copy(
        obtainPointGroups = state.obtainPointGroups.replaceWhere(
          findItem = { it is NoObtainPoints },
          newValue = {
            (it as NoObtainPoints).copy(totals = totals.copyWithTotalsExpanded(expanded))
          },
        )
      )
    }
  }

  /**
   * Only groups with obtain points are matched; inside each, the point whose obtainPointId equals
   * the event's gets the updated totals.
   */
  override fun onItemToggled(totals: UiObtainPointTotals, expanded: Boolean) {
    updater.updateState { state ->
      state.copy(
        obtainPointGroups = state.obtainPointGroups.replaceWhere(
          findItem = {
            it is Courier || it is PickPoint || it is Pickup
          },
          newValue = { group ->
            when (group) {
              is Courier -> group.copyWithObtainPoints(
                obtainPoints = group.obtainPoints.replaceWhere(
                  findItem = { totals.obtainPointId == it.obtainPointId },
                  newValue = { it.copyWithTotals(totals.copyWithTotalsExpanded(expanded)) },
                )
              )

              is PickPoint -> group.copy(
                obtainPoints = group.obtainPoints.replaceWhere(
                  findItem = { totals.obtainPointId == it.obtainPointId },
                  newValue = { it.copyWithTotals(totals.copyWithTotalsExpanded(expanded)) },
                )
              )

              is Pickup -> group.copy(
                obtainPoints = group.obtainPoints.replaceWhere(
                  findItem = { totals.obtainPointId == it.obtainPointId },
                  newValue = { it.copyWithTotals(totals.copyWithTotalsExpanded(expanded)) },
                )
              )

              else -> error("Couldn't be reached with another type")
            }
          }
        )
      )
    }
  }

  // Ignores updates until a view model is bound.
  class NoOpUpdater : StateUpdatable {
    /**
     * The transform is never invoked, so the state stays unchanged.
     */
    override fun updateState(orderingParam: (UiOrdering) -> UiOrdering) = Unit
  }
}
