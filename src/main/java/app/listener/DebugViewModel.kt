/*
 * Keeps the DebugNavigation passed in as the read-only destinations property of a BaseViewModel.
 */
package app.listener

import debugnavigation.DebugNavigation
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class DebugViewModel(inDestinations: DebugNavigation) :
    BaseViewModel
            () {
    val destinations: DebugNavigation

    init {
        this.destinations = inDestinations
    }
}
