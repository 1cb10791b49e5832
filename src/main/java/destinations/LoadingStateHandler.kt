package destinations

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the welcome questionnaire leads: on from the start flow once it is filled in (the loading
 * state), and to the city choice (the empty state, whose result the form reads).
 */
interface LoadingStateHandler {
    fun getLoadingState(): NavigationCommand

    fun getEmptyState(): NavigationCommand
}
