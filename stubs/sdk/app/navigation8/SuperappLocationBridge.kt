// Stands in for the VK super-app kit's location bridge (not served), set on SuperappBridges.
package app.navigation8

import android.content.Context
import android.location.Location
import io.reactivex.rxjava3.core.Observable

interface SuperappLocationBridge {
    /** Whether the device can give a location. */
    fun isSupported(context: Context): Boolean

    /** The current location, waiting for a fresh fix ([createFirstStep]) or the last known one ([createSecondStep]). */
    fun createFirstStep(context: Context): Observable<Location>
    fun createSecondStep(context: Context): Observable<Location>
}
