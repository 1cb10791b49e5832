/*
 * Groups main banners under one titled catalog section.
 */
package app.main.block

import ru.belmevo.main.data.model.MainBanner

data class MainCatalogSection(
    val title: String,
    val items: List<MainBanner>
)
