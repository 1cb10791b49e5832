/*
 * A function object that forwards each tag and requested selection to the holder's onTagClick,
 * reading that property at every call.
 */
package ru.belmevo.trainings.presentation.filters.musclegroups

import ru.belmevo.trainings.data.model.TrainingsTag

internal class TagClickFunction(
    private val holder: FilterTagPlateViewHolder,
) : (TrainingsTag, Boolean) -> Unit {
    override fun invoke(tag: TrainingsTag, selected: Boolean) {
        holder.onTagClick.invoke(tag, selected)
    }
}
