package ru.belmevo.main.data.remoteconfig.model

/**
 * The server-driven update screen: a forced update hides the way back; null texts keep the
 * screen's own strings.
 */
data class AppUpdateConfiguration(
    val forceUpdate: Boolean,
    val title: String?,
    val message: String?,
    val buttonText: String?
)
