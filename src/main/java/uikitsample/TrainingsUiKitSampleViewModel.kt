package uikitsample

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The trainings UI kit sample screen's view model (TrainingsUiKitSampleFragment): the screen shows static samples, so
 * it only carries the base navigation.
 */
class TrainingsUiKitSampleViewModel : BaseViewModel()
