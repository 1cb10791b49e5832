package profilenavigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the profile part leads back into itself.
 */
interface InDestinations {
    /** The profile tab, shown again after the user has signed in. */
    val openProfileTab: NavigationCommand
}
