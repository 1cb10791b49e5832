package app.plugins

import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Brings the screens' arguments back from disk when an activity is recreated from saved state.
 */
class AppScreenArgsPlugin(private val appScreenArgsStorage: AppScreenArgsStorage) : EventHandler {

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.BeforeOnCreateEvent) {
            appScreenArgsStorage.restoreFromDiskStorage(event.savedInstanceState)
        }
    }
}
