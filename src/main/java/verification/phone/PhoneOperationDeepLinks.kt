/*
 * Builds a navigation command that opens the SMS verification screen by URI, carrying the phone's
 * parts and the operation as query parameters.
 */
package verification.phone

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation

/** The SMS verification of [Operation] for a phone: the verification screen's deep link (profile_graph). */
class PhoneOperationDeepLinks : PhoneOperationRouter {

    /**
     * nationalNumber goes through Uri.encode so its characters stay inside one query value; the
     * operation travels as its enum constant name, e.g. CHANGE_PHONE.
     */
    override fun openOperation(phone: Phone, operation: Operation): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(
                    "belmevo://verification?countryCode=${phone.countryCode}&nationalNumber=${Uri.encode(phone.nationalNumber)}" +
                        "&isoCode=${phone.isoCode}&operation=${operation.name}"
                )
            ).build()
        )
}
