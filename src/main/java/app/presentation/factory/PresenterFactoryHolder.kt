package app.presentation.factory

/**
 * The favourite-sport picker's in-destinations (SportKindsViewModel.inDestination): no screen navigates into it
 * through them, so it has no members.
 */
interface PresenterFactoryHolder
