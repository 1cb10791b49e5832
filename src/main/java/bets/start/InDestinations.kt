package bets.start

/**
 * The bets start screen's own destinations; the start flow navigates by its actions, so it holds none yet.
 */
internal class InDestinations
