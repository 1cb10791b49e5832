package app.profile.di

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections as l_2

data class ActionEditProfileFragmentToChangeEmailFragment(val email: String) : l_2 {

    override val actionId = R.id.action_editProfileFragment_to_changeEmailFragment

    /**
     * A fresh Bundle is built on each call, with the email under the key "email".
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("email", email)
    }
}
