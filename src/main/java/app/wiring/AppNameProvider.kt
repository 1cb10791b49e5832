/*
 * Supplies ProfileMarker's app name, resolved once from a string resource at construction.
 */
package app.wiring

import android.content.Context
import app.profile5.ProfileMarker
import kz.belmevo.android.app.R

internal class AppNameProvider(context: Context) : ProfileMarker {

    override val appName: String = context.getString(R.string.app_belmevo_app_name)
}
