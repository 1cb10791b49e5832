package ru.belmevo.profile.presentation.profiletab.user

import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/**
 * The profile tab of a signed-in user (ProfileTabFragmentFragment adds it when the stored
 * sign-in flag is set).
 */
class UserProfileFragment : BaseFragment(R.layout.fragment_user_profile) {

    override fun onViewReady() = Unit
}
