package contract

/**
 * A screen handed to NavigationCommand.External: the host that handles external navigation
 * (an ExternalNavigationController) shows it, e.g. fragment.FragmentHolder's fragment.
 */
interface FragmentContract
