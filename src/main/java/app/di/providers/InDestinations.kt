package app.di.providers

/**
 * Declares no members, so instances hold no state of their own.
 */
class InDestinations
