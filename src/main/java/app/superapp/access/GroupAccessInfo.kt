/*
 * Builds a group access request title by filling the mutable group name into a string resource,
 * under the key "group".
 */
package app.superapp.access

import android.content.Context
import kz.belmevo.android.app.R

class GroupAccessInfo(var groupNameForTitle: String) : AppTitleProvider() {
	override fun key(): String = "group"

	override fun resolveTitle(context: Context): String {
		return context.getString(R.string.vk_apps_app_request_group_access_title, groupNameForTitle)
	}
}
