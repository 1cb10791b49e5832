package di.suppliers

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the bonus programme leads out: the programme's rules (documents). */
interface OutDestinations {
    fun toAboutProgram(): NavigationCommand
}
