/*
 * Builds a user access request title by filling the app name into a string resource, under the key
 * "user".
 */
package app.superapp.access

import android.content.Context
import kz.belmevo.android.app.R

class UserAccessInfo(private val appNameForTitle: String) : AppTitleProvider() {
	override fun key(): String = "user"

	override fun resolveTitle(context: Context): String {
		return context.getString(R.string.vk_apps_request_access_title, appNameForTitle)
	}
}
