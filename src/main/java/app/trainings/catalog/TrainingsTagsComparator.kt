package app.trainings.catalog

import ru.belmevo.trainings.data.model.TrainingsTagsGroup

// Orders groups that contain a selected tag first.
class TrainingsTagsComparator<T : TrainingsTagsGroup> : Comparator<T> {
    /**
     * o2 and o1 are swapped, so true sorts before false.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        o2.tags?.any { it.isSelectedByUser },
        o1.tags?.any { it.isSelectedByUser }
    )
}
