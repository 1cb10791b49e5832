package ru.belmevo.bets.data.model

/**
 * The outcome of the user's prediction: waiting for the event's result, won or lost.
 */
enum class BetStatus {
    WAITING,
    WON,
    LOST,
}
