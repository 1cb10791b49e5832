/*
 * Declares GalveTraInfoViewModel, a BaseViewModel subclass that adds no members of its own.
 */
package bonuses

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class GalveTraInfoViewModel : BaseViewModel()
