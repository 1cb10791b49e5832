/*
 * Declares a view model with nothing beyond what BaseViewModel provides.
 */
package player.params

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class PlayerParamSelectionViewModel : BaseViewModel() {}
