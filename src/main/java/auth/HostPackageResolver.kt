/*
 * Checks whether a package is the activity the system would pick for that package's auth deep link
 * URI.
 */
package auth

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.jalsavel.HostPackageChecker
import app.vk.auth2.AuthDeepLinks

internal class HostPackageResolver(
    context: Context,
) : HostPackageChecker {

    private val packageManager: PackageManager = context.packageManager

    override fun isDefaultHandler(hostPackage: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, AuthDeepLinks.hostUris.create(hostPackage))
        val resolveInfo = packageManager.resolveActivity(intent, 0)
        // Returns false when nothing resolves, since null never equals hostPackage.
        return resolveInfo?.activityInfo?.packageName == hostPackage
    }

}
