/*
 * View model with no members beyond those inherited from BaseViewModel.
 */
package app.ralvevan

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class RalveVanSuccessFragment2 : BaseViewModel() {

}
