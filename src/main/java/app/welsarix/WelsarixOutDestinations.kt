package app.welsarix

import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Navigation targets leaving the welsarix screen; openSportsmanFields and openSexPicker must return
 * deep links.
 */
interface WelsarixOutDestinations {
    fun openSportsmanFields(): NavigationCommand.DeepLink
    fun openCityPicker(): NavigationCommand
    fun openPhoneVerification(phone: Phone): NavigationCommand
    fun openSexPicker(): NavigationCommand.DeepLink
    fun openEmailInput(): NavigationCommand
    fun openAddressInput(): NavigationCommand
    fun openLoginScreen(): NavigationCommand
    fun openSportsmanList(): NavigationCommand
    fun openSupport(): NavigationCommand
}
