/*
 * Holds one repeat-count item. Its view comes from t0_2.g with the parent and the
 * game_item_repeat_count layout, and binding is bound to that view on first access.
 */
package ru.belmevo.game.presentation.task

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.GameItemRepeatCountBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class RepeatCountViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.game_item_repeat_count)) {

    val binding by viewBinding(GameItemRepeatCountBinding::bind)
}
