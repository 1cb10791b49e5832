/*
 * Binds each TrainingsTagsGroup to a quick-filter chip. A chip is checked when any tag in its
 * group is selected by the user, and it takes the colours of the first selected tag. Its label is
 * the group name, the single selected tag's name, or the first selected name plus a count of the
 * others. Taps go out through two callbacks, one for the chip body and one for its close icon. The
 * owner must assign both before any view holder is created, and the checked state is rebuilt from
 * the data on every bind.
 */
package trainings

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import androidx.appcompat.content.res.AppCompatResources
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.presentation.catalog.quickfilters.QuickFilterTrainingViewHolder
import ui.adapter.BaseListAdapter

class TrainingFilterAdapter : BaseListAdapter<TrainingsTagsGroup, RecyclerView.ViewHolder>() {
    /**
     * Both lambdas are lateinit and are read in onCreateViewHolder, so creating a row before they
     * are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (TrainingsTagsGroup) -> Unit
    lateinit var onResetClick: (TrainingsTagsGroup) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast assumes every holder was made by onCreateViewHolder below.
        with(holder as QuickFilterTrainingViewHolder) {
            val tagGroup = item as TrainingsTagsGroup
            val chip = binding.chip
            // A null tags list or a group with no selected tag leaves selectedTag null, so the
            // chip is unchecked and its close icon is hidden.
            val selectedTag = tagGroup.tags?.firstOrNull { it.isSelectedByUser }
            chip.rippleColor = AppCompatResources.getColorStateList(chip.context, R.color.chip_text_color_trainings)
            chip.isChecked = selectedTag != null
            chip.isCloseIconVisible = chip.isChecked
            if (chip.isChecked) {
                val backgroundColor = selectedTag?.backgroundColor
                val isGoal = tagGroup.type == TrainingsTagsGroupType.GOAL
                binding.chip.apply {
                    // Without a backgroundColor, the background and close-icon tint stay as they
                    // were. GOAL groups tint the icon with colorOnBackground, and the other groups
                    // use colorOnSurfaceSecondary.
                    if (backgroundColor != null) {
                        chipBackgroundColor = ColorStateList.valueOf(backgroundColor)
                        closeIconTint = ColorStateList.valueOf(
                            getColorFromAttr(
                                if (isGoal) R.attr.colorOnBackground else R.attr.colorOnSurfaceSecondary,
                                context
                            )
                        )
                    }
                }
                val textColor = selectedTag?.textColor
                binding.chip.apply {
                    if (textColor != null) {
                        setTextColor(ColorStateList.valueOf(textColor))
                    }
                }
            } else {
                // An unchecked chip gets the trainings colour lists back, which replaces any
                // colours a checked bind set on the recycled view.
                binding.chip.apply {
                    setTextColor(AppCompatResources.getColorStateList(context, R.color.chip_text_color_trainings))
                }
                binding.chip.apply {
                    chipBackgroundColor = AppCompatResources.getColorStateList(context, R.color.chip_background_color_trainings)
                    closeIconTint = ColorStateList.valueOf(getColorFromAttr(R.attr.colorOnSurfaceSecondary, context))
                }
            }
            // Counts every selected tag, and a null tags list counts as 0.
            val selectedCount = tagGroup.tags?.filter { it.isSelectedByUser }?.size ?: 0
            binding.chip.apply {
                // For example, with three selected tags A, B and C the expanded string is filled
                // with A and 2. One selected tag shows just its name, and none shows the group
                // name.
                text = when (selectedCount) {
                    0 -> tagGroup.name
                    1 -> tagGroup.tags?.first { it.isSelectedByUser }?.name
                    else -> resources.getString(
                        R.string.training_filters_expanded_text,
                        tagGroup.tags?.first { it.isSelectedByUser }?.name,
                        selectedCount - 1
                    )
                }
            }
            // The close icon only passes the group to onResetClick and changes no chip state
            // itself.
            chip.setOnCloseIconClickListener { onResetClick(tagGroup) }
            chip.setOnClickListener {
                // The checked state follows the data, so the automatic toggle is undone
                chip.isChecked = !chip.isChecked
                // The visible state changes only when this row is bound again from updated data.
                onItemClick(tagGroup)
            }
        }
    }

    /**
     * Each holder gets the callback references that are current when it is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        QuickFilterTrainingViewHolder(parent, onItemClick, onResetClick)
}
