/*
 * Sign-in methods, each with a short string value, plus a lookup from a social network type to its
 * method.
 */
package ru.belmevo.profile.analytic.params.firebase

import ru.belmevo.profile.data.remote.params.SocialNetworkType

enum class SignType(val value: String) {
    SMS("sms"),
    VKONTAKTE("vk"),
    ODNOKLASSNIKI("ok"),
    FACEBOOK("fb"),
    EMAIL("email"),
    GOOGLE("google"),
    YANDEX("yandex"),
    SBER("sber"),
    GOS_USLUGI("gos_uslugi"),
    ;

    companion object {
        /**
         * With no else branch, this when must cover every SocialNetworkType value, so a new value
         * needs a branch here.
         */
        fun fromSocialNetworkType(socialNetworkType: SocialNetworkType) = when (socialNetworkType) {
            SocialNetworkType.FACEBOOK -> FACEBOOK
            SocialNetworkType.ODNOKLASSNIKI -> ODNOKLASSNIKI
            SocialNetworkType.VKONTAKTE -> VKONTAKTE
        }
    }
}
