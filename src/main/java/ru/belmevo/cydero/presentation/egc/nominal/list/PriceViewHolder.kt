/*
 * Holds one priced card. It sets nothing itself, and the adapter uses its binding, click callback
 * and formatter on every bind.
 */
package ru.belmevo.cydero.presentation.egc.nominal.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import egc.binding.CardTitleBinding as ItemNominalBinding
import ui.viewbinding.ViewBindingDelegate

class PriceViewHolder(
    parent: ViewGroup,
    val onItemClick: (Nominal.PriceItem) -> Unit,
    val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_nominal)) {

    /**
     * Binds the views of the already inflated itemView.
     */
    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemNominalBinding.bind(viewHolder.itemView)
    }
}
