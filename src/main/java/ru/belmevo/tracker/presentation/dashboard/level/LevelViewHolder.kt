/*
 * Holds the bound views of one level row and recolors its divider and badge circle on request.
 */
package ru.belmevo.tracker.presentation.dashboard.level

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.tracker.databinding.ItemLevelBinding
import app.theme.getColor
import by.kirich1409.viewbindingdelegate.viewBinding

class LevelViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_level)) {

    val binding by viewBinding(ItemLevelBinding::bind)

    /**
     * A null backgroundColor falls back to the level_badge color resolved from the item's context.
     * The divider color is always applied as given.
     */
    fun applyTints(dividerColor: Int, backgroundColor: Int?) {
        binding.apply {
            divider.background.setTint(dividerColor)
            imageViewBackgroundCircle.background.setTint(
                backgroundColor ?: getColor(R.color.level_badge, itemView.context)
            )
        }
    }
}
