package app.appeal

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Each getter returns a NavigationCommand: one for the appeal, one for the subject and one for the
 * form.
 */
interface AppealViewModels {
    fun getAppealViewModel(): NavigationCommand
    fun getSubjectViewModel(): NavigationCommand
    fun getFormViewModel(): NavigationCommand
}
