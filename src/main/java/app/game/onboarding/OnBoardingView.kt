package app.game.onboarding

import androidx.lifecycle.LiveData

interface OnBoardingView {

    /**
     * Whether the game profile and the participation are loading (each page's button shows it).
     */
    fun getProfileState(): LiveData<Boolean>

    fun getParticipateState(): LiveData<Boolean>

    fun setNextEnabled(enabled: Boolean)

    fun onParticipateClicked()
}
