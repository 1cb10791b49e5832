package ru.belmevo.bets.data.model

/**
 * How much of the user's prediction statistics to load.
 */
enum class ForecastFormat {
    FULL,
    SHORT,
}
