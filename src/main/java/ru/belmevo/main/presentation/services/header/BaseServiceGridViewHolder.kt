/*
 * Inflates the grid service item layout for a RecyclerView row and binds a ServiceItem's title,
 * text color and click to it. Subclasses may extend bind, and clicks go to the callback given at
 * construction.
 */
package ru.belmevo.main.presentation.services.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import remoteconfig.model.ServiceItem
import ru.belmevo.main.databinding.ItemGridServiceBinding

abstract class BaseServiceGridViewHolder(
    parent: ViewGroup,
    private val onServiceClick: (ServiceItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_grid_service, parent, false)
) {

    val binding: ItemGridServiceBinding by viewBinding(ItemGridServiceBinding::bind)

    open fun bind(serviceItem: ServiceItem) {
        binding.run {
            val context = root.context
            textView.text = serviceItem.title
            // Items without their own color use the theme's colorOnSurface.
            textView.setTextColor(
                serviceItem.textColor
                    ?: getColorFromAttr(R.attr.colorOnSurface, context)
            )
            // The listener is reset on every bind, so a recycled holder reports the item it now
            // shows.
            root.setOnClickListener {
                onServiceClick.invoke(serviceItem)
            }
        }
    }
}
