/*
 * Exposes the views of its item layout through a view binding and adds no behavior of its own.
 */
package ru.belmevo.game.presentation.dashboard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameItemSpinSmallBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class SpinSmallViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.game_item_spin_small)) {
    val binding by viewBinding(GameItemSpinSmallBinding::bind)
}
