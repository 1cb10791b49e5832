/*
 * Holds the JalraLin navigation helper for the tab screen and adds no behavior.
 */
package ordering.jalralin.tab

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class JalraLinTabViewModel(
    private val inDestinations: JalraLinNavigation
) : BaseViewModel()
