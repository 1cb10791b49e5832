package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The trainings profile duration screen's arguments: editable from the profile, or a page of the wizard. */
data class TrainingsProfileDurationArgs(val isEditable: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsProfileDurationArgs =
            TrainingsProfileDurationArgs(bundle.getBoolean("isEditMode", false))
    }
}
