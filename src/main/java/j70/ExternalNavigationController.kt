package j70

import contract.FragmentContract

/**
 * Implemented by a fragment or activity that shows NavigationCommand.External screens itself
 * (see dispatchNavigationCommand).
 */
interface ExternalNavigationController {

    fun openExternal(destination: FragmentContract)
}
