/*
 * Shows a list of bonus coupons in a RecyclerView, diffing updates with a callback from the
 * injected factory. Each holder gets the shared date formatter and the click handler.
 */
package ru.belmevo.profile.presentation.promocodes.bonuses

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import profile.ProfileDateFormatter
import ru.belmevo.profile.data.model.BonusCoupon

class PromoBonusesAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: ProfileDateFormatter
) : ListAdapter<BonusCoupon, PromoBonusesViewHolder>(diffUtilItemCallbackFactory.create()) {

    var onItemClick: (BonusCoupon) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromoBonusesViewHolder {
        // The holder keeps whatever onItemClick holds at creation time, so assign the handler
        // before the first layout pass or earlier holders keep the old lambda.
        return PromoBonusesViewHolder(
            parent = parent,
            onItemClick = onItemClick,
            dateFormatter = dateFormatter
        )
    }

    override fun onBindViewHolder(holder: PromoBonusesViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
