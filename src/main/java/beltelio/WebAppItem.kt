/*
 * Wraps a WebApiApplication as a WebItem built with the value 3.
 */
package beltelio

import com.vk.superapp.api.dto.app.WebApiApplication

class WebAppItem(
    val app: WebApiApplication
) : WebItem(3)
