/*
 * Maps a SignType to a short label: VKONTAKTE, FACEBOOK and ODNOKLASSNIKI get their own, every
 * other value becomes "SMS".
 */
package provider.bridge

import ru.belmevo.profile.analytic.params.firebase.SignType

object SignTypeFormatter {

    fun toLabel(signType: SignType): String {
        return when (signType) {
            SignType.VKONTAKTE -> "VK"
            SignType.FACEBOOK -> "FB"
            SignType.ODNOKLASSNIKI -> "OK"
            else -> "SMS"
        }
    }
}
