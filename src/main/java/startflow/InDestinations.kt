package startflow

/**
 * The audio-episodes start screen's own destinations; the start flow navigates by its actions, so it holds none yet.
 */
class InDestinations
