/*
 * Holds one courier obtain point row and wires its nested views to shared state once per holder.
 * Construction connects the CartEventListener to the totals, products, payments, services and
 * date/time views. It also gives the service, date and time lists recycled view pools from
 * CachedStates, and attaches them to the shared scrollStateHolder. The adapter binds the data, and
 * refresh writes the nested scroll positions back into that holder.
 */
package ordering.courier.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.databinding.CourierPointsBinding as ItemCourierObtainPointBinding
import kz.belmevo.android.app.R
import app.ordering.listeners.CartEventListener
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import app.slider.Refreshable
import ui.viewbinding.ViewBindingDelegate

class CourierObtainPointViewHolder(
    parent: ViewGroup,
    val cachedStates: ObtainPointGroupAdapter.CachedStates,
    actions: CartEventListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_courier_obtain_point)), Refreshable {

    /**
     * The lambda builds the binding from itemView, which the superclass constructor has already
     * set by the time init below reads binding.
     */
    val binding by ViewBindingDelegate { holder: CourierObtainPointViewHolder ->
        ItemCourierObtainPointBinding.bind(holder.itemView)
    }

    init {
        binding.firstPoints.binding.run {
            totalsView.setup(actions)
            productsView.bindActions(cachedStates, actions)
            paymentsView.setup(cachedStates, actions)
            serviceView.run {
                this.actions = actions
                // Service lists of every holder share cachedStates.paymentsViewPool, so their
                // child views can move between rows.
                binding.recyclerViewServices.setRecycledViewPool(cachedStates.paymentsViewPool)
                adapter.actions = actions
                cachedStates.scrollStateHolder.attach(binding.recyclerViewServices, this)
            }
            courierDateTimeView.run {
                timeAdapter.dateTimeActions = actions
                dateAdapter.dateTimeActions = actions
                binding.run {
                    recyclerViewDates.setRecycledViewPool(cachedStates.courierDatesViewPool)
                    recyclerViewTimes.setRecycledViewPool(cachedStates.courierTimesViewPool)
                }
                cachedStates.scrollStateHolder.attach(binding.recyclerViewDates, dateSelectionHandler)
                cachedStates.scrollStateHolder.attach(binding.recyclerViewTimes, timeSelectionHandler)
            }
        }
    }

    // Stores the scroll positions of the nested lists before the holder is reused
    override fun refresh() {
        // The adapter calls this from onViewRecycled, so positions are captured while the holder
        // still shows its outgoing point.
        val cachedState = cachedStates.scrollStateHolder
        val view = binding.firstPoints.binding
        view.run {
            productsView.run {
                cachedState.save(binding.contentBinding.productsList.binding.recycler, binding.contentBinding.productsList)
            }
            paymentsView.run {
                cachedState.save(binding.firstList, paymentsView)
            }
            serviceView.run {
                cachedState.save(binding.recyclerViewServices, serviceView)
            }
            courierDateTimeView.run {
                cachedState.save(binding.recyclerViewDates, dateSelectionHandler)
                cachedState.save(binding.recyclerViewTimes, timeSelectionHandler)
            }
        }
    }
}
