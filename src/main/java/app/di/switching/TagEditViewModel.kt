package app.di.switching

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
class TagEditViewModel : BaseViewModel()
