/*
 * Binds a dashboard prize item: the base PrizeViewHolder2 does the shared binding first, then the
 * card is filled with a colour picked for the prize.
 */
package ru.belmevo.bday.presentation.dashboard

import android.view.ViewGroup
import android.widget.ImageView
import app.bday.PrizeViewHolder2
import binding.PrizeItemBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import by.kirich1409.viewbindingdelegate.viewBinding

class DashboardPrizeViewHolder(parent: ViewGroup) :
    PrizeViewHolder2(t0_2.g(parent, R.layout.bday_item_dashboard_prize)) {

    private val binding: PrizeItemBinding by viewBinding(PrizeItemBinding::bind)

    override fun bindPrize(prize: Prize) {
        with(binding) {
            super.bindPrize(prize)
            card.setCardBackgroundColor(getPrizeColor(prize))
        }
    }

    /**
     * Gives the base holder this layout's prize image view to work with.
     */
    override val imageView: ImageView
        get() = binding.imageViewViewPrize
}
