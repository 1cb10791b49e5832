/*
 * Draws one bonus content row. Clicks on the about and history buttons go to the callbacks the
 * holder was built with. The progress view appears only when the item has program progress.
 * BonusProgramHelper decides whether the balance title and bar chart are shown.
 */
package ru.belmevo.profile.presentation.bonuses.content

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bonus.BonusContent
import com.google.android.gms.internal.fitness.t0_2 as t0
import profile.BonusProgramHelper
import kz.belmevo.android.app.R
import ru.belmevo.profile.databinding.ItemBonusContentBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BonusContentViewHolder(
    parent: ViewGroup,
    private val bonusProgramHelper: BonusProgramHelper,
    private val onAboutClick: () -> Unit,
    private val onAllHistoryClick: () -> Unit
) : RecyclerView.ViewHolder(t0.g(parent, R.layout.item_bonus_content)) {

    private val binding by viewBinding(ItemBonusContentBinding::bind)

    fun bind(item: BonusContent) {
        // The listeners are set again on every bind, so each call replaces the previous ones.
        binding.buttonAboutProgram.setOnClickListener { onAboutClick() }
        binding.buttonHistoryAll.setOnClickListener { onAllHistoryClick() }
        // Recycled holders keep the visibility of their last item, so this step sets visibility on
        // each bind. When programProgress is null, the progress view is hidden.
        item.programProgress?.let {
            binding.bonusProgramProgressView.isVisible = true
            binding.bonusProgramProgressView.bindProgress(it.buySumma)
        }
            ?: run { binding.bonusProgramProgressView.isVisible = false }

        val isDetailedBonusProgram = bonusProgramHelper.isDetailedBonusProgram(item.bonusInfo)

        with(binding) {
            // The empty-list message appears only when the item's history has no entries.
            textViewEmptyListMessage.isVisible = item.history.isEmpty()
            bonusBalanceTitle.isVisible = isDetailedBonusProgram
            barChartView.isVisible = isDetailedBonusProgram

            // The chart gets new items only when it is shown. A hidden chart keeps whatever list
            // it last received.
            if (isDetailedBonusProgram) {
                with(barChartView) {
                    submitList(item.detailChartItems)
                    updateScrollLimit()
                    layoutColumns()
                    invalidate()
                }
            }
        }
    }
}
