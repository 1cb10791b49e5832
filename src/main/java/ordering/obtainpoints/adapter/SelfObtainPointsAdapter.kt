/*
 * Lists self-pickup points, giving every SelfObtainPointViewHolder the same cachedStates and
 * actions. Each bind pushes the item's products, totals and payment methods into the nested views,
 * together with the obtain point id. Recycling a holder calls its refresh so that nested scroll
 * positions are saved.
 */
package ordering.obtainpoints.adapter

import android.view.ViewGroup
import app.ordering.listeners.CartEventListener
import delivery.ui.UiSelfObtainPoint
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import ui.adapter.BaseListAdapter

class SelfObtainPointsAdapter(
    private val cachedStates: ObtainPointGroupAdapter.CachedStates,
    private val actions: CartEventListener
) : BaseListAdapter<UiSelfObtainPoint, SelfObtainPointViewHolder>() {

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelfObtainPointViewHolder {
        return SelfObtainPointViewHolder(parent, cachedStates, actions)
    }

    override fun onViewRecycled(holder: SelfObtainPointViewHolder) {
        super.onViewRecycled(holder)
        // refresh runs after the base recycle call and before the holder can be bound to another
        // item.
        holder.refresh()
    }

    override fun onBindViewHolder(holder: SelfObtainPointViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.secondPoints.binding.run {
            // cachedStates is passed again at bind time along with the point id, even though the
            // holder already received it at construction.
            productsView.bind(item.obtainPointId, item.productSection, item.productsDetail, holder.cachedStates)
            totalsView.bindOrderTotals(item.totals)
            paymentsView.bind(item.obtainPointId, item.potentialOrderId, item.paymentMethods, holder.cachedStates)
        }
    }
}
