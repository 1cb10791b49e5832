package app.dashboard.contract

/**
 * Exposes the current state as a deep-link navigation command.
 */
interface StateHolder { fun getState(): ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink }
