/*
 * Lists the four environments an endpoint can be set to.
 */
package ru.belmevo.commoncore.data.model

enum class EndpointEnvironment {
    PRODUCTION, ETALON, DEVELOP, CUSTOM
}
