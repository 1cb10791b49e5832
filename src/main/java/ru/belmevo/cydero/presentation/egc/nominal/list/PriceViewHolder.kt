package ru.belmevo.cydero.presentation.egc.nominal.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.cydero.databinding.ItemNominalBinding
import ui.viewbinding.ViewBindingDelegate

/**
 * Only creates the view. The text, styling and click listener are applied per position in
 * NominalAdapter.onBindViewHolder.
 */
class PriceViewHolder(
    parent: ViewGroup,
    val onItemClick: (Nominal.PriceItem) -> Unit,
    val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_nominal)) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemNominalBinding.bind(viewHolder.itemView)
    }
}
