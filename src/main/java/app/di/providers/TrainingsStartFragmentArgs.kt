/*
 * Reads the start screen's argument from a Bundle and falls back to true, the same as the
 * constructor default, when the key is absent.
 */
package app.di.providers

import android.os.Bundle
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers

data class TrainingsStartFragmentArgs(
    val shouldSendAnalyticOnboardingEvent: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsStartFragmentArgs {
            val __shouldSendAnalyticOnboardingEvent : Boolean
            // The stored Boolean is read only when hasBundleKey returns true, because getBoolean
            // alone gives false for a missing key.
            if (DrmHelpers.hasBundleKey(bundle, "bundle", TrainingsStartFragmentArgs::class.java, "shouldSendAnalyticOnboardingEvent")) {
                __shouldSendAnalyticOnboardingEvent = bundle.getBoolean("shouldSendAnalyticOnboardingEvent")
            } else {
                __shouldSendAnalyticOnboardingEvent = true
            }
            return TrainingsStartFragmentArgs(__shouldSendAnalyticOnboardingEvent)
        }
    }
}
