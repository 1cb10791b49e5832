/*
 * Enumerates five entity kinds for the trainings main section, including UNKNOWN.
 */
package ru.belmevo.trainings.data.model

enum class TrainingsMainSectionEntityType {
    TRAINING_COMPILATION,
    PRODUCTS,
    BANNER_WITH_SIZE,
    WELSARIX,
    UNKNOWN
}
