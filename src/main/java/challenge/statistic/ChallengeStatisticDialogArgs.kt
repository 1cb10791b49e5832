/*
 * Reads the dialog's required id argument from a Bundle, and throws IllegalArgumentException when
 * the key is absent because id has no default.
 */
package challenge.statistic

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChallengeStatisticDialogArgs(val id: Long) : NavArgs {

    override fun toString(): String = "ChallengeStatisticDialogFragmentArgs(id=$id)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeStatisticDialogArgs {
            bundle.classLoader = ChallengeStatisticDialogArgs::class.java.classLoader
            val id : Long
            // getLong gives 0 for a missing key, so containsKey tells a missing id from a real 0.
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ChallengeStatisticDialogArgs(id)
        }
    }
}
