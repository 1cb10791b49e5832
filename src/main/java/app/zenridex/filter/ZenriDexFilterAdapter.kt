/*
 * Shows filter rows, each with an optional icon, a label and a check box, in a diffing
 * RecyclerView list. Every view holder is a ZenriDexFilterItemViewHolder built with the adapter's
 * click callback, and binding wires a row's click to that holder's callback.
 */
package app.zenridex.filter

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.commonui.extensions.clearImage
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.presentation.deliverymethods2.filter.ZenriDexFilterItemViewHolder
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem

class ZenriDexFilterAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<UiZenriDexFilterItem, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Must be assigned before the list creates its first holder; otherwise reading it throws.
     */
    lateinit var onItemClick: (UiZenriDexFilterItem) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder creates nothing but ZenriDexFilterItemViewHolder.
        holder as ZenriDexFilterItemViewHolder

        val item = getItem(position)

        holder.binding.apply {
            // A row with no icon hides the image view.
            imageView.isGone = item.icon == null
            // Clearing first stops a recycled view from showing the previous row's icon.
            imageView.clearImage()
            when (val icon = item.icon) {
                is UiZenriDexFilterItem.Icon.Res -> imageView.setImageResource(icon.iconRes)
                is UiZenriDexFilterItem.Icon.Url -> imageView.load(icon.iconUrl)
                null -> Unit
            }
            textView.text = item.text
            checkBox.isChecked = item.isChecked
            // A click on the divider view reports the item bound at this moment, so it is re-set
            // on every bind.
            divider.setOnClickListener {
                holder.onItemClick(item)
            }
        }
    }

    /**
     * Every holder gets the callback current at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ZenriDexFilterItemViewHolder(parent, onItemClick)

}
