/*
 * Binds a dashboard prize item whose card background is a mask drawable tinted with the prize
 * colour, after the base holder's shared binding has run.
 */
package ru.belmevo.bday.presentation.dashboard

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.bday.PrizeViewHolder2
import binding.PrizeMaskItemBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import by.kirich1409.viewbindingdelegate.viewBinding

class DashboardPrizeWithMaskViewHolder(parent: ViewGroup) :
    PrizeViewHolder2(t0_2.g(parent, R.layout.bday_item_dashboard_prize_mask)) {

    private val binding: PrizeMaskItemBinding by viewBinding(PrizeMaskItemBinding::bind)

    override fun bindPrize(prize: Prize) {
        with(binding) {
            super.bindPrize(prize)
            // mutate() gives this item its own drawable state, so tinting it does not change the
            // same resource drawn by other items.
            val drawable = ResourcesCompat.getDrawable(
                itemView.resources,
                R.drawable.bday_ic_dashboard_prize_mask,
                null
            )?.mutate()
            if (drawable != null) {
                DrawableCompat.setTint(DrawableCompat.wrap(drawable), getPrizeColor(prize))
            }
            // If the drawable cannot be loaded, the card's background becomes null and no tint is
            // applied.
            card.background = drawable
        }
    }

    /**
     * Points the base holder at this layout's prize image view.
     */
    override val imageView: ImageView
        get() = binding.imageViewViewPrize
}
