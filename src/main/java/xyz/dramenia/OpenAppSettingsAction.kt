/*
 * Opens the system app-details settings screen for the host activity's own package, and swallows
 * any exception the launch throws.
 */
package xyz.dramenia

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.feedback.ui.ScreenshotFormField

class OpenAppSettingsAction(
    private val host: ScreenshotFormField
) : Function0<Unit> {

    override fun invoke() {
        try {
            val activity = host.activity
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" scheme URI with the package name tells the settings screen which app to
            // show.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }
}
