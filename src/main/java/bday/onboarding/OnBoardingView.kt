package bday.onboarding

import androidx.lifecycle.LiveData as f0_2

/**
 * Screen contract: the participate and profile loading flags as f0_2 values, plus visibility toggles for buttons and
 * navigation.
 */
interface OnBoardingView {
    val nextButtonText: f0_2<Boolean>
    val skipButtonText: f0_2<Boolean>
    fun setButtonsVisible(isVisible: Boolean)
    fun hideNavigation()
}
