// Stands in for the VK super-app kit's location bridge (not served), set on SuperappBridges; the app's implementation
// is app.navigation8.AuthFlowLauncher (its members take the activity).
package app.navigation8

import androidx.fragment.app.FragmentActivity
import android.location.Location
import io.reactivex.rxjava3.core.Observable

interface SuperappLocationBridge {
    /** Whether the device can give a location. */
    fun isSupported(activity: FragmentActivity): Boolean

    /** The current location, waiting for a fresh fix ([createFirstStep]) or the last known one ([createSecondStep]). */
    fun createFirstStep(activity: FragmentActivity): Observable<Location>
    fun createSecondStep(activity: FragmentActivity): Observable<Location>

    /** The last known location when [context] is a FragmentActivity; otherwise the empty location (geo.emptyLocation). */
    fun getLocation(context: android.content.Context): Observable<Location> =
        (context as? FragmentActivity)?.let { createSecondStep(it) } ?: Observable.just(geo.emptyLocation())
}
