/*
 * Navigation commands the cart receiver screen can ask for, here the phone screen.
 */
package ordering.cartreceiver

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone

interface CartReceiverOutDestinations {

    fun toPhoneScreen(phone: Phone): NavigationCommand
}
