/*
 * Lists the screen modes in which a geolocation is chosen.
 */
package ru.belmevo.geo.api.presentation

/**
 * Режим выбора геолокации.
 */
public enum class SelectGeoMode {

    SIGN_IN,

    SIGN_UP,

    CHANGE,

    GET,

    CHECK_CITY
}
