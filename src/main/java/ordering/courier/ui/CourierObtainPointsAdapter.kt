/*
 * Shows a list of courier obtain points, each in a CourierObtainPointViewHolder. Every holder gets
 * the same CachedStates and CartEventListener, so view pools and saved scroll positions are shared
 * across rows. onBindViewHolder casts each item to the courier obtain point type and pushes its
 * products, totals, payments, services, date/time and specific delivery services into the matching
 * sub-views. onViewRecycled has the holder save its nested scroll positions before it is reused.
 */
package ordering.courier.ui

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import delivery.UiCourierObtainPoint as CourierObtainPoint
import ui.adapter.BaseListAdapter
import app.ordering.listeners.CartEventListener
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter

class CourierObtainPointsAdapter(
    val cachedStates: ObtainPointGroupAdapter.CachedStates,
    val actions: CartEventListener
) : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * viewType is not read, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CourierObtainPointViewHolder(parent, cachedStates, actions)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CourierObtainPointViewHolder).run {
            val point = getItem(position) as CourierObtainPoint
            binding.firstPoints.binding.run {
                cachedStates.run {
                    productsView.bind(
                        point.obtainPointId,
                        point.productSection,
                        point.productsDetail,
                        cachedStates
                    )
                }
                totalsView.bindOrderTotals(point.totals)

                paymentsView.run {
                    bind(
                        point.obtainPointId,
                        point.potentialOrderId,
                        point.paymentMethods,
                        cachedStates
                    )
                }
                serviceView.bind(point.services, cachedStates)
                courierDateTimeView.run {
                    this.obtainPointId = point.dateTime.obtainPointId
                    binding.run {
                        titleText.text = point.dateTime.title
                        linearLayoutAlert.isVisible = point.dateTime.hasUnavailableDates
                        val isOnlyOneDay = point.dateTime.isOnlyOneDay
                        // With a single day the date list is hidden and its adapter keeps whatever
                        // list it had, but the time list is still chosen from dates below.
                        recyclerViewDates.isGone = isOnlyOneDay
                        val dates = point.dateTime.datesList
                        if (!isOnlyOneDay) {
                            dateAdapter.submitList(dates)
                        }
                        // Prefer the selected date, otherwise the first enabled one. If no date is
                        // selected and none is enabled, or the list is empty, the time list is
                        // cleared.
                        val date = dates.firstOrNull { it.isSelected } ?: dates.firstOrNull { it.isEnabled }
                        // Example: with date A enabled and date B selected, B's items are shown;
                        // with A disabled, B enabled and none selected, B's are shown too.
                        timeAdapter.submitList(date?.items.orEmpty())
                        cachedStates.run {
                            // Restored only after both lists have been submitted, so the positions
                            // saved by refresh are applied to the items now shown.
                            scrollStateHolder.restore(binding.recyclerViewDates, dateSelectionHandler)
                            scrollStateHolder.restore(binding.recyclerViewTimes, timeSelectionHandler)
                        }
                    }
                }
                specificDeliveryServicesView.run {
                    adapter.submitList(point.specificDeliveryServices)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The super call runs first, then refresh saves the nested positions before the holder is
        // bound to another point.
        super.onViewRecycled(holder)
        (holder as CourierObtainPointViewHolder).refresh()
    }
}
