package app.training.model

import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType

/**
 * A group of training filter tags (goal, level, muscles, ...): its texts, background images and
 * whether only one of its tags may be picked.
 */
data class TrainingsTagsGroup(
    val id: String,
    val type: ApiTrainingsTagsGroupType,
    val title: String,
    val subtitle: String,
    val maleBackgroundImage: String?,
    val femaleBackgroundImage: String?,
    val isSingleSelection: Boolean,
    val tags: List<TrainingsTag>,
)
