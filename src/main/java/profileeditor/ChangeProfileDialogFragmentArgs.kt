package profileeditor

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.tracker.data.model.ProfileItemData

/** The tracker-profile edit sheet's argument: the value to edit and its data type, under "data" as the settings' action puts it. */
data class ChangeProfileDialogFragmentArgs(val profileItemData: ProfileItemData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeProfileDialogFragmentArgs {
            bundle.classLoader = ChangeProfileDialogFragmentArgs::class.java.classLoader
            val data = bundle.getParcelable<ProfileItemData>("data")
                ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            return ChangeProfileDialogFragmentArgs(data)
        }
    }
}
