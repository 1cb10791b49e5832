package ru.belmevo.bday.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/** The birthday onboarding's actions: to the dashboard once taking part, to the email it needs first. */
object OnBoardingFragmentDirections {

    fun actionOnBoardingFragmentToBdayDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bdayOnBoardingFragment_to_bdayDashboardFragment)

    fun actionOnBoardingFragmentToSetEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bdayOnBoardingFragment_to_setEmailFragment)
}
