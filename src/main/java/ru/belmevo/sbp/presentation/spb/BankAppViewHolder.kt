/*
 * Row for one bank app: inflates item_bank_app, shows the bank name and reports taps through the
 * callback given at construction.
 */
package ru.belmevo.sbp.presentation.spb

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.sbp.api.data.model.BankApp
import ru.belmevo.sbp.databinding.ItemBankAppBinding
import ui.viewbinding.ViewBindingDelegate

/**
 * Passing false for attachToRoot leaves adding the row to the parent to RecyclerView.
 */
class BankAppViewHolder(
    parent: ViewGroup,
    private val onItemClick: (BankApp) -> Unit,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bank_app, parent, false)) {

    /**
     * Views are taken from this holder's itemView.
     */
    private val binding: ItemBankAppBinding by ViewBindingDelegate { holder: RecyclerView.ViewHolder ->
        ItemBankAppBinding.bind(holder.itemView)
    }

    /** Shows the bank's name; a tap picks the bank. */
    fun bind(bankApp: BankApp) {
        binding.textViewName.text = bankApp.name
        // The listener is reset on every bind so a recycled row reports the bank it now shows.
        itemView.setOnClickListener { onItemClick(bankApp) }
    }
}
