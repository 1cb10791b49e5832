/*
 * View model subclassing BaseViewModel and adding no state or behavior.
 */
package wellador

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class WellaDorViewModel : BaseViewModel()
