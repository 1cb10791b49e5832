package app.profile.di

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections as l_2

data class ActionEditProfileFragmentToChangeEmailFragment(val email: String) : l_2 {

    private val actionId = R.id.action_editProfileFragment_to_changeEmailFragment

    override fun b(): Int = actionId

    /**
     * A fresh Bundle is built on each call, with the email under the key "email".
     */
    override fun a(): Bundle = Bundle().apply {
        putString("email", email)
    }
}
