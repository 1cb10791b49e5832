package bday.onboarding

import androidx.lifecycle.MutableLiveData as f0_2

/**
 * Screen contract: button texts as f0_2 values, plus visibility toggles for buttons and
 * navigation.
 */
interface OnBoardingView {
    val nextButtonText: f0_2<String>
    val skipButtonText: f0_2<String>
    fun setButtonsVisible(isVisible: Boolean)
    fun hideNavigation()
}
