package bday.onboarding

import androidx.lifecycle.LiveData

/**
 * Screen contract: the participate and profile loading flags as LiveData values, plus visibility toggles for buttons and
 * navigation.
 */
interface OnBoardingView {
    val nextButtonText: LiveData<Boolean>
    val skipButtonText: LiveData<Boolean>
    fun setButtonsVisible(isVisible: Boolean)
    fun hideNavigation()
}
