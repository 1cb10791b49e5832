package ru.belmevo.main.data.remote.model

/**
 * entityType of a v2/main/sections (and v1/main/header) section: tells DashboardMapper how to read
 * the section's entities. A value the app does not know arrives as null.
 */
enum class ApiMainSectionEntityType {
    BANNERS_SLIDER,
    BANNER,
    BANNER_WITH_SIZE,
    BANNER_WITH_BUTTON,
    BANNER_WIDGET,
    CATALOG_SECTION,
    BRAND,
    SPORT,
    PRODUCT,
    PRODUCTS_WITH_BANNER,
    PRODUCTS_WITH_TIMER,
    INFINITE_PRODUCTS,
    ORDER,
    AUTH,
    STORIES,
    POPULAR_SERVICES
}
