/*
 * Holds one quick filter row: it inflates item_quick_filter_trainings into the parent and keeps
 * the item click and reset handlers for a tags group.
 */
package ru.belmevo.trainings.presentation.catalog.quickfilters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.databinding.ItemQuickFilterTrainingsBinding
import ru.belmevo.commonui.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding

class QuickFilterTrainingViewHolder(
    parent: ViewGroup,
    val onItemClick: (TrainingsTagsGroup) -> Unit,
    private val onResetClick: (TrainingsTagsGroup) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_quick_filter_trainings)) {

    /**
     * Bound lazily from the inflated item view on first access, so callers can reach the layout's
     * views after construction.
     */
    val binding by viewBinding(ItemQuickFilterTrainingsBinding::bind)
}
