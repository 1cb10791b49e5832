/*
 * Binds each item, which must be a ComparisonCharacteristic, to a CharacteristicViewHolder and
 * passes the adapter-wide hideValues flag on every bind.
 */
package app.comparison.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comparison.ComparisonCharacteristic
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.CharacteristicViewHolder
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter

class CharacteristicAdapter : BaseListAdapter<Any>() {
    /**
     * Read only at bind time, so after changing it the visible rows must be rebound to show the
     * new setting.
     */
    var hideValues = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return CharacteristicViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as CharacteristicViewHolder
        val component = getItem(position) as ComparisonCharacteristic
        viewHolder.bind(component, hideValues)
    }
}
