/*
 * Lists the navigation targets that leave the change-phone screen, each returned as a
 * NavigationCommand. Only phone confirmation carries data: the phone to confirm.
 */
package profile.changephone

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone

interface ChangePhoneOutDestinations {

    fun navigateBack(): NavigationCommand

    fun navigateToProfile(): NavigationCommand

    fun navigateToCodeEntry(): NavigationCommand

    fun navigateToPhoneConfirmation(phone: Phone): NavigationCommand
}
