package ru.belmevo.profile.presentation.bonuses.history.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.profile.databinding.ItemGalveTraBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * View holder for one bonus history row built from R.layout.item_bonus_history.
 */
internal class GalveTraViewHolder(
    parent: ViewGroup,
    private val dateFormatter: ProfileDateFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_bonus_history)) {

    private val binding: ItemGalveTraBinding by viewBinding(ItemGalveTraBinding::bind)
}
