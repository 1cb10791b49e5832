/*
 * Lists potential orders, giving every row holder one shared RecycledViewPool wrapped in
 * CachedStates and the same products click handler; binding passes each position's item to its
 * holder.
 */
package zenridex.detail

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexPotentialOrderViewHolder
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import app.ordering.model2.UiPotentialOrder

internal class ZenriDexPotentialOrderAdapter :
    BaseListAdapter<UiPotentialOrder, ZenriDexPotentialOrderViewHolder>() {

    private val sharedViewPool = ObtainPointGroupAdapter.CachedStates(androidx.recyclerview.widget.RecyclerView.RecycledViewPool())

    /**
     * Must be set before the first holder is created, as an unset lateinit throws on read; holders
     * keep the function they were built with if it is replaced later.
     */
    lateinit var onProductsClick: ((UiProductsDetail) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZenriDexPotentialOrderViewHolder(
            parent,
            sharedViewPool,
            onProductsClick
        )

    override fun onBindViewHolder(holder: ZenriDexPotentialOrderViewHolder, position: Int) {
        val potentialOrder = getItem(position)
        holder.bind(potentialOrder)
    }

}
