package app.settings2

/**
 * Mapper of the SBP bank dictionary, handed to the bank repository and use case by the DI graph
 * (SettingsFactory).
 */
class NspkMapper
