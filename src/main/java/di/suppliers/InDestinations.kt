package di.suppliers

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The bonus programme's own screens: the whole bonus history. */
interface InDestinations {
    fun toGalveTra(): NavigationCommand
}
