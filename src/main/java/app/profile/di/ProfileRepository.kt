package app.profile.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.Email

/**
 * Where the personal data screen leads inside the profile: the phone and email changes, the email
 * confirmation's explanation and the profile's deletion.
 */
interface ProfileRepository {
    fun toChangePhone(): NavigationCommand

    fun toChangeEmail(email: Email?): NavigationCommand

    fun toConfirmEmailInfo(): NavigationCommand

    fun toDeleteProfile(): NavigationCommand
}
