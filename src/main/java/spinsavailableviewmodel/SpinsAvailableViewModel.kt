package spinsavailableviewmodel

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** The "spins available" sheet of the game dashboard: its buttons only close it (navigateBack). */
class SpinsAvailableViewModel : BaseViewModel()
