/*
 * Binds training level tags to cards showing name, description and the male image, and forwards
 * clicks through the click callback captured in each view holder. Selection sets the card's
 * selected state and picks card and text colors per item.
 */
package cyberel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import compat.ContextCompatHelper
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.profileparams.level.adapter.TrainingLevelViewHolder
import ui.adapter.BaseListAdapter

class TrainingLevelAdapter : BaseListAdapter<TrainingsTag, RecyclerView.ViewHolder>() {

    /**
     * This must be set before the first view holder is created, or lateinit access throws; each
     * holder captures the value current at its creation.
     */
    lateinit var onItemClick: (TrainingsTag) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TrainingLevelViewHolder is supported, which holds because onCreateViewHolder
        // creates nothing else.
        holder as TrainingLevelViewHolder
        val item = getItem(
            position
        ) as TrainingsTag
        with(holder.binding) {
            // The listener is set again on every bind so it captures this item, since recycled
            // holders show different items.
            root.setOnClickListener { holder.onItemClick(item) }
            textViewName.text = item.name
            textViewDescription.text = item.description
            imageViewPicture.load(item.maleImage)
        }
        // Selected items use their own colors when present, otherwise the selector defaults
        with(holder.binding) {
            val surfaceColors = ContextCompatHelper.getColorStateList(R.color.surface_selector, root.context)
            val onSurfaceColors = ContextCompatHelper.getColorStateList(R.color.on_surface_selector, root.context)
            val selected = item.isSelectedByUser
            // Setting isSelected lets the selector color state lists resolve to their selected
            // entries.
            cardView.isSelected = selected
            if (selected) {
                item.backgroundColor?.let { cardView.setCardBackgroundColor(it) }
                    ?: cardView.setCardBackgroundColor(surfaceColors)
            } else {
                // Unselected items go back to the selector defaults, which also clears colors left
                // over from a previous item in a recycled holder.
                cardView.setCardBackgroundColor(surfaceColors)
            }
            if (selected) {
                item.textColor?.let { textViewName.setTextColor(it) }
                    ?: textViewName.setTextColor(onSurfaceColors)
            } else {
                // For example, a selected item with a null textColor falls back to
                // onSurfaceColors, just as an unselected one does.
                textViewName.setTextColor(onSurfaceColors)
            }
        }
    }

    /**
     * viewType is ignored; every row uses the same holder type and shares the adapter's
     * onItemClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TrainingLevelViewHolder(parent, onItemClick)
}
