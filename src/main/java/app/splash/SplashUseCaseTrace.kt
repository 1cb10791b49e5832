/*
 * Page params whose url is name and whose one header is screen, which must be set before headers
 * is read.
 */
package app.splash

import web.bridge.PageParams

data class SplashUseCaseTrace(
    private val name: String = "splash_use_case"
) : PageParams() {
    lateinit var screen: String

    override val url: String get() = name

    override val headers: Map<String, String> get() =
        mapOf(
            "screen" to screen
        )
}
