/*
 * Base view holder for facet list rows; each subclass fills its row from a FacetItem through bind.
 */
package facet.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.FacetItem

abstract class FacetItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(facetItem: FacetItem)
}
