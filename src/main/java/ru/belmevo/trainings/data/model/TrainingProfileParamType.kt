/*
 * Lists the seven kinds of training profile parameter as enum constants.
 */
package ru.belmevo.trainings.data.model

enum class TrainingProfileParamType {
    GENDER,
    GOALS,
    FITNESS_LEVEL,
    DURATION,
    BIRTHDAY,
    HEIGHT,
    WEIGHT
}
