/*
 * Lists seventeen section kinds for the main screen, from banner sliders and product rows to
 * stories, auth and popular services.
 */
package ru.belmevo.main.data.model

enum class MainSectionType {
    BANNERS_SLIDER,
    BANNER,
    BANNER_PAGER,
    CATALOG_SECTION,
    BRAND,
    SPORT,
    PRODUCT,
    ORDER,
    AUTH,
    STORIES,
    PRODUCTS_WITH_BANNER,
    PRODUCTS_WITH_TIMER,
    INFINITE_PRODUCTS,
    BANNER_WITH_SIZE,
    BANNER_WITH_BUTTON,
    BANNER_WIDGET,
    POPULAR_SERVICES
}
