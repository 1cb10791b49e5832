package app.deeplink12

import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory

/**
 * Holds the factory used to build intents for external destinations.
 */
class ExternalNavigationHolder(
    val externalNavigationDestinations: ExternalIntentFactory,
)
