package di.factory3

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The directions object is passed in and exposed publicly, not created here.
 */
class NotificationDestinationsViewModel(val inDestinations: NotificationNavigationDirections) : BaseViewModel()
