package spinsnotavailableviewmodel

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** The "no spins" sheet of the game dashboard: its buttons only close it (navigateBack). */
class SpinsNotAvailableViewModel : BaseViewModel()
