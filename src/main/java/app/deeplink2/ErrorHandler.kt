package app.deeplink2

/**
 * What the injectors hand to BaseViewModel.stateProvider; view models that need more cast it to
 * the concrete handler they get.
 */
interface ErrorHandler
