/*
 * Pairs a required title with a list of web apps.
 */
package app.launch

import com.vk.superapp.api.dto.app.WebApiApplication

data class ActionMenuApps(
    val title: String,
    val apps: List<WebApiApplication>
)
