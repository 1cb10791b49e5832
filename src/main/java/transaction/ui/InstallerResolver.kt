/*
 * Finds the package that installed this app, giving an empty string when none is recorded or the
 * lookup throws.
 */
package transaction.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import logging.Logger

class InstallerResolver(
    private val context: Context
) {
    fun getInstallerPackageName(): String {
        var installer = ""
        val packageName: String = context.packageName

        try {
            val packageManager: PackageManager = context.packageManager
            // API 30 and later read the install source info; older versions use the plain
            // installer lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName?.let { installer = it }
            } else {
                packageManager.getInstallerPackageName(packageName)?.let { installer = it }
            }
        } catch (exception: Exception) {
            Logger.error(exception)
        }

        return installer
    }
}
