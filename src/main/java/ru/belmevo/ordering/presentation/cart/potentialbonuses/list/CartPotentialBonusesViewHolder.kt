/*
 * Holds one row of the potential bonuses list, inflated from item_potential_bonuses through
 * t0_2.g. bind fills the name and a formatted amount from a PendingPotentialBonusesPromo.
 */
package ru.belmevo.ordering.presentation.cart.potentialbonuses.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo
import ru.belmevo.ordering.databinding.ItemPotentialBonusesBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * One promo of the potential bonuses sheet: its name and the bonuses it gives.
 */
class CartPotentialBonusesViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_potential_bonuses)) {

    private val binding by viewBinding(ItemPotentialBonusesBinding::bind)

    fun bind(promo: PendingPotentialBonusesPromo) {
        binding.textViewName.text = promo.name
        // toInt drops any fractional part before formatting, so an amount of 150.9 is shown as
        // 150.
        binding.textViewAmount.text = itemView.resources.getString(R.string.cart_potential_bonuses_amount, promo.amount.toInt())
    }
}
