/*
 * Shows each AltProductCharacteristic as a row of two texts. onCreateViewHolder makes an
 * AltProductCharacteristicViewHolder for every view type, and onBindViewHolder puts the item's
 * name in the title and its value in the subtitle.
 */
package app.guide.altproducts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.AltProductCharacteristic
import ru.belmevo.catalog.presentation.products.guide.AltProductCharacteristicViewHolder
import ui.adapter.BaseListAdapter

internal class AltProductCharacteristicAdapter : BaseListAdapter<AltProductCharacteristic, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AltProductCharacteristicViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws on any other holder type. It holds only because onCreateViewHolder
        // creates nothing else.
        holder as AltProductCharacteristicViewHolder
        with(holder) {
            val item = getItem(position)

            binding.titleView.text = item.name
            binding.subtitleView.text = item.value
        }
    }
}
