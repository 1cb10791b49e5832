/*
 * Defines three personal price type values: ORIGINAL, TWO_PRICES and BLUE_BADGE.
 */
package ru.belmevo.catalog.domain.models

enum class PersonalPriceType {
    ORIGINAL,
    TWO_PRICES,
    BLUE_BADGE
}
