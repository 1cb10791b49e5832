/*
 * Binds each item, which must be a ComparisonCharacteristicsGroup, to a
 * CharacteristicGroupViewHolder and passes the shared hideValues flag on every bind.
 */
package app.comparison.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comparison.ComparisonCharacteristicsGroup
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.CharacteristicGroupViewHolder
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter

class CharacteristicGroupAdapter : BaseListAdapter<Any>() {
    /**
     * Takes effect only on the next bind, so rows already on screen keep the old value until they
     * are rebound.
     */
    var hideValues = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return CharacteristicGroupViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as CharacteristicGroupViewHolder
        val component = getItem(position) as ComparisonCharacteristicsGroup
        viewHolder.bind(component, hideValues)
    }
}
