/*
 * Holds one nullable date; data class equality compares just that date.
 */
package app.trainings.ui

import java.time.LocalDate

data class TrainingHistoryIdentifier(
    val lastItemDate: LocalDate?
)
