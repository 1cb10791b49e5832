/*
 * Names grouping intervals by string value, and MONTH, with value "month", is the only one.
 */
package ru.belmevo.trainings.data.model

enum class TrainingGroupingInterval(
    val value: String
) {
    MONTH("month")
}
