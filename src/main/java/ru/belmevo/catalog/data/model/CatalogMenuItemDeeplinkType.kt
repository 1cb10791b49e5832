/*
 * Deeplink kinds a catalog menu item may carry; Brand always reports none.
 */
package ru.belmevo.catalog.data.model

enum class CatalogMenuItemDeeplinkType {
    BRANDS,
    SPORTS,
    GUIDES,
    EGC
}
