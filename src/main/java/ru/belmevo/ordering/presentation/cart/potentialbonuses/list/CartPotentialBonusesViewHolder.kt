package ru.belmevo.ordering.presentation.cart.potentialbonuses.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemPotentialBonusesBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Has no bind method, so each row shows only what item_potential_bonuses lays out.
 */
class CartPotentialBonusesViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_potential_bonuses)) {

    private val binding by viewBinding(ItemPotentialBonusesBinding::bind)
}
