/*
 * Enumerates the four possible results of the splash step.
 */
package ru.belmevo.main.domain

enum class SplashResult {
    LOCALE_ON_START_SELECT,
    DASHBOARD,
    SELECT_CITY,
    SIGN_IN;
}
