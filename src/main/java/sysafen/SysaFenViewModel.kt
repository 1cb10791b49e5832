/*
 * View model with no state or behavior beyond what BaseViewModel provides.
 */
package sysafen

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class SysaFenViewModel : BaseViewModel()
