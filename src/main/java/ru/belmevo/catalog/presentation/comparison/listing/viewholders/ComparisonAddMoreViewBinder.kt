/*
 * Function object that binds the add-more item layout onto an existing holder's root view and
 * returns its generated binding.
 */
package ru.belmevo.catalog.presentation.comparison.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.databinding.ItemComparisonAddMoreBinding as MotionTextBinding

internal class ComparisonAddMoreViewBinder : (RecyclerView.ViewHolder) -> MotionTextBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): MotionTextBinding {
        return MotionTextBinding.bind(viewHolder.itemView)
    }
}
