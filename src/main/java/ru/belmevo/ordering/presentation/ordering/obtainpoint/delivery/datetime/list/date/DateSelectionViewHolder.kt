/*
 * Inflates a date row and exposes its binding and the adapter's selection callback; it registers
 * no click listener, leaving the adapter to attach one on each bind so disabled rows can stay
 * inert.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.date

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate as getChildView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemSelectionDateBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class DateSelectionViewHolder(
    parent: ViewGroup,
    val itemSelected: (position: Int) -> Unit
) : RecyclerView.ViewHolder(parent.getChildView(R.layout.item_selection_date)) {

    val binding by viewBinding(ItemSelectionDateBinding::bind)
}
