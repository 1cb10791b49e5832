/*
 * ViewModel holding a tab position, which is null until set.
 */
package description

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class DescriptionTabState : BaseViewModel() {
    var position: Int? = null
}
