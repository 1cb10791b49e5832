package catalog.filter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.FacetGroup

/**
 * Base for filter list view holders, each rendering one facet group through bind.
 */
abstract class BaseFacetGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(facetGroup: FacetGroup)
}
