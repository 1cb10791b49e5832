package app.di.switching

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The tag sheet's close button goes back; everything else comes from the base class.
 */
class TagEditViewModel : BaseViewModel() {
    fun onCloseClicked() = navigateBack()
}
