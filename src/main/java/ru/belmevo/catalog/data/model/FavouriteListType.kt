/*
 * Three kinds of favourites list: wishlist, on sale soon and waiting list.
 */
package ru.belmevo.catalog.data.model

enum class FavouriteListType {
    WISHLIST,
    ON_SALE_SOON,
    WAITING_LIST
}
