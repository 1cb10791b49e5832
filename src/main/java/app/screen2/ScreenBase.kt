/*
 * Declares a view model that adds nothing beyond what BaseViewModel provides.
 */
package app.screen2

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ScreenBase : BaseViewModel()
