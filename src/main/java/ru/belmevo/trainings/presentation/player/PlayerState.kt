/*
 * Lists the player screen states: data, loading and error.
 */
package ru.belmevo.trainings.presentation.player

enum class PlayerState {
    DATA,
    LOADING,
    ERROR
}
