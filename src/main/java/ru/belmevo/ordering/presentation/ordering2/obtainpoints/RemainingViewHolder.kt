/*
 * Shows the remaining products group as a title over a products list view. The list receives
 * actions and cached states once at construction; bind fills both from a Remaining state, and
 * refresh saves the list's scroll state.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.ordering.listeners.CartEventListener
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointRemainingBinding
import app.slider.Refreshable
import delivery.ui.CheckoutState.Remaining
import by.kirich1409.viewbindingdelegate.viewBinding

internal class RemainingViewHolder(
    parent: ViewGroup,
    private val cachedStates: ObtainPointGroupAdapter.CachedStates,
    private val actions: CartEventListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_obtain_point_remaining)), Refreshable {

    private val binding by viewBinding(ItemOrderingObtainPointRemainingBinding::bind)

    init {
        binding.orderingProductsListView.bindActions(cachedStates, actions)
    }

    fun bind(item: Remaining) {
        binding.textViewTitle.text = item.productsDetail.productsTitle
        binding.orderingProductsListView.bind("", item.products, item.productsDetail, cachedStates)
    }

    override fun refresh() {
        with(binding.orderingProductsListView) {
            // Inside with, this is the list view, so this.binding is the list's own binding, not
            // the holder's; its recycler and the list view are passed to the shared scroll state
            // holder.
            cachedStates.scrollStateHolder.save(this.binding.recycler, this)
        }
    }
}
