/*
 * View model for the internal pickup detail screen, adding nothing to BaseViewModel.
 */
package di.factory

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class InternalPickupDetailViewModel : BaseViewModel()
