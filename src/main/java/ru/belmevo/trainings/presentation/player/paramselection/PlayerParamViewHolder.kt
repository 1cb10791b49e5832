/*
 * Inflates one parameter row, shows its value and selected state, and passes clicks on the whole
 * row to the callback given in the constructor.
 */
package ru.belmevo.trainings.presentation.player.paramselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.PlayerParam
import ru.belmevo.trainings.databinding.ItemPlayerParamBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class PlayerParamViewHolder(
    parent: ViewGroup,
    private val onParamSelected: (PlayerParam) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_player_param, parent, false)
) {

    val binding: ItemPlayerParamBinding by viewBinding(ItemPlayerParamBinding::bind)

    fun bind(param: PlayerParam) {
        binding.textViewValue.text = param.value
        // The selected flag is set on the text view, so its appearance can follow the selected
        // state.
        binding.textViewValue.isSelected = param.isSelected
        // The listener is replaced on every bind, so a recycled row reports the parameter it now
        // shows.
        itemView.setOnClickListener { onParamSelected(param) }
    }
}
