/*
 * Shows sports as cards in a list and tracks one picked item by its position. A click from a view
 * holder updates the stored position and asks the list to redraw the old and new rows. Binding
 * then colors a row as picked when its position matches the stored one.
 */
package ru.belmevo.wellator.presentation.selectsport.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.wellator.api.models.Sport
import app.theme.getColorFromAttr

class SportAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<Sport, SportViewHolder>(diffUtilItemCallbackFactory.create()) {
    // -1 means that no item is selected
    private var selectedPosition = -1

    /** The picked sport (what the save button saves), null while none is picked. */
    val selectedSport: Sport? get() = currentList.getOrNull(selectedPosition)

    /**
     * Clicking the row that is already picked does nothing, so clicking again cannot clear a pick.
     */
    private fun handleItemClick(position: Int) {
        val previousPosition = selectedPosition
        if (previousPosition != position) {
            selectedPosition = position
            // Only a real earlier pick needs redrawing back to the unpicked color, because -1 has
            // no row.
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        val sport = getItem(position)
        // Selection is tied to the index, not to the sport, so the highlight stays on whatever
        // item sits at that position.
        val selected = position == selectedPosition

        with(holder.binding) {
            textViewSportName.text = sport.name
            root.setCardBackgroundColor(
                getColorFromAttr(
                    colorAttr = if (selected) {
                        R.attr.colorSecondary
                    } else {
                        R.attr.smUiColorInputBackgroundSecondary
                    },
                    context = root.context,
                ),
            )
        }
    }

    /**
     * Each holder reports its clicks through handleItemClick, which keeps selectedPosition
     * current.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SportViewHolder(parent, ::handleItemClick)
}
