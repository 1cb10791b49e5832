/*
 * Shows PlayerParam items in a list, creating each PlayerParamViewHolder with the shared
 * onParamSelected callback and binding it to the item at its position.
 */
package player.params

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import ru.belmevo.trainings.data.model.PlayerParam
import ru.belmevo.trainings.presentation.player.paramselection.PlayerParamViewHolder

class PlayerParamAdapter : BaseListAdapter<PlayerParam, PlayerParamViewHolder>() {

    /**
     * Must be assigned before the first view holder is created; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onParamSelected: (PlayerParam) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerParamViewHolder {
        return PlayerParamViewHolder(parent, onParamSelected)
    }

    override fun onBindViewHolder(holder: PlayerParamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
