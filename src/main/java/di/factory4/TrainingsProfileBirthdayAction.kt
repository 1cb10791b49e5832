/*
 * Navigation action from the training profile screen to the birthday screen, passing a single
 * edit-mode flag.
 */
package di.factory4

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class TrainingsProfileBirthdayAction(
    private val isEditMode: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_trainingsProfileFragment_to_trainingsProfileBirthdayFragment
    /**
     * The getter builds a new Bundle on each read, under key isEditMode, which defaults to false.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isEditMode", this@TrainingsProfileBirthdayAction.isEditMode)
        }

    override fun toString(): String =
        "ActionTrainingsProfileFragmentToTrainingsProfileBirthdayFragment(isEditMode=$isEditMode)"
}
