package app.endpoints

/**
 * Конфиг с url-эндпоинтом.
 */
interface EndpointsConfig {

    /**
     * Сбросить конфиг.
     */
    fun reset()

    /**
     * Список доступных эндпоинтов.
     */
    val endpoints: Endpoints

    /**
     * Содержит url-эндпоинты.
     */
    data class Endpoints(
        val devEndpoint: String = "https://dev-gateway.example/mobileapi/api/",
        val etalonEndpoint: String = "",
        val prodEndpoint: String = "https://api.example/api/",
    )
}
