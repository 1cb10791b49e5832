package app.game.onboarding

import androidx.lifecycle.LiveData

interface OnBoardingView {

    /**
     * Both stores are untyped LiveData; observers must cast their values.
     */
    val ownerStore: LiveData<*>

    val store: LiveData<*>

    fun setNextEnabled(enabled: Boolean)

    fun finish()
}
