/*
 * Carries the time picker's navigation arguments: the preselected hour and minute, plus the
 * earliest allowed hour and minute. fromBundle reads each key separately and falls back to -1 for
 * the selected values and to 0 for the minimums.
 */
package feature.timeselector

import android.os.Bundle
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers

data class TimeSelectorFragmentArgs(
    val selectedHours: Int = -1,
    val selectedMinutes: Int = -1,
    val minHours: Int = 0,
    val minMinutes: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeSelectorFragmentArgs {
            // Only selectedHours checks for its key through DrmHelpers.hasBundleKey; the other
            // three keys use Bundle.containsKey.
            val selectedHours = if (DrmHelpers
                    .hasBundleKey(bundle, "bundle", TimeSelectorFragmentArgs::class.java, "selectedHours")
            ) bundle.getInt("selectedHours") else -1

            // Missing keys fall back to the defaults, so a bundle holding only minHours=8 produces
            // (-1, -1, 8, 0).
            val selectedMinutes = if (bundle.containsKey("selectedMinutes")) bundle.getInt("selectedMinutes") else -1

            val minHours = if (bundle.containsKey("minHours")) bundle.getInt("minHours") else 0
            val minMinutes = if (bundle.containsKey("minMinutes")) bundle.getInt("minMinutes") else 0

            return TimeSelectorFragmentArgs(
                selectedHours,
                selectedMinutes,
                minHours,
                minMinutes
            )
        }
    }
}
