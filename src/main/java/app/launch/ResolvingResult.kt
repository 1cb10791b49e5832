/*
 * Bundles a web app, its embedded URL and a numeric group id.
 */
package app.launch

import com.vk.superapp.api.dto.app.WebApiApplication

data class ResolvingResult(
    val app: WebApiApplication,
    val embeddedUrl: WebAppEmbeddedUrl,
    val groupId: Long
)
