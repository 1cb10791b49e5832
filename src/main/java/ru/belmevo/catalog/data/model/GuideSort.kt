/*
 * Three sort orders: by popularity, by price descending, by price ascending.
 */
package ru.belmevo.catalog.data.model

enum class GuideSort {
    BY_POPULARITY,
    BY_PRICE_DESC,
    BY_PRICE_ASC
}
