/*
 * Holds a switch, fixed at on, that gates the game deep links.
 */
package app.game.presentation

class GameFeatureToggle {
    val enabled: Boolean = true
}
