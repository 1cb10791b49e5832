package ru.belmevo.main.data.remoteconfig.model

/**
 * How a service opens: a native screen (DEFAULT), a publication, or a web view. A missing type is
 * UNKNOWN.
 */
enum class ServiceType {
    DEFAULT,
    PUBLICATION,
    WEBVIEW,
    UNKNOWN
}
