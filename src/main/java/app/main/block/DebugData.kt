/*
 * Holds debug settings: the chosen endpoint environment, each environment's address, an optional
 * custom address, text rows and a leak-detection flag.
 */
package app.main.block

import ru.belmevo.commoncore.data.model.EndpointEnvironment

data class DebugData(
    val environment: EndpointEnvironment,
    val devEndpoint: String,
    val etalonEndpoint: String,
    val prodEndpoint: String,
    val customEndpoint: String?,
    val elements: List<TextParam>,
    val leakCanaryEnabled: Boolean
)
