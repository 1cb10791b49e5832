/*
 * Checks the device's location settings against a wrapped settings request and returns the GMS
 * task inside a GoogleTask paired with a mapper. The Google client unwraps the GMS request from
 * its holder and calls the GMS settings client. The mapper then turns the response into a
 * SettingsResponseState, or null.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context
import app.location.LocationSettingsHolder
import app.location.SettingsResponseState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient as GmsSettingsClient
import ru.belmevo.mobileservicescore.GoogleTask
import ui.core.ResultMapper

abstract class SettingsClient(val context: Context) {

    private val wrapper: Lazy<GoogleSettingsClient> = lazy { GoogleSettingsClient(context) }

    abstract class SettingsClientBase {

        abstract fun checkLocationSettings2(settings: LocationSettingsRequest): GoogleTask<SettingsResponseState?, LocationSettingsResponse?>
    }


    class GoogleSettingsClient(context: Context) : SettingsClientBase() {

        private val client: GmsSettingsClient = LocationServices.getSettingsClient(context)

        private val resultMapper = LocationSettingsResultMapper()

        override fun checkLocationSettings2(settings: LocationSettingsRequest): GoogleTask<SettingsResponseState?, LocationSettingsResponse?> {
            // The cast throws ClassCastException for any LocationSettingsRequest that is not a
            // LocationSettingsHolder, so callers must pass a holder.
            val request = (settings as LocationSettingsHolder).request
            val task = client.checkLocationSettings(request)
            return GoogleTask(task, resultMapper)
        }
    }

    class LocationSettingsResultMapper : ResultMapper<SettingsResponseState?, LocationSettingsResponse?> {

        /**
         * A null response stays null; otherwise the whole response is wrapped unchanged.
         */
        override fun map(u: LocationSettingsResponse?): SettingsResponseState? {
            return if (u != null) SettingsResponseState(u) else null
        }
    }
}
