/*
 * Card for the AnotherNominal row. Unlike PriceViewHolder, it sets its fixed title and click
 * listener once at creation and leaves only styling to the adapter.
 */
package ru.belmevo.cydero.presentation.egc.nominal.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import egc.binding.CardTitleBinding as ItemNominalBinding
import ui.viewbinding.ViewBindingDelegate

class RangeNominalViewHolder(
    parent: ViewGroup,
    onNominalClick: () -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_nominal)) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemNominalBinding.bind(viewHolder.itemView)
    }

    /**
     * The title and listener never depend on the bound item, so setting them once here lasts
     * across reuse.
     */
    init {
        binding.apply {
            textViewTitle.setText(R.string.create_egc_nominal_another)
            root.setOnClickListener { onNominalClick() }
        }
    }
}
