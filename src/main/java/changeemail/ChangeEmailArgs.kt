package changeemail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The change email screen's argument: the current email (empty when there is none, the screen then adds one). */
data class ChangeEmailArgs(val email: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailArgs = ChangeEmailArgs(bundle.getString("email").orEmpty())
    }
}
