/*
 * Pairs the full list of brands with a list of popular brands.
 */
package app.menu

import ru.belmevo.catalog.data.model.Brand

data class BrandsCommonInfo(
        val brands: List<Brand>,
        val popularBrands: List<Brand>
)
