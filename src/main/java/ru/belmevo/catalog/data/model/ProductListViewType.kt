/*
 * Lists the three layouts a product list can be shown in.
 */
package ru.belmevo.catalog.data.model

enum class ProductListViewType {
    GRID, BIG_ROW, SMALL_ROW
}
