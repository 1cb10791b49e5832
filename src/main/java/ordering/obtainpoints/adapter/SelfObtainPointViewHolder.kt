/*
 * Holds one self-pickup point row. Listeners are wired once, when the holder is created. Data
 * arrives later from SelfObtainPointsAdapter.onBindViewHolder. cachedStates is one object shared
 * by every holder of the adapter, and it carries the scroll-state holder that refresh writes into.
 */
package ordering.obtainpoints.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelfObtainPointsPairBinding as ItemSelfObtainPointBinding
import app.ordering.listeners.CartEventListener
import app.slider.Refreshable
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class SelfObtainPointViewHolder(
    parent: ViewGroup,
    val cachedStates: ObtainPointGroupAdapter.CachedStates,
    actions: CartEventListener,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_self_obtain_point)), Refreshable {

    val binding by viewBinding(ItemSelfObtainPointBinding::bind)

    /**
     * This wiring runs once per holder, not once per bind, so each rebind reuses the same
     * listeners and cachedStates.
     */
    init {
        binding.secondPoints.binding.run {
            totalsView.setup(actions)
            productsView.bindActions(cachedStates, actions)
            paymentsView.setup(cachedStates, actions)
        }
    }

    // Stores the scroll positions of the nested lists before the view is reused.
    override fun refresh() {
        binding.secondPoints.binding.run {
            val holder = cachedStates.scrollStateHolder
            val productsListView = productsView.binding.contentBinding.productsList
            // Both nested lists are saved through the same holder, each with its own view passed
            // next to the list.
            holder.save(productsListView.binding.recycler, productsListView)
            holder.save(paymentsView.binding.firstList, paymentsView)
        }
    }
}
