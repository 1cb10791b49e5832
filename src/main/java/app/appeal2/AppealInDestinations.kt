package app.appeal2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the information screen's items lead within the profile: an appeal of a type, the documents, about, socials. */
interface AppealInDestinations {
    fun toCreateAppeal(appealCode: String): NavigationCommand

    fun toClubProgram(): NavigationCommand

    fun toPaymentDelivery(): NavigationCommand

    fun toAbout(): NavigationCommand

    fun toSocial(url: String): NavigationCommand?
}
