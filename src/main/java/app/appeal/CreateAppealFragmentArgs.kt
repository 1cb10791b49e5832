/*
 * Reads the create-appeal screen's arguments from a Bundle. appealCode must be present and
 * non-null, and orderNumber is optional.
 */
package app.appeal

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAppealFragmentArgs(
    val appealCode: String,
    val orderNumber: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAppealFragmentArgs {
            bundle.classLoader = CreateAppealFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages.
            if (!bundle.containsKey("appealCode")) {
                throw IllegalArgumentException("Required argument \"appealCode\" is missing and does not have an android:defaultValue")
            }
            val appealCode = bundle.getString("appealCode")
                ?: throw IllegalArgumentException("Argument \"appealCode\" is marked as non-null but was passed a null value.")
            return CreateAppealFragmentArgs(
                appealCode,
                if (bundle.containsKey("orderNumber")) bundle.getString("orderNumber") else null
            )
        }
    }
}
