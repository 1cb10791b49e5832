package ru.belmevo.main.data.remote.model

/**
 * Kind of an item of the infinite recommendations block: a product or a banner between products.
 */
enum class ApiMainInfiniteProductType {
    PRODUCT,
    BANNER
}
