/*
 * Shows pending potential-bonus promos in a RecyclerView. ListAdapter diffs each submitted list
 * with the item callback built from the injected factory. Every row gets a
 * CartPotentialBonusesViewHolder, which is bound to that row's promo.
 */
package cart.potentialbonuses.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.adapters.MathHelpers

import diffutil.DiffUtilItemCallbackFactory

import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo
import ru.belmevo.ordering.presentation.cart.potentialbonuses.list.CartPotentialBonusesViewHolder

class CartPotentialBonusesAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<PendingPotentialBonusesPromo, RecyclerView.ViewHolder>(
    MathHelpers.checkedItemCallback(diffUtilItemCallbackFactory, "diffUtilItemCallbackFactory")
        as DiffUtil.ItemCallback<PendingPotentialBonusesPromo>
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CartPotentialBonusesViewHolder(parent)

    /**
     * This cast holds only because onCreateViewHolder never returns any other holder type. getItem
     * reads from the list submitted last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as CartPotentialBonusesViewHolder).bind(getItem(position))
}
