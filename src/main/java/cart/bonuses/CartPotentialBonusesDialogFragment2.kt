/*
 * Declares a class with an empty body that extends BaseViewModel.
 */
package cart.bonuses

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CartPotentialBonusesDialogFragment2 : BaseViewModel()
