package ru.belmevo.mobileserviceslocation

import android.content.Context
import app.location.LocationSettingsHolder
import app.location.SettingsResponseState
import k9.r_2
import oa.g_2
import oa.h_2
import oa.i0_2
import ru.belmevo.mobileservicescore.GoogleTask
import ui.core.ResultMapper

abstract class SettingsClient(val context: Context) {

    private val wrapper: Lazy<GoogleSettingsClient> = lazy { GoogleSettingsClient(context) }

    abstract class SettingsClientBase {

        abstract fun checkLocationSettings2(settings: LocationSettingsRequest): GoogleTask<g_2?, SettingsResponseState?>
    }


    class GoogleSettingsClient(context: Context) : SettingsClientBase() {

        private val client = h_2(context)

        private val resultMapper = LocationSettingsResultMapper()

        override fun checkLocationSettings2(settings: LocationSettingsRequest): GoogleTask<g_2?, SettingsResponseState?> {
            // Only a LocationSettingsHolder is accepted here; any other LocationSettingsRequest
            // throws ClassCastException.
            val request = (settings as LocationSettingsHolder).request
            val builder = r_2.a_2<Any, g_2>()
            builder.a = i0_2(request)
            builder.d = 2426
            val task = client.d(0, builder.a())
            return GoogleTask(task, resultMapper)
        }
    }

    /**
     * A null result stays null instead of becoming an empty SettingsResponseState.
     */
    class LocationSettingsResultMapper : ResultMapper<g_2?, SettingsResponseState?> {

        override fun map(u: g_2?): SettingsResponseState? {
            return if (u != null) SettingsResponseState(u) else null
        }
    }
}
