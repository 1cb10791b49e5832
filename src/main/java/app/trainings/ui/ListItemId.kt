/*
 * Row identities for a diffed list, each either a date header or a training; date rows match when
 * their dates are equal, including when both are null.
 */
package app.trainings.ui

import java.time.LocalDate
import diff.DiffItem
import ru.belmevo.trainings.data.model.Training

sealed class ListItemId : DiffItem<ListItemId> {

    class DateItemId(val date: LocalDate?) : ListItemId() {

        override fun isSameItem(other: ListItemId): Boolean {
            return other is DateItemId && date == other.date
        }

        override fun isSameContent(other: ListItemId): Boolean {
            return other is DateItemId && date == other.date
        }
    }

    class TrainingItemId(val training: Training) : ListItemId() {

        override fun isSameItem(other: ListItemId): Boolean {
            // Training rows match by id, but same content needs the whole training to be equal, so
            // an edited training keeps its row yet counts as changed.
            return other is TrainingItemId && training.trainingId == other.training.trainingId
        }

        override fun isSameContent(other: ListItemId): Boolean {
            return other is TrainingItemId && training == other.training
        }
    }
}
