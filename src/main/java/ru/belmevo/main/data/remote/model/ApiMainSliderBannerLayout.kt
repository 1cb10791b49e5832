package ru.belmevo.main.data.remote.model

/**
 * Layout of a banner slider: half height, half width or full size cards.
 */
enum class ApiMainSliderBannerLayout {
    HALF_H,
    HALF_V,
    FULL
}
