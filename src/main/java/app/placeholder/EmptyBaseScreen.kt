/*
 * A view model that adds nothing to BaseViewModel.
 */
package app.placeholder

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class EmptyBaseScreen : BaseViewModel()
