package app.di.trainings

/**
 * The web view screens' own destinations, as DelegatingProviderFactory makes them for WebViewConfigurator (which keeps it;
 * no screen reads one yet).
 */
class DestinationProvider
