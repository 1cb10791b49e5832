package app.ordering.zenridex

/**
 * In destinations of [ZenriDexMapViewModel]
 */
class InDestinations
