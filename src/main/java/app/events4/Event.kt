package app.events4

/**
 * An app-wide event that EventEmitter carries from the one who emits it to every collector.
 */
interface Event
