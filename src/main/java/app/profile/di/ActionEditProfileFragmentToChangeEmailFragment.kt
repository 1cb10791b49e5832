/*
 * Navigation action to the change-email screen. The email travels as the "email" string of an
 * arguments bundle, which is built anew on each read.
 */
package app.profile.di

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class ActionEditProfileFragmentToChangeEmailFragment(val email: String) : NavDirections {

    override val actionId = R.id.action_editProfileFragment_to_changeEmailFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("email", email)
    }
}
