package ru.belmevo.catalog.data.model

/**
 * Two question orderings by creation time, ascending or descending.
 */
enum class QuestionsSort {
    CREATED_AT_ASC, CREATED_AT_DESC
}
