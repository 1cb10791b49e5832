/*
 * Supplies the navigation commands for the privacy policy and rules screens.
 */
package app.catalog.askquestion

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface AskQuestionHost {
    fun getPrivacyPolicyScreen(): NavigationCommand
    fun getRulesScreen(): NavigationCommand
}
