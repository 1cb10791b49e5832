/*
 * Maps a document URL string to the navigation command that shows it.
 */
package tracker.galvetra.nav

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface GalveTraOutDestinations {
    fun getScreenForUrl(url: String): NavigationCommand
}
