/*
 * Callbacks for a brand being chosen and for a brand reload request.
 */
package ui.listeners

import ru.belmevo.catalog.data.model.Brand

interface BrandListener {
    fun onBrandSelected(brand: Brand)
    fun onBrandsRefresh()
}
