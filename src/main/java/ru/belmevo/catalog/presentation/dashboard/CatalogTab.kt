/*
 * Lists the two catalog tabs, sections and categories.
 */
package ru.belmevo.catalog.presentation.dashboard

enum class CatalogTab {
    SECTIONS, CATEGORIES
}
