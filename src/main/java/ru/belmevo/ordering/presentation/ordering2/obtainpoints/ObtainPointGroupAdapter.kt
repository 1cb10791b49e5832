/*
 * Renders the list of checkout groups, one row per CheckoutState, with a view holder class for
 * each subtype. getItemViewType maps the item's subtype to a constant, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts the item back to that subtype. Each holder it
 * creates gets the one CachedStates instance and the actionListener, except the holder for Empty,
 * which gets only the listener. Recycled holders that implement Refreshable are refreshed so they
 * can save state before reuse.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ordering.listeners.CartEventListener
import app.slider.ScrollStateRestorer
import app.slider.Refreshable
import diffutil.DiffUtilItemCallbackFactory
import delivery.ui.CheckoutState as UiObtainPointGroup
import delivery.ui.CheckoutState.Courier
import delivery.ui.CheckoutState.Empty
import delivery.ui.CheckoutState.NoObtainPoints
import delivery.ui.CheckoutState.PickPoint
import delivery.ui.CheckoutState.Pickup
import delivery.ui.CheckoutState.Remaining

class ObtainPointGroupAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<UiObtainPointGroup, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {
    /**
     * Must be assigned before the first onCreateViewHolder call, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var actionListener: CartEventListener

    /**
     * Created once per adapter, so every holder it builds shares the same pools and scroll state
     * holder.
     */
    private val cachedStates = CachedStates()

    /**
     * The when lists all six subtypes. Empty maps to the change-all type, so an Empty item becomes
     * a ChangeAllViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Pickup -> VIEW_TYPE_PICKUP
        is PickPoint -> VIEW_TYPE_PICK_POINT
        is NoObtainPoints -> VIEW_TYPE_NO_OBTAIN_POINTS
        is Remaining -> VIEW_TYPE_REMAINING
        is Courier -> VIEW_TYPE_COURIER
        is Empty -> VIEW_TYPE_CHANGE_ALL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder was created for the view type that getItemViewType
        // gave this position. A ChangeAllViewHolder matches no branch and receives no bind call.
        getItem(position).let { item ->
            when (holder) {
                is PickupViewHolder -> holder.bind(item as Pickup)
                is PickPointViewHolder -> holder.bind(item as PickPoint)
                is NoObtainPointsViewHolder -> holder.bind(item as NoObtainPoints)
                is RemainingViewHolder -> holder.bind(item as Remaining)
                is CourierViewHolder -> holder.bind(item as Courier)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PICKUP -> PickupViewHolder(parent, cachedStates, actionListener)
            VIEW_TYPE_PICK_POINT -> PickPointViewHolder(parent, cachedStates, actionListener)
            VIEW_TYPE_NO_OBTAIN_POINTS -> NoObtainPointsViewHolder(
                parent,
                cachedStates,
                actionListener
            )
            VIEW_TYPE_REMAINING -> RemainingViewHolder(parent, cachedStates, actionListener)
            VIEW_TYPE_COURIER -> CourierViewHolder(parent, cachedStates, actionListener)
            VIEW_TYPE_CHANGE_ALL -> ChangeAllViewHolder(parent, actionListener)
            else -> error("Implement viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Holders that do not implement Refreshable are recycled with no extra work.
        if (holder is Refreshable) {
            holder.refresh()
        }
    }

    // View pools and scroll state shared by all nested lists of the groups.
    data class CachedStates(
        val productsViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
        val paymentsViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
        val paymentScheduleViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
        val servicesViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
        val courierDatesViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
        val courierTimesViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
        val scrollStateHolder: ScrollStateRestorer = ScrollStateRestorer()
    )

    /**
     * The values only need to be distinct, and their numeric order plays no part in the mapping.
     */
    companion object {
        private const val VIEW_TYPE_PICKUP = 1
        private const val VIEW_TYPE_PICK_POINT = 2
        private const val VIEW_TYPE_NO_OBTAIN_POINTS = 0
        private const val VIEW_TYPE_REMAINING = 4
        private const val VIEW_TYPE_COURIER = 3
        private const val VIEW_TYPE_CHANGE_ALL = 5
    }
}
