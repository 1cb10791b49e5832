/*
 * A view model subclass of BaseViewModel that adds no members of its own.
 */
package app.appeal.subject

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class AppealSubjectBottomSheet : BaseViewModel() {


}
