/*
 * A titled section of mixed entities of one entity type, diffed as a list item; sections match by
 * id, and their content matches only when every field is equal.
 */
package app.trainings.ui

import diff.DiffItem
import ru.belmevo.trainings.data.model.TrainingsMainSectionEntityType

data class TrainingsMainSection(
    val id: String,
    val title: String,
    val entityType: TrainingsMainSectionEntityType,
    val entities: List<Any>,
    val url: String?
) : DiffItem<TrainingsMainSection> {

    /**
     * Keeps the id, title, type and url, and replaces only the entities.
     */
    fun copyWithEntities(entities: List<Any>): TrainingsMainSection {
        return TrainingsMainSection(
            id = id,
            title = title,
            entityType = entityType,
            entities = entities,
            url = url
        )
    }

    override fun isSameItem(other: TrainingsMainSection): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: TrainingsMainSection): Boolean {
        return this == other
    }
}
