/*
 * Gathers the ids of user-selected tags across all tag groups into one list.
 */
package app.trainings.ui

import ru.belmevo.trainings.data.model.TrainingsMeta

internal fun TrainingsMeta.collectActiveTagNames(): ArrayList<String> {
    return ArrayList<String>().also { tags ->
        tagsGroups.forEach { tagGroup ->
            val activeTags = tagGroup.tags?.filter { it.isSelectedByUser }?.map { it.id }.orEmpty()
            tags.addAll(activeTags)
        }
    }
}
