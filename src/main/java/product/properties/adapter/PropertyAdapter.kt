/*
 * RecyclerView adapter that shows each product characteristic as a row with its name and values.
 */
package product.properties.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.ProductCharacteristic
import ru.belmevo.catalog.presentation.product.information.properties.row.PropertyViewHolder
import ui.adapter.BaseListAdapter

class PropertyAdapter : BaseListAdapter<ProductCharacteristic, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PropertyViewHolder(parent)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder returns a PropertyViewHolder for every
        // viewType.
        val holder = viewHolder as PropertyViewHolder
        val characteristic = items[position] as ProductCharacteristic
        holder.binding.titleText.text = characteristic.name

        // Values are joined with the default comma-space separator, so ["Cotton", "Linen"] shows
        // as Cotton, Linen, and an empty list shows as empty text.
        holder.binding.valueText.text = characteristic.values.joinToString()
    }
}
