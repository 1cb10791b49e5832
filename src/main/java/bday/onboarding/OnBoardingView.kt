package bday.onboarding

import androidx.lifecycle.LiveData

/**
 * Screen contract: the participate and profile loading flags as LiveData values, plus the rules-accepted flag and the
 * participate click.
 */
interface OnBoardingView {
    val participateLoading: LiveData<Boolean>
    val profileLoading: LiveData<Boolean>
    fun setRulesAccepted(isAccepted: Boolean)
    fun onParticipateClicked()
}
