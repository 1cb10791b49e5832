/*
 * Declares a view model with no members beyond those inherited from BaseViewModel.
 */
package valvinix.stores

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class StoresTabViewModel: BaseViewModel() {

}
