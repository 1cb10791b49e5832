// Stands in for the VK super-app kit's API bridge (SuperappApi, not served): the kit's server calls (apps, auth,
// account...) go through it; the app never sets one up, so nothing here reaches a VK server.
package superapp

import app.launch.AppPermissions
import io.reactivex.rxjava3.core.Observable

interface SuperAppApiBridge {
    /** Whether the app [appId] holds the permission [key], and each later change of it. */
    fun observeGranted(appId: Long, key: String): Observable<Boolean>

    /** The app's permissions as the VK apps API lists them. */
    fun getAppPermissions(appId: Long): Observable<AppPermissions>
}
