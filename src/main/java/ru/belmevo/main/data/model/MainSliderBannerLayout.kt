/*
 * Three slider banner layouts: HALF_H, HALF_V or FULL.
 */
package ru.belmevo.main.data.model

enum class MainSliderBannerLayout {
    HALF_H,
    HALF_V,
    FULL
}
