/*
 * Exposes the app name string resource as the PushUrlSource url, read once at construction.
 */
package app.deeplink8

import android.content.Context
import app.zalrabex.destination.PushUrlSource
import kz.belmevo.android.app.R

class AppNameProvider(context: Context) : PushUrlSource {

    private val appName = context.getString(R.string.app_belmevo_app_name)

    override val url: String get() = appName
}
