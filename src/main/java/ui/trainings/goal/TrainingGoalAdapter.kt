/*
 * Binds training goal tags to cards in a list. The foreground image is chosen by gender, and the
 * inner card and label are styled by whether the user selected the tag. onItemClick is passed on
 * in onCreateViewHolder and called on click, so it must be assigned before the first holder is
 * created. gender is read at bind time, so changing it affects only cards bound afterwards.
 */
package ui.trainings.goal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import compat.ContextCompatHelper
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.profileparams.goal.adapter.TrainingGoalViewHolder
import ui.adapter.BaseListAdapter

class TrainingGoalAdapter : BaseListAdapter<TrainingsTag, RecyclerView.ViewHolder>() {

    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (TrainingsTag, Int) -> Unit

    var gender: Gender? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrainingGoalViewHolder).apply {
            val item = getItem(position)
            val currentGender = this@TrainingGoalAdapter.gender
            // bindingAdapterPosition is read when the click happens, so the index reflects the
            // holder's current position, not the one it was bound at.
            binding.firstCard.setOnClickListener { onItemClick(item, bindingAdapterPosition) }
            binding.label.text = item.name
            // FEMALE shows femaleImage and falls back to maleImage when that is null; null or any
            // other gender shows maleImage.
            binding.imageViewForegroundImage.load(
                if (currentGender == Gender.FEMALE) item.femaleImage ?: item.maleImage
                else item.maleImage
            )
            binding.run {
                val defaultBackgroundColor =
                    ContextCompatHelper.getColorStateList(R.color.surface_selector, firstCard.context)
                val defaultTextColor =
                    ContextCompatHelper.getColorStateList(R.color.on_surface_selector, firstCard.context)
                secondCard.isSelected = item.isSelectedByUser
                // Unselected cards load null, which clears any image left from a recycled holder;
                // in the same way, both colour branches fall back to the defaults.
                imageViewBackgroundImage.load(if (item.isSelectedByUser) item.backgroundImage else null)
                secondCard.apply {
                    if (item.isSelectedByUser)
                        item.backgroundColor?.let { setCardBackgroundColor(it) }
                            ?: setCardBackgroundColor(defaultBackgroundColor)
                    else
                        setCardBackgroundColor(defaultBackgroundColor)
                }
                label.apply {
                    if (item.isSelectedByUser)
                        item.textColor?.let { setTextColor(it) }
                            ?: setTextColor(defaultTextColor)
                    else
                        setTextColor(defaultTextColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrainingGoalViewHolder(parent, onItemClick)
    }
}
