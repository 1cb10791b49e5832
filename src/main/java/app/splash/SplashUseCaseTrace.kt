package app.splash

import web.bridge.PageParams

data class SplashUseCaseTrace(
    private val name: String = "splash_use_case"
) : PageParams() {
    /**
     * Must be set before getHeaders runs, or access throws.
     */
    lateinit var screen: String

    override fun getUrl(): String = name

    override fun getHeaders(): Map<String, String> =
        mapOf(
            "screen" to screen
        )
}
