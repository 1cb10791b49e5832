// Stands in for the VK super-app kit's mini app resolver (R8-renamed into package resolver, not served): finding the
// mini app a VK link names (its app and the URL to open), through the super-app API bridge's apps calls.
package resolver

import app.launch.ResolvingResult
import app.navigation8.SuperappBridges
import io.reactivex.rxjava3.core.Single

object AppResolver {
    /** The app behind [url] (opened from [ref], if given). */
    fun resolve(ref: String?, url: String): Single<ResolvingResult> = SuperappBridges.superappApi.resolveApp(url, ref)
}
