package elnerel

/**
 * Out destinations of [ElneRelViewModel] (it only goes back).
 */
class RootDestinations
