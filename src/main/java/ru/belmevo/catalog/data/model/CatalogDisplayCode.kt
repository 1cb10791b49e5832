/*
 * Display modes a catalog menu entry may declare; entries allow null.
 */
package ru.belmevo.catalog.data.model

enum class CatalogDisplayCode {
    CATEGORIES,
    PRODUCT_TILES,
    CONTENT_AND_CATEGORY_MENU,
    CONTENT
}
